/*
 * Keeps a Material Chip in step with an Ingredient. setIngredient stores the model, sets bit 0x1
 * in mDirtyFlags and requests a rebind, and invalidateAll sets 0x2. executeBindings then takes and
 * clears the bits under the object's lock, and writes the name into the chip's text and the id
 * into its tag. mDirtyFlags starts at -1L, and the constructor's invalidateAll narrows it to 0x2
 * so that the first pass always runs.
 */
package com.ixrivia.whattoeat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.model.ui.Ingredient;
import com.ixrivia.whattoeat.utils.BindingAdaptersKt;
import com.google.android.material.chip.Chip;

public class ItemChipBindingImpl extends ItemChipBinding  {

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

    public ItemChipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Chip) bindings[0]
            );
        // Clears the tag mapBindings used to find the chip, so the tag can later hold the
        // ingredient id.
        this.ingredientChip.setTag(null);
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
        // Any other id returns false and leaves mIngredient unchanged.
        if (5 == variableId) {
            setIngredient((Ingredient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIngredient(@Nullable Ingredient Ingredient) {
        this.mIngredient = Ingredient;
        synchronized(this) {
            // OR keeps a pending 0x2: 0x2 | 0x1 gives 0x3, and one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setter that runs afterwards
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ingredientName = null;
        long ingredientId = 0;
        Ingredient ingredient = mIngredient;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null ingredient leaves the name null and the id 0, so the chip is still
                // overwritten.
                if (ingredient != null) {
                    // read ingredient.id
                    ingredientId = ingredient.getId();
                    // read ingredient.name
                    ingredientName = ingredient.getName();
                }

                if ((dirtyFlags & 0x3L) != 0) {

                    BindingAdaptersKt.setItemText(this.ingredientChip, ingredientName);
                    // The id is boxed into a Long tag, which is 0L when no ingredient is set.
                    this.ingredientChip.setTag(ingredientId);
                }
        }

    }
    /* flag mapping
        flag 0 (0x1L): ingredient
        flag 1 (0x2L): null
    flag mapping end*/
}
