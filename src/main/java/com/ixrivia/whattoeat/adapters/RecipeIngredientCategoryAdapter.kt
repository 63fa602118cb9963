/*
 * Shows recipe ingredients grouped into categories, where each category row holds its own nested
 * RecyclerView driven by a RecipeIngredientAdapter. Lists submitted to this ListAdapter are diffed
 * with DIFF_CALLBACK. Each bound category then pushes its recipeIngredients into the nested
 * adapter. Add and remove events from an ingredient row travel up through the category view
 * holder, which implements RecipeIngredientAdapter.ItemClickListener, to the listener given to
 * this adapter.
 */
package com.ixrivia.whattoeat.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixrivia.whattoeat.databinding.ItemIngredientCategoryBinding
import com.ixrivia.whattoeat.model.ui.RecipeIngredient
import com.ixrivia.whattoeat.model.ui.RecipeIngredientCategory

class RecipeIngredientCategoryAdapter(
    private val listener: ItemClickListener
) :
    ListAdapter<RecipeIngredientCategory,
            RecipeIngredientCategoryAdapter.RecipeIngredientCategoryViewHolder>(
        DIFF_CALLBACK
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecipeIngredientCategoryViewHolder =
        RecipeIngredientCategoryViewHolder.from(parent, listener)

    override fun onBindViewHolder(
        holder: RecipeIngredientCategoryViewHolder,
        position: Int
    ) {
        // itemCount is passed so the holder can hide the category title when the list holds a
        // single category. With 1 category, categoryTv becomes GONE; with 2 or more, it is
        // VISIBLE.
        holder.bind(getItem(position), itemCount)
    }

    class RecipeIngredientCategoryViewHolder(
        private val itemIngredientCategoryBinding: ItemIngredientCategoryBinding,
        private val listener: ItemClickListener
    ) : RecyclerView.ViewHolder(itemIngredientCategoryBinding.root),
        RecipeIngredientAdapter.ItemClickListener {

        /**
         * Created on first access from init and reused for every category later bound to this
         * holder. The holder passes itself as the listener, so ingredient events come back to
         * onIngredientAddedOrRemoved below.
         */
        private val ingredientAdapter: RecipeIngredientAdapter by lazy {
            RecipeIngredientAdapter(this)
        }

        init {
            // The nested list and its layout manager are wired once when the holder is created, so
            // bind only has to submit a new list.
            with(itemIngredientCategoryBinding.ingredientRecyclerView) {
                layoutManager = LinearLayoutManager(context)
                adapter = ingredientAdapter
            }
        }

        fun bind(item: RecipeIngredientCategory, itemCount: Int) {
            itemIngredientCategoryBinding.ingredientCategory = item
            // The category title is only shown when there is more than one category
            itemIngredientCategoryBinding.categoryTv.visibility =
                if (itemCount > 1) View.VISIBLE else View.GONE
            // submitList diffs against the ingredients of whatever category this recycled holder
            // showed before, so only changed ingredient rows are rebound.
            ingredientAdapter.submitList(item.recipeIngredients)
            // Applies the pending data-binding changes now instead of on the next frame, so the
            // row is measured with the new content.
            itemIngredientCategoryBinding.executePendingBindings()
        }

        /**
         * Forwards the event unchanged to the adapter's listener; item may be null, as the nested
         * interface allows.
         */
        override fun onIngredientAddedOrRemoved(item: RecipeIngredient?, isAdded: Boolean) {
            listener.onIngredientAddedOrRemoved(item, isAdded)
        }

        companion object {
            fun from(
                parent: ViewGroup,
                listener: ItemClickListener
            ): RecipeIngredientCategoryViewHolder {
                // attachToParent is false because RecyclerView attaches the row itself.
                val itemIngredientCategoryBinding = ItemIngredientCategoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return RecipeIngredientCategoryViewHolder(itemIngredientCategoryBinding, listener)
            }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<RecipeIngredientCategory> =
            object : DiffUtil.ItemCallback<RecipeIngredientCategory>() {
                override fun areItemsTheSame(
                    oldItem: RecipeIngredientCategory, newItem: RecipeIngredientCategory
                ): Boolean {
                    // Rows are matched by id, so a category whose contents changed is updated in
                    // place rather than removed and reinserted.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: RecipeIngredientCategory, newItem: RecipeIngredientCategory
                ): Boolean {
                    // Relies on RecipeIngredientCategory equality; any difference in the compared
                    // fields rebinds the row.
                    return oldItem == newItem
                }
            }
    }

    interface ItemClickListener {
        fun onIngredientAddedOrRemoved(item: RecipeIngredient?, isAdded: Boolean)
    }
}
