/*
 * Exposes the fourteen named views of the fragment_menu layout as typed fields and declares no
 * bindable variables. The static inflate overloads turn that layout resource into a binding,
 * either under a given parent or standalone. bind wraps a hierarchy already inflated from the
 * layout. Every factory returns the subclass the data binding library registers for fragment_menu,
 * and code using it reads the fields directly.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrivia.whattoeat.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  /**
   * Each field is assigned exactly once in the constructor from a view located in the layout and
   * marked non-null, so callers need no null checks while the binding is alive.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ExtendedFloatingActionButton addMenuBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final CardView favoritesCard;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final Toolbar menuToolbar;

  @NonNull
  public final RecyclerView menusRv;

  @NonNull
  public final CardView myMealsCard;

  @NonNull
  public final LottieAnimationView noRecipesAnimation;

  @NonNull
  public final TextView noRecipesTv;

  @NonNull
  public final CardView recentlyViewedCard;

  @NonNull
  public final CardView shoppingCartCard;

  /**
   * Parameters are in field-name order, not layout slot order; four of them are CardViews and two
   * are LottieAnimationViews, so a subclass that swapped same-typed arguments would compile yet
   * bind the wrong views.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, ExtendedFloatingActionButton addMenuBtn, ConstraintLayout constraintLayout,
      LinearLayout emptyView, CardView favoritesCard, LottieAnimationView loadingView,
      TextView menuTitle, Toolbar menuToolbar, RecyclerView menusRv, CardView myMealsCard,
      LottieAnimationView noRecipesAnimation, TextView noRecipesTv, CardView recentlyViewedCard,
      CardView shoppingCartCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.addMenuBtn = addMenuBtn;
    this.constraintLayout = constraintLayout;
    this.emptyView = emptyView;
    this.favoritesCard = favoritesCard;
    this.loadingView = loadingView;
    this.menuTitle = menuTitle;
    this.menuToolbar = menuToolbar;
    this.menusRv = menusRv;
    this.myMealsCard = myMealsCard;
    this.noRecipesAnimation = noRecipesAnimation;
    this.noRecipesTv = noRecipesTv;
    this.recentlyViewedCard = recentlyViewedCard;
    this.shoppingCartCard = shoppingCartCard;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_menu with root as the parent for layout params and adds
    // the result to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the hierarchy with no parent and leaves it unattached.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_menu.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
