/*
 * Declares the binding for the cuisine chip layout, holding the Chip view and the bound Cuisine
 * while leaving setCuisine to a subclass. Each static factory ends in
 * ViewDataBinding.inflateInternal or bind with item_cuisine_chip and casts the result to this
 * type.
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

import com.ixrivia.whattoeat.R;
import com.ixrivia.whattoeat.model.ui.Cuisine;
import com.google.android.material.chip.Chip;

public abstract class ItemCuisineChipBinding extends ViewDataBinding {
    @NonNull
    public final Chip cuisineChip;

    /**
     * Assigned by the subclass's setCuisine, which also notifies property observers.
     */
    @Bindable
    protected Cuisine mCuisine;

    protected ItemCuisineChipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Chip cuisineChip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cuisineChip = cuisineChip;
    }
    public abstract void setCuisine(@Nullable Cuisine Cuisine);
    @Nullable
    public Cuisine getCuisine() {
        // Null until setCuisine has been called.
        return mCuisine;
    }
    @NonNull
    public static ItemCuisineChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCuisineChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCuisineChipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cuisine_chip, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCuisineChipBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false for attaching, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCuisineChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCuisineChipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cuisine_chip, null, false, component);
    }
    @NonNull
    public static ItemCuisineChipBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_cuisine_chip instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCuisineChipBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCuisineChipBinding)bind(component, view, R.layout.item_cuisine_chip);
    }
}
