/*
 * Exposes the Chip root of item_category_chip and a bindable Category. Callers pass the category
 * through setCategory, which a subclass implements by storing it in mCategory and scheduling a
 * rebind. getCategory returns that stored value. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component on to the ones that call inflateInternal or
 * bind with R.layout.item_category_chip.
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
import com.ixrivia.whattoeat.model.ui.Category;
import com.google.android.material.chip.Chip;

/**
 * Binding for R.layout.item_category_chip: one category on a Chip (the root).
 */
public abstract class ItemCategoryChipBinding extends ViewDataBinding {
  @NonNull
  public final Chip categoryChip;

  @Bindable
  protected Category mCategory;

  protected ItemCategoryChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip categoryChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryChip = categoryChip;
  }

  /**
   * Null is accepted; the value is stored and applied on the next binding pass, not immediately.
   */
  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    // Returns whatever was last set, or null before any call.
    return mCategory;
  }

  @NonNull
  public static ItemCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryChipBinding>inflateInternal(inflater, R.layout.item_category_chip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller adds the chip to its container.
    return ViewDataBinding.<ItemCategoryChipBinding>inflateInternal(inflater, R.layout.item_category_chip, null, false, component);
  }

  public static ItemCategoryChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the chip root of an item_category_chip layout.
    return (ItemCategoryChipBinding)bind(component, view, R.layout.item_category_chip);
  }
}
