/*
 * Defines the typed handle for the item_suggested_meal layout. It exposes five views as final
 * fields and keeps a bindable Meal for the subclass to render. Static inflate and bind factories
 * produce instances. The non-deprecated factories only add DataBindingUtil.getDefaultComponent()
 * and pass through to the deprecated overloads, which call ViewDataBinding with
 * R.layout.item_suggested_meal.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivia.whattoeat.R;
import com.ixrivia.whattoeat.model.ui.Meal;

public abstract class ItemSuggestedMealBinding extends ViewDataBinding {
    @NonNull
    public final TextView addRecipesTv;

    @NonNull
    public final TextView dayTv;

    @NonNull
    public final RecyclerView mealRecipesRv;

    @NonNull
    public final ImageButton recipeMoreBtn;

    @NonNull
    public final TextView todayTv;

    /**
     * Null until setMeal runs in the subclass; getMeal hands back this reference.
     */
    @Bindable
    protected Meal mMeal;

    /**
     * Parameters follow field-name order, not layout order; ItemSuggestedMealBindingImpl passes
     * its slots 4, 2, 3, 5 and 1 here.
     */
    protected ItemSuggestedMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView addRecipesTv, @NonNull TextView dayTv, @NonNull RecyclerView mealRecipesRv,
        @NonNull ImageButton recipeMoreBtn, @NonNull TextView todayTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addRecipesTv = addRecipesTv;
        this.dayTv = dayTv;
        this.mealRecipesRv = mealRecipesRv;
        this.recipeMoreBtn = recipeMoreBtn;
        this.todayTv = todayTv;
    }

    public abstract void setMeal(@Nullable Meal meal);

    @Nullable
    public Meal getMeal() {
        return mMeal;
    }

    /**
     * attachToRoot true adds the inflated card to root at once; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static ItemSuggestedMealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSuggestedMealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSuggestedMealBinding>inflateInternal(inflater, R.layout.item_suggested_meal, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSuggestedMealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSuggestedMealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent: root is null and attachToRoot false, so the card comes back
        // detached.
        return ViewDataBinding.<ItemSuggestedMealBinding>inflateInternal(inflater, R.layout.item_suggested_meal, null, false, component);
    }

    public static ItemSuggestedMealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSuggestedMealBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast expects one built from
        // item_suggested_meal.
        return (ItemSuggestedMealBinding)bind(component, view, R.layout.item_suggested_meal);
    }
}
