/*
 * Shows Category items as checkable chips, with position 0 acting as an "All" entry and the other
 * positions as single categories. The checked state lives in each Category's mutable isChecked
 * flag. The check, uncheck, clear and update methods change that flag in place and then ask
 * RecyclerView to redraw the rows they touched. Each view holder forwards user toggles, with the
 * item and its position, to the ItemClickListener.
 */
package com.ixrivia.whattoeat.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ixrivia.whattoeat.databinding.ItemCategoryChipBinding
import com.ixrivia.whattoeat.model.ui.Category

class CategoryChipAdapter(
    private val listener: ItemClickListener
) : ListAdapter<Category, CategoryChipAdapter.CategoryChipViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category) =
                oldItem.id == newItem.id

            // An item whose isChecked flag differs is redrawn even when the rest of its data
            // compares equal.
            override fun areContentsTheSame(oldItem: Category, newItem: Category) =
                oldItem == newItem && oldItem.isChecked == newItem.isChecked
        }
    }

    class CategoryChipViewHolder(
        private val itemChipBinding: ItemCategoryChipBinding,
        private val listener: ItemClickListener,
        private val adapter: CategoryChipAdapter
    ) : RecyclerView.ViewHolder(itemChipBinding.root) {
        init {
            // The listener is attached once per holder, and the item is looked up at toggle time
            // by position, so a recycled holder reports the item it is bound to now.
            itemChipBinding.categoryChip.setOnCheckedChangeListener { _, isChecked ->
                listener.onChipSelectedListener(
                    adapter.currentList[absoluteAdapterPosition],
                    isChecked,
                    absoluteAdapterPosition
                )
            }
        }

        fun bind(item: Category?) {
            item?.let {
                itemChipBinding.category = it
                itemChipBinding.categoryChip.isChecked = it.isChecked
                itemChipBinding.executePendingBindings()
            }
        }

        companion object {
            fun from(
                parent: ViewGroup,
                listener: ItemClickListener,
                adapter: CategoryChipAdapter
            ): CategoryChipViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val dataBinding = ItemCategoryChipBinding.inflate(layoutInflater, parent, false)
                return CategoryChipViewHolder(dataBinding, listener, adapter)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryChipViewHolder = CategoryChipViewHolder.from(parent, listener, this)

    override fun onBindViewHolder(holder: CategoryChipViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    interface ItemClickListener {
        fun onChipSelectedListener(item: Category, isChecked: Boolean, absoluteAdapterPosition: Int)
    }

    /**
     * Only checked items with a positive id are returned; for example, [All checked, A(id 3)
     * unchecked] yields an empty list.
     */
    fun getSelectedCategoriesIds(): List<Long> =
        currentList.filter { it.isChecked && it.id > 0 }.map { it.id }

    fun checkCategory(category: Category?) {
        //select All category
        if (category == null) {
            getItem(0).isChecked = true
            for (i in 1 until itemCount) {
                if (getItem(i).isChecked) {
                    getItem(i).isChecked = false
                    notifyItemChanged(i)
                }
            }
            notifyItemChanged(0)
            return
        }
        // For [All, A, B], checking B sets index 2 and clears index 0, so this path never leaves
        // "All" and a specific category checked together.
        val index = currentList.indexOf(category)
        if (index == -1) return
        getItem(index)?.isChecked = true
        getItem(0).isChecked = false
        notifyItemChanged(index)
        notifyItemChanged(0)
    }

    fun uncheckCategory(category: Category?) {
        if (category == null) {
            getItem(0).isChecked = false
            return notifyItemChanged(0)
        }
        val index = currentList.indexOf(category)
        if (index == -1) return
        getItem(index)?.isChecked = false
        notifyItemChanged(index)

        // "All" is re-checked once nothing is selected; for example, unchecking A in [All off, A
        // on] gives [All on, A off].
        if (currentList.none { it.isChecked }) {
            getItem(0).isChecked = true
            notifyItemChanged(0)
        }
    }

    fun clearSelection() {
        getItem(0).isChecked = true
        for (i in 1 until itemCount) {
            getItem(i).isChecked = false
        }
        // Every row is redrawn because any flag may have changed.
        notifyDataSetChanged()
    }

    /**
     * The flag is set directly, with none of the "All" bookkeeping done by checkCategory and
     * uncheckCategory.
     */
    fun updateItem(pos: Int, isChecked: Boolean) {
        currentList[pos].isChecked = isChecked
        notifyItemChanged(pos)
    }
}
