/*
 * Holds typed references to the nine views of the fragment_what_to_eat layout and offers static
 * factories that produce them. The inflate overloads without a component fetch DataBindingUtil's
 * default component and delegate to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal with this layout's resource id. The bind methods follow the same
 * path for a view that is already inflated. A subclass supplies the views through the protected
 * constructor, and each final field is set there once.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivia.whattoeat.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.fragment_what_to_eat, where the suggestion choices are made. No
 * variables.
 */
public abstract class FragmentWhatToEatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final RecyclerView categoriesChipGroup;

  @NonNull
  public final AutoCompleteTextView choiceSpinner;

  @NonNull
  public final RecyclerView cuisineChipGroup;

  @NonNull
  public final TextView currentSelectedDaysTv;

  @NonNull
  public final TextView selectDaysTv;

  @NonNull
  public final MaterialButton suggestBtn;

  @NonNull
  public final Toolbar whatToEatToolbar;

  @NonNull
  public final TextView whatToEatTv;

  /**
   * The views come in alphabetical order of field name, and a subclass must pass them in that
   * order. Several share a type (three TextViews, two RecyclerViews), so a swapped argument still
   * compiles but puts the wrong view in a field.
   */
  protected FragmentWhatToEatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, RecyclerView categoriesChipGroup, AutoCompleteTextView choiceSpinner, RecyclerView cuisineChipGroup, TextView currentSelectedDaysTv, TextView selectDaysTv, MaterialButton suggestBtn, Toolbar whatToEatToolbar, TextView whatToEatTv) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.categoriesChipGroup = categoriesChipGroup;
    this.choiceSpinner = choiceSpinner;
    this.cuisineChipGroup = cuisineChipGroup;
    this.currentSelectedDaysTv = currentSelectedDaysTv;
    this.selectDaysTv = selectDaysTv;
    this.suggestBtn = suggestBtn;
    this.whatToEatToolbar = whatToEatToolbar;
    this.whatToEatTv = whatToEatTv;
  }

  @NonNull
  public static FragmentWhatToEatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhatToEatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_what_to_eat through data binding and returns the
    // binding created for it, typed as this class.
    return ViewDataBinding.<FragmentWhatToEatBinding>inflateInternal(inflater, R.layout.fragment_what_to_eat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhatToEatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhatToEatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached root view that the caller adds itself.
    return ViewDataBinding.<FragmentWhatToEatBinding>inflateInternal(inflater, R.layout.fragment_what_to_eat, null, false, component);
  }

  public static FragmentWhatToEatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhatToEatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_what_to_eat layout, since bind looks
    // up the binding by that layout id.
    return (FragmentWhatToEatBinding)bind(component, view, R.layout.fragment_what_to_eat);
  }
}
