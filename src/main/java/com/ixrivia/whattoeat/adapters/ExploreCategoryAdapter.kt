/*
 * Shows one carousel's categories as a diffed list, with each item bound through data binding to a
 * single Category. Each view holder makes its whole root view clickable and reports the category
 * it last bound to the listener given to the adapter, which ExploreAdapter's row holder
 * implements. New lists arrive through ListAdapter.submitList, which diffs them against the
 * previous list before updating the rows.
 */
package com.ixrivia.whattoeat.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixrivia.whattoeat.databinding.ItemExploreCategoryBinding
import com.ixrivia.whattoeat.model.ui.Category

class ExploreCategoryAdapter(private val listener: ItemClickListener) :
    ListAdapter<Category, ExploreCategoryAdapter.CategoryViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Items match by id, and an item with the same id is rebound only when equals reports a
         * difference.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Category, newItem: Category) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder.from(parent, listener)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * This only calls super, so a new list does not reach the listener, whose interface has no
     * list-change callback.
     */
    override fun onCurrentListChanged(previousList: MutableList<Category>, currentList: MutableList<Category>) {
        super.onCurrentListChanged(previousList, currentList)
    }

    class CategoryViewHolder(
        private val itemCategoryBinding: ItemExploreCategoryBinding,
        private val listener: ItemClickListener
    ) : RecyclerView.ViewHolder(itemCategoryBinding.root), View.OnClickListener {

        companion object {
            fun from(
                parent: ViewGroup,
                listener: ItemClickListener
            ): CategoryViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val itemCategoryBinding =
                    ItemExploreCategoryBinding.inflate(layoutInflater, parent, false)
                return CategoryViewHolder(itemCategoryBinding, listener)
            }
        }

        /**
         * The listener is attached once per holder. Because onClick reads the binding's current
         * category, it follows whatever bind set last, even after recycling.
         */
        init {
            /**
             * Setup the click listeners.
             */
            itemCategoryBinding.root.setOnClickListener(this)
        }

        fun bind(item: Category) {
            // executePendingBindings applies the new category at once, so a recycled holder does
            // not briefly show the previous category.
            itemCategoryBinding.category = item
            itemCategoryBinding.executePendingBindings()
        }

        /**
         * Handles item click events.
         */
        override fun onClick(view: View?) {
            // The category comes from the binding, so it is null until bind has run.
            listener.onCategoryClickListener(itemCategoryBinding.category)
        }
    }

    interface ItemClickListener {
        fun onCategoryClickListener(category: Category?)
    }
}
