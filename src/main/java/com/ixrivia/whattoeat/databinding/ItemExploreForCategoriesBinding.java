/*
 * Gives typed access to the item_explore_for_categories row, which holds a RecyclerView and an
 * Explore value. The static inflate and bind methods build a binding of this type through
 * ViewDataBinding, either by inflating the layout or by wrapping a view that already exists. A
 * concrete subclass supplies setExplore. Callers reach the list through exploreRecipesRv and read
 * the current value back through getExplore.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivia.whattoeat.R;
import com.ixrivia.whattoeat.model.ui.Explore;

@SuppressWarnings("unchecked")
public abstract class ItemExploreForCategoriesBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found in the inflated tree, and
   * never reassigned.
   */
  @NonNull
  public final RecyclerView exploreRecipesRv;

  @Bindable
  protected Explore mExplore;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the concrete subclass passes 0 because it
   * watches no observable fields.
   */
  protected ItemExploreForCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView exploreRecipesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreRecipesRv = exploreRecipesRv;
  }

  public abstract void setExplore(@Nullable Explore explore);

  @Nullable
  public Explore getExplore() {
    return mExplore;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, LayoutInflater uses root only
   * to build layout parameters.
   */
  @NonNull
  public static ItemExploreForCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExploreForCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemExploreForCategoriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_explore_for_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExploreForCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is not attached
   * anywhere.
   */
  @NonNull
  @Deprecated
  public static ItemExploreForCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemExploreForCategoriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_explore_for_categories, null, false, component);
  }

  public static ItemExploreForCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExploreForCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one; the layout id tells ViewDataBinding
    // which binding class to create.
    return (ItemExploreForCategoriesBinding)bind(component, view, R.layout.item_explore_for_categories);
  }
}
