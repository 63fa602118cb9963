/*
 * Binds a Recipe to the large card row, sending the title to a TextView and the image to
 * recipeImage at LARGE size, and also locates a plain view by id. setRecipe records dirty bit 0x1
 * and requests a rebind. invalidateAll records bit 0x2. executeBindings reads and clears the bits
 * under the lock, then pushes title and image through binding adapters whenever either bit was
 * set.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;

public class ItemExploreRecipesLargeBindingImpl extends ItemExploreRecipesLargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the plain view is looked up by id, and it goes to slot 3. The card, image and title
        // come from their binding tags.
        sViewsWithIds.put(R.id.view, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView titleTv;

    public ItemExploreRecipesLargeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the card, 1 the image, 2 the title and 3 the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExploreRecipesLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[2];
        this.titleTv.setTag(null);
        // The three tag-located views have their tags cleared. The id-located view keeps whatever
        // tag it has.
        this.recipeImage.setTag(null);
        setRootTag(root);
        // mDirtyFlags was all ones after field initialization; this sets it to 0x2 and schedules
        // the first pass.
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
        // Only id 11, the recipe variable, is handled; anything else returns false.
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
            // Set under the lock so a setRecipe that arrives during executeBindings leaves the bit
            // for the following pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id setVariable uses, then requests the rebind that will read the
        // new recipe.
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
            // Read-and-clear under the lock; the rest of the method uses only the local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recipeTitle = null;
        com.ixrivia.whattoeat.model.ui.Recipe recipe = mRecipe;
        com.ixrivia.whattoeat.model.ui.Image recipeImage = null;

        // Either bit triggers the update. For example, invalidateAll leaves 0x2, 0x2 & 0x3 is 2,
        // and both views are rewritten even if the recipe did not change.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null recipe sends null title and null image to the adapters.
                if (recipe != null) {
                    // read recipe.title
                    recipeTitle = recipe.getTitle();
                    // read recipe.image
                    recipeImage = recipe.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setItemText(this.titleTv, recipeTitle);
            // ImageSize.LARGE is passed on every pass for this row.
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
