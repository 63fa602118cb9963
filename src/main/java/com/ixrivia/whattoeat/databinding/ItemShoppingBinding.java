/*
 * Declares the typed handle for the item_shopping layout. It exposes the ingredient name text and
 * the remove button as final fields and holds the bindable cartItem that a subclass renders. Its
 * static factories either inflate the layout or wrap a view that is already inflated. Each factory
 * without a component argument adds DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin, which calls ViewDataBinding with R.layout.item_shopping.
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

import com.ixrivia.whattoeat.R;
import com.ixrivia.whattoeat.model.ui.CartItem;

public abstract class ItemShoppingBinding extends ViewDataBinding {
    @NonNull
    public final TextView ingredientNameTv;

    @NonNull
    public final ImageButton ingredientRemoveBtn;

    /**
     * Set through setCartItem in the subclass; getCartItem returns it unchanged, and it is null
     * until set.
     */
    @Bindable
    protected CartItem mCartItem;

    /**
     * The two views arrive already located and are stored as they are.
     */
    protected ItemShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView ingredientNameTv, @NonNull ImageButton ingredientRemoveBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ingredientNameTv = ingredientNameTv;
        this.ingredientRemoveBtn = ingredientRemoveBtn;
    }

    public abstract void setCartItem(@Nullable CartItem cartItem);

    @Nullable
    public CartItem getCartItem() {
        return mCartItem;
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShoppingBinding>inflateInternal(inflater, R.layout.item_shopping, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the row comes back detached and without parent layout parameters.
        return ViewDataBinding.<ItemShoppingBinding>inflateInternal(inflater, R.layout.item_shopping, null, false, component);
    }

    public static ItemShoppingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShoppingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_shopping.
        return (ItemShoppingBinding)bind(component, view, R.layout.item_shopping);
    }
}
