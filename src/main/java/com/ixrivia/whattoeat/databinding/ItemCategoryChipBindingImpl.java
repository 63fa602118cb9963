package com.ixrivia.whattoeat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.model.ui.Category;
import com.ixrivia.whattoeat.utils.BindingAdaptersKt;
import com.google.android.material.chip.Chip;

/**
 * Shows one Category on a single Chip: the name becomes the chip text and the id becomes the chip's
 * tag.
 */
public class ItemCategoryChipBindingImpl extends ItemCategoryChipBinding  {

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

    public ItemCategoryChipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The chip is the root and the only mapped view, so one slot is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCategoryChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Chip) bindings[0]
            );
        // Cleared here; executeBindings later replaces it with the category id.
        this.categoryChip.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the chip shows null text and tag 0 until a category is set.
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
                // Sets only 0x2; the 0x3 mask in executeBindings treats it the same as a changed
                // category.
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
        // 2 is the category variable id, the same id ItemExploreCategoryBindingImpl accepts; any
        // other id returns false.
        if (2 == variableId) {
            setCategory((Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock, so a concurrent setCategory marks the flags again instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String categoryName = null;
        long categoryId = 0;
        Category category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null category binds null text and tag 0L.
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                    // read category.id
                    categoryId = category.getId();
                }

                if ((dirtyFlags & 0x3L) != 0) {

                    BindingAdaptersKt.setItemText(this.categoryChip, categoryName);
                    // The long id is stored boxed as a Long.
                    this.categoryChip.setTag(categoryId);
                }
        }

    }
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
