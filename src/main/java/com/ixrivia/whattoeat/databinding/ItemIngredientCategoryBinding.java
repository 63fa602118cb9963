/*
 * Gives typed access to the item_ingredient_category row, which exposes a category TextView and an
 * ingredient RecyclerView and holds a RecipeIngredientCategory. The static inflate and bind
 * methods create the layout or wrap an existing view through ViewDataBinding, using the default
 * binding component unless the caller supplies one. A concrete subclass implements
 * setIngredientCategory, and getIngredientCategory returns the value last stored in
 * mIngredientCategory.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivia.whattoeat.R;
import com.ixrivia.whattoeat.model.ui.RecipeIngredientCategory;

@SuppressWarnings("unchecked")
public abstract class ItemIngredientCategoryBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass locates; it is public and final so
   * callers can reach it directly.
   */
  @NonNull
  public final TextView categoryTv;

  /**
   * Also fixed at construction; callers attach their own adapter and layout manager to it.
   */
  @NonNull
  public final RecyclerView ingredientRecyclerView;

  @Bindable
  protected RecipeIngredientCategory mIngredientCategory;

  /**
   * Both views arrive already cast by the subclass; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected ItemIngredientCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView categoryTv, RecyclerView ingredientRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTv = categoryTv;
    this.ingredientRecyclerView = ingredientRecyclerView;
  }

  /**
   * The concrete subclass decides how storing the category affects dirty state and rebinding.
   */
  public abstract void setIngredientCategory(@Nullable RecipeIngredientCategory ingredientCategory);

  @Nullable
  public RecipeIngredientCategory getIngredientCategory() {
    return mIngredientCategory;
  }

  /**
   * Fills in the default binding component. With attachToRoot false, LayoutInflater uses root only
   * for layout parameters.
   */
  @NonNull
  public static ItemIngredientCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIngredientCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemIngredientCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ingredient_category, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must place the returned
   * root.
   */
  @NonNull
  public static ItemIngredientCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIngredientCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemIngredientCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ingredient_category, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_ingredient_category, using the default component.
   */
  public static ItemIngredientCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIngredientCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for the view before the cast.
    return (ItemIngredientCategoryBinding)bind(component, view, R.layout.item_ingredient_category);
  }
}
