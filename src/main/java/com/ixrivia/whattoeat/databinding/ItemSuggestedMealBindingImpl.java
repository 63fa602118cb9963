/*
 * Renders one suggested-meal card from a Meal. setMeal stores it and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. The executeBindings pass that follows writes the date text and shows
 * or hides the today label. It also hands the whole meal to visibility helpers for the add-recipes
 * text and the recipe list. The constructor maps six views in one pass and passes five of them to
 * the superclass. Every method touching mDirtyFlags holds the instance lock.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;

public class ItemSuggestedMealBindingImpl extends ItemSuggestedMealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The more-button is looked up by id into slot 5; executeBindings does not touch it.
        sViewsWithIds.put(R.id.recipe_more_btn, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemSuggestedMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the card root, 1 the today text, 2 the day text, 3 the recipe list, 4
        // the add-recipes text and 5 the more-button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSuggestedMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[1]
        );
        this.addRecipesTv.setTag(null);
        this.dayTv.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mealRecipesRv.setTag(null);
        this.todayTv.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so a card with no meal still gets its views set, with the
        // today label gone and the day text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the meal variable
        if (8 == variableId) {
            setMeal((com.ixrivia.whattoeat.model.ui.Meal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeal(@Nullable com.ixrivia.whattoeat.model.ui.Meal Meal) {
        this.mMeal = Meal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear of the change now; the views change only when
        // the scheduled bind runs.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared together, so a setMeal during this pass sets bit 0x1
        // again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrivia.whattoeat.model.ui.Meal meal = mMeal;
        java.lang.String mealDateText = null;
        int todayTvVisibleVisibility = 0;
        boolean mealIsToday = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null meal, dateText stays null and isToday false.
                if (meal != null) {
                    // read meal.dateText
                    mealDateText = meal.getDateText();
                    // read meal.isToday
                    mealIsToday = meal.isToday();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mealIsToday) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read meal.isToday ? View.VISIBLE : View.GONE
                todayTvVisibleVisibility = ((mealIsToday) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Any pass with bit 0x1 or 0x2 set refreshes all four views. For example, isToday true
        // gives View.VISIBLE for the today label and false gives View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // isNotVisible and isVisible get the meal itself, which may be null, rather than a
            // derived flag.
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.isNotVisible(this.addRecipesTv, meal);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setItemText(this.dayTv, mealDateText);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.isVisible(this.mealRecipesRv, meal);
            this.todayTv.setVisibility(todayTvVisibleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meal
        flag 1 (0x2L): null
        flag 2 (0x4L): meal.isToday ? View.VISIBLE : View.GONE
        flag 3 (0x8L): meal.isToday ? View.VISIBLE : View.GONE
    flag mapping end*/
}
