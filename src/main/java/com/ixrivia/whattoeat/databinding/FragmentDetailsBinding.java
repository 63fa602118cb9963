/*
 * Exposes the recipe detail screen's fifteen views as final fields and holds the RecipeDetails
 * shown in them. The constructor only stores the views a subclass passes. setRecipe is left
 * abstract, so the implementing class decides how mRecipe is stored and applied, while getRecipe
 * reads the field back. The static inflate overloads create the tree from
 * R.layout.fragment_details and bind wraps an existing tree; the plain ones add
 * DataBindingUtil.getDefaultComponent() before calling the deprecated ones.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrivia.whattoeat.R;
import com.ixrivia.whattoeat.model.ui.RecipeDetails;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.ChipGroup;

/**
 * Binding for R.layout.fragment_details: the recipe's views and the bindable RecipeDetails
 * that FragmentDetailsBindingImpl binds into them.
 */
public abstract class FragmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView caloriesTv;

  @NonNull
  public final ChipGroup categoryChipGroup;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final CardView detailsCard;

  @NonNull
  public final RecyclerView ingredientsRv;

  @NonNull
  public final TextView ingredientsTitleTv;

  @NonNull
  public final RecyclerView instructionsRv;

  @NonNull
  public final TextView instructionsTitleTv;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final TextView prepTimeTv;

  @NonNull
  public final ImageView recipeImage;

  @NonNull
  public final Toolbar recipeToolbar;

  @NonNull
  public final TextView servingTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @Bindable
  protected RecipeDetails mRecipe;

  /**
   * Takes the fifteen views in alphabetical parameter order, and the subclass maps its slots onto
   * them. The recipe is not a constructor argument and starts null.
   */
  protected FragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView caloriesTv, ChipGroup categoryChipGroup, TextView descriptionTv, CardView detailsCard, RecyclerView ingredientsRv, TextView ingredientsTitleTv, RecyclerView instructionsRv, TextView instructionsTitleTv, LottieAnimationView loadingView, TextView prepTimeTv, ImageView recipeImage, Toolbar recipeToolbar, TextView servingTv, TextView titleTv, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caloriesTv = caloriesTv;
    this.categoryChipGroup = categoryChipGroup;
    this.descriptionTv = descriptionTv;
    this.detailsCard = detailsCard;
    this.ingredientsRv = ingredientsRv;
    this.ingredientsTitleTv = ingredientsTitleTv;
    this.instructionsRv = instructionsRv;
    this.instructionsTitleTv = instructionsTitleTv;
    this.loadingView = loadingView;
    this.prepTimeTv = prepTimeTv;
    this.recipeImage = recipeImage;
    this.recipeToolbar = recipeToolbar;
    this.servingTv = servingTv;
    this.titleTv = titleTv;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The implementing class defines how the value is stored and applied to the views; null is
   * accepted.
   */
  public abstract void setRecipe(@Nullable RecipeDetails recipe);

  @Nullable
  public RecipeDetails getRecipe() {
    // Returns the field as it stands, which may be null.
    return mRecipe;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only if attachToRoot is true, and casts the returned binding.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives a detached tree with no parent and no attach, so the caller places getRoot() itself.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, null, false, component);
  }

  public static FragmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on the root of a fragment_details tree; the recipe still has to be set on the returned
    // binding.
    return (FragmentDetailsBinding)bind(component, view, R.layout.fragment_details);
  }
}
