/*
 * Concrete binding for item_explore_for_categories. It locates the root ConstraintLayout and the
 * list view in the inflated tree, stores an Explore value, and tracks pending work in a dirty-flag
 * field. The constructor maps the views, clears the root tag and marks the binding dirty.
 * executeBindings then only clears the flags, because no view here reads from the Explore.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;

public class ItemExploreForCategoriesBindingImpl extends ItemExploreForCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.explore_recipes_rv, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemExploreForCategoriesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 2 slots: index 0 is the root layout and index 1 is the view found through
        // R.id.explore_recipes_rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemExploreForCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have run by this point, so this call moves mDirtyFlags from all ones
        // to 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Any nonzero value makes hasPendingBindings return
                // true until executeBindings clears it.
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
        // 4 is the id this binding accepts for its explore variable. Any other id returns false,
        // telling the caller the variable was not set here.
        if (4 == variableId) {
            setExplore((com.ixrivia.whattoeat.model.ui.Explore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExplore(@Nullable com.ixrivia.whattoeat.model.ui.Explore Explore) {
        // Only stores the value for getExplore. No dirty bit is set and no rebind is requested.
        this.mExplore = Explore;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a value from this binding, so a pass just clears the pending bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
