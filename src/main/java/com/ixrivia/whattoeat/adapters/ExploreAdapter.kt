/*
 * Shows a paged vertical list of Explore rows, where each row is either a native ad slot or a
 * horizontal carousel of recipes, cuisines or categories. The row's ExploreType ordinal serves as
 * the RecyclerView view type. onCreateViewHolder picks the holder class by that number, and
 * onBindViewHolder casts back to it by the same number. Ads arrive after the page does: updateAd
 * stores a NativeAd on the matching loaded item and rebinds just that row. ExploreViewHolder acts
 * as the click listener of its inner carousel adapter and forwards every click to the one
 * ItemClickListener given to this adapter.
 */
package com.ixrivia.whattoeat.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrivia.whattoeat.adapters.viewholders.MediumAdViewHolder
import com.ixrivia.whattoeat.adapters.viewholders.SmallAdViewHolder
import com.ixrivia.whattoeat.databinding.ItemExploreBinding
import com.ixrivia.whattoeat.model.ui.Category
import com.ixrivia.whattoeat.model.ui.Cuisine
import com.ixrivia.whattoeat.model.ui.Explore
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.model.uitls.ExploreType
import com.google.android.gms.ads.nativead.NativeAd

class ExploreAdapter(
    private val listener: ItemClickListener
) : PagingDataAdapter<Explore, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        /**
         * Rows count as the same item when their ids match, and they are rebound only when equals
         * reports a difference.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Explore>() {
            override fun areItemsTheSame(oldItem: Explore, newItem: Explore) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Explore, newItem: Explore) =
                oldItem == newItem
        }
    }

    /**
     * Only items loaded so far are searched. An unknown id, a non-ad item, or an item that already
     * holds an ad leaves everything unchanged, so the first ad delivered for a slot is the one
     * kept. Example: if the ad item with id 7 sits at index 3 with no ad, it receives nativeAd and
     * row 3 is rebound.
     */
    fun updateAd(adId: Long, nativeAd: NativeAd) {
        val currentList = snapshot().items
        val item = currentList.find { it.id == adId }
        item?.let {
            if (it.nativeAd != null)
                return
            if (it.type == ExploreType.SMALL_AD || it.type == ExploreType.MEDIUM_AD) {
                it.nativeAd = nativeAd
                notifyItemChanged(currentList.indexOf(it))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item, which is a placeholder not yet loaded, falls back to the RECIPE type and so
        // gets an ExploreViewHolder, whose bind ignores null.
        return getItem(position)?.type?.ordinal ?: ExploreType.RECIPE.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // RecyclerView reuses holders only within one view type, so each ExploreViewHolder keeps
        // the ExploreType it was built with, and its init setup never has to change for another
        // type.
        return when (viewType) {
            ExploreType.SMALL_AD.ordinal -> SmallAdViewHolder.from(parent)
            ExploreType.MEDIUM_AD.ordinal -> MediumAdViewHolder.from(parent)
            else -> ExploreViewHolder.from(parent, listener, ExploreType.fromOrdinal(viewType))
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        /**
         * If the view type is for ad item then load the ad.
         * If the view type is for regular item then show the explore item.
         */
        when (getItemViewType(position)) {
            // The casts hold because onCreateViewHolder built the holder for the same ordinal. The
            // ad holders receive null while the ad has not arrived.
            ExploreType.SMALL_AD.ordinal -> (holder as SmallAdViewHolder).bind(getItem(position)?.nativeAd)
            ExploreType.MEDIUM_AD.ordinal -> (holder as MediumAdViewHolder).bind(getItem(position)?.nativeAd)
            else -> (holder as ExploreViewHolder).bind(getItem(position))
        }
    }

    class ExploreViewHolder(
        private val itemExploreBinding: ItemExploreBinding,
        private val listener: ItemClickListener,
        private val viewType: ExploreType
    ) : RecyclerView.ViewHolder(itemExploreBinding.root), View.OnClickListener,
        ExploreRecipeAdapter.ItemClickListener, ExploreCuisineAdapter.ItemClickListener,
        ExploreCategoryAdapter.ItemClickListener {

        companion object {
            fun from(
                parent: ViewGroup,
                listener: ItemClickListener,
                viewType: ExploreType
            ): ExploreViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val itemExploreBinding =
                    ItemExploreBinding.inflate(layoutInflater, parent, false)
                return ExploreViewHolder(itemExploreBinding, listener, viewType)
            }
        }

        /**
         * These are lazy, so only the adapter that init picks for this holder's type is ever
         * created.
         */
        private val exploreRecipeAdapter by lazy { ExploreRecipeAdapter(this) }
        private val cuisineAdapter by lazy { ExploreCuisineAdapter(this) }
        private val categoryAdapter by lazy { ExploreCategoryAdapter(this) }

        init {
            /**
             * Setup the click listeners.
             */
            itemExploreBinding.moreBtn.setOnClickListener(this)

            // Cuisine and category rows hide the title and the more button, leaving only the
            // carousel.
            if (viewType == ExploreType.CUISINE || viewType == ExploreType.CATEGORY) {
                itemExploreBinding.exploreName.visibility = View.GONE
                itemExploreBinding.moreBtn.visibility = View.GONE
            } else {
                itemExploreBinding.exploreName.visibility = View.VISIBLE
                itemExploreBinding.moreBtn.visibility = View.VISIBLE
            }
            itemExploreBinding.exploreRecipesRv.layoutManager =
                LinearLayoutManager(itemExploreBinding.root.context, RecyclerView.HORIZONTAL, false)
            itemExploreBinding.exploreRecipesRv.adapter = when (viewType) {
                ExploreType.CATEGORY -> categoryAdapter
                ExploreType.CUISINE -> cuisineAdapter
                else -> exploreRecipeAdapter
            }
        }

        /**
         * Binds the explore item and submits its list to the adapter matching the view type.
         */
        fun bind(item: Explore?) {
            // A null item leaves the views as they were. executePendingBindings applies the new
            // explore at once, so a recycled row does not show the previous row's title for a
            // frame.
            item?.let { explore ->
                itemExploreBinding.explore = explore
                itemExploreBinding.executePendingBindings()
                when (viewType) {
                    ExploreType.CATEGORY -> categoryAdapter.submitList(explore.categories)
                    ExploreType.CUISINE -> cuisineAdapter.submitList(explore.cuisines)
                    else -> {
                        // For every row that is neither cuisine nor category, the row type is
                        // handed to the recipe adapter before the list is submitted.
                        exploreRecipeAdapter.itemViewType = viewType
                        exploreRecipeAdapter.submitList(explore.recipes)
                    }
                }
            }
        }

        /**
         * Handles item click events.
         */
        override fun onClick(view: View?) {
            // Sends the explore last set by bind, which is null if bind has only received null
            // items.
            listener.onMoreClickListener(itemExploreBinding.explore)
        }

        override fun onRecipeClickListener(recipe: Recipe?) {
            listener.onRecipeClickListener(recipe)
        }

        /**
         * This overrides the recipe adapter's listener callback. The cuisine and category adapters
         * below only call super in onCurrentListChanged, so this reset does not run for their
         * carousels.
         */
        override fun onCurrentListChanged() {
            /**
             * when submitting new list items to the adapter if we don't scroll to top then the
             * RecyclerView won't scroll to the top and it will stay at the same place.
             */
            itemExploreBinding.exploreRecipesRv.scrollToPosition(0)
        }

        override fun onCuisineClickListener(cuisine: Cuisine?) {
            listener.onCuisineClickListener(cuisine)
        }

        override fun onCategoryClickListener(category: Category?) {
            listener.onCategoryClickListener(category)
        }

    }

    interface ItemClickListener {
        fun onMoreClickListener(explore: Explore?)
        fun onRecipeClickListener(recipe: Recipe?)
        fun onCuisineClickListener(cuisine: Cuisine?)
        fun onCategoryClickListener(category: Category?)
    }
}
