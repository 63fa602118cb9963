/*
 * Connects the fragment's views to the fields of FragmentWhatToEatBinding. The static table gives
 * each view with an id a slot from 1 to 9. mapBindings walks the root once and fills a 10-element
 * array whose slot 0 holds the root CoordinatorLayout, and the private constructor casts each slot
 * to its field. The layout has no variables, so the dirty flag only records that a first pass is
 * pending, and executeBindings clears it without touching any view.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrivia.whattoeat.R;

/**
 * Binds the views of fragment_what_to_eat.xml; it has no variables, so there is nothing to bind.
 */
public class FragmentWhatToEatBindingImpl extends FragmentWhatToEatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must match the index cast in the private constructor; for example,
        // choice_spinner goes into slot 7, and bindings[7] is cast to AutoCompleteTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.what_to_eat_toolbar, 1);
        sViewsWithIds.put(R.id.what_to_eat_tv, 2);
        sViewsWithIds.put(R.id.select_days_tv, 3);
        sViewsWithIds.put(R.id.current_selected_days_tv, 4);
        sViewsWithIds.put(R.id.categories_chip_group, 5);
        sViewsWithIds.put(R.id.cuisine_chip_group, 6);
        sViewsWithIds.put(R.id.choice_spinner, 7);
        sViewsWithIds.put(R.id.suggest_btn, 8);
        sViewsWithIds.put(R.id.ad_view, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentWhatToEatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slot 0 for the root plus the nine slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWhatToEatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since no variable is bound.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, which is how a later bind call on the
        // same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; setting it marks the one pending pass.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared under the lock. With no expressions to evaluate, clearing is the whole
        // effect, and it makes hasPendingBindings false again.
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
