/*
 * Exposes the views of the fragment_meals layout as typed fields and holds a nullable week string
 * that the concrete subclass pushes into the layout. Callers get an instance from the static
 * inflate or bind factories. These resolve the layout resource and return whatever subclass the
 * data binding library registers for it. The abstract setWeek is the path that refreshes the
 * display, while getWeek only reads back the stored field.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivia.whattoeat.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FragmentMealsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final CardView mealsCard;

  @NonNull
  public final RecyclerView mealsRv;

  @NonNull
  public final Toolbar mealsToolbar;

  @NonNull
  public final ImageButton nextWeekBtn;

  @NonNull
  public final ImageButton previousWeekBtn;

  @NonNull
  public final ExtendedFloatingActionButton suggestRecipesBtn;

  /**
   * Null until the first setWeek; written by the subclass's setWeek and read both by getWeek and
   * when the subclass rebinds.
   */
  @Bindable
  protected String mWeek;

  /**
   * Parameters follow field-name order, not layout slot order, so a subclass must cast and pass
   * each view from its own slot; the two ImageButton parameters share a type, so swapping them
   * would compile but misassign the buttons.
   */
  protected FragmentMealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, CardView mealsCard, RecyclerView mealsRv, Toolbar mealsToolbar,
      ImageButton nextWeekBtn, ImageButton previousWeekBtn,
      ExtendedFloatingActionButton suggestRecipesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.mealsCard = mealsCard;
    this.mealsRv = mealsRv;
    this.mealsToolbar = mealsToolbar;
    this.nextWeekBtn = nextWeekBtn;
    this.previousWeekBtn = previousWeekBtn;
    this.suggestRecipesBtn = suggestRecipesBtn;
  }

  /**
   * The implementation stores the value and schedules a rebind so the displayed text follows it.
   */
  public abstract void setWeek(@Nullable String week);

  @Nullable
  public String getWeek() {
    return mWeek;
  }

  @NonNull
  public static FragmentMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMealsBinding>inflateInternal(inflater, R.layout.fragment_meals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMealsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMealsBinding>inflateInternal(inflater, R.layout.fragment_meals, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from fragment_meals.
   */
  public static FragmentMealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMealsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMealsBinding)bind(component, view, R.layout.fragment_meals);
  }
}
