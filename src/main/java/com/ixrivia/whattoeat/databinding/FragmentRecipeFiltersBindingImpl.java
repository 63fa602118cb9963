/*
 * Connects the filter layout's views to its binding. The id table assigns six views slots 1 to 6,
 * mapBindings returns a seven-slot array with the LinearLayout root in slot 0, and the constructor
 * casts the slots into the base class parameters. With no variables, the binding tracks only one
 * dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrivia.whattoeat.R;

/**
 * Binds the views of fragment_recipe_filters.xml; it has no variables, so there is nothing to bind.
 */
public class FragmentRecipeFiltersBindingImpl extends FragmentRecipeFiltersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_text, 1);
        sViewsWithIds.put(R.id.order_spinner, 2);
        sViewsWithIds.put(R.id.cuisine_chip_group, 3);
        sViewsWithIds.put(R.id.categories_chip_group, 4);
        sViewsWithIds.put(R.id.clear_button, 5);
        sViewsWithIds.put(R.id.confirm_button, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRecipeFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRecipeFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is 4, 5, 6, 3, 2, 1: categories_chip_group and cuisine_chip_group are
        // cast to RecyclerView, clear_button and confirm_button to TextView, order_spinner to
        // AutoCompleteTextView and search_text to TextView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags, leaving one pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the single flag, so exactly one pass is pending.
                mDirtyFlags = 0x1L;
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
            // Returns true for any id without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock is the whole pass; no view is written.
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
