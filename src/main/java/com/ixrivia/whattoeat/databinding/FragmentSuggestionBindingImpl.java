/*
 * Fills the eight view fields of FragmentSuggestionBinding from the portrait fragment_suggestion
 * tree and tracks one dirty bit for the binding library. mapBindings walks the tree once into a
 * nine-slot array, with the CoordinatorLayout root at 0 and the ids in sViewsWithIds at 1 to 8.
 * The private constructor casts each slot into the superclass in field order, clears the root's
 * tag and records this binding on it. invalidateAll then schedules a rebind, and executeBindings
 * only resets the flag, since nothing is bound.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrivia.whattoeat.R;

/**
 * Binds the portrait fragment_suggestion.xml. No variables, so there is nothing to bind.
 */
public class FragmentSuggestionBindingImpl extends FragmentSuggestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot; for example refresh_button is 5, dislike_button 6, like_button 7 and
     * favorite_button 8. All four are MaterialButtons, so only these numbers keep each field on
     * its own button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.suggested_recipe_toolbar, 1);
        sViewsWithIds.put(R.id.card_stack_view, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.loading_view, 4);
        sViewsWithIds.put(R.id.refresh_button, 5);
        sViewsWithIds.put(R.id.dislike_button, 6);
        sViewsWithIds.put(R.id.like_button, 7);
        sViewsWithIds.put(R.id.favorite_button, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Buttons are passed by slot in field order: 6 (dislike), 8 (favorite), 7 (like), then 5
        // (refresh) after the loading view at 4.
        super(bindingComponent, root, 0
            , (com.yuyakaido.android.cardstackview.CardStackView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the root; the cast fails if the XML root is not a CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be found from that view.
        setRootTag(root);
        // Called after every assignment so the rebind it schedules sees all fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to 0x1; both read as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked like the writers, so a flag set on another thread is visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; every id yields true and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind is ever requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears in one locked step, so an invalidate racing this pass is not lost.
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
