/*
 * Concrete binding for the ingredients layout, which has no variables or expressions. The public
 * constructor has mapBindings fill a twelve-slot array: the root coordinator at 0 and eleven
 * id-mapped views at 1 to 11. The private constructor casts the slots in the superclass's
 * parameter order. After that, the class only keeps track of mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrivia.whattoeat.R;

public class FragmentIngredientsBindingImpl extends FragmentIngredientsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow the order of the views in the layout, while the constructor casts
        // them in parameter order; for example, ad_view at 3 is the first argument passed up.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.ingredients_toolbar, 2);
        sViewsWithIds.put(R.id.ad_view, 3);
        sViewsWithIds.put(R.id.ingredient_auto_tv, 4);
        sViewsWithIds.put(R.id.ingredients_tv, 5);
        sViewsWithIds.put(R.id.selected_chips_group, 6);
        sViewsWithIds.put(R.id.show_recipes_btn, 7);
        sViewsWithIds.put(R.id.ingredients_card, 8);
        sViewsWithIds.put(R.id.ingredients_chips_rv, 9);
        sViewsWithIds.put(R.id.ingredients_chips_group, 10);
        sViewsWithIds.put(R.id.loading_view, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * Every bit is set until invalidateAll in the constructor leaves only 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentIngredientsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the root at slot 0 plus the eleven mapped views at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentIngredientsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10 and 6 are both ChipGroups, going to ingredientsChipsGroup and
        // selectedChipsGroup in that order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Only the root has its tag cleared, and setRootTag then records this binding on the root
        // view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it means a rebind is pending.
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
        // No variable exists for this layout, so the value passed in is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole bind.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
