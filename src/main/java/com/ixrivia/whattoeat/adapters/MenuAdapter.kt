/*
 * Shows a list of Menu rows in a RecyclerView and routes user actions on each row back to the host
 * through ItemClickListener. Lists passed to submitList are diffed by id and then by equality, so
 * only changed rows are rebound. Each view holder binds its Menu through data binding and
 * registers its click handlers once, when created. A tap on the row reports the bound menu, and
 * the row's more button opens a popup whose two entries report rename or removal. Because handlers
 * read the menu from the binding at click time, each callback gets whatever bind last set.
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
import com.ixrivia.whattoeat.databinding.ItemMenuBinding
import com.ixrivia.whattoeat.model.ui.Menu
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import java.util.Date

/**
 * The one listener passed here is handed to every view holder this adapter creates.
 */
class MenuAdapter(
    private val listener: ItemClickListener,
    private var date: Date? = null
) : ListAdapter<Menu, MenuAdapter.MenuViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Rows count as the same item when their ids match, and are rebound only when equals also
         * differs; for example, the same id with a new name updates that row in place instead of
         * removing it and adding it again.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Menu> =
            object : DiffUtil.ItemCallback<Menu>() {
                override fun areItemsTheSame(oldItem: Menu, newItem: Menu): Boolean =
                    oldItem.id == newItem.id

                override fun areContentsTheSame(
                    oldItem: Menu,
                    newItem: Menu
                ): Boolean =
                    oldItem == newItem
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        // viewType is ignored, so every row uses the same layout.
        return MenuViewHolder.from(parent, listener)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Parameters are nullable because holders pass the binding's menu property, which stays null
     * until bind has run.
     */
    interface ItemClickListener {
        fun onMenuClickListener(menu: Menu?)
        fun onMenuRemoved(menu: Menu?)
        fun onMenuRenameClickListener(menu: Menu?)
    }

    class MenuViewHolder(
        private val itemMenuBinding: ItemMenuBinding,
        private val listener: ItemClickListener
    ) : RecyclerView.ViewHolder(itemMenuBinding.root), View.OnClickListener {
        companion object {
            fun from(parent: ViewGroup, listener: ItemClickListener): MenuViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the view itself; passing parent
                // still yields the right layout params.
                return MenuViewHolder(ItemMenuBinding.inflate(layoutInflater, parent, false), listener)
            }
        }

        /**
         * Handlers are set once per holder rather than on each bind, so a recycled holder keeps
         * them and reports its current item.
         */
        init {
            itemMenuBinding.root.setOnClickListener(this)
            itemMenuBinding.menuMoreBtn.setOnClickListener(::showPopupMenu)
        }

        fun bind(item: Menu) {
            itemMenuBinding.menu = item
            // Applies the binding right away, so a recycled row shows its new menu before it is
            // laid out, not a frame later.
            itemMenuBinding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            listener.onMenuClickListener(itemMenuBinding.menu)
        }

        private fun showPopupMenu(view: View) {
            val context = view.context
            // A fresh popup is built on each press; the order of addItem calls sets the positions
            // the click handler matches on.
            val menu = PowerMenu.Builder(context)
                .addItem(
                    PowerMenuItem(
                        "إعادة تسمية القائمة",
                        R.drawable.ic_add,
                        false
                    )
                )
                .addItem(
                    PowerMenuItem(
                        "إحذف القائمة",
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
                .setWidth(600)
                .setHeight(300)
                .build()

            // Position 0 goes to the rename callback and position 1 to removal; any other position
            // is ignored and leaves the popup open.
            menu.setOnMenuItemClickListener { position, _ ->
                val selectedMenu = itemMenuBinding.menu
                when (position) {
                    0 -> {
                        listener.onMenuRenameClickListener(selectedMenu)
                        menu.dismiss()
                    }
                    1 -> {
                        listener.onMenuRemoved(selectedMenu)
                        menu.dismiss()
                    }
                }
            }
            // Shows the popup centred on the pressed button, offset by 50 horizontally and 200
            // vertically.
            menu.showAsAnchorCenter(view, 50, 200)
        }
    }

}
