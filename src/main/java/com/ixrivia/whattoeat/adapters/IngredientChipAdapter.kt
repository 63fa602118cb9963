/*
 * Shows ingredients as checkable chips loaded page by page through Paging, and reports each check
 * change to the listener. The checked state lives on the Ingredient objects themselves.
 * checkIngredient and uncheckIngredient set it on the loaded item and ask for that row to be
 * rebound, and bind copies it onto the chip. Positions not loaded yet come back null from getItem
 * and are left unbound.
 */
package com.ixrivia.whattoeat.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixrivia.whattoeat.databinding.ItemChipBinding
import com.ixrivia.whattoeat.model.ui.Ingredient

class IngredientChipAdapter(private val listener: ItemClickListener) :
    PagingDataAdapter<Ingredient, IngredientChipAdapter.IngredientChipViewHolder>(DIFF_CALLBACK) {

    interface ItemClickListener {
        fun onChipSelectedListener(item: Ingredient?, isChecked: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngredientChipViewHolder {
        return IngredientChipViewHolder.from(parent, listener)
    }

    override fun onBindViewHolder(holder: IngredientChipViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun checkIngredient(ingredient: Ingredient) {
        // indexOf depends on Ingredient equality over the items loaded so far; an ingredient that
        // isn't loaded gives -1, and nothing changes.
        val position = snapshot().items.indexOf(ingredient)
        if (position != -1) {
            // The item is changed in place, then notifyItemChanged makes RecyclerView call bind
            // again, so the chip shows the new state.
            getItem(position)?.isChecked = true
            notifyItemChanged(position)
        }
    }

    fun uncheckIngredient(ingredient: Ingredient) {
        val position = snapshot().items.indexOf(ingredient)
        if (position != -1) {
            getItem(position)?.isChecked = false
            notifyItemChanged(position)
        }
    }


    class IngredientChipViewHolder(
        private val ingredientChipViewBinding: ItemChipBinding,
        private val listener: ItemClickListener,
    ) : RecyclerView.ViewHolder(ingredientChipViewBinding.root) {

        init {
            // Set once per holder, and it reads the binding when it fires, so it reports whichever
            // ingredient is bound at that moment.
            ingredientChipViewBinding.ingredientChip.setOnCheckedChangeListener { _, isChecked ->
                listener.onChipSelectedListener(
                    ingredientChipViewBinding.ingredient,
                    isChecked
                )
            }
        }

        fun bind(item: Ingredient?) {
            item?.let {
                // The ingredient goes into the binding before isChecked is set, because setting
                // isChecked fires the change listener when the value differs, and that listener
                // reads the ingredient from the binding.
                ingredientChipViewBinding.ingredient = it
                ingredientChipViewBinding.ingredientChip.isChecked = it.isChecked
                ingredientChipViewBinding.executePendingBindings()
            }
        }

        companion object {
            fun from(
                parent: ViewGroup,
                listener: ItemClickListener,
            ): IngredientChipViewHolder {
                return IngredientChipViewHolder(
                    ItemChipBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), listener
                )
            }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Ingredient> =
            object : DiffUtil.ItemCallback<Ingredient>() {
                override fun areItemsTheSame(oldItem: Ingredient, newItem: Ingredient): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: Ingredient, newItem: Ingredient): Boolean {
                    // isChecked is compared on its own as well, so a change to just that flag
                    // still counts as changed content and the row is rebound.
                    return oldItem == newItem && oldItem.isChecked == newItem.isChecked
                }
            }
    }
}
