/*
 * Holds the view references of the explore layout and the static entry points that inflate or bind
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_explore, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). bind goes through ViewDataBinding.bind with the same
 * layout id. The concrete subclass looks up the four views and passes them to the protected
 * constructor, which stores them in public final fields that stay fixed for the life of the
 * binding.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrivia.whattoeat.R;
import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class FragmentExploreBinding extends ViewDataBinding {

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final RecyclerView exploreRv;

  @NonNull
  public final Toolbar exploreToolbar;

  @NonNull
  public final LottieAnimationView loadingView;

  /**
   * Subclasses pass views they have already found in the layout; _localFieldCount is the number of
   * observable fields the base class should track.
   */
  protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardStackView cardStackView, RecyclerView exploreRv, Toolbar exploreToolbar,
      LottieAnimationView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStackView = cardStackView;
    this.exploreRv = exploreRv;
    this.exploreToolbar = exploreToolbar;
    this.loadingView = loadingView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that have none can still inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the LayoutInflater rule: when true, the inflated layout is added to
    // root as its child.
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout is inflated detached, and layout params that depend on a
    // parent are not applied.
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, null, false, component);
  }

  public static FragmentExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_explore layout.
    return (FragmentExploreBinding)bind(component, view, R.layout.fragment_explore);
  }
}
