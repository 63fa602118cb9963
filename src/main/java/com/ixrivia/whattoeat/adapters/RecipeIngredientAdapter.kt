/*
 * Lists a recipe's ingredients, each row with a LottieCheckBox, and reports check changes to the
 * host. Lists passed to submitList are diffed by ingredient id and then by equality, so only
 * changed rows are rebound. Each view holder binds its RecipeIngredient through data binding and
 * listens to its check box from creation on. Every check change is reported with the ingredient
 * currently in the binding and the new checked state, which the host reads as added or removed.
 */
package com.ixrivia.whattoeat.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixrivia.whattoeat.databinding.ItemIngredientBinding
import com.ixrivia.whattoeat.model.ui.RecipeIngredient
import com.ixrivia.whattoeat.utils.LottieCheckBox

class RecipeIngredientAdapter(
    private val listener: ItemClickListener
) : ListAdapter<RecipeIngredient, RecipeIngredientAdapter.RecipeIngredientViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Rows match on id; a row is rebound only when equals reports a change, such as an edited
         * quantity under the same id.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<RecipeIngredient> =
            object : DiffUtil.ItemCallback<RecipeIngredient>() {
                override fun areItemsTheSame(oldItem: RecipeIngredient, newItem: RecipeIngredient): Boolean =
                    oldItem.id == newItem.id

                override fun areContentsTheSame(
                    oldItem: RecipeIngredient,
                    newItem: RecipeIngredient
                ): Boolean =
                    oldItem == newItem
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeIngredientViewHolder {
        // All rows share one layout, so viewType is not consulted.
        return RecipeIngredientViewHolder.from(parent, listener)
    }

    override fun onBindViewHolder(holder: RecipeIngredientViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    interface ItemClickListener {
        /**
         * isAdded carries the check box's new state; item is nullable because the binding's
         * ingredient is null before bind.
         */
        fun onIngredientAddedOrRemoved(item: RecipeIngredient?, isAdded: Boolean)
    }

    class RecipeIngredientViewHolder(
        private val itemRecipeIngredientBinding: ItemIngredientBinding,
        private val listener: ItemClickListener
    ) : RecyclerView.ViewHolder(itemRecipeIngredientBinding.root), LottieCheckBox.OnCheckedChangeListener {
        companion object {
            fun from(parent: ViewGroup, listener: ItemClickListener): RecipeIngredientViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                return RecipeIngredientViewHolder(
                    ItemIngredientBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ), listener
                )
            }
        }

        init {
            // Registered once per holder, so after recycling the same listener reports for
            // whichever ingredient is bound then.
            itemRecipeIngredientBinding.addIngredientBtn.setOnCheckedChangeListener(this)
        }

        fun bind(item: RecipeIngredient) {
            itemRecipeIngredientBinding.ingredient = item
            // Applies the new ingredient at once so the row's views match it before the next
            // layout pass.
            itemRecipeIngredientBinding.executePendingBindings()
        }

        override fun onCheckedChanged(lottieCheckBox: LottieCheckBox?, checked: Boolean) {
            // The ingredient is read from the binding when the change fires, so it is the item
            // bound most recently, not the one at creation.
            listener.onIngredientAddedOrRemoved(itemRecipeIngredientBinding.ingredient, checked)
        }
    }

}
