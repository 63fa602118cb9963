/*
 * Binds a Meal to a card showing a today label, a date label, a recipes RecyclerView, an
 * add-recipes label and a more button. The meal's date text goes to dayTv, and its today flag
 * picks the today label's visibility. The meal itself goes to the visibility adapters of the
 * add-recipes label and the recipe list. setMeal sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears both under the lock and rewrites those four views when either was set.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;

public class ItemMealBindingImpl extends ItemMealBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The more button has no binding expression, so it is found by id at index 5, and its tag
        // is not cleared below.
        sViewsWithIds.put(R.id.recipe_more_btn, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    private long mDirtyFlags = -1L;

    public ItemMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index order: 0 card, 1 todayTv, 2 dayTv, 3 mealRecipesRv, 4 addRecipesTv, 5
        // recipeMoreBtn. The super call below passes them in its parameter order, not index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Makes the first pass run with a null meal, which also hides the today label.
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
            // 8 must match the meal variable id that setMeal passes to notifyPropertyChanged.
            setMeal((com.ixrivia.whattoeat.model.ui.Meal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMeal(@Nullable com.ixrivia.whattoeat.model.ui.Meal Meal) {
        this.mMeal = Meal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        java.lang.String mealDateText = null;
        int isTodayVisibility = 0;
        // Stays false for a null meal, which hides the today label.
        boolean mealIsToday = false;

        synchronized(this) {
            // Read all dirty flags & reset them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // Object references
        com.ixrivia.whattoeat.model.ui.Meal meal = mMeal;

        if ((dirtyFlags & 0x3L) != 0) {
            if (meal != null) {
                // read meal.dateText
                mealDateText = meal.getDateText();
                // read meal.today
                mealIsToday = meal.isToday();
            }
            // Bit 0x8 marks the today branch and 0x4 the other. Both go only into the local copy,
            // so mDirtyFlags is unaffected.
            if ((dirtyFlags & 0x3L) != 0) {
                if (mealIsToday) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Example: isToday true gives VISIBLE; false, or a null meal, gives GONE, which also
            // frees the label's space in the layout.
            if (mealIsToday) {
                isTodayVisibility = View.VISIBLE;
            }
            else {
                isTodayVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both adapters receive the meal itself, possibly null, rather than a field read from
            // it.
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.isNotVisible(this.addRecipesTv, meal);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setItemText(this.dayTv, mealDateText);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.isVisible(this.mealRecipesRv, meal);
            // Set straight on the view, since an int visibility needs no adapter.
            this.todayTv.setVisibility(isTodayVisibility);
        }
    }
}
