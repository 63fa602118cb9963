/*
 * Exposes the Chip root of item_chip and a bindable Ingredient. setIngredient is left to a
 * subclass, which stores the value in mIngredient and schedules the views to refresh;
 * getIngredient returns the stored value. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the ones that call inflateInternal or bind with
 * R.layout.item_chip.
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
import com.ixrivia.whattoeat.model.ui.Ingredient;
import com.google.android.material.chip.Chip;

/**
 * Binding for R.layout.item_chip: one ingredient on a Chip (the root).
 */
public abstract class ItemChipBinding extends ViewDataBinding {
  @NonNull
  public final Chip ingredientChip;

  @Bindable
  protected Ingredient mIngredient;

  protected ItemChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip ingredientChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ingredientChip = ingredientChip;
  }

  /**
   * Null is allowed; the chip is updated on the next binding pass rather than during this call.
   */
  public abstract void setIngredient(@Nullable Ingredient ingredient);

  @Nullable
  public Ingredient getIngredient() {
    // Null until setIngredient has been called.
    return mIngredient;
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChipBinding>inflateInternal(inflater, R.layout.item_chip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the chip in its container.
    return ViewDataBinding.<ItemChipBinding>inflateInternal(inflater, R.layout.item_chip, null, false, component);
  }

  public static ItemChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the chip root of an item_chip layout.
    return (ItemChipBinding)bind(component, view, R.layout.item_chip);
  }
}
