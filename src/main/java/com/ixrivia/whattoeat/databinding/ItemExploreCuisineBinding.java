/*
 * Declares the binding for a cuisine card: it exposes the image view, holds the bound Cuisine, and
 * leaves setCuisine to a subclass. Its static factories all resolve the item_explore_cuisine
 * layout, either inflating it or wrapping a view built from it, and cast the result to this type.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;
import com.ixrivia.whattoeat.model.ui.Cuisine;

public abstract class ItemExploreCuisineBinding extends ViewDataBinding {
    /**
     * Only the image is public; the cuisine name label stays inside the subclass.
     */
    @NonNull
    public final ImageView recipeImage;

    /**
     * Written by the subclass's setCuisine, which also notifies observers.
     */
    @Bindable
    protected Cuisine mCuisine;

    protected ItemExploreCuisineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView recipeImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recipeImage = recipeImage;
    }
    public abstract void setCuisine(@Nullable Cuisine Cuisine);
    @Nullable
    public Cuisine getCuisine() {
        // Null before the first setCuisine call.
        return mCuisine;
    }
    @NonNull
    public static ItemExploreCuisineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExploreCuisineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated card to root right away.
        return (ItemExploreCuisineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_explore_cuisine, root, attachToRoot, component);
    }
    @NonNull
    public static ItemExploreCuisineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExploreCuisineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemExploreCuisineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_explore_cuisine, null, false, component);
    }
    @NonNull
    public static ItemExploreCuisineBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_explore_cuisine.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExploreCuisineBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemExploreCuisineBinding)bind(component, view, R.layout.item_explore_cuisine);
    }
}
