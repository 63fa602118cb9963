/*
 * Binds a Recipe to a card row, sending its title to a TextView and its image to recipeImage at
 * LARGE size. setRecipe stores the value, sets dirty bit 0x1, notifies listeners and requests a
 * rebind. executeBindings later takes and clears the bits under the lock, reads the title and
 * image, and passes them to binding adapters. invalidateAll sets bit 0x2 to force the same pass.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemExploreRecipeBindingImpl extends ItemExploreRecipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so mapBindings finds all three views through their binding tags
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView titleTv;

    public ItemExploreRecipeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: index 0 is the card root, 1 is the image and 2 is the title, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExploreRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[2];
        this.titleTv.setTag(null);
        // Each bound view has its tag cleared once it has been located.
        this.recipeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; bit 0x2 alone still passes the
                // 0x3 check in executeBindings.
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
        // 11 is the id for the recipe variable here; other ids are rejected with false.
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
        // The bit is set under the same lock executeBindings uses to read and clear, so a change
        // made during a pass survives for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so property listeners see the recipe change.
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
        synchronized(this) {
            // Copies and clears in one step, then works on the local copy without holding the
            // lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recipeTitle = null;
        com.ixrivia.whattoeat.model.ui.Recipe recipe = mRecipe;
        com.ixrivia.whattoeat.model.ui.Image recipeImage = null;

        // 0x3 covers the recipe bit and the invalidate-all bit. After only setRecipe the flags are
        // 0x1, 0x1 & 0x3 is 1, and the views update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null recipe, both title and image stay null and are still passed to the
                // adapters below.
                if (recipe != null) {
                    // read recipe.title
                    recipeTitle = recipe.getTitle();
                    // read recipe.image
                    recipeImage = recipe.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setItemText(this.titleTv, recipeTitle);
            // The image adapter is always given ImageSize.LARGE for this row.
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
