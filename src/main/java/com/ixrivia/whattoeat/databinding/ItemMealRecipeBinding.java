/*
 * Declares the typed binding for the meal recipe item layout. It exposes the recipe ImageView and
 * the more button as final fields and holds the current Recipe for a subclass to bind; setRecipe
 * is left to that subclass. The inflate and bind overloads without a component fetch the library's
 * default one. They forward to deprecated overloads, which inflate or bind
 * R.layout.item_meal_recipe and cast to this type.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMealRecipeBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.ixrivia.whattoeat.model.ui.Recipe mRecipe;
    @NonNull
    public final android.widget.ImageView recipeImage;
    @NonNull
    public final android.widget.ImageButton recipeMoreBtn;
    /**
     * Stores the views the subclass passes, image first and button second.
     */
    protected ItemMealRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView recipeImage
        , android.widget.ImageButton recipeMoreBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recipeImage = recipeImage;
        this.recipeMoreBtn = recipeMoreBtn;
    }
    /**
     * A subclass stores the recipe, marks it dirty and schedules a rebind; null is accepted.
     */
    public abstract void setRecipe(@Nullable com.ixrivia.whattoeat.model.ui.Recipe Recipe);

    /**
     * Returns the last recipe set, or null until one is.
     */
    @Nullable
    public com.ixrivia.whattoeat.model.ui.Recipe getRecipe() {
        return mRecipe;
    }

    @NonNull
    public static ItemMealRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMealRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMealRecipeBinding)ViewDataBinding.inflateInternal(inflater, com.ixrivia.whattoeat.R.layout.item_meal_recipe, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMealRecipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMealRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and false, so nothing is attached.
        return (ItemMealRecipeBinding)ViewDataBinding.inflateInternal(inflater, com.ixrivia.whattoeat.R.layout.item_meal_recipe, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMealRecipeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMealRecipeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMealRecipeBinding)bind(bindingComponent, view, com.ixrivia.whattoeat.R.layout.item_meal_recipe);
    }
}
