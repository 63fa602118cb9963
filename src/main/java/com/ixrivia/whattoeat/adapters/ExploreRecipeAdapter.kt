/*
 * Shows a list of Recipe rows in one of two layouts, chosen for the whole list by itemViewType
 * rather than per item. Lists come in through ListAdapter's submitList and are diffed against the
 * old list with DIFF_CALLBACK. After each new list is committed, onCurrentListChanged tells the
 * listener. onCreateViewHolder maps the stored type's ordinal back to a layout, onBindViewHolder
 * picks the bind by the holder class it receives, and each holder passes clicks on its root view
 * to the listener with the recipe it last bound.
 */
package com.ixrivia.whattoeat.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixrivia.whattoeat.databinding.ItemExploreRecipeBinding
import com.ixrivia.whattoeat.databinding.ItemExploreRecipesLargeBinding
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.model.uitls.ExploreType

class ExploreRecipeAdapter(
    private val listener: ItemClickListener,
    var itemViewType: ExploreType = ExploreType.RECIPE,
) : ListAdapter<Recipe, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * onRecipeClickListener receives the recipe held by the tapped row's binding;
     * onCurrentListChanged fires once per committed list, after the diff has been applied, and
     * carries no data.
     */
    interface ItemClickListener {
        fun onRecipeClickListener(item: Recipe?)

        fun onCurrentListChanged()
    }

    /**
     * Every position returns the same value, so all rows share one layout; with LARGE_RECIPE set,
     * for example, each position reports that constant's ordinal.
     */
    override fun getItemViewType(position: Int): Int {
        return itemViewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any type other than LARGE_RECIPE, RECIPE included, falls back to the small recipe
        // layout.
        return when (ExploreType.fromOrdinal(viewType)) {
            ExploreType.LARGE_RECIPE -> LargeRecipeViewHolder.from(
                parent,
                listener
            )

            else -> RecipeViewHolder.from(parent, listener)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class, not the position, decides which bind runs; the cast holds because
        // onCreateViewHolder only creates these two classes.
        when (holder) {
            is LargeRecipeViewHolder -> holder.bind(getItem(position))
            else -> (holder as RecipeViewHolder).bind(getItem(position))
        }
    }

    override fun onCurrentListChanged(previousList: List<Recipe>, currentList: List<Recipe>) {
        // super runs first, so the new list is already current when the listener is told.
        super.onCurrentListChanged(previousList, currentList)
        listener.onCurrentListChanged()
    }


    class RecipeViewHolder(
        private val itemRecipeBinding: ItemExploreRecipeBinding,
        private val listener: ItemClickListener,
    ) : RecyclerView.ViewHolder(itemRecipeBinding.root),
        View.OnClickListener {

        init {
            itemRecipeBinding.root.setOnClickListener(this)
        }

        fun bind(item: Recipe) {
            itemRecipeBinding.recipe = item
            // Applies the new recipe at once rather than on the next frame, so a recycled row does
            // not show its previous recipe during layout.
            itemRecipeBinding.executePendingBindings()
        }


        /**
         * The recipe is read from the binding at click time, so after recycling it is whatever the
         * latest bind set.
         */
        override fun onClick(v: View?) {
            listener.onRecipeClickListener(itemRecipeBinding.recipe)
        }

        companion object {
            fun from(parent: ViewGroup, listener: ItemClickListener): RecipeViewHolder {
                // attachToParent is false because RecyclerView adds the row view itself; parent is
                // passed only so the layout params are resolved.
                return RecipeViewHolder(
                    ItemExploreRecipeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), listener
                )
            }
        }
    }

    class LargeRecipeViewHolder(
        private val itemRecipeBinding: ItemExploreRecipesLargeBinding,
        private val listener: ItemClickListener,
    ) : RecyclerView.ViewHolder(itemRecipeBinding.root),
        View.OnClickListener {

        init {
            itemRecipeBinding.root.setOnClickListener(this)
        }

        fun bind(item: Recipe) {
            itemRecipeBinding.recipe = item
            itemRecipeBinding.executePendingBindings()
        }


        override fun onClick(v: View?) {
            listener.onRecipeClickListener(itemRecipeBinding.recipe)
        }

        companion object {
            fun from(parent: ViewGroup, listener: ItemClickListener): LargeRecipeViewHolder {
                return LargeRecipeViewHolder(
                    ItemExploreRecipesLargeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), listener
                )
            }
        }
    }


    /**
     * Only stores the type; it is used when RecyclerView next asks getItemViewType for a position.
     */
    fun setViewType(type: ExploreType) {
        itemViewType = type
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Recipe> =
            object : DiffUtil.ItemCallback<Recipe>() {
                override fun areItemsTheSame(oldItem: Recipe, newItem: Recipe): Boolean {
                    // Identity is the id, so a recipe whose fields change but keeps its id is
                    // matched as the same row, and areContentsTheSame then decides whether it is
                    // rebound.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: Recipe, newItem: Recipe): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
