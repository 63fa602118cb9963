/*
 * Shows recipes in one of two styles chosen by a suggested flag, and reports row taps and taps on
 * the position label through ItemClickListener. The adapter holds the flag, and each holder copies
 * it when created. The copied flag sets the card margins once and decides which position value is
 * bound. Rows are diffed by recipe id, then by equality.
 */
package com.ixrivia.whattoeat.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.databinding.ItemTodayRecipeBinding
import com.ixrivia.whattoeat.model.ui.Recipe
import kotlin.math.roundToInt

class TodayRecipeAdapter(private val listener: ItemClickListener) :
    ListAdapter<Recipe, TodayRecipeAdapter.TodayRecipeViewHolder>(DIFF_CALLBACK) {
    /**
     * This is read only in onCreateViewHolder.
     */
    private var isSuggested: Boolean = false

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Recipe> =
            object : DiffUtil.ItemCallback<Recipe>() {
                // Matching by id lets a recipe whose fields changed be rebound in place rather
                // than removed and inserted again.
                override fun areItemsTheSame(oldItem: Recipe, newItem: Recipe): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: Recipe, newItem: Recipe): Boolean {
                    return oldItem == newItem
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodayRecipeViewHolder {
        // isSuggested is copied into each holder at creation, not at bind.
        return TodayRecipeViewHolder.from(parent, listener, isSuggested)
    }

    override fun onBindViewHolder(holder: TodayRecipeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * notifyDataSetChanged makes every visible row bind again, because the flag isn't part of any
     * item, so a diff can't pick up the change.
     */
    fun setIsSuggested(isSuggested: Boolean) {
        this.isSuggested = isSuggested
        notifyDataSetChanged()
    }

    interface ItemClickListener {
        fun onRecipeClickListener(recipe: Recipe?)
        fun onMealsClickListener(isSuggested: Boolean)
    }

    class TodayRecipeViewHolder(
        private val itemTodayRecipeBinding: ItemTodayRecipeBinding,
        private val listener: ItemClickListener,
        private val isSuggested: Boolean
    ) :
        RecyclerView.ViewHolder(itemTodayRecipeBinding.root), View.OnClickListener {

        /**
         * The flag is fixed for the holder's lifetime, so the listeners and margins are set once
         * here. Later binds never change them.
         */
        init {
            itemTodayRecipeBinding.root.setOnClickListener(this)
            // This reports the holder's copied flag, not the recipe.
            itemTodayRecipeBinding.recipePositionTv.setOnClickListener {
                listener.onMealsClickListener(isSuggested)
            }
            // Suggested cards get zero margins. Others get default_margin rounded to whole pixels
            // on all four sides, so 16.4 becomes 16. Assigning layoutParams again makes the card
            // lay out with the new values.
            if (isSuggested) {
                val params =
                    itemTodayRecipeBinding.recipeSuggestedCard.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, 0, 0, 0)
                itemTodayRecipeBinding.recipeSuggestedCard.layoutParams = params
            } else {
                val params =
                    itemTodayRecipeBinding.recipeSuggestedCard.layoutParams as ViewGroup.MarginLayoutParams
                val margin = itemTodayRecipeBinding.view.resources
                    .getDimension(R.dimen.default_margin)
                    .roundToInt()
                params.setMargins(margin, margin, margin, margin)
                itemTodayRecipeBinding.recipeSuggestedCard.layoutParams = params
            }
        }

        fun bind(recipe: Recipe) {
            itemTodayRecipeBinding.recipe = recipe
            // The value is -1 when suggested, -2 when the adapter's current list has exactly one
            // recipe, and otherwise the adapter position.
            itemTodayRecipeBinding.position = if (isSuggested) -1 else
                if (bindingAdapter?.itemCount == 1) -2 else absoluteAdapterPosition
            itemTodayRecipeBinding.executePendingBindings()
        }

        override fun onClick(view: View?) {
            listener.onRecipeClickListener(itemTodayRecipeBinding.recipe)
        }

        companion object {
            fun from(
                parent: ViewGroup,
                listener: ItemClickListener,
                isSuggested: Boolean
            ): TodayRecipeViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row itself. Passing the
                // parent still gives the root layout params that fit it, and the init block casts
                // those to MarginLayoutParams.
                val binding = ItemTodayRecipeBinding.inflate(layoutInflater, parent, false)
                return TodayRecipeViewHolder(binding, listener, isSuggested)
            }
        }
    }

}
