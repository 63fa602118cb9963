/*
 * Shows a list of meals in which each row holds its own horizontal list of recipes, driven by a
 * nested MealRecipeAdapter. Rows are diffed by meal date. Each MealViewHolder acts as the listener
 * of its inner adapter and forwards recipe clicks, date changes and removals to the one
 * ItemClickListener given to MealAdapter. An overflow button on each row opens a popup menu whose
 * three items map by position to adding recipes, suggesting a recipe, or removing every recipe of
 * the bound meal.
 */
package com.ixrivia.whattoeat.adapters

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.databinding.ItemMealBinding
import com.ixrivia.whattoeat.model.ui.Meal
import com.ixrivia.whattoeat.model.ui.Recipe
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import java.util.Date

class MealAdapter(private val listener: ItemClickListener) :
    ListAdapter<Meal, MealAdapter.MealViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<Meal>() {
                override fun areItemsTheSame(oldMeal: Meal, newMeal: Meal): Boolean {
                    // A meal's identity is its date, so a meal that keeps its date but changes its
                    // recipes stays the same row and is rebound through areContentsTheSame instead
                    // of being removed and reinserted.
                    return oldMeal.date == newMeal.date
                }

                override fun areContentsTheSame(oldMeal: Meal, newMeal: Meal): Boolean {
                    // Uses Meal's equals, so changes are detected only as far as that equals
                    // compares fields.
                    return oldMeal == newMeal
                }
            }
    }

    /**
     * All rows share the adapter's listener, so every row reports to the same screen.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealViewHolder =
        MealViewHolder.from(parent, listener)


    override fun onBindViewHolder(holder: MealViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class MealViewHolder(
        private val itemMealBinding: ItemMealBinding,
        private val listener: ItemClickListener
    ) :
        RecyclerView.ViewHolder(itemMealBinding.root), MealRecipeAdapter.ItemClickListener {
        companion object {
            fun from(parent: ViewGroup, listener: ItemClickListener): MealViewHolder {
                // attachToParent is false because RecyclerView attaches row views itself.
                val binding = ItemMealBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return MealViewHolder(binding, listener)
            }
        }

        /**
         * This is declared above the init block because Kotlin runs property initializers and init
         * blocks in textual order, so the adapter already exists when init attaches it. There is
         * one inner adapter per holder, and it is reused across binds.
         */
        private val recipeAdapter = MealRecipeAdapter(this)
        fun bind(meal: Meal) {
            itemMealBinding.meal = meal
            val recipes = meal.recipes
            // The date is set before submitList so that recipe holders the inner adapter creates
            // for this list capture this meal's date. Holders built earlier keep the date they
            // were created with.
            recipeAdapter.setMealDate(meal.date)

            // A null list clears the row, so a recycled row shows none of its last meal's recipes.
            recipeAdapter.submitList(recipes)
            // Applies the binding now rather than on the next frame, so the row's views match the
            // new meal before RecyclerView lays it out.
            itemMealBinding.executePendingBindings()
        }

        init {
            itemMealBinding.mealRecipesRv.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // Tells RecyclerView that recipe changes do not resize the list itself, which
                // avoids a full relayout on each submit.
                setHasFixedSize(true)
                adapter = recipeAdapter
            }
            itemMealBinding.recipeMoreBtn.setOnClickListener { view ->
                showPopupMenu(view)
            }
        }

        /**
         * A new menu is built on every tap, and nothing is kept between taps.
         */
        private fun showPopupMenu(view: View) {
            val context = view.context
            val powerMenuBuilder = PowerMenu.Builder(context)

            powerMenuBuilder.addItem(
                PowerMenuItem(
                    "أضف وصفة لوجباتي", R.drawable.ic_add, false
                )
            ).addItem(
                PowerMenuItem("أقترح وصفة لهذا اليوم", R.drawable.ic_what_to_eat, false)
            ).addItem(
                PowerMenuItem("إحذف جميع الوصفات", R.drawable.ic_delete, false)
            ).setAnimation(MenuAnimation.SHOWUP_TOP_LEFT)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setTextColor(ContextCompat.getColor(context, R.color.color_white_mid))
                .setTextGravity(Gravity.CENTER)
                .setSelectedTextColor(Color.BLACK)
                .setMenuColor(ContextCompat.getColor(context, R.color.color_purple_light))
                .setSelectedMenuColor(ContextCompat.getColor(context, R.color.color_yellow))
                .setWidth(600)

            // getFont can return null, and then the menu keeps its default typeface.
            ResourcesCompat.getFont(context, R.font.vexa)?.let {
                powerMenuBuilder.setTextTypeface(it)
            }
            val powerMenu = powerMenuBuilder.build()

            powerMenu.setOnMenuItemClickListener(object :
                OnMenuItemClickListener<PowerMenuItem?> {
                override fun onItemClick(position: Int, item: PowerMenuItem?) {
                    // Positions follow the order of the addItem calls above, so reordering the
                    // items also means reordering these branches.
                    when (position) {
                        0 -> {
                            // The meal is read from the binding at tap time, so it is whatever
                            // meal the row is bound to then, and it can be null.
                            listener.onMealAddRecipes(itemMealBinding.meal)
                            powerMenu.dismiss()
                        }
                        1 -> {
                            listener.onSuggestRecipeForMeal(itemMealBinding.meal)
                            powerMenu.dismiss()
                        }
                        2 -> {
                            listener.onMealAllRecipesRemoved(itemMealBinding.meal)
                            powerMenu.dismiss()
                        }
                    }
                }
            })
            powerMenu.showAsAnchorCenter(view, 50, 200)
        }


        override fun onRecipeClickListener(recipe: Recipe?) {
            listener.onRecipeClickListener(recipe)
        }

        /**
         * Runs after each list commit of the inner adapter, so every new recipe list for this row
         * starts scrolled to its first recipe.
         */
        override fun onCurrentListChanged() {
            itemMealBinding.mealRecipesRv.scrollToPosition(0)
        }

        override fun onRecipeDateChanged(
            oldDate: Date?,
            newDate: Date,
            recipe: Recipe?
        ) {
            listener.onRecipeDateChanged(oldDate, newDate, recipe)
        }

        override fun onMealRecipeRemoved(date: Date?, recipe: Recipe?) {
            listener.onMealRecipeRemoved(date, recipe)
        }
    }

    /**
     * The holder forwards both its own menu actions and the inner adapter's callbacks through this
     * interface.
     */
    interface ItemClickListener {
        fun onMealAddRecipes(meal: Meal?)
        fun onAddRecipeClickListener(meal: Meal?)
        fun onRecipeClickListener(recipe: Recipe?)
        fun onRecipeDateChanged(
            oldDate: Date?,
            newDate: Date,
            recipe: Recipe?
        )

        fun onSuggestRecipeForMeal(meal: Meal?)
        fun onMealRecipeRemoved(date: Date?, recipe: Recipe?)
        fun onMealAllRecipesRemoved(meal: Meal?)
    }

}
