/*
 * Binds one ingredient category object to a row made of a LinearLayout, a category-name TextView
 * and a RecyclerView. The constructor maps the views from the inflated root, then invalidates
 * everything so the first executeBindings pass writes the name. After that, setIngredientCategory
 * sets a dirty bit and asks for another pass. Dirty state lives in mDirtyFlags under the instance
 * lock: bit 0x1 means the variable changed and 0x2 means a full rebind. executeBindings takes and
 * clears both, and rewrites the name if either was set.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;

public class ItemIngredientCategoryBindingImpl extends ItemIngredientCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The RecyclerView has an id but no binding expression, so it is found by id and placed at
        // index 2 of the bindings array.
        sViewsWithIds.put(R.id.ingredient_recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces it with 0x2
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemIngredientCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 3 views: index 0 the root layout, 1 the category TextView, 2 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIngredientCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.categoryTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass run even if no category is ever set, so the TextView is written
        // with a null name.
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
            // True from any invalidation or set until the next executeBindings, which zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the ingredientCategory variable
        if (6 == variableId) {
            setIngredientCategory((com.ixrivia.whattoeat.model.ui.RecipeIngredientCategory) variable);
        }
        else {
            // Any other id is not declared in this layout, so false tells the caller nothing was
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIngredientCategory(@Nullable com.ixrivia.whattoeat.model.ui.RecipeIngredientCategory IngredientCategory) {
        this.mIngredientCategory = IngredientCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String ingredientCategoryName = null;

        synchronized(this) {
            // Read all dirty flags & reset them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // Object references
        com.ixrivia.whattoeat.model.ui.RecipeIngredientCategory ingredientCategory = mIngredientCategory;

        // Mask 0x3 covers both bits. For example, after only setIngredientCategory the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the name is read again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ingredientCategory != null) {
                // read ingredientCategory.name
                ingredientCategoryName = ingredientCategory.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null category leaves the name null, and that null is passed to setItemText
            // unchanged.
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setItemText(this.categoryTv, ingredientCategoryName);
        }
    }
}
