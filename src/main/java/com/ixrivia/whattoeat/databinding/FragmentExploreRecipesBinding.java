/*
 * Holds typed references to the five views of the recipe-search layout: an ad container, a loading
 * animation, the recipe list, a search box and a toolbar. It also provides the static inflate and
 * bind entry points. The three-argument and one-argument inflate overloads forward to their
 * deprecated counterparts with DataBindingUtil.getDefaultComponent(). Those counterparts call
 * ViewDataBinding.inflateInternal with R.layout.fragment_explore_recipes, while bind resolves an
 * existing view through the same layout id. A concrete subclass finds the views and passes them to
 * the protected constructor once.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrivia.whattoeat.R;

public abstract class FragmentExploreRecipesBinding extends ViewDataBinding {

  /**
   * The ad view is a plain FrameLayout container that code elsewhere fills.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final RecyclerView recipeRv;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar shoppingCartToolbar;

  /**
   * Argument order matters: subclasses pass their looked-up views in exactly this order, and a
   * swap of two views of the same type would not be caught by the compiler.
   */
  protected FragmentExploreRecipesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adView, LottieAnimationView loadingView,
      RecyclerView recipeRv, SearchView searchView, Toolbar shoppingCartToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.loadingView = loadingView;
    this.recipeRv = recipeRv;
    this.searchView = searchView;
    this.shoppingCartToolbar = shoppingCartToolbar;
  }

  @NonNull
  public static FragmentExploreRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the deprecated overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExploreRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreRecipesBinding>inflateInternal(inflater, R.layout.fragment_explore_recipes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExploreRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout unattached, for the caller to
    // place.
    return ViewDataBinding.<FragmentExploreRecipesBinding>inflateInternal(inflater, R.layout.fragment_explore_recipes, null, false, component);
  }

  public static FragmentExploreRecipesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreRecipesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the layout id, and the cast assumes that view's
    // layout is fragment_explore_recipes.
    return (FragmentExploreRecipesBinding)bind(component, view, R.layout.fragment_explore_recipes);
  }
}
