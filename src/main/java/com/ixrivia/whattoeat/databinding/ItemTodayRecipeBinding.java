/*
 * Abstract binding for the today-recipe item layout. It holds non-null references to the layout's
 * views, the bindable recipe and position values, and static inflate and bind entry points. The
 * concrete subclass implements the setters and updates the views, while the getters just return
 * the stored fields. Every inflate overload ends in inflateInternal with item_today_recipe, and
 * the overloads that take no component pass DataBindingUtil's default one.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;
import com.ixrivia.whattoeat.model.ui.Recipe;

public abstract class ItemTodayRecipeBinding extends ViewDataBinding {
  @NonNull
  public final TextView caloriesTv;

  @NonNull
  public final TextView prepTimeTv;

  @NonNull
  public final ImageView recipeImage;

  @NonNull
  public final TextView recipePositionTv;

  @NonNull
  public final CardView recipeSuggestedCard;

  @NonNull
  public final TextView recipeTitleTv;

  @NonNull
  public final TextView servingTv;

  @NonNull
  public final View view;

  /**
   * Assigned by the subclass's setRecipe. It is protected so the subclass can write it directly.
   */
  @Bindable
  protected Recipe mRecipe;

  /**
   * A boxed Integer, so the position can be null and is passed to the adapter as is.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The view arguments are stored in the order of this parameter list, so a caller must pass each
   * view in its matching position.
   */
  protected ItemTodayRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView caloriesTv, TextView prepTimeTv, ImageView recipeImage, TextView recipePositionTv,
      CardView recipeSuggestedCard, TextView recipeTitleTv, TextView servingTv, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caloriesTv = caloriesTv;
    this.prepTimeTv = prepTimeTv;
    this.recipeImage = recipeImage;
    this.recipePositionTv = recipePositionTv;
    this.recipeSuggestedCard = recipeSuggestedCard;
    this.recipeTitleTv = recipeTitleTv;
    this.servingTv = servingTv;
    this.view = view;
  }

  public abstract void setRecipe(@Nullable Recipe recipe);

  @Nullable
  public Recipe getRecipe() {
    return mRecipe;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemTodayRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit binding component. The overload without a component forwards
   * here with the default.
   */
  @NonNull
  @Deprecated
  public static ItemTodayRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTodayRecipeBinding>inflateInternal(inflater, R.layout.item_today_recipe, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTodayRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTodayRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot set to false, so the view is returned
    // unattached and gets no layout params from a parent.
    return ViewDataBinding.<ItemTodayRecipeBinding>inflateInternal(inflater, R.layout.item_today_recipe, null, false, component);
  }

  @NonNull
  public static ItemTodayRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTodayRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast is correct only if the view came from the
    // item_today_recipe layout.
    return (ItemTodayRecipeBinding)bind(component, view, R.layout.item_today_recipe);
  }
}
