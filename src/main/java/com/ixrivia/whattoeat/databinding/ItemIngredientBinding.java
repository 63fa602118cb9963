/*
 * Gives typed access to the item_ingredient row, which exposes an add button of type
 * LottieCheckBox and holds a RecipeIngredient. The static inflate and bind methods create or wrap
 * the layout through ViewDataBinding, using the default component unless one is given. A concrete
 * subclass implements setIngredient, and getIngredient returns the last value stored.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;
import com.ixrivia.whattoeat.model.ui.RecipeIngredient;
import com.ixrivia.whattoeat.utils.LottieCheckBox;

@SuppressWarnings("unchecked")
public abstract class ItemIngredientBinding extends ViewDataBinding {
  /**
   * Taken from slot 2, found by R.id.add_ingredient_btn. The concrete binding writes no data to
   * it.
   */
  @NonNull
  public final LottieCheckBox addIngredientBtn;

  @Bindable
  protected RecipeIngredient mIngredient;

  /**
   * The local field count goes straight to ViewDataBinding; the concrete subclass passes 0.
   */
  protected ItemIngredientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieCheckBox addIngredientBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIngredientBtn = addIngredientBtn;
  }

  /**
   * The concrete binding stores the ingredient, sets dirty bit 0x1, notifies listeners and
   * requests a rebind.
   */
  public abstract void setIngredient(@Nullable RecipeIngredient ingredient);

  @Nullable
  public RecipeIngredient getIngredient() {
    return mIngredient;
  }

  /**
   * Delegates with the default component; root is used only for layout parameters when
   * attachToRoot is false.
   */
  @NonNull
  public static ItemIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemIngredientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ingredient, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller must add the returned root to a container.
   */
  @NonNull
  public static ItemIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemIngredientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ingredient, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_ingredient, using the default component.
   */
  public static ItemIngredientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIngredientBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIngredientBinding)bind(component, view, R.layout.item_ingredient);
  }
}
