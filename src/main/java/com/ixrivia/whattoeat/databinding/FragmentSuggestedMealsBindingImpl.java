/*
 * Fills the six view fields of FragmentSuggestedMealsBinding from the portrait
 * fragment_suggested_meals tree and keeps one dirty bit for the binding library. mapBindings walks
 * the tree once into a seven-slot array: the CoordinatorLayout root sits at 0 and the ids in
 * sViewsWithIds at 1 to 6. The private constructor casts each slot into the superclass, clears the
 * root's tag and records this binding on it. Then invalidateAll schedules a rebind, and
 * executeBindings only resets the flag, since nothing is bound.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrivia.whattoeat.R;

/**
 * Binds the portrait fragment_suggested_meals.xml. No variables, so there is nothing to bind.
 */
public class FragmentSuggestedMealsBindingImpl extends FragmentSuggestedMealsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to array slot; for example R.id.add_to_recipes_btn maps to 5 and
     * R.id.suggest_more_btn to 4. Both are MaterialButtons, so a swapped slot would compile yet
     * attach each field to the wrong button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.suggested_recipe_toolbar, 1);
        sViewsWithIds.put(R.id.suggested_card, 2);
        sViewsWithIds.put(R.id.suggested_meals_rv, 3);
        sViewsWithIds.put(R.id.suggest_more_btn, 4);
        sViewsWithIds.put(R.id.add_to_recipes_btn, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSuggestedMealsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSuggestedMealsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] goes into the first button argument, addToRecipesBtn, and bindings[4] into
        // the third, suggestMoreBtn, matching the superclass parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the root; the cast fails if the XML root stops being a CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be fetched from that view.
        setRootTag(root);
        // Placed after all assignments so the scheduled rebind sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x1; both count as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that the writers use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; any id returns true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so a concurrent invalidate is
        // handled now or left set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
