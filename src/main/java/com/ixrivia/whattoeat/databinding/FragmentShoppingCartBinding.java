/*
 * Exposes typed references to the five views of the shopping cart screen and the static factories
 * that create or attach a binding for that layout. The inflate overloads route through
 * ViewDataBinding.inflateInternal with R.layout.fragment_shopping_cart, using the default
 * component unless one is passed in. The bind overloads wrap a view tree that already exists.
 * Subclasses fill the final fields only through the protected constructor, so the view arguments
 * must arrive cast and in its declared order.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivia.whattoeat.R;

/**
 * Binding for R.layout.fragment_shopping_cart. No variables.
 */
public abstract class FragmentShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final AutoCompleteTextView cartSearchView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final Toolbar shoppingCartToolbar;

  @NonNull
  public final RecyclerView shoppingRv;

  /**
   * Arguments follow alphabetical field order; a subclass passing views in layout order would
   * assign them to the wrong fields or fail on the casts.
   */
  protected FragmentShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, AutoCompleteTextView cartSearchView, LinearLayout emptyView, Toolbar shoppingCartToolbar, RecyclerView shoppingRv) {
    // super must run first; the base class stores the root and the local field count, which the
    // subclass passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.cartSearchView = cartSearchView;
    this.emptyView = emptyView;
    this.shoppingCartToolbar = shoppingCartToolbar;
    this.shoppingRv = shoppingRv;
  }

  /**
   * Inflates against the given parent for layout params and attaches to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path builds a binding for
    // fragment_shopping_cart.
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the root comes back unattached and without a parent to
    // resolve its XML layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_shopping_cart, since the base bind maps it by that
   * layout id.
   */
  public static FragmentShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by the base bind to this type.
    return (FragmentShoppingCartBinding)bind(component, view, R.layout.fragment_shopping_cart);
  }
}
