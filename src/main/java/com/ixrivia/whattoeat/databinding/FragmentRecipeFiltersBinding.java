/*
 * Exposes the six named views of the fragment_recipe_filters layout as typed fields and declares
 * no bindable variables. Two are RecyclerViews, three are TextViews and one is an
 * AutoCompleteTextView. The static factories either inflate that layout or wrap a hierarchy
 * already inflated from it, and return the subclass the data binding library registers for it.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivia.whattoeat.R;

public abstract class FragmentRecipeFiltersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoriesChipGroup;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RecyclerView cuisineChipGroup;

  @NonNull
  public final AutoCompleteTextView orderSpinner;

  @NonNull
  public final TextView searchText;

  /**
   * Parameters follow field-name order; the three TextView and two RecyclerView parameters share
   * types, so a subclass passing them in the wrong order would compile but bind the wrong views.
   */
  protected FragmentRecipeFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoriesChipGroup, TextView clearButton,
      TextView confirmButton, RecyclerView cuisineChipGroup, AutoCompleteTextView orderSpinner,
      TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesChipGroup = categoriesChipGroup;
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
    this.cuisineChipGroup = cuisineChipGroup;
    this.orderSpinner = orderSpinner;
    this.searchText = searchText;
  }

  @NonNull
  public static FragmentRecipeFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload using the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecipeFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the result to root only when attachToRoot is true; root otherwise just supplies layout
    // params.
    return ViewDataBinding.<FragmentRecipeFiltersBinding>inflateInternal(inflater, R.layout.fragment_recipe_filters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecipeFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecipeFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false inflate the layout standalone, leaving the caller to attach the root
    // view.
    return ViewDataBinding.<FragmentRecipeFiltersBinding>inflateInternal(inflater, R.layout.fragment_recipe_filters, null, false, component);
  }

  public static FragmentRecipeFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecipeFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_recipe_filters.
    return (FragmentRecipeFiltersBinding)bind(component, view, R.layout.fragment_recipe_filters);
  }
}
