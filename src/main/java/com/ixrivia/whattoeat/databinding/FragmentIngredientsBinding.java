/*
 * Holds typed references to the eleven views of the ingredient-selection layout and the static
 * entry points that create or attach the binding. The inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal with R.layout.fragment_ingredients and return the typed binding.
 * bind(view) works the same way for a view hierarchy that already exists. The protected
 * constructor receives all views at once from the concrete subclass, and because the fields are
 * final and non-null, callers can use them directly after inflation.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrivia.whattoeat.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public abstract class FragmentIngredientsBinding extends ViewDataBinding {

  /**
   * Container for an ad, filled by code elsewhere.
   */
  @NonNull
  public final FrameLayout adView;

  /**
   * Text input with completion, used for typing ingredient names.
   */
  @NonNull
  public final AutoCompleteTextView ingredientAutoTv;

  @NonNull
  public final CardView ingredientsCard;

  /**
   * Two ChipGroups share this type, this one and selectedChipsGroup, so their order in the
   * constructor must not be swapped.
   */
  @NonNull
  public final ChipGroup ingredientsChipsGroup;

  /**
   * List view shown next to the ingredient chips.
   */
  @NonNull
  public final RecyclerView ingredientsChipsRv;

  @NonNull
  public final Toolbar ingredientsToolbar;

  @NonNull
  public final TextView ingredientsTv;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final ChipGroup selectedChipsGroup;

  /**
   * MaterialButton whose click handling is attached by code elsewhere.
   */
  @NonNull
  public final MaterialButton showRecipesBtn;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Parameters come alphabetically by field name, and the subclass must pass its views in the same
   * order; local field count 0 means the base class tracks no observables.
   */
  protected FragmentIngredientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, AutoCompleteTextView ingredientAutoTv, CardView ingredientsCard,
      ChipGroup ingredientsChipsGroup, RecyclerView ingredientsChipsRv, Toolbar ingredientsToolbar,
      TextView ingredientsTv, LottieAnimationView loadingView, ChipGroup selectedChipsGroup,
      MaterialButton showRecipesBtn, CollapsingToolbarLayout toolbarLayout) {
    // The base class stores the root and component before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.ingredientAutoTv = ingredientAutoTv;
    this.ingredientsCard = ingredientsCard;
    this.ingredientsChipsGroup = ingredientsChipsGroup;
    this.ingredientsChipsRv = ingredientsChipsRv;
    this.ingredientsToolbar = ingredientsToolbar;
    this.ingredientsTv = ingredientsTv;
    this.loadingView = loadingView;
    this.selectedChipsGroup = selectedChipsGroup;
    this.showRecipesBtn = showRecipesBtn;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_ingredients and returns its typed binding.
    return ViewDataBinding.<FragmentIngredientsBinding>inflateInternal(inflater, R.layout.fragment_ingredients, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned layout is not attached to anything.
    return ViewDataBinding.<FragmentIngredientsBinding>inflateInternal(inflater, R.layout.fragment_ingredients, null, false, component);
  }

  public static FragmentIngredientsBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIngredientsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_ingredients layout.
    return (FragmentIngredientsBinding)bind(component, view, R.layout.fragment_ingredients);
  }
}
