/*
 * Displays the recipes of one meal as rows, diffed by recipe id. The meal date stored by
 * setMealDate is handed to each RecipeViewHolder when it is created and is later reported as the
 * old date for date changes and removals. Tapping a row opens the recipe. Each row also offers a
 * popup menu to move the recipe to another date through a DatePickerDialog or to remove it. All
 * actions and list commits go to the ItemClickListener, which in MealAdapter is the owning meal
 * row.
 */
package com.ixrivia.whattoeat.adapters

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.databinding.ItemMealRecipeBinding
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.utils.getCalendar
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import java.util.Calendar
import java.util.Date

/**
 * date is null until setMealDate is called. Holders created while it is null open the picker on
 * today and report a null old date.
 */
class MealRecipeAdapter(
    private val listener: ItemClickListener,
    private var date: Date? = null
) :
    ListAdapter<Recipe, MealRecipeAdapter.RecipeViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<Recipe>() {
                override fun areItemsTheSame(oldRecipe: Recipe, newRecipe: Recipe): Boolean {
                    // Recipes with the same id are treated as one item even if their other fields
                    // differ; those differences only trigger a rebind.
                    return oldRecipe.id == newRecipe.id
                }

                override fun areContentsTheSame(oldRecipe: Recipe, newRecipe: Recipe): Boolean {
                    return oldRecipe == newRecipe
                }
            }
    }

    /**
     * This only affects holders created afterwards, because existing holders keep the date they
     * received in from().
     */
    fun setMealDate(date: Date) {
        this.date = date
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeViewHolder =
        RecipeViewHolder.from(parent, listener, date)


    override fun onBindViewHolder(holder: RecipeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The list differ calls this after each submitted list is committed. super runs first, and
     * then the listener is told.
     */
    override fun onCurrentListChanged(
        previousList: MutableList<Recipe>,
        currentList: MutableList<Recipe>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        listener.onCurrentListChanged()
    }

    class RecipeViewHolder(
        private val itemRecipeBinding: ItemMealRecipeBinding,
        private val listener: ItemClickListener, private val date: Date?
    ) :
        RecyclerView.ViewHolder(itemRecipeBinding.root), View.OnClickListener {
        companion object {
            fun from(
                parent: ViewGroup,
                listener: ItemClickListener,
                date: Date?
            ): RecipeViewHolder {
                val binding = ItemMealRecipeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return RecipeViewHolder(binding, listener, date)
            }
        }

        fun bind(recipe: Recipe) {
            itemRecipeBinding.recipe = recipe
            itemRecipeBinding.executePendingBindings()
        }

        /**
         * The recipe is read at click time, so a click reports whichever recipe the holder is
         * bound to then.
         */
        override fun onClick(view: View) {
            val recipe = itemRecipeBinding.recipe
            listener.onRecipeClickListener(recipe)
        }

        init {
            // Listeners are set once per holder rather than per bind, since each one reads the
            // current recipe from the binding when it fires.
            itemRecipeBinding.root.setOnClickListener(this)
            itemRecipeBinding.recipeMoreBtn.setOnClickListener { view ->
                showPopupMenu(view)
            }
        }

        private fun showPopupMenu(view: View) {
            val context = view.context
            val powerMenuBuilder = PowerMenu.Builder(context)

            powerMenuBuilder.addItem(
                PowerMenuItem(
                    "تغيير التاريخ", R.drawable.edit, false
                )
            ).addItem(
                PowerMenuItem("إحذف الوصفة", R.drawable.ic_delete, false)
            ).setAnimation(MenuAnimation.SHOWUP_TOP_LEFT)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setTextColor(ContextCompat.getColor(context, R.color.color_white_mid))
                .setTextGravity(Gravity.CENTER)
                .setSelectedTextColor(Color.BLACK)
                .setMenuColor(ContextCompat.getColor(context, R.color.color_purple_light))
                .setSelectedMenuColor(ContextCompat.getColor(context, R.color.color_yellow))
                .setWidth(500)

            ResourcesCompat.getFont(context, R.font.vexa)?.let {
                powerMenuBuilder.setTextTypeface(it)
            }
            val powerMenu = powerMenuBuilder.build()

            powerMenu.setOnMenuItemClickListener(object :
                OnMenuItemClickListener<PowerMenuItem> {
                // Positions 0 and 1 match the order of the addItem calls. Only the removal branch
                // uses recipe; the date branch reads it again once a date is picked.
                override fun onItemClick(position: Int, item: PowerMenuItem) {
                    val recipe = itemRecipeBinding.recipe
                    when (position) {
                        0 -> {
                            // The dialog is shown on its own, so dismissing the menu right after
                            // does not close it.
                            createDatePicker(context)
                            powerMenu.dismiss()
                        }
                        1 -> {
                            listener.onMealRecipeRemoved(date, recipe)
                            powerMenu.dismiss()
                        }
                    }
                }
            })
            powerMenu.showAsAnchorCenter(view, 50, 200)
        }

        private fun createDatePicker(context: Context) {
            val calendar = Calendar.getInstance()
            // The picker opens on the holder's meal date, or on today when that date is null.
            calendar.time = date ?: Date()
            // set(year, month, day) changes only those three fields, so any other fields in the
            // calendar from getCalendar() stay as it left them.
            val mealCalendar = getCalendar()
            // The dialog and Calendar both count months from zero, so picking the third month
            // yields 2 and needs no adjustment either way.
            DatePickerDialog(
                context,
                { _, year, month, day ->
                    mealCalendar.set(year, month, day)
                    // The recipe is read when the user confirms, not when the dialog opens.
                    val recipe = itemRecipeBinding.recipe
                    // The holder's date is sent as the old date and may be null. The new date is
                    // always non-null.
                    listener.onRecipeDateChanged(date, mealCalendar.time, recipe)
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            ).show()
        }
    }

    /**
     * MealAdapter's row holder implements this and forwards every call except onCurrentListChanged
     * to its own listener.
     */
    interface ItemClickListener {
        fun onRecipeClickListener(recipe: Recipe?)
        fun onMealRecipeRemoved(date: Date?, recipe: Recipe?)
        fun onRecipeDateChanged(
            oldDate: Date?,
            newDate: Date,
            recipe: Recipe?
        )

        /**
         * Called after every list commit, and MealAdapter uses it to scroll the row back to its
         * start.
         */
        fun onCurrentListChanged()
    }
}
