/*
 * Binds one Recipe to a suggested-recipe list item. The constructor maps the inflated view tree
 * into an eight-slot array, passes the typed views to the parent binding and queues a full rebind.
 * setRecipe only stores the value, raises a dirty bit and requests a rebind. The real work happens
 * later in executeBindings: it takes and clears the flags under the object's lock and, if the
 * recipe bit or the full-refresh bit is set, reads the recipe's prep time, yield, title and image
 * and pushes them through the binding adapters. Only the recipe variable is accepted, and no
 * observable fields are tracked.
 */
package com.ixrivia.whattoeat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;

public class ItemSuggestedRecipeBindingImpl extends ItemSuggestedRecipeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 5, 6 and 7 in the
        // bindings array. Slots 0 to 4 hold the root and the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recipe_suggested_card, 5);
        sViewsWithIds.put(R.id.right_overlay, 6);
        sViewsWithIds.put(R.id.left_overlay, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ItemSuggestedRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, which is the highest slot index (7) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSuggestedRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match the real view type at
        // its slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // After mapping, the tags of the bound views are reset to null, so the tags no longer hold
        // the markers that were used to find them.
        this.prepTimeTv.setTag(null);
        this.recipeImage.setTag(null);
        this.recipeTitleTv.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.servingTv.setTag(null);
        // Links this binding to its root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Starts with a full rebind pending. The first pass then runs even before setRecipe is
        // called, and the adapters get null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so this bit
                // alone refreshes every bound view.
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
        // 11 is the id of the recipe variable. Any other id changes nothing and returns false.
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
            // The OR keeps any pending full refresh. For example, right after construction the
            // flags become 0x2 | 0x1 = 0x3, and the next pass still refreshes everything once.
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
        // The flags are copied and cleared inside the lock. A setter that runs during binding then
        // sets a fresh bit and causes another pass, instead of its change being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recipeYield = null;
        java.lang.String recipeTitle = null;
        java.lang.String recipePrepTime = null;
        com.ixrivia.whattoeat.model.ui.Image recipeImage = null;
        com.ixrivia.whattoeat.model.ui.Recipe recipe = mRecipe;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null recipe leaves all four values null, and the adapters receive those nulls.
                if (recipe != null) {
                    // read recipe.prepTime
                    recipePrepTime = recipe.getPrepTime();
                    // read recipe.yield
                    recipeYield = recipe.getYield();
                    // read recipe.title
                    recipeTitle = recipe.getTitle();
                    // read recipe.image
                    recipeImage = recipe.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Prep time and servings get both visibility and text from the same string. The image
            // is always requested at LARGE size.
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.isVisible(this.prepTimeTv, recipePrepTime);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setItemText(this.prepTimeTv, recipePrepTime);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setImage(this.recipeImage, recipeImage, com.ixrivia.whattoeat.model.uitls.ImageSize.LARGE);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setItemText(this.recipeTitleTv, recipeTitle);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.isVisible(this.servingTv, recipeYield);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setItemText(this.servingTv, recipeYield);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipe
        flag 1 (0x2L): null
    flag mapping end*/
}
