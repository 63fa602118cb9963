/*
 * Declares the binding for an explore row: a name label, a RecyclerView for recipes, a more
 * button, and the bound Explore. The subclass writes only the name from data; the list and button
 * are exposed for the caller to set up. Static factories inflate item_explore or bind an existing
 * view, then cast to this type.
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
import com.ixrivia.whattoeat.model.ui.Explore;

public abstract class ItemExploreBinding extends ViewDataBinding {
    @NonNull
    public final TextView exploreName;
    /**
     * Not touched by executeBindings; any adapter must be set by code using the binding.
     */
    @NonNull
    public final RecyclerView exploreRecipesRv;
    /**
     * Also not bound to data; the binding only hands it out.
     */
    @NonNull
    public final ImageButton moreBtn;

    @Bindable
    protected Explore mExplore;

    protected ItemExploreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView exploreName, RecyclerView exploreRecipesRv, ImageButton moreBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exploreName = exploreName;
        this.exploreRecipesRv = exploreRecipesRv;
        this.moreBtn = moreBtn;
    }
    public abstract void setExplore(@Nullable Explore Explore);
    @Nullable
    public Explore getExplore() {
        // Null until setExplore runs.
        return mExplore;
    }
    @NonNull
    public static ItemExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on item_explore being mapped to this binding type.
        return (ItemExploreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_explore, root, attachToRoot, component);
    }
    @NonNull
    public static ItemExploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, leaving the caller to add the root to a container.
        return (ItemExploreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_explore, null, false, component);
    }
    @NonNull
    public static ItemExploreBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_explore.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExploreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemExploreBinding)bind(component, view, R.layout.item_explore);
    }
}
