/*
 * Declares the typed binding for the meal item layout. It exposes five named child views as final
 * fields and holds the current Meal for a subclass to bind. The constructor only stores the views
 * passed in; setMeal is left to the subclass. The static inflate and bind overloads without a
 * component use the library's default one. They forward to deprecated overloads that inflate or
 * bind R.layout.item_meal and cast the result.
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

public abstract class ItemMealBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.ixrivia.whattoeat.model.ui.Meal mMeal;
    /**
     * These final view fields are set once in the constructor and let callers reach the views
     * directly without looking them up.
     */
    @NonNull
    public final android.widget.TextView addRecipesTv;
    @NonNull
    public final android.widget.TextView dayTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mealRecipesRv;
    @NonNull
    public final android.widget.ImageButton recipeMoreBtn;
    @NonNull
    public final android.widget.TextView todayTv;
    /**
     * The views must arrive in this parameter order, which the subclass matches when it unpacks
     * its bindings array.
     */
    protected ItemMealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addRecipesTv
        , android.widget.TextView dayTv
        , androidx.recyclerview.widget.RecyclerView mealRecipesRv
        , android.widget.ImageButton recipeMoreBtn
        , android.widget.TextView todayTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addRecipesTv = addRecipesTv;
        this.dayTv = dayTv;
        this.mealRecipesRv = mealRecipesRv;
        this.recipeMoreBtn = recipeMoreBtn;
        this.todayTv = todayTv;
    }
    /**
     * A subclass stores the meal, marks it dirty and schedules a rebind; null is accepted.
     */
    public abstract void setMeal(@Nullable com.ixrivia.whattoeat.model.ui.Meal Meal);

    /**
     * Returns the last meal set, or null until one is.
     */
    @Nullable
    public com.ixrivia.whattoeat.model.ui.Meal getMeal() {
        return mMeal;
    }

    @NonNull
    public static ItemMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMealBinding)ViewDataBinding.inflateInternal(inflater, com.ixrivia.whattoeat.R.layout.item_meal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching the view.
        return (ItemMealBinding)ViewDataBinding.inflateInternal(inflater, com.ixrivia.whattoeat.R.layout.item_meal, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMealBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMealBinding)bind(bindingComponent, view, com.ixrivia.whattoeat.R.layout.item_meal);
    }
}
