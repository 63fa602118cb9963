/*
 * Draws one recipe tile inside a suggested meal. setRecipe keeps the Recipe, raises dirty bit 0x1
 * and schedules a rebind. executeBindings then sends the title to a private text view and the
 * image, at ImageSize.LARGE, to recipeImage through the BindingAdaptersKt helpers. Four views are
 * found in one mapBindings call at construction, and the superclass receives the image and the
 * more-button. Each method touching mDirtyFlags holds the instance lock.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;

public class ItemSuggestedMealRecipeBindingImpl extends ItemSuggestedMealRecipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is filled by looking up the more-button's id; no binding expression targets it.
        sViewsWithIds.put(R.id.recipe_more_btn, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Title text, reachable only inside this class.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSuggestedMealRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the card root, 1 the image, 2 the title and 3 the more-button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSuggestedMealRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recipeImage.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 alone, so with no recipe set the title and image
        // adapters receive null.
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
        // Nothing else is observed, so any set bit means work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 11 report false; a value for 11 that is not a Recipe throws on the cast.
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
        // Reading and zeroing together under the lock keeps a concurrent setRecipe from being
        // lost, because its bit survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recipeTitle = null;
        com.ixrivia.whattoeat.model.ui.Image recipeImage = null;
        com.ixrivia.whattoeat.model.ui.Recipe recipe = mRecipe;

        if ((dirtyFlags & 0x3L) != 0) {



                if (recipe != null) {
                    // read recipe.title
                    recipeTitle = recipe.getTitle();
                    // read recipe.image
                    recipeImage = recipe.getImage();
                }
        }
        // Both views refresh when bit 0x1 or 0x2 is set; for example, setRecipe before the first
        // pass runs leaves mask 0x2 | 0x1 = 0x3, which passes.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setItemText(this.mboundView2, recipeTitle);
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
