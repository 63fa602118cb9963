/*
 * Binds a Category to a card by writing its name into a private TextView and handing its image,
 * with ImageSize.MEDIUM, to setImage for the public recipeImage view. Changes are kept as bits in
 * mDirtyFlags, 0x1 when setCategory runs and 0x2 on invalidateAll. executeBindings applies both
 * writes whenever either bit was set. The constructor ends in invalidateAll, so the first pass is
 * always scheduled.
 */
package com.ixrivia.whattoeat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.model.ui.Category;
import com.ixrivia.whattoeat.model.ui.Image;
import com.ixrivia.whattoeat.model.uitls.ImageSize;
import com.ixrivia.whattoeat.utils.BindingAdaptersKt;

public class ItemExploreCategoryBindingImpl extends ItemExploreCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root CardView, held only to clear its tag.
     */
    @NonNull
    private final CardView mboundView0;
    /**
     * Name label; unlike recipeImage it is not exposed, so only executeBindings writes it.
     */
    @NonNull
    private final TextView mboundView2;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemExploreCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: 0 is the card, 1 the image and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExploreCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        this.recipeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction, when the flags hold 0x2.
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
        // Other ids return false and do not touch mCategory.
        if (2 == variableId) {
            setCategory((Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            // ORing keeps a pending invalidate, so 0x2 becomes 0x3 rather than 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapped to zero under lock, so later setters set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Image categoryImage = null;
        String categoryName = null;
        Category category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no category, both the image and the name stay null and are still passed on.
                if (category != null) {
                    // read category.image
                    categoryImage = category.getImage();
                    // read category.name
                    categoryName = category.getName();
                }

                if ((dirtyFlags & 0x3L) != 0) {

                    BindingAdaptersKt.setItemText(this.mboundView2, categoryName);
                    // The image size is fixed at MEDIUM for every category card.
                    BindingAdaptersKt.setImage(this.recipeImage, categoryImage, ImageSize.MEDIUM);
                }
        }

    }
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
