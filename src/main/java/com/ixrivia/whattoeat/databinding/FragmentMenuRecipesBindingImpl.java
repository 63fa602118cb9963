/*
 * Concrete binding for the menu recipes layout that locates the root and nine named views but
 * binds no expression to them. The title variable is accepted through setVariable or setTitle and
 * only stored. executeBindings reads no variable and just clears the dirty mask, so setting a
 * title changes what getTitle returns but nothing in the layout.
 */
package com.ixrivia.whattoeat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;

public class FragmentMenuRecipesBindingImpl extends FragmentMenuRecipesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 9 are the named views and slot 0 is the root located by tag, which is why
    // mapBindings is asked for 10 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recipe_toolbar, 1);
    sViewsWithIds.put(R.id.search_view, 2);
    sViewsWithIds.put(R.id.ad_view, 3);
    sViewsWithIds.put(R.id.menu_recipes_rv, 4);
    sViewsWithIds.put(R.id.empty_view, 5);
    sViewsWithIds.put(R.id.no_recipes_animation, 6);
    sViewsWithIds.put(R.id.no_recipes_tv, 7);
    sViewsWithIds.put(R.id.loading_view, 8);
    sViewsWithIds.put(R.id.add_recipe_btn, 9);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  /**
   * Every bit is set until invalidateAll assigns 0x2, the only value other than zero ever written
   * afterwards.
   */
  private long mDirtyFlags = -1L;

  public FragmentMenuRecipesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentMenuRecipesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[3], (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[9], (android.widget.LinearLayout) bindings[5], (com.airbnb.lottie.LottieAnimationView) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[4], (com.airbnb.lottie.LottieAnimationView) bindings[6], (android.widget.TextView) bindings[7], (androidx.appcompat.widget.Toolbar) bindings[1], (androidx.appcompat.widget.SearchView) bindings[2]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // setTitle sets no bit, so after the first pass the mask stays zero until the next
        // invalidateAll.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 12 is the binding id of the "title" variable
    if (12 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      // Unknown ids return false and the value is dropped.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    // Stores only: no dirty bit, no property notification and no rebind request, so observers of
    // the title property hear nothing of the change.
    this.mTitle = Title;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, clearing the mask ends the pass.
      mDirtyFlags = 0;
    }
  }
}
