/*
 * Shows a list of recipes for a meal, where each row can open its recipe, change the recipe's date
 * or remove it, and reports each action through ItemClickListener. The adapter keeps the current
 * meal date and an optional start/end range, and passes them to a holder when it binds it. A
 * holder's more button opens a two-item popup menu. The first item opens a MaterialDatePicker
 * limited to the range, and the second reports the removal. Rows are diffed by recipe id, then by
 * equality.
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
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.databinding.ItemSuggestedMealRecipeBinding
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.utils.fromPickerDay
import com.ixrivia.whattoeat.utils.toPickerDay
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import java.util.Date

/**
 * Holders copy the listener and fragment manager when they are created; the date range reaches a
 * holder at each bind.
 */
class SuggestedMealRecipeAdapter(
    private val listener: ItemClickListener,
    private val fragmentManger: FragmentManager,
    private var currentDate: Date? = null,
    private var startDate: Date? = null,
    private var endDate: Date? = null
) : ListAdapter<Recipe, SuggestedMealRecipeAdapter.RecipeViewHolder>(DIFF_CALLBACK) {

    /**
     * Holders copy this date only in bind, so rows that are already bound keep the old date until
     * they are bound again. It is the old date sent with removals and date changes, and it is the
     * picker's first selection.
     */
    fun setCurrentMealDate(date: Date?) {
        currentDate = date
    }

    /**
     * Does not notify the adapter, so the new range only reaches a holder at its next bind.
     */
    fun setMealDates(startDate: Date?, endDate: Date?) {
        this.startDate = startDate
        this.endDate = endDate
    }

    companion object {
        /**
         * Rows are matched by id and then compared with equals. A recipe whose fields change under
         * the same id is rebound in place rather than removed and inserted again.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Recipe> =
            object : DiffUtil.ItemCallback<Recipe>() {
                override fun areItemsTheSame(oldItem: Recipe, newItem: Recipe) =
                    oldItem.id == newItem.id

                override fun areContentsTheSame(oldItem: Recipe, newItem: Recipe) =
                    oldItem == newItem
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeViewHolder {
        // The dates given here are replaced in onBindViewHolder before they can be used, so the
        // picker always uses the values from the latest bind.
        return RecipeViewHolder.from(parent, listener, fragmentManger, startDate, endDate)
    }

    /**
     * A recycled holder may come from an older bind, so the range and current date are written
     * again on every bind.
     */
    override fun onBindViewHolder(holder: RecipeViewHolder, position: Int) {
        holder.startDate = startDate
        holder.endDate = endDate
        holder.bind(getItem(position), currentDate)
    }

    class RecipeViewHolder(
        private val itemRecipeBinding: ItemSuggestedMealRecipeBinding,
        private val listener: ItemClickListener,
        private val fragmentManger: FragmentManager,
        var startDate: Date?,
        var endDate: Date?
    ) : RecyclerView.ViewHolder(itemRecipeBinding.root), View.OnClickListener {
        /**
         * This is null until the first bind. It is read when the menu or picker is used, not when
         * the holder is created.
         */
        private var currentDate: Date? = null

        /**
         * The listeners are attached once per holder and read the recipe from the binding when
         * clicked, so they act on whichever recipe was bound last.
         */
        init {
            itemRecipeBinding.root.setOnClickListener(this)
            itemRecipeBinding.recipeMoreBtn.setOnClickListener {
                showPopupMenu(it)
            }
        }

        fun bind(recipe: Recipe, currentDate: Date?) {
            this.currentDate = currentDate
            itemRecipeBinding.recipe = recipe
            // This applies the new recipe at once rather than on the next frame, so a recycled row
            // never shows the previous recipe.
            itemRecipeBinding.executePendingBindings()
        }


        override fun onClick(view: View?) {
            listener.onRecipeClickListener(itemRecipeBinding.recipe)
        }

        /**
         * A new menu is built on every tap. The order of addItem matters, because the click
         * handler treats position 0 as change date and position 1 as remove.
         */
        private fun showPopupMenu(view: View) {
            val context = view.context
            val powerMenuBuilder = PowerMenu.Builder(context)
                .addItem(PowerMenuItem("تغيير التاريخ", R.drawable.edit, false))
                .addItem(PowerMenuItem("إحذف الوصفة", R.drawable.ic_delete, false))
                .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT)
                // sets the corner radius.
                .setMenuRadius(10f)
                // sets the shadow.
                .setMenuShadow(10f)
                .setTextColor(ContextCompat.getColor(context, R.color.color_white_mid))
                .setTextGravity(Gravity.CENTER)
                .setSelectedTextColor(Color.BLACK)
                .setMenuColor(ContextCompat.getColor(context, R.color.color_purple_light))
                .setSelectedMenuColor(ContextCompat.getColor(context, R.color.color_yellow))
                .setWidth(500)
            // getFont can return null. In that case the menu keeps its default typeface.
            ResourcesCompat.getFont(context, R.font.vexa)?.let {
                powerMenuBuilder.setTextTypeface(it)
            }
            val powerMenu = powerMenuBuilder.build()
            powerMenu.setOnMenuItemClickListener { position, item ->
                val recipe = itemRecipeBinding.recipe
                // Any other position does nothing and leaves the menu open.
                when (position) {
                    0 -> {
                        createDatePicker()
                        powerMenu.dismiss()
                    }
                    1 -> {
                        listener.onMealRecipeRemoved(currentDate, recipe)
                        powerMenu.dismiss()
                    }
                }
            }
            powerMenu.showAsAnchorCenter(view, 50, 200)
        }

        private fun createDatePicker() {
            // These are copied into locals because the properties are mutable vars, and Kotlin
            // won't smart-cast them to non-null after the check.
            val startDate = startDate
            val endDate = endDate
            val constraintsBuilderRange = CalendarConstraints.Builder()
            // If either bound is null, no range or validator is set and any day can be picked.
            if (startDate != null && endDate != null) {
                // The picker's days are UTC midnights, so the start and end dates can be chosen and
                // the days outside them can't, in any time zone.
                val dateValidatorStart =
                    DateValidatorPointForward.from(toPickerDay(startDate)) // from startDate
                val dateValidatorEnd =
                    DateValidatorPointBackward.before(toPickerDay(endDate)) // up to endDate
                // allOf accepts a day only if both validators accept it: on or after the start and
                // on or before the end.
                val compositeDateValidator = CompositeDateValidator.allOf(
                    listOf(
                        dateValidatorStart,
                        dateValidatorEnd
                    )
                )
                // setStart and setEnd limit which months the calendar shows. The validator decides
                // which days in those months can be selected.
                constraintsBuilderRange.setStart(startDate.time)
                constraintsBuilderRange.setEnd(endDate.time)
                constraintsBuilderRange.setValidator(compositeDateValidator)
            }
            val materialDatePicker = MaterialDatePicker.Builder.datePicker()
                .setTitleText("إختر التاريخ الجديد")
                .setSelection(currentDate?.let { toPickerDay(it) } ?: System.currentTimeMillis())
                .setCalendarConstraints(constraintsBuilderRange.build())
                .setPositiveButtonText("تأكيد")
                .setNegativeButtonText("إلغاء")
                .setTheme(R.style.DatePicker)
                .build()

            materialDatePicker.addOnPositiveButtonClickListener {
                // The selection is a picker-day timestamp, and fromPickerDay turns it back into a
                // Date. currentDate is read at confirm time, so the old date is the holder's
                // latest bound value.
                val date = fromPickerDay(it)
                val recipe = itemRecipeBinding.recipe
                listener.onRecipeDateChanged(currentDate, date, recipe)
            }
            materialDatePicker.show(fragmentManger, "date_Picker")
        }

        companion object {
            fun from(
                parent: ViewGroup,
                listener: ItemClickListener,
                fragmentManger: FragmentManager,
                startDate: Date?,
                endDate: Date?
            ): RecipeViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ItemSuggestedMealRecipeBinding.inflate(layoutInflater, parent, false)
                return RecipeViewHolder(binding, listener, fragmentManger, startDate, endDate)
            }
        }
    }

    /**
     * The recipe arguments are nullable because they come straight from the binding's recipe
     * property.
     */
    interface ItemClickListener {
        fun onRecipeClickListener(recipe: Recipe?)
        fun onMealRecipeRemoved(currentDate: Date?, recipe: Recipe?)
        fun onRecipeDateChanged(oldDate: Date?, newDate: Date, recipe: Recipe?)
    }
}
