/*
 * Fills an explore row's name label from an Explore. setExplore sets bit 0x1 in mDirtyFlags and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings swaps the flags to zero under
 * lock and, if either bit was set, passes the name to setItemText. The RecyclerView and the more
 * button are located but never written here.
 */
package com.ixrivia.whattoeat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivia.whattoeat.R;
import com.ixrivia.whattoeat.model.ui.Explore;
import com.ixrivia.whattoeat.utils.BindingAdaptersKt;

public class ItemExploreBindingImpl extends ItemExploreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions are placed by id, more_btn into slot 2 and
        // explore_recipes_rv into slot 3, while slots 0 and 1 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_btn, 2);
        sViewsWithIds.put(R.id.explore_recipes_rv, 3);
    }
    /**
     * The root ConstraintLayout, kept only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemExploreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExploreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in constructor order, 1 then 3 then 2, matching the name, the list
        // and the button.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            , (ImageButton) bindings[2]
            );
        // Only tag-found views get their tags cleared; the id-found button and list are left
        // alone.
        this.exploreName.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave mExplore as it was.
        if (4 == variableId) {
            setExplore((Explore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExplore(@Nullable Explore Explore) {
        this.mExplore = Explore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setExplore arriving mid-pass schedules
            // a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String exploreName = null;
        Explore explore = mExplore;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null explore passes null text to setItemText rather than skipping the write.
                if (explore != null) {
                    // read explore.name
                    exploreName = explore.getName();
                }

                if ((dirtyFlags & 0x3L) != 0) {

                    BindingAdaptersKt.setItemText(this.exploreName, exploreName);
                }
        }

    }
    /* flag mapping
        flag 0 (0x1L): explore
        flag 1 (0x2L): null
    flag mapping end*/
}
