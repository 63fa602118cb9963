/*
 * Typed handle on the inflated medium native ad layout, which exposes only a TemplateView. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_native_ad_meduim.
 * Both bind overloads cast the binding that the base bind returns for that layout. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binding for R.layout.item_native_ad_meduim: a medium native ad template. No variables.
 */
public abstract class ItemNativeAdMeduimBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and the only view this binding exposes.
   */
  @NonNull
  public final TemplateView myTemplate;

  protected ItemNativeAdMeduimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView myTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTemplate = myTemplate;
  }

  @NonNull
  public static ItemNativeAdMeduimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdMeduimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNativeAdMeduimBinding>inflateInternal(inflater, R.layout.item_native_ad_meduim, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNativeAdMeduimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdMeduimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view gets no layout params from a container.
    return ViewDataBinding.<ItemNativeAdMeduimBinding>inflateInternal(inflater, R.layout.item_native_ad_meduim, null, false, component);
  }

  public static ItemNativeAdMeduimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeAdMeduimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view was inflated from a layout whose binding is
    // of another type.
    return (ItemNativeAdMeduimBinding)bind(component, view, R.layout.item_native_ad_meduim);
  }
}
