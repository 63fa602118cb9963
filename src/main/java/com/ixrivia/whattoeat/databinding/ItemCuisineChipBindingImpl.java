/*
 * Binds a Cuisine to a Material Chip by showing its name and storing its id in the chip's tag.
 * Changes are recorded as bits in mDirtyFlags, 0x1 for a new cuisine and 0x2 for a full
 * invalidate, and executeBindings consumes them on the next rebind. The constructor calls
 * invalidateAll, so a pass is owed from the moment the object exists.
 */
package com.ixrivia.whattoeat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.model.ui.Cuisine;
import com.ixrivia.whattoeat.utils.BindingAdaptersKt;
import com.google.android.material.chip.Chip;

public class ItemCuisineChipBindingImpl extends ItemCuisineChipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemCuisineChipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the layout holds only the chip, which is found by its binding
        // tag since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCuisineChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Chip) bindings[0]
            );
        // The tag is cleared here because executeBindings reuses it for the cuisine id.
        this.cuisineChip.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any 0x1 it replaces is still covered, because
                // executeBindings tests both bits with 0x3.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids fall through to false without touching mCuisine.
        if (3 == variableId) {
            setCuisine((Cuisine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCuisine(@Nullable Cuisine Cuisine) {
        this.mCuisine = Cuisine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the change for observers of the bound property, separate from scheduling the
        // rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cuisineName = null;
        long cuisineId = 0;
        Cuisine cuisine = mCuisine;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no cuisine the chip gets null text and a 0L tag.
                if (cuisine != null) {
                    // read cuisine.name
                    cuisineName = cuisine.getName();
                    // read cuisine.id
                    cuisineId = cuisine.getId();
                }

                if ((dirtyFlags & 0x3L) != 0) {

                    BindingAdaptersKt.setItemText(this.cuisineChip, cuisineName);
                    this.cuisineChip.setTag(cuisineId);
                }
        }

    }
    /* flag mapping
        flag 0 (0x1L): cuisine
        flag 1 (0x2L): null
    flag mapping end*/
}
