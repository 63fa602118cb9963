/*
 * Holds references to the views of the recipe screen: a toolbar with its title, search field and
 * filter button, the recipe list and a loading animation. inflate creates the tree from
 * R.layout.fragment_add_recipes, and bind wraps an existing tree. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which do the work
 * through the base class helpers.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * Binding for R.layout.fragment_add_recipes, the recipe grid a recipe is picked from. No
 * variables.
 */
public abstract class FragmentAddRecipesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addRecipesRv;

  @NonNull
  public final MaterialButton filterBtn;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final Toolbar recipeToolbar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView toolbarTitleTv;

  /**
   * Stores each view exactly as passed; the subclass decides which mapped slot fills which
   * parameter.
   */
  protected FragmentAddRecipesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addRecipesRv, MaterialButton filterBtn, LottieAnimationView loadingView, Toolbar recipeToolbar, SearchView searchView, TextView toolbarTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRecipesRv = addRecipesRv;
    this.filterBtn = filterBtn;
    this.loadingView = loadingView;
    this.recipeToolbar = recipeToolbar;
    this.searchView = searchView;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @NonNull
  public static FragmentAddRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the returned binding's getRoot() is the inflated root
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_add_recipes into root, attaching only when attachToRoot is true,
    // and casts the returned binding.
    return ViewDataBinding.<FragmentAddRecipesBinding>inflateInternal(inflater, R.layout.fragment_add_recipes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree gets no parent and the caller must attach it.
    return ViewDataBinding.<FragmentAddRecipesBinding>inflateInternal(inflater, R.layout.fragment_add_recipes, null, false, component);
  }

  public static FragmentAddRecipesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddRecipesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_add_recipes tree; the result is cast to this type.
    return (FragmentAddRecipesBinding)bind(component, view, R.layout.fragment_add_recipes);
  }
}
