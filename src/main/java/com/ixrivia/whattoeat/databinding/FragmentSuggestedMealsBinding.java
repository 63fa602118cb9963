/*
 * Exposes typed references to the six views of the suggested-meals screen and the static factories
 * that inflate or attach a binding for it. Every inflate path names
 * R.layout.fragment_suggested_meals, and the resource system picks the portrait or landscape file
 * for the current configuration, so callers hold this abstract type whichever variant is built.
 * The bind overloads wrap a tree that already exists. The final fields are set only in the
 * protected constructor, whose argument order subclasses must follow exactly.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrivia.whattoeat.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.fragment_suggested_meals and its layout-land variant, which hold the
 * same views. No variables.
 */
public abstract class FragmentSuggestedMealsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addToRecipesBtn;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final MaterialButton suggestMoreBtn;

  @NonNull
  public final CardView suggestedCard;

  @NonNull
  public final RecyclerView suggestedMealsRv;

  @NonNull
  public final Toolbar suggestedRecipeToolbar;

  /**
   * Two arguments share the type MaterialButton: addToRecipesBtn comes first and suggestMoreBtn
   * third, so swapping them would still compile but would wire each field to the other button.
   */
  protected FragmentSuggestedMealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addToRecipesBtn, LottieAnimationView loadingView, MaterialButton suggestMoreBtn, CardView suggestedCard, RecyclerView suggestedMealsRv, Toolbar suggestedRecipeToolbar) {
    // super runs first; subclasses pass zero as the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToRecipesBtn = addToRecipesBtn;
    this.loadingView = loadingView;
    this.suggestMoreBtn = suggestMoreBtn;
    this.suggestedCard = suggestedCard;
    this.suggestedMealsRv = suggestedMealsRv;
    this.suggestedRecipeToolbar = suggestedRecipeToolbar;
  }

  /**
   * The parent supplies layout params; the view joins it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSuggestedMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestedMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout name carries no orientation, which lets the configuration choose the variant at
    // inflation.
    return ViewDataBinding.<FragmentSuggestedMealsBinding>inflateInternal(inflater, R.layout.fragment_suggested_meals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuggestedMealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToRoot false: the root is returned detached and its XML layout params
    // are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestedMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuggestedMealsBinding>inflateInternal(inflater, R.layout.fragment_suggested_meals, null, false, component);
  }

  /**
   * Expects a view from either variant of fragment_suggested_meals, since both share this layout
   * id.
   */
  public static FragmentSuggestedMealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuggestedMealsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by the base bind to this type.
    return (FragmentSuggestedMealsBinding)bind(component, view, R.layout.fragment_suggested_meals);
  }
}
