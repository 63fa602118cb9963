/*
 * Exposes the FrameLayout of item_native_ad as adView, with no bindable variables. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the ones that
 * call inflateInternal or bind with R.layout.item_native_ad, so every path returns a binding for
 * that layout.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;

/**
 * Binding for R.layout.item_native_ad: the row a native ad template is added into. No
 * variables.
 */
public abstract class ItemNativeAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  /**
   * A subclass passes the FrameLayout it mapped; the field is final and set only here.
   */
  protected ItemNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
  }

  @NonNull
  public static ItemNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns its binding as this
    // type.
    return ViewDataBinding.<ItemNativeAdBinding>inflateInternal(inflater, R.layout.item_native_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, so the caller must add the view to a parent.
    return ViewDataBinding.<ItemNativeAdBinding>inflateInternal(inflater, R.layout.item_native_ad, null, false, component);
  }

  public static ItemNativeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_native_ad layout.
    return (ItemNativeAdBinding)bind(component, view, R.layout.item_native_ad);
  }
}
