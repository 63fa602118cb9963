/*
 * Typed access to the inflated recipe card layout, exposing its image view, its more button and a
 * bindable Recipe. The Recipe is written only through setRecipe, which is left to a concrete
 * subclass. getRecipe returns whatever was last stored. Inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal with
 * R.layout.item_recipe. The bind overloads cast the binding found for that layout.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;
import com.ixrivia.whattoeat.model.ui.Recipe;

/**
 * Binding for R.layout.item_recipe: a recipe card with its image and more button.
 */
public abstract class ItemRecipeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null.
   */
  @NonNull
  public final ImageView recipeImage;

  /**
   * Set once in the constructor alongside recipeImage.
   */
  @NonNull
  public final ImageButton recipeMoreBtn;

  /**
   * Holds the last value given to setRecipe. It stays null until then.
   */
  @Bindable
  protected Recipe mRecipe;

  protected ItemRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView recipeImage, ImageButton recipeMoreBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipeImage = recipeImage;
    this.recipeMoreBtn = recipeMoreBtn;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mRecipe.
   */
  public abstract void setRecipe(@Nullable Recipe recipe);

  /**
   * Returns null before any setRecipe call or after setRecipe(null).
   */
  @Nullable
  public Recipe getRecipe() {
    return mRecipe;
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id, so a layout edited to need a different binding class fails at the cast.
    return ViewDataBinding.<ItemRecipeBinding>inflateInternal(inflater, R.layout.item_recipe, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecipeBinding>inflateInternal(inflater, R.layout.item_recipe, null, false, component);
  }

  public static ItemRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecipeBinding)bind(component, view, R.layout.item_recipe);
  }
}
