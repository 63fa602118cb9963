/*
 * Shows a list of recipes in a RecyclerView and reports a tap on any row to one listener. The diff
 * treats two recipes as the same row when their ids match, and as unchanged only when they are
 * equal as whole objects. bind stores the recipe in the row's data binding, and a tap reads it
 * back from there, so the listener gets the recipe that row was last bound to.
 */
package com.ixrivia.whattoeat.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixrivia.whattoeat.databinding.ItemSuggestedRecipeBinding
import com.ixrivia.whattoeat.model.ui.Recipe

class SuggestedAdapter(private val listener: ItemClickListener) :
    ListAdapter<Recipe, SuggestedAdapter.SuggestedRecipeViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Recipe>() {
            override fun areItemsTheSame(
                oldItem: Recipe,
                newItem: Recipe
            ): Boolean {
                // Rows are matched by id alone, so a recipe whose other fields change keeps its
                // row and is rebound rather than removed and inserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: Recipe,
                newItem: Recipe
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuggestedRecipeViewHolder {
        return SuggestedRecipeViewHolder.from(parent, listener)
    }

    override fun onBindViewHolder(
        holder: SuggestedRecipeViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    interface ItemClickListener {
        fun onRecipeClickListener(item: Recipe?)
    }

    class SuggestedRecipeViewHolder(
        private val itemSuggestedRecipe: ItemSuggestedRecipeBinding,
        private val listener: ItemClickListener
    ) : RecyclerView.ViewHolder(itemSuggestedRecipe.root), View.OnClickListener {

        init {
            itemSuggestedRecipe.root.setOnClickListener(this)
        }

        fun bind(item: Recipe) {
            itemSuggestedRecipe.recipe = item
            // Applies the recipe to the views at once instead of on the next frame, so a recycled
            // row does not briefly show its previous recipe.
            itemSuggestedRecipe.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup, listener: ItemClickListener): SuggestedRecipeViewHolder {
                val binding = ItemSuggestedRecipeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return SuggestedRecipeViewHolder(binding, listener)
            }
        }

        override fun onClick(view: View?) {
            // The argument is nullable because it is read back from the binding, which holds null
            // until the first bind.
            listener.onRecipeClickListener(itemSuggestedRecipe.recipe)
        }
    }
}
