/*
 * Declares the typed binding for the menu item layout, holding the current Menu and exposing the
 * more button as a final field. setMenu is abstract, so a subclass stores the menu and refreshes
 * the views. The factories without a component take the library default and forward to deprecated
 * overloads. Those overloads inflate or bind R.layout.item_menu and cast the result.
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

public abstract class ItemMenuBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.ixrivia.whattoeat.model.ui.Menu mMenu;
    @NonNull
    public final android.widget.ImageButton menuMoreBtn;
    /**
     * Stores the more button passed by the subclass; the local field count goes to
     * ViewDataBinding.
     */
    protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton menuMoreBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuMoreBtn = menuMoreBtn;
    }
    /**
     * A subclass stores the menu, marks it dirty and schedules a rebind; null is accepted.
     */
    public abstract void setMenu(@Nullable com.ixrivia.whattoeat.model.ui.Menu Menu);

    /**
     * Returns the last menu set, or null until one is.
     */
    @Nullable
    public com.ixrivia.whattoeat.model.ui.Menu getMenu() {
        return mMenu;
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMenuBinding)ViewDataBinding.inflateInternal(inflater, com.ixrivia.whattoeat.R.layout.item_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching the view.
        return (ItemMenuBinding)ViewDataBinding.inflateInternal(inflater, com.ixrivia.whattoeat.R.layout.item_menu, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for view against item_menu and casts it to this type.
        return (ItemMenuBinding)bind(bindingComponent, view, com.ixrivia.whattoeat.R.layout.item_menu);
    }
}
