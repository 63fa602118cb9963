/*
 * Binds a menu Recipe into a card layout whose four views are found by mapBindings. setRecipe
 * stores the recipe, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings reads and clears those bits under the instance lock, then sends the title and
 * image through the shared binding adapters. The more button is only looked up by its id and never
 * receives a bound value.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;

/**
 * Binds one Recipe of a menu into a card. The title goes to the text view in slot 2 and the image to
 * recipeImage at LARGE size. The more button has no bound value.
 */
public class ItemMenuRecipeBindingImpl extends ItemMenuRecipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The more button has an id but no bound expression, so this table is how mapBindings
        // places it in slot 3, which the constructor passes to the superclass as the ImageButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recipe_more_btn, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMenuRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the card at 0, the image at 1, the title at 2 and the more button
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMenuRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each bound view's tag is cleared once mapBindings has found its view; nothing sets these
        // tags again.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recipeImage.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the title and image are bound with a null recipe until
        // setRecipe is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2; the 0x3 mask in executeBindings treats it the same as a changed
                // recipe.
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
            // Any other id returns false and leaves mRecipe unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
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
        // Reading and clearing under the lock means a concurrent setRecipe marks the flags again
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recipeTitle = null;
        com.ixrivia.whattoeat.model.ui.Image recipeImage = null;
        com.ixrivia.whattoeat.model.ui.Recipe recipe = mRecipe;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null recipe passes a null title and a null image to the adapters.
                if (recipe != null) {
                    // read recipe.title
                    recipeTitle = recipe.getTitle();
                    // read recipe.image
                    recipeImage = recipe.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setItemText(this.mboundView2, recipeTitle);
            // The local recipeImage holds the model image; this.recipeImage is the ImageView it is
            // drawn into.
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setImage(this.recipeImage, recipeImage, com.ixrivia.whattoeat.model.uitls.ImageSize.LARGE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipe
        flag 1 (0x2L): null
    flag mapping end*/
}
