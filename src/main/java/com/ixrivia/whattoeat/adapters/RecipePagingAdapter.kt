/*
 * Feeds a paged list of Recipe items into a RecyclerView that mixes recipe rows with small and
 * medium native ad rows. Each item's type selects the view type through its enum ordinal.
 * onCreateViewHolder maps that ordinal back to a holder class, and onBindViewHolder binds either
 * the recipe or the item's nativeAd. Ads that arrive later are attached by updateAd, which writes
 * the ad into the loaded item and asks for that row to be rebound. Recipe rows report clicks and
 * popup-menu choices to the ItemClickListener.
 */
package com.ixrivia.whattoeat.adapters

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.adapters.viewholders.MediumAdViewHolder
import com.ixrivia.whattoeat.adapters.viewholders.SmallAdViewHolder
import com.ixrivia.whattoeat.databinding.ItemRecipeBinding
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.model.uitls.RecipeType
import com.google.android.gms.ads.nativead.NativeAd
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import timber.log.Timber

class RecipePagingAdapter(
    private val listener: ItemClickListener,
    private val shouldShowMore: Boolean
) :
    PagingDataAdapter<Recipe, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Recipe> =
            object : DiffUtil.ItemCallback<Recipe>() {
                override fun areItemsTheSame(
                    oldItem: Recipe, newItem: Recipe
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: Recipe, newItem: Recipe
                ): Boolean {
                    // Contents count as unchanged only when the items are equal and also share the
                    // same type.
                    return oldItem == newItem && oldItem.type == newItem.type
                }
            }
    }

    /**
     * Placeholders (null items while a page loads) get the recipe view type, so they are drawn by
     * a RecipeViewHolder whose bind clears the row.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position)?.type?.ordinal ?: RecipeType.RECIPE.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Timber.d("onCreateViewHolder: ${RecipeType.values()[viewType]}")
        // viewType always comes from getItemViewType as a RecipeType ordinal; any ordinal without
        // a case here throws.
        return when (viewType) {
            RecipeType.RECIPE.ordinal -> RecipeViewHolder.from(parent, listener, shouldShowMore)
            RecipeType.SMALL_AD.ordinal -> SmallAdViewHolder.from(parent)
            RecipeType.MEDIUM_AD.ordinal -> MediumAdViewHolder.from(parent)
            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is on the holder's class, not on the view type. Ad holders receive a null ad
        // when the item is a placeholder or no ad has been attached to it yet.
        when (holder) {
            is RecipeViewHolder -> holder.bind(getItem(position))
            is SmallAdViewHolder -> holder.bind(getItem(position)?.nativeAd)
            is MediumAdViewHolder -> holder.bind(getItem(position)?.nativeAd)
        }
    }

    /**
     * index is a Long row position; for example, 7 targets row 7. Negative values are ignored, and
     * rows whose view type is RECIPE are never given an ad.
     */
    fun updateAd(index: Long, nativeAd: NativeAd) {
        if (index < 0) return
        val i = index.toInt()
        if (getItemViewType(i) == RecipeType.RECIPE.ordinal) return
        getItem(i).let {
            // An ad is attached at most once: if the item already holds a nativeAd, the new one is
            // dropped and no rebind happens.
            if (it?.nativeAd == null) {
                it?.nativeAd = nativeAd
                // The item object is changed in place rather than through new PagingData, so this
                // call is what makes the row rebind and show the ad.
                notifyItemChanged(i)
            }
        }
    }

    class RecipeViewHolder(
        private val itemRecipeBinding: ItemRecipeBinding,
        private val listener: ItemClickListener,
        shouldShowMore: Boolean
    ) : RecyclerView.ViewHolder(itemRecipeBinding.root), View.OnClickListener {

        /**
         * Click handlers and the more-button visibility are set once per holder; shouldShowMore is
         * the same for every row of this adapter.
         */
        init {
            itemRecipeBinding.root.setOnClickListener(this)
            itemRecipeBinding.recipeMoreBtn.visibility =
                if (shouldShowMore) View.VISIBLE else View.GONE
            itemRecipeBinding.recipeMoreBtn.setOnClickListener {
                showPopupMenu(it)
            }
        }

        fun bind(item: Recipe?) {
            // A null item (a row still loading) clears the row rather than keeping its last recipe.
            itemRecipeBinding.recipe = item
            itemRecipeBinding.executePendingBindings()
        }

        /**
         * Reads the recipe from the binding rather than from an adapter position, so it reports
         * the item bound last, which is null for a placeholder row.
         */
        override fun onClick(view: View?) {
            val recipe = itemRecipeBinding.recipe
            listener.onRecipeClickListener(recipe)
        }

        /**
         * Builds a new menu on every tap of the more button. Item positions 0 and 1 map to
         * onRecipeAddedToMyMeals and onRecipeAddedToFavorites in the click listener below.
         */
        private fun showPopupMenu(view: View) {
            val context = view.context
            val builder = PowerMenu.Builder(context)
                .addItem(
                    PowerMenuItem(
                        "أضف إلي وجبة اليوم",
                        R.drawable.ic_add,
                        false
                    )
                )
                .addItem(
                    PowerMenuItem(
                        "أضف إلي المفضلة",
                        R.drawable.ic_favorite,
                        false
                    )
                ) // add an item.
                .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT) // Animation start point (TOP | LEFT).
                .setMenuRadius(10f) // sets the corner radius.
                .setMenuShadow(10f) // sets the shadow.
                .setTextColor(ContextCompat.getColor(context, R.color.color_white_mid))
                .setTextGravity(Gravity.CENTER)
                .setSelectedTextColor(Color.BLACK)
                .setMenuColor(ContextCompat.getColor(context, R.color.color_purple_light))
                .setSelectedMenuColor(ContextCompat.getColor(context, R.color.color_yellow))
                .setWidth(600)
            // The font is optional; if getFont returns null, the menu keeps its default typeface.
            val font = ResourcesCompat.getFont(context, R.font.vexa)
            font?.let { builder.setTextTypeface(it) }

            val menu = builder.build()
            menu.setOnMenuItemClickListener { position, item ->
                val recipe = itemRecipeBinding.recipe
                // Only positions 0 and 1 exist. Each calls its listener method and then closes the
                // menu.
                when (position) {
                    0 -> {
                        listener.onRecipeAddedToMyMeals(recipe)
                        menu.dismiss()
                    }
                    1 -> {
                        listener.onRecipeAddedToFavorites(recipe)
                        menu.dismiss()
                    }
                }
            }
            menu.showAsAnchorCenter(view, 50, 200)
        }

        companion object {
            fun from(
                parent: ViewGroup,
                listener: ItemClickListener,
                shouldShowMore: Boolean
            ): RecipeViewHolder {
                // attachToParent is false because RecyclerView attaches the row itself.
                val itemRecipeBinding = ItemRecipeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return RecipeViewHolder(itemRecipeBinding, listener, shouldShowMore)
            }
        }
    }

    interface ItemClickListener {
        fun onRecipeAddedToMyMeals(recipe: Recipe?)
        fun onRecipeAddedToFavorites(recipe: Recipe?)
        fun onRecipeClickListener(recipe: Recipe?)
    }
}
