/*
 * Renders one shopping-cart row. setCartItem stores the item, sets dirty bit 0x1 and asks for a
 * rebind, and the executeBindings pass that follows writes the item's name into the ingredient
 * text view. The constructor maps three views in one pass: slot 0 is the card root, slot 1 the
 * name text, and slot 2 the remove button found by id. The remove button goes to the superclass,
 * but the binding pass never touches it.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;

public class ItemShoppingBindingImpl extends ItemShoppingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ingredient_remove_btn, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
        );
        this.ingredientNameTv.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the mask; bit 0x2 alone still passes the 0x3 test in
                // executeBindings, so no refresh is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings or observed fields, so pending work means exactly a non-zero
        // mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1 so the caller knows this layout lacks that
        // variable; a value for id 1 that is not a CartItem fails the cast.
        boolean variableSet = true;
        // 1 is the id of the cartItem variable
        if (1 == variableId) {
            setCartItem((com.ixrivia.whattoeat.model.ui.CartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartItem(@Nullable com.ixrivia.whattoeat.model.ui.CartItem CartItem) {
        this.mCartItem = CartItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered on this binding learn of the change now; the text view changes only
        // when the scheduled pass runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the mask is read and cleared under one lock, a setCartItem racing with this pass
        // re-marks bit 0x1 and is bound next time.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartItemName = null;
        com.ixrivia.whattoeat.model.ui.CartItem cartItem = mCartItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null, and setItemText still receives it.
                if (cartItem != null) {
                    // read cartItem.name
                    cartItemName = cartItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setItemText(this.ingredientNameTv, cartItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartItem
        flag 1 (0x2L): null
    flag mapping end*/
}
