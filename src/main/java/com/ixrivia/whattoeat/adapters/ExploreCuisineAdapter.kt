/*
 * Shows one carousel's cuisines as a diffed list, with each item bound through data binding to a
 * single Cuisine. Each view holder makes its whole root view clickable and reports the cuisine it
 * last bound to the listener given to the adapter, which ExploreAdapter's row holder implements.
 * New lists arrive through ListAdapter.submitList, which diffs them against the previous list
 * before updating the rows.
 */
package com.ixrivia.whattoeat.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixrivia.whattoeat.databinding.ItemExploreCuisineBinding
import com.ixrivia.whattoeat.model.ui.Cuisine

class ExploreCuisineAdapter(private val listener: ItemClickListener) :
    ListAdapter<Cuisine, ExploreCuisineAdapter.CuisineViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Cuisines match by id, and a matching cuisine is rebound only when equals reports a
         * difference.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Cuisine>() {
            override fun areItemsTheSame(oldItem: Cuisine, newItem: Cuisine) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Cuisine, newItem: Cuisine) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CuisineViewHolder {
        return CuisineViewHolder.from(parent, listener)
    }

    override fun onBindViewHolder(holder: CuisineViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * This only calls super, so replacing the list sends nothing to the listener, whose interface
     * has no list-change callback.
     */
    override fun onCurrentListChanged(previousList: MutableList<Cuisine>, currentList: MutableList<Cuisine>) {
        super.onCurrentListChanged(previousList, currentList)
    }

    class CuisineViewHolder(
        private val itemCuisineBinding: ItemExploreCuisineBinding,
        private val listener: ItemClickListener
    ) : RecyclerView.ViewHolder(itemCuisineBinding.root), View.OnClickListener {

        companion object {
            fun from(
                parent: ViewGroup,
                listener: ItemClickListener
            ): CuisineViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val itemCuisineBinding =
                    ItemExploreCuisineBinding.inflate(layoutInflater, parent, false)
                return CuisineViewHolder(itemCuisineBinding, listener)
            }
        }

        /**
         * The listener is attached once per holder. Because onClick reads the binding's current
         * cuisine, it follows whatever bind set last, even after recycling.
         */
        init {
            /**
             * Setup the click listeners.
             */
            itemCuisineBinding.root.setOnClickListener(this)
        }

        fun bind(item: Cuisine) {
            // executePendingBindings applies the new cuisine immediately, so a recycled holder
            // does not briefly show the previous cuisine.
            itemCuisineBinding.cuisine = item
            itemCuisineBinding.executePendingBindings()
        }

        /**
         * Handles item click events.
         */
        override fun onClick(view: View?) {
            // The cuisine comes from the binding, so it is null until bind has run.
            listener.onCuisineClickListener(itemCuisineBinding.cuisine)
        }
    }

    interface ItemClickListener {
        fun onCuisineClickListener(cuisine: Cuisine?)
    }
}
