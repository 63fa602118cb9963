/*
 * Typed access to the small native ad layout, holding a single TemplateView field. The
 * three-argument and one-argument inflate overloads forward DataBindingUtil.getDefaultComponent()
 * to the component-taking overloads. Those pass R.layout.item_native_ad_small to
 * ViewDataBinding.inflateInternal. bind(view) likewise forwards to bind(view, component), which
 * casts the binding the base class looks up for that layout.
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
 * Binding for R.layout.item_native_ad_small: a small native ad template. No variables.
 */
public abstract class ItemNativeAdSmallBinding extends ViewDataBinding {
  /**
   * Assigned only in the constructor, from the view the concrete binding maps.
   */
  @NonNull
  public final TemplateView myTemplate;

  protected ItemNativeAdSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView myTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTemplate = myTemplate;
  }

  @NonNull
  public static ItemNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the root view is added to root immediately, and root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNativeAdSmallBinding>inflateInternal(inflater, R.layout.item_native_ad_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached and parentless, so it suits callers that add the view themselves later.
    return ViewDataBinding.<ItemNativeAdSmallBinding>inflateInternal(inflater, R.layout.item_native_ad_small, null, false, component);
  }

  public static ItemNativeAdSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeAdSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException when the view's layout has a different binding class.
    return (ItemNativeAdSmallBinding)bind(component, view, R.layout.item_native_ad_small);
  }
}
