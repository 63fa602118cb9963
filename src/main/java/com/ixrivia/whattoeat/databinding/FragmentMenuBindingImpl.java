/*
 * Concrete binding for the menu layout that only locates views: it has no variables and no
 * expressions, so its dirty mask carries a single full-invalidation bit. The constructor maps all
 * fifteen slots, hands the named views to the parent and calls invalidateAll. executeBindings does
 * nothing but clear the mask, so hasPendingBindings reports true only between an invalidation and
 * the next pass.
 */
package com.ixrivia.whattoeat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;

public class FragmentMenuBindingImpl extends FragmentMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is missing because the root CoordinatorLayout is located through its tag; slots 1 to
    // 14 hold the named views, which is why mapBindings asks for 15 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menu_toolbar, 1);
    sViewsWithIds.put(R.id.ad_view, 2);
    sViewsWithIds.put(R.id.constraintLayout, 3);
    sViewsWithIds.put(R.id.favorites_card, 4);
    sViewsWithIds.put(R.id.recently_viewed_card, 5);
    sViewsWithIds.put(R.id.my_meals_card, 6);
    sViewsWithIds.put(R.id.shopping_cart_card, 7);
    sViewsWithIds.put(R.id.menu_title, 8);
    sViewsWithIds.put(R.id.menus_rv, 9);
    sViewsWithIds.put(R.id.empty_view, 10);
    sViewsWithIds.put(R.id.no_recipes_animation, 11);
    sViewsWithIds.put(R.id.no_recipes_tv, 12);
    sViewsWithIds.put(R.id.loading_view, 13);
    sViewsWithIds.put(R.id.add_menu_btn, 14);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  /**
   * Every bit is set until the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view type at its slot; for example slot 14 holds add_menu_btn and
    // is passed second, as addMenuBtn.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[2], (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.LinearLayout) bindings[10], (androidx.cardview.widget.CardView) bindings[4], (com.airbnb.lottie.LottieAnimationView) bindings[13], (android.widget.TextView) bindings[8], (androidx.appcompat.widget.Toolbar) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[9], (androidx.cardview.widget.CardView) bindings[6], (com.airbnb.lottie.LottieAnimationView) bindings[11], (android.widget.TextView) bindings[12], (androidx.cardview.widget.CardView) bindings[5], (androidx.cardview.widget.CardView) bindings[7]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id, including ids this layout does not declare, and discards the
      // value.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable is registered, so no field change is ever
    // reported here.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so clearing the mask is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
