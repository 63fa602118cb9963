/*
 * Lists the cart items in a RecyclerView through a ListAdapter, diffing submitted lists first by
 * item id and then by equality. Each row binds its CartItem through data binding. A press on the
 * row's remove button goes to the ItemClickListener given to the adapter, which decides what
 * removal does.
 */
package com.ixrivia.whattoeat.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixrivia.whattoeat.databinding.ItemShoppingBinding
import com.ixrivia.whattoeat.model.ui.CartItem

class ShoppingCartAdapter(
    private val listener: ItemClickListener
) :
    ListAdapter<CartItem, ShoppingCartAdapter.ShoppingCartViewHolder>(
        DIFF_CALLBACK
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingCartViewHolder {
        return ShoppingCartViewHolder.from(parent, listener)
    }

    override fun onBindViewHolder(holder: ShoppingCartViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ShoppingCartViewHolder(
        private val itemShoppingCartBinding: ItemShoppingBinding,
        private val listener: ItemClickListener
    ) :
        RecyclerView.ViewHolder(itemShoppingCartBinding.root), View.OnClickListener {

        init {
            // Only the remove button gets a click handler; taps elsewhere on the row are not
            // handled here.
            itemShoppingCartBinding.ingredientRemoveBtn.setOnClickListener(this)
        }

        fun bind(item: CartItem) {
            itemShoppingCartBinding.cartItem = item
            itemShoppingCartBinding.executePendingBindings()
        }

        /**
         * The item comes from the binding rather than from an adapter position, so it is the item
         * bound last. The listener's parameter type allows null.
         */
        override fun onClick(view: View?) {
            val cartItem = itemShoppingCartBinding.cartItem
            listener.onRemoveItemClickListener(cartItem)
        }

        companion object {
            fun from(
                parent: ViewGroup,
                listener: ItemClickListener
            ): ShoppingCartViewHolder {
                // attachToParent is false because RecyclerView attaches the row itself.
                val itemShoppingCartBinding = ItemShoppingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ShoppingCartViewHolder(itemShoppingCartBinding, listener)
            }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<CartItem> =
            object : DiffUtil.ItemCallback<CartItem>() {
                override fun areItemsTheSame(
                    oldItem: CartItem, newItem: CartItem
                ): Boolean {
                    // Matching by id lets an item whose other fields changed update its row in
                    // place instead of being removed and reinserted.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: CartItem, newItem: CartItem
                ): Boolean {
                    // Relies on CartItem equality; any difference in the compared fields rebinds
                    // the row.
                    return oldItem == newItem
                }
            }
    }

    interface ItemClickListener {
        fun onRemoveItemClickListener(item: CartItem?)
    }
}
