/*
 * Binds a Recipe and its list position to the today-recipe item. The constructor maps eight view
 * slots, hands them to the parent and queues a full rebind. Each setter raises its own dirty bit
 * and requests a rebind. executeBindings takes and clears the flags under the lock. When the
 * recipe bit or the full-refresh bit is set, it refreshes the recipe texts, visibility and image.
 * When the position bit or the full-refresh bit is set, it refreshes the position label. Only
 * variable ids 10 and 11 are accepted.
 */
package com.ixrivia.whattoeat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;

public class ItemTodayRecipeBindingImpl extends ItemTodayRecipeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the plain view with no expressions gets a fixed slot, which is 7. The root CardView
        // sits in slot 0.
        sViewsWithIds.put(R.id.view, 7);
    }

    public ItemTodayRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTodayRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so the root CardView also serves as recipeSuggestedCard. The
        // order of the casts must follow the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.caloriesTv.setTag(null);
        this.prepTimeTv.setTag(null);
        this.recipeImage.setTag(null);
        this.recipePositionTv.setTag(null);
        this.recipeSuggestedCard.setTag(null);
        this.recipeTitleTv.setTag(null);
        this.servingTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It appears in both masks, 0x6 and 0x5, so every
                // view block runs on the next pass.
                mDirtyFlags = 0x4L;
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
        // 10 is the position variable and 11 is the recipe variable. Any other id returns false
        // and changes nothing.
        if (10 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setRecipe((com.ixrivia.whattoeat.model.ui.Recipe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // This sets only bit 0x1. If it is the only pending change, 0x1 & 0x6 = 0, so the
            // recipe views are skipped and only the position label (mask 0x5) is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setRecipe(@Nullable com.ixrivia.whattoeat.model.ui.Recipe Recipe) {
        this.mRecipe = Recipe;
        synchronized(this) {
            // This sets bit 0x2. If it is the only pending change, 0x2 & 0x6 = 0x2 runs the recipe
            // block, while 0x2 & 0x5 = 0 leaves the position label alone.
            mDirtyFlags |= 0x2L;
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
        // The flags are taken and cleared inside the lock, so a setter that runs mid-pass raises a
        // new bit and causes another pass rather than losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The position is read every time, but it is used only when the 0x5 mask matches. The
        // recipe fields are read only when the recipe block will run.
        java.lang.Integer position = mPosition;
        java.lang.String recipeYield = null;
        java.lang.String recipeCalories = null;
        java.lang.String recipeTitle = null;
        java.lang.String recipePrepTime = null;
        com.ixrivia.whattoeat.model.ui.Image recipeImage = null;
        com.ixrivia.whattoeat.model.ui.Recipe recipe = mRecipe;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null recipe leaves every value null, and the adapters receive nulls for text,
                // visibility and image.
                if (recipe != null) {
                    // read recipe.calories
                    recipeCalories = recipe.getCalories();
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
        if ((dirtyFlags & 0x6L) != 0) {

            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setItemText(this.caloriesTv, recipeCalories);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setItemText(this.prepTimeTv, recipePrepTime);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.isVisible(this.prepTimeTv, recipePrepTime);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setImage(this.recipeImage, recipeImage, com.ixrivia.whattoeat.model.uitls.ImageSize.LARGE);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setItemText(this.recipeTitleTv, recipeTitle);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setItemText(this.servingTv, recipeYield);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.isVisible(this.servingTv, recipeYield);
        }
        // The position label depends only on the position and full-refresh bits. A null position
        // is passed to setRecipeNumberText unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setRecipeNumberText(this.recipePositionTv, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): recipe
        flag 2 (0x4L): null
    flag mapping end*/
}
