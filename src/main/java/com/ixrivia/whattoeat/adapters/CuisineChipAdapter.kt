/*
 * Shows Cuisine items as checkable chips, with position 0 acting as an "All" entry and each other
 * position as a single cuisine. Selection is stored in each Cuisine's mutable isChecked flag. The
 * adapter's methods flip these flags in place and notify only the affected rows, except for
 * clearSelection, which redraws everything. User toggles reach the ItemClickListener through each
 * holder with the item and its position, and getSelectedCuisinesIds collects the outcome.
 */
package com.ixrivia.whattoeat.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ixrivia.whattoeat.databinding.ItemCuisineChipBinding
import com.ixrivia.whattoeat.model.ui.Cuisine

class CuisineChipAdapter(
    private val listener: ItemClickListener
) : ListAdapter<Cuisine, CuisineChipAdapter.CuisineChipViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Cuisine>() {
            override fun areItemsTheSame(oldItem: Cuisine, newItem: Cuisine) =
                oldItem.id == newItem.id

            // A changed isChecked flag always makes the row count as changed, which triggers a
            // redraw.
            override fun areContentsTheSame(oldItem: Cuisine, newItem: Cuisine) =
                oldItem == newItem && oldItem.isChecked == newItem.isChecked
        }
    }

    class CuisineChipViewHolder(
        private val itemChipBinding: ItemCuisineChipBinding,
        private val listener: ItemClickListener,
        private val adapter: CuisineChipAdapter
    ) : RecyclerView.ViewHolder(itemChipBinding.root) {
        init {
            // The current item is resolved by position when the toggle happens, not when the
            // holder is bound.
            itemChipBinding.cuisineChip.setOnCheckedChangeListener { _, isChecked ->
                listener.onCuisineChipSelectedListener(
                    adapter.currentList[absoluteAdapterPosition],
                    isChecked,
                    absoluteAdapterPosition
                )
            }
        }

        /**
         * A null item leaves the holder showing its previous content.
         */
        fun bind(item: Cuisine?) {
            item?.let {
                itemChipBinding.cuisine = it
                itemChipBinding.cuisineChip.isChecked = it.isChecked
                itemChipBinding.executePendingBindings()
            }
        }

        companion object {
            fun from(
                parent: ViewGroup,
                listener: ItemClickListener,
                adapter: CuisineChipAdapter
            ): CuisineChipViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val dataBinding = ItemCuisineChipBinding.inflate(layoutInflater, parent, false)
                return CuisineChipViewHolder(dataBinding, listener, adapter)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CuisineChipViewHolder = CuisineChipViewHolder.from(parent, listener, this)

    override fun onBindViewHolder(holder: CuisineChipViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    interface ItemClickListener {
        fun onCuisineChipSelectedListener(item: Cuisine, isChecked: Boolean, absoluteAdapterPosition: Int)
    }

    /**
     * Checked items whose id is zero or negative are skipped; for example, [All checked (id 0), X
     * checked (id 5)] gives [5].
     */
    fun getSelectedCuisinesIds(): List<Long> =
        currentList.filter { it.isChecked && it.id > 0}.map { it.id }

    fun checkCuisine(cuisine: Cuisine?) {
        //select All cuisine
        if (cuisine == null) {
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
        // The index is found by Cuisine equality, and a cuisine not in the list is ignored.
        // Checking a specific cuisine always clears "All".
        val index = currentList.indexOf(cuisine)
        if (index == -1) return
        getItem(index)?.isChecked = true
        getItem(0).isChecked = false
        notifyItemChanged(index)
        notifyItemChanged(0)
    }

    fun uncheckCuisine(cuisine: Cuisine?) {
        // Null unchecks only the "All" entry and touches no other row.
        if (cuisine == null) {
            getItem(0).isChecked = false
            return notifyItemChanged(0)
        }
        val index = currentList.indexOf(cuisine)
        if (index == -1) return
        getItem(index)?.isChecked = false
        notifyItemChanged(index)

        // This keeps at least one chip selected by falling back to "All" once the last cuisine is
        // unchecked.
        if (currentList.none { it.isChecked }) {
            getItem(0).isChecked = true
            notifyItemChanged(0)
        }
    }

    fun updateItem(pos: Int, isChecked: Boolean) {
        // pos must index currentList, and "All" is not adjusted here.
        currentList[pos].isChecked = isChecked
        notifyItemChanged(pos)
    }

    fun clearSelection() {
        getItem(0).isChecked = true
        for (i in 1 until itemCount) {
            getItem(i).isChecked = false
        }
        notifyDataSetChanged()
    }
}
