/*
 * Provides the typed handle for the item_suggested_meal_recipe layout. The recipe image and
 * more-button are public final fields, and a bindable Recipe holds the data the subclass draws.
 * Static factories inflate the layout or wrap an existing view. Factories lacking a component
 * argument fill in DataBindingUtil.getDefaultComponent() and defer to deprecated overloads, which
 * hand R.layout.item_suggested_meal_recipe to ViewDataBinding.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;
import com.ixrivia.whattoeat.model.ui.Recipe;

public abstract class ItemSuggestedMealRecipeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView recipeImage;

    @NonNull
    public final ImageButton recipeMoreBtn;

    /**
     * Assigned by the subclass in setRecipe; getRecipe returns it, and it is null before any call.
     */
    @Bindable
    protected Recipe mRecipe;

    /**
     * The two views arrive already located; the title text is not exposed by this class.
     */
    protected ItemSuggestedMealRecipeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, @NonNull ImageView recipeImage, @NonNull ImageButton recipeMoreBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recipeImage = recipeImage;
        this.recipeMoreBtn = recipeMoreBtn;
    }

    public abstract void setRecipe(@Nullable Recipe recipe);

    @Nullable
    public Recipe getRecipe() {
        return mRecipe;
    }

    /**
     * Passing true for attachToRoot adds the card to root; false keeps it detached and uses root
     * for layout parameters only.
     */
    @NonNull
    public static ItemSuggestedMealRecipeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSuggestedMealRecipeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSuggestedMealRecipeBinding>inflateInternal(inflater, R.layout.item_suggested_meal_recipe, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSuggestedMealRecipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSuggestedMealRecipeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned card is detached.
        return ViewDataBinding.<ItemSuggestedMealRecipeBinding>inflateInternal(inflater, R.layout.item_suggested_meal_recipe, null, false, component);
    }

    public static ItemSuggestedMealRecipeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSuggestedMealRecipeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Expects view to come from item_suggested_meal_recipe, as the cast to this type assumes.
        return (ItemSuggestedMealRecipeBinding)bind(component, view, R.layout.item_suggested_meal_recipe);
    }
}
