/*
 * Exposes the nine named views of fragment_menu_recipes as typed fields, plus a nullable title
 * string. The static inflate and bind factories resolve that layout resource and return the
 * subclass registered for it. setTitle is abstract, so the concrete subclass decides whether a new
 * title reaches the views, while getTitle returns whatever was last stored.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrivia.whattoeat.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FragmentMenuRecipesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ExtendedFloatingActionButton addRecipeBtn;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final RecyclerView menuRecipesRv;

  @NonNull
  public final LottieAnimationView noRecipesAnimation;

  @NonNull
  public final TextView noRecipesTv;

  @NonNull
  public final Toolbar recipeToolbar;

  @NonNull
  public final SearchView searchView;

  /**
   * Null until setTitle, or setVariable with the title id, stores a value.
   */
  @Bindable
  protected String mTitle;

  /**
   * Parameters are in field-name order; loadingView and noRecipesAnimation share the
   * LottieAnimationView type, so swapped arguments would compile but assign each field the other
   * view.
   */
  protected FragmentMenuRecipesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adView, ExtendedFloatingActionButton addRecipeBtn,
      LinearLayout emptyView, LottieAnimationView loadingView, RecyclerView menuRecipesRv,
      LottieAnimationView noRecipesAnimation, TextView noRecipesTv, Toolbar recipeToolbar,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.addRecipeBtn = addRecipeBtn;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.menuRecipesRv = menuRecipesRv;
    this.noRecipesAnimation = noRecipesAnimation;
    this.noRecipesTv = noRecipesTv;
    this.recipeToolbar = recipeToolbar;
    this.searchView = searchView;
  }

  /**
   * Declared here so a caller holding the abstract type can set the title without knowing the
   * concrete subclass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentMenuRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated hierarchy to root only when attachToRoot is true; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<FragmentMenuRecipesBinding>inflateInternal(inflater, R.layout.fragment_menu_recipes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the hierarchy is inflated standalone and unattached.
    return ViewDataBinding.<FragmentMenuRecipesBinding>inflateInternal(inflater, R.layout.fragment_menu_recipes, null, false, component);
  }

  public static FragmentMenuRecipesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuRecipesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from a fragment_menu_recipes inflation for the cast to hold.
    return (FragmentMenuRecipesBinding)bind(component, view, R.layout.fragment_menu_recipes);
  }
}
