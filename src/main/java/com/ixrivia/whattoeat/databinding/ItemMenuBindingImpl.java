/*
 * Fills a menu card from a Menu. setMenu stores the value, ORs flag 0x1 under the lock, notifies
 * property 9 and requests a rebind; invalidateAll instead sets flag 0x2. executeBindings takes and
 * clears the flags, and if either bit was set it reads the menu name and passes it to
 * BindingAdaptersKt.setItemText for the slot-1 TextView. Only the more button appears in the id
 * table; the card and the text view have no entry there.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;

/**
 * Binds one Menu into a card: its name goes to the text view in slot 1. The more button has no
 * bound value.
 */
public class ItemMenuBindingImpl extends ItemMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 must match the index cast to ImageButton in the private constructor.
        sViewsWithIds.put(R.id.menu_more_btn, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 card, 1 name, 2 more button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The more button is the only view handed to the superclass; 0 observed fields means no
        // field inside Menu is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The bound views' tags are cleared once mapping is done, leaving the root tag to
        // setRootTag below.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the text is set (to null) even if setMenu is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough, because the 0x3 mask in executeBindings accepts
                // either bit.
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
        // 9 is the id of the menu variable
        if (9 == variableId) {
            setMenu((com.ixrivia.whattoeat.model.ui.Menu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable com.ixrivia.whattoeat.model.ui.Menu Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            // ORed rather than assigned, so a pending invalidate bit survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // This id must equal the one accepted in setVariable so listeners of the menu property are
        // notified.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always reports no change; a changed Menu shows only after
        // setMenu is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setMenu during a pass sets a bit again and
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuName = null;
        com.ixrivia.whattoeat.model.ui.Menu menu = mMenu;

        // Example: after only setMenu the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name is
        // read; on a second pass with no new calls the flags are 0 and nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null menu leaves menuName null, and the adapter receives null.
                if (menu != null) {
                    // read menu.name
                    menuName = menu.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setItemText(this.mboundView1, menuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): null
    flag mapping end*/
}
