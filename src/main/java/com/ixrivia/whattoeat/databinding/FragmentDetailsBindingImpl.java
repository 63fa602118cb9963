/*
 * Binds the recipe-details layout to one RecipeDetails value. The public constructor has
 * mapBindings collect 16 views into an array. Index 0 is the root, indices 1 to 6 are the views
 * that carry expressions, and indices 7 to 15 are id-only views listed in sViewsWithIds; the
 * private constructor hands them all to the superclass. setRecipe, or setVariable with the
 * matching id, stores the recipe, sets a dirty bit and schedules a rebind. executeBindings then
 * reads the recipe's fields and pushes them into six views through BindingAdaptersKt. mDirtyFlags
 * is the state these methods share, and it is read and written under the instance lock.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrivia.whattoeat.R;

public class FragmentDetailsBindingImpl extends FragmentDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.recipe_toolbar, 8);
        sViewsWithIds.put(R.id.details_card, 9);
        sViewsWithIds.put(R.id.category_chip_group, 10);
        sViewsWithIds.put(R.id.ingredients_title_tv, 11);
        sViewsWithIds.put(R.id.ingredients_rv, 12);
        sViewsWithIds.put(R.id.instructions_title_tv, 13);
        sViewsWithIds.put(R.id.instructions_rv, 14);
        sViewsWithIds.put(R.id.loading_view, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, one slot for each index from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            );
        // Only the views with bound expressions and the root have their tags cleared after lookup;
        // views found by id alone keep theirs.
        this.caloriesTv.setTag(null);
        this.descriptionTv.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.prepTimeTv.setTag(null);
        this.recipeImage.setTag(null);
        this.servingTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the six views are set even before any recipe is supplied,
        // and then with null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag, separate from 0x1 for the recipe; executeBindings
                // tests both at once with the mask 0x3.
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
        // Only this id is recognised; any other id returns false, so the caller learns that the
        // variable was not applied.
        if (11 == variableId) {
            setRecipe((com.ixrivia.whattoeat.model.ui.RecipeDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecipe(@Nullable com.ixrivia.whattoeat.model.ui.RecipeDetails Recipe) {
        this.mRecipe = Recipe;
        synchronized(this) {
            // OR keeps a pending full rebind in place: for example 0x2 becomes 0x3, and both are
            // still served by one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // The views change only later, when executeBindings runs.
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
            // Taking and resetting the flags together under the lock means a setRecipe arriving
            // during a bind sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recipeYield = null;
        com.ixrivia.whattoeat.model.ui.Image recipeImage = null;
        java.lang.String recipeCalories = null;
        java.lang.String recipePrepTime = null;
        java.lang.String recipeDescription = null;
        // Read once into a local, so all six values come from the same recipe even if setRecipe
        // runs meanwhile.
        com.ixrivia.whattoeat.model.ui.RecipeDetails recipe = mRecipe;
        java.lang.String recipeTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null recipe every value stays null, and the adapters below receive nulls.
                if (recipe != null) {
                    // read recipe.yield
                    recipeYield = recipe.getYield();
                    // read recipe.image
                    recipeImage = recipe.getImage();
                    // read recipe.calories
                    recipeCalories = recipe.getCalories();
                    // read recipe.prepTime
                    recipePrepTime = recipe.getPrepTime();
                    // read recipe.description
                    recipeDescription = recipe.getDescription();
                    // read recipe.title
                    recipeTitle = recipe.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each text view gets both its text and its visibility from the same value, except
            // titleTv, which only gets text; the image is requested at ImageSize.LARGE.
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setItemText(this.caloriesTv, recipeCalories);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.isVisible(this.caloriesTv, recipeCalories);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setItemText(this.descriptionTv, recipeDescription);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.isVisible(this.descriptionTv, recipeDescription);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setItemText(this.prepTimeTv, recipePrepTime);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.isVisible(this.prepTimeTv, recipePrepTime);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setImage(this.recipeImage, recipeImage, com.ixrivia.whattoeat.model.uitls.ImageSize.LARGE);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.isVisible(this.servingTv, recipeYield);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setItemText(this.servingTv, recipeYield);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setItemText(this.titleTv, recipeTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): recipe
        flag 1 (0x2L): null
    flag mapping end*/
}
