/*
 * Gives typed access to the item_explore_recipe row, which exposes a recipe image view and holds a
 * Recipe. The inflate overloads create the layout, and bind wraps an existing view. Each one
 * routes through ViewDataBinding with the default or a caller-given component. A concrete subclass
 * implements setRecipe, and getRecipe returns whatever was last stored in mRecipe.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;
import com.ixrivia.whattoeat.model.ui.Recipe;

@SuppressWarnings("unchecked")
public abstract class ItemExploreRecipeBinding extends ViewDataBinding {
  /**
   * Assigned once from slot 1 of the bindings array the subclass collects.
   */
  @NonNull
  public final ImageView recipeImage;

  @Bindable
  protected Recipe mRecipe;

  /**
   * The local field count is passed straight to ViewDataBinding; the concrete subclass uses 0.
   */
  protected ItemExploreRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView recipeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipeImage = recipeImage;
  }

  /**
   * The concrete binding stores the recipe, marks it dirty and schedules a rebind.
   */
  public abstract void setRecipe(@Nullable Recipe recipe);

  @Nullable
  public Recipe getRecipe() {
    return mRecipe;
  }

  /**
   * Fills in the default binding component and delegates to the overload that takes one.
   */
  @NonNull
  public static ItemExploreRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExploreRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemExploreRecipeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_explore_recipe, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the result has to be added to a container by the caller.
   */
  @NonNull
  public static ItemExploreRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExploreRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemExploreRecipeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_explore_recipe, null, false, component);
  }

  /**
   * For views already inflated from item_explore_recipe; binds them with the default component.
   */
  public static ItemExploreRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExploreRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExploreRecipeBinding)bind(component, view, R.layout.item_explore_recipe);
  }
}
