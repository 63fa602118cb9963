/*
 * Binds a RecipeIngredient to a card row by writing its name into a TextView. setIngredient stores
 * the value, sets dirty bit 0x1, notifies listeners and requests a rebind. invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the lock, reads the name if an ingredient
 * is present, and hands it to the text adapter.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;

public class ItemIngredientBindingImpl extends ItemIngredientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The add button is looked up by id into slot 2. The card and name view are found by their
        // binding tags.
        sViewsWithIds.put(R.id.add_ingredient_btn, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView nameTv;

    public ItemIngredientBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the card root, 1 the name view and 2 the add button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIngredientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixrivia.whattoeat.utils.LottieCheckBox) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[1];
        // Clears the tag on the name view once it is located; the add button, found by id, is left
        // alone.
        this.nameTv.setTag(null);
        setRootTag(root);
        // Runs after field initialization, replacing all-ones flags with 0x2 and requesting the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 5 is the id for the ingredient variable; other ids return false.
        if (5 == variableId) {
            setIngredient((com.ixrivia.whattoeat.model.ui.RecipeIngredient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIngredient(@Nullable com.ixrivia.whattoeat.model.ui.RecipeIngredient Ingredient) {
        this.mIngredient = Ingredient;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so a change during a pass is kept
            // for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id setVariable accepts, then requests the rebind that reads the new name.
        notifyPropertyChanged(5);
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
            // Copy and clear together, then work from the local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrivia.whattoeat.model.ui.RecipeIngredient ingredient = mIngredient;
        java.lang.String ingredientName = null;

        // Fires on the ingredient bit or the invalidate-all bit. After setIngredient alone the
        // flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no ingredient, the name stays null and is still passed to setItemText.
                if (ingredient != null) {
                    // read ingredient.name
                    ingredientName = ingredient.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setItemText(this.nameTv, ingredientName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ingredient
        flag 1 (0x2L): null
    flag mapping end*/
}
