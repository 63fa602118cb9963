/*
 * Holds typed references to six views of the recipe grid and the static factories that create or
 * attach a binding for that layout. Each inflate overload passes either the library's default
 * component or an explicit one to ViewDataBinding.inflateInternal, which inflates
 * R.layout.fragment_recipes and returns the concrete binding subclass. The bind overloads do the
 * same for a view tree that already exists. The protected constructor is the only place the final
 * view fields are set, so a subclass must supply every view, already cast, in the parameter order
 * it declares.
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
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.fragment_recipes, the recipe grid shared by the recipes and the
 * explore-recipes screens. No variables.
 */
public abstract class FragmentRecipesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final MaterialButton filterBtn;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final RecyclerView recipeRv;

  @NonNull
  public final Toolbar recipeToolbar;

  @NonNull
  public final SearchView searchView;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass has to pass each
   * view into the slot of its matching field or the final fields will point at the wrong views.
   */
  protected FragmentRecipesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, MaterialButton filterBtn, LottieAnimationView loadingView, RecyclerView recipeRv, Toolbar recipeToolbar, SearchView searchView) {
    // Java requires the super call first; the base class keeps the root and the count of observed
    // local fields, which the subclass passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.filterBtn = filterBtn;
    this.loadingView = loadingView;
    this.recipeRv = recipeRv;
    this.recipeToolbar = recipeToolbar;
    this.searchView = searchView;
  }

  /**
   * The parent is used for the root's layout params; with attachToRoot false the inflated view is
   * returned unattached and the caller adds it later.
   */
  @NonNull
  public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces a binding for fragment_recipes
    // whatever the caller passes.
    return ViewDataBinding.<FragmentRecipesBinding>inflateInternal(inflater, R.layout.fragment_recipes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the root is never attached and its
    // XML layout params have no parent to be resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecipesBinding>inflateInternal(inflater, R.layout.fragment_recipes, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_recipes; the base bind maps it using that layout
   * id.
   */
  public static FragmentRecipesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecipesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the cast narrows it to this
    // binding.
    return (FragmentRecipesBinding)bind(component, view, R.layout.fragment_recipes);
  }
}
