/*
 * Binds a Recipe to a card with an image, a title TextView and a more button. The constructor maps
 * four views, clears the tags of the three bound ones and invalidates all, so one pass runs before
 * any recipe is set. setRecipe stores the value, sets dirty bit 0x1, notifies property id 11 and
 * schedules a rebind. executeBindings snapshots and clears the flags under the lock, then writes
 * the title and a LARGE image when bit 0x1 or 0x2 was set.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;

public class ItemMealRecipeBindingImpl extends ItemMealRecipeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The more button has no binding expression, so it is found by id at index 3.
        sViewsWithIds.put(R.id.recipe_more_btn, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = -1L;

    public ItemMealRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index order: 0 card, 1 image, 2 title, 3 more button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMealRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The more button's tag is not cleared here, unlike the three views that take bound
        // values.
        this.recipeImage.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the recipe variable
        if (11 == variableId) {
            setRecipe((com.ixrivia.whattoeat.model.ui.Recipe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecipe(@Nullable com.ixrivia.whattoeat.model.ui.Recipe Recipe) {
        this.mRecipe = Recipe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String recipeTitle = null;
        // This local shares its name with the recipeImage view field, so the view is reached as
        // this.recipeImage below.
        com.ixrivia.whattoeat.model.ui.Image recipeImage = null;

        synchronized(this) {
            // Read all dirty flags & reset them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // Object references
        com.ixrivia.whattoeat.model.ui.Recipe recipe = mRecipe;

        // A null recipe leaves both title and image null, and those nulls are still passed to the
        // adapters.
        if ((dirtyFlags & 0x3L) != 0) {
            if (recipe != null) {
                // read recipe.title
                recipeTitle = recipe.getTitle();
                // read recipe.image
                recipeImage = recipe.getImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setItemText(this.mboundView2, recipeTitle);
            // LARGE is used here, whereas the instruction card asks for MEDIUM.
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setImage(this.recipeImage, recipeImage, com.ixrivia.whattoeat.model.uitls.ImageSize.LARGE);
        }
    }
}
