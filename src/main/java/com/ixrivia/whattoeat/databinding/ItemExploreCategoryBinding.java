/*
 * Declares the binding for a category card. Only the image view is public, and the bound Category
 * is held in mCategory while setCategory is left to a subclass. Static factories inflate
 * item_explore_category, with or without a parent, or wrap an existing view, then cast to this
 * type.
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
import com.ixrivia.whattoeat.model.ui.Category;

public abstract class ItemExploreCategoryBinding extends ViewDataBinding {
    /**
     * The card's name label is not exposed; the subclass keeps it privately.
     */
    @NonNull
    public final ImageView recipeImage;

    /**
     * Set through the subclass's setCategory, which notifies observers of the change.
     */
    @Bindable
    protected Category mCategory;

    protected ItemExploreCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView recipeImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recipeImage = recipeImage;
    }
    public abstract void setCategory(@Nullable Category Category);
    @Nullable
    public Category getCategory() {
        // Null until setCategory is called.
        return mCategory;
    }
    @NonNull
    public static ItemExploreCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExploreCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the row is added to root as it is inflated.
        return (ItemExploreCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_explore_category, root, attachToRoot, component);
    }
    @NonNull
    public static ItemExploreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExploreCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemExploreCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_explore_category, null, false, component);
    }
    @NonNull
    public static ItemExploreCategoryBinding bind(@NonNull View view) {
        // Reuses a view already inflated from item_explore_category.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExploreCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemExploreCategoryBinding)bind(component, view, R.layout.item_explore_category);
    }
}
