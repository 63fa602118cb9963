/*
 * Shows the recipes of a menu in a RecyclerView and reports row taps and removal requests to the
 * host. Lists passed to submitList are diffed by recipe id and then by equality, so only changed
 * rows are rebound. Each view holder binds its Recipe through data binding and registers its
 * handlers once, when created. A tap on the row reports the bound recipe, and the row's more
 * button opens a one-entry popup that reports removal. Both callbacks read the recipe from the
 * binding when the click happens, not from a captured item.
 */
package com.ixrivia.whattoeat.adapters

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.databinding.ItemMenuRecipeBinding
import com.ixrivia.whattoeat.model.ui.Recipe
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem

class MenuRecipeAdapter(
    private val listener: ItemClickListener
) : ListAdapter<Recipe, MenuRecipeAdapter.RecipeViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Matching ids mean the same recipe; the row is rebound only when equals reports a change.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Recipe> =
            object : DiffUtil.ItemCallback<Recipe>() {
                override fun areItemsTheSame(oldItem: Recipe, newItem: Recipe): Boolean =
                    oldItem.id == newItem.id

                override fun areContentsTheSame(
                    oldItem: Recipe,
                    newItem: Recipe
                ): Boolean =
                    oldItem == newItem
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeViewHolder {
        // viewType is unused, so all rows share one layout.
        return RecipeViewHolder.from(parent, listener)
    }

    override fun onBindViewHolder(holder: RecipeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    /**
     * Callbacks take a nullable Recipe because the binding's recipe property is null until the
     * first non-null bind.
     */
    interface ItemClickListener {
        fun onRecipeClickListener(recipe: Recipe?)
        fun onRecipeRemovedClickListener(recipe: Recipe?)
    }

    class RecipeViewHolder(
        private val itemRecipeBinding: ItemMenuRecipeBinding,
        private val listener: ItemClickListener
    ) : RecyclerView.ViewHolder(itemRecipeBinding.root), View.OnClickListener {
        companion object {
            fun from(parent: ViewGroup, listener: ItemClickListener): RecipeViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Inflated with attachToRoot false because RecyclerView attaches the row view
                // itself.
                return RecipeViewHolder(
                    ItemMenuRecipeBinding.inflate(layoutInflater, parent, false),
                    listener
                )
            }
        }

        /**
         * Handlers are registered per holder, not per bind, so they survive recycling and always
         * act on the recipe bound last.
         */
        init {
            itemRecipeBinding.root.setOnClickListener(this)
            itemRecipeBinding.recipeMoreBtn.setOnClickListener(::showPopupMenu)
        }

        /**
         * A null item leaves the binding untouched, so the row keeps showing whatever recipe it
         * had before.
         */
        fun bind(item: Recipe?) {
            item?.let {
                itemRecipeBinding.recipe = it
                itemRecipeBinding.executePendingBindings()
            }
        }

        override fun onClick(v: View?) {
            listener.onRecipeClickListener(itemRecipeBinding.recipe)
        }

        private fun showPopupMenu(view: View) {
            val context = view.context
            // The popup is rebuilt on every press of the more button and holds a single entry at
            // position 0.
            val menu = PowerMenu.Builder(context)
                .addItem(
                    PowerMenuItem(
                        "إزالة من القائمة",
                        R.drawable.ic_delete,
                        false
                    )
                )
                .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setTextColor(ContextCompat.getColor(context, R.color.color_blue))
                .setTextGravity(Gravity.CENTER)
                .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
                .setSelectedTextColor(Color.WHITE)
                .setMenuColor(Color.WHITE)
                .setSelectedMenuColor(ContextCompat.getColor(context, R.color.color_orange))
                .build()

            // Only position 0 is handled: it reports the row's recipe for removal and then closes
            // the popup.
            menu.setOnMenuItemClickListener { position, _ ->
                val recipe = itemRecipeBinding.recipe
                when (position) {
                    0 -> {
                        listener.onRecipeRemovedClickListener(recipe)
                        menu.dismiss()
                    }
                }
            }
            // Anchored at the centre of the pressed button, shifted by 50 horizontally and 200
            // vertically.
            menu.showAsAnchorCenter(view, 50, 200)
        }
    }

}
