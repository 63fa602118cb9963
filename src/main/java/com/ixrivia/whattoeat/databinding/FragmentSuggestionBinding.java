/*
 * Exposes typed references to the eight views of the swipeable suggestion screen, a card stack
 * with four action buttons, plus the static factories that inflate or attach its binding. Every
 * inflate path names R.layout.fragment_suggestion, and the resource system resolves that to the
 * portrait or landscape file for the current configuration, so callers always receive this
 * abstract type. The bind overloads wrap an existing tree. Fields are assigned only through the
 * protected constructor, whose argument order subclasses must follow.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrivia.whattoeat.R;
import com.google.android.material.button.MaterialButton;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Binding for R.layout.fragment_suggestion and its layout-land variant, which hold the same
 * views. No variables.
 */
public abstract class FragmentSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final MaterialButton dislikeButton;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final MaterialButton favoriteButton;

  @NonNull
  public final MaterialButton likeButton;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final MaterialButton refreshButton;

  @NonNull
  public final Toolbar suggestedRecipeToolbar;

  /**
   * Four arguments are MaterialButtons, in the order dislike, favorite, like, refresh; a subclass
   * that swaps any two would still compile but would connect the wrong button to each field.
   */
  protected FragmentSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardStackView cardStackView, MaterialButton dislikeButton, LinearLayout emptyView, MaterialButton favoriteButton, MaterialButton likeButton, LottieAnimationView loadingView, MaterialButton refreshButton, Toolbar suggestedRecipeToolbar) {
    // super comes first; the subclass passes zero observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStackView = cardStackView;
    this.dislikeButton = dislikeButton;
    this.emptyView = emptyView;
    this.favoriteButton = favoriteButton;
    this.likeButton = likeButton;
    this.loadingView = loadingView;
    this.refreshButton = refreshButton;
    this.suggestedRecipeToolbar = suggestedRecipeToolbar;
  }

  /**
   * The parent supplies layout params, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout name has no orientation, so the device configuration decides which variant is
    // inflated.
    return ViewDataBinding.<FragmentSuggestionBinding>inflateInternal(inflater, R.layout.fragment_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the root comes back detached, with its XML layout params
    // unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuggestionBinding>inflateInternal(inflater, R.layout.fragment_suggestion, null, false, component);
  }

  /**
   * Works for a view from either variant, as both share the fragment_suggestion layout id.
   */
  public static FragmentSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding result to this type.
    return (FragmentSuggestionBinding)bind(component, view, R.layout.fragment_suggestion);
  }
}
