/*
 * Shows suggested meals as rows, each with its own horizontal list of recipes, and routes every
 * action in a row to one ItemClickListener. Each MealViewHolder owns a SuggestedMealRecipeAdapter
 * and gives it the meal's date and the start and end dates before submitting the meal's recipes.
 * Recipe taps, date changes and removals from that inner list reach the holder as its listener and
 * are passed on unchanged. The row's popup menu reports meal-level actions. A new date range set
 * through setStartAndEndDate rebinds the shown rows so the inner lists see it.
 */
package com.ixrivia.whattoeat.adapters

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.databinding.ItemSuggestedMealBinding
import com.ixrivia.whattoeat.model.ui.Meal
import com.ixrivia.whattoeat.model.ui.Recipe
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import java.util.Date

class SuggestedMealAdapter(
    private val listener: ItemClickListener, private val fragmentManger: FragmentManager,
    private var startDate: Date? = null, private var endDate: Date? = null
) :
    ListAdapter<Meal, SuggestedMealAdapter.MealViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Meal>() {
            override fun areItemsTheSame(
                oldItem: Meal,
                newItem: Meal
            ): Boolean {
                // Rows are matched by date alone, so two meals with equal dates are treated as the
                // same row.
                return oldItem.date == newItem.date
            }

            override fun areContentsTheSame(
                oldItem: Meal,
                newItem: Meal
            ): Boolean {
                // A row counts as unchanged only when the meals are equal and their recipe lists
                // are equal too; any difference rebinds the row and resets its inner list.
                return oldItem == newItem && oldItem.recipes == newItem.recipes
            }
        }
    }

    /**
     * Holders get the dates at each bind, so the rows already shown are bound again when the range
     * changes. The same range, set with each new list, leaves them to the list's own diff.
     */
    fun setStartAndEndDate(start: Date?, end: Date?) {
        // Example: passing the range already stored returns here with no rebind, while a new end
        // date alone rebinds every row.
        if (start == startDate && end == endDate) return
        startDate = start
        endDate = end
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MealViewHolder {
        // These dates only seed the holder; onBindViewHolder overwrites them on every bind.
        return MealViewHolder.from(parent, listener, fragmentManger, startDate, endDate)
    }

    override fun onBindViewHolder(
        holder: MealViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        // The dates must be set before bind, because bind hands them to the inner adapter.
        holder.startDate = startDate
        holder.endDate = endDate
        holder.bind(item)
    }

    interface ItemClickListener {
        fun onRecipeClickListener(recipe: Recipe?)
        fun onRecipeDateChanged(oldDate: Date?, newDate: Date, recipe: Recipe?)

        fun onMealRecipeRemoved(date: Date?, recipe: Recipe?)
        fun onMealSuggestOthers(meal: Meal?)
        fun onMealRemoved(meal: Meal?)
    }

    class MealViewHolder(
        private val itemMealBinding: ItemSuggestedMealBinding,
        private val listener: ItemClickListener, private val fragmentManger: FragmentManager,
        var startDate: Date?, var endDate: Date?
    ) :
        RecyclerView.ViewHolder(itemMealBinding.root), SuggestedMealRecipeAdapter.ItemClickListener {

        /**
         * One inner adapter per holder, reused for every meal the holder is recycled to show, with
         * the holder as its listener.
         */
        private val recipeAdapter: SuggestedMealRecipeAdapter =
            SuggestedMealRecipeAdapter(this, fragmentManger)

        init {
            itemMealBinding.apply {
                mealRecipesRv.run {
                    layoutManager =
                        LinearLayoutManager(
                            mealRecipesRv.context,
                            RecyclerView.HORIZONTAL,
                            false
                        )
                    setHasFixedSize(true)
                    adapter = recipeAdapter
                }
                recipeMoreBtn.setOnClickListener {
                    showPopupMenu(it)
                }
            }
        }

        fun bind(item: Meal) {
            itemMealBinding.meal = item
            val recipes = item.recipes
            recipeAdapter.run {
                // The meal date and the range are set before the list is submitted, so rows built
                // from that list see them.
                setCurrentMealDate(item.date)
                setMealDates(startDate, endDate)
                // Rebinds the inner rows already shown even when the new recipe list diffs as
                // unchanged, so they pick up the new meal date and range.
                notifyDataSetChanged()
                submitList(recipes)
            }
            itemMealBinding.executePendingBindings()
        }

        private fun showPopupMenu(view: View) {
            val context = view.context

            val builder = PowerMenu.Builder(context)
                .addItem(
                    PowerMenuItem(
                        context.getString(R.string.suggest_others),
                        R.drawable.ic_what_to_eat
                    )
                )
                .addItem(
                    PowerMenuItem(
                        context.getString(R.string.delete_recipes),
                        R.drawable.ic_delete
                    )
                )
                .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setTextColor(ContextCompat.getColor(context, R.color.color_white_mid))
                .setTextGravity(Gravity.CENTER)
                .setSelectedTextColor(Color.BLACK)
                .setMenuColor(ContextCompat.getColor(context, R.color.color_purple_light))
                .setSelectedMenuColor(ContextCompat.getColor(context, R.color.color_yellow))
                .setWidth(600)
            // The custom font is applied only when the resource resolves; otherwise the menu keeps
            // its default typeface.
            ResourcesCompat.getFont(context, R.font.vexa)?.run {
                builder.setTextTypeface(this)
            }
            val menu = builder.build()
            menu.apply {
                setOnMenuItemClickListener { position, _ ->
                    val meal = itemMealBinding.meal
                    // Positions follow the order of addItem above: 0 is suggest others and 1 is
                    // delete, and the menu closes after either.
                    when (position) {
                        0 -> {
                            listener.onMealSuggestOthers(meal)
                            dismiss()
                        }
                        1 -> {
                            listener.onMealRemoved(meal)
                            dismiss()
                        }
                    }
                }
            }.showAsAnchorCenter(view, 50, 200)
        }

        companion object {
            fun from(
                parent: ViewGroup, listener: ItemClickListener,
                fragmentManger: FragmentManager, startDate: Date?, endDate: Date?
            ): MealViewHolder {
                val binding = ItemSuggestedMealBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return MealViewHolder(binding, listener, fragmentManger, startDate, endDate)
            }

        }

        /**
         * These overrides pass the inner list's recipe events to the outer listener unchanged.
         */
        override fun onRecipeClickListener(recipe: Recipe?) {
            listener.onRecipeClickListener(recipe)
        }

        override fun onRecipeDateChanged(oldDate: Date?, newDate: Date, recipe: Recipe?) {
            listener.onRecipeDateChanged(oldDate, newDate, recipe)
        }

        override fun onMealRecipeRemoved(date: Date?, recipe: Recipe?) {
            listener.onMealRecipeRemoved(date, recipe)
        }
    }
}
