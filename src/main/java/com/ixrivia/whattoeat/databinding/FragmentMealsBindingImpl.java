/*
 * Implements the meals binding by locating every view of the layout in one pass and keeping a
 * dirty bitmask that decides when the week text is rewritten. Bit 0 (0x1) marks a changed week and
 * bit 1 (0x2) a full invalidation. setWeek and invalidateAll set bits under the instance lock and
 * request a rebind. executeBindings later swaps the mask for zero and writes the text when either
 * bit was set.
 */
package com.ixrivia.whattoeat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;

public class FragmentMealsBindingImpl extends FragmentMealsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each layout view id to its slot in the bindings array; slots 0 and 1 are absent because
    // the root and the week text view are located by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.meals_toolbar, 2);
    sViewsWithIds.put(R.id.ad_view, 3);
    sViewsWithIds.put(R.id.previous_week_btn, 4);
    sViewsWithIds.put(R.id.next_week_btn, 5);
    sViewsWithIds.put(R.id.meals_card, 6);
    sViewsWithIds.put(R.id.meals_rv, 7);
    sViewsWithIds.put(R.id.suggest_recipes_btn, 8);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any
   * binding pass.
   */
  private long mDirtyFlags = -1L;

  public FragmentMealsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 9 covers slots 0 to 8, the highest index in the id map being 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentMealsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[3], (androidx.cardview.widget.CardView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7], (androidx.appcompat.widget.Toolbar) bindings[2], (android.widget.ImageButton) bindings[5], (android.widget.ImageButton) bindings[4], (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[8]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass sets the week text even if setWeek is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping a pending week bit; that is harmless because the
        // full-invalidation bit also passes the 0x3 test.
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
    // 13 is the binding id of the "week" variable
    if (13 == variableId) {
      setWeek((java.lang.String) variable);
    }
    else {
      // Any other id is reported as unhandled and the value is ignored.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setWeek(@Nullable String Week) {
    this.mWeek = Week;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the mask inside the lock means a setWeek that races this pass leaves
      // its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String week = mWeek;
    // Tests both bits: after setWeek("Week 5") the mask is 0x1 and 0x1 & 0x3 = 0x1, so the text
    // view is updated; a mask of 0 skips the write.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, week);
    }
  }
  /* flag mapping
      flag 0 (0x1L): week
      flag 1 (0x2L): null
    flag mapping end*/
}
