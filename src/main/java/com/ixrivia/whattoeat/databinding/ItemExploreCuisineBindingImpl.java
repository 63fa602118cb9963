/*
 * Shows a Cuisine on a card: executeBindings writes the name into a private TextView and passes
 * the image, with ImageSize.MEDIUM, to setImage for recipeImage. setCuisine marks bit 0x1 and
 * invalidateAll marks 0x2 in mDirtyFlags, each followed by a rebind request. The pass reads and
 * clears the bits under lock and writes only if one was set. mDirtyFlags starts at -1L, and the
 * constructor's invalidateAll resets it to 0x2.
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

import com.ixrivia.whattoeat.model.ui.Cuisine;
import com.ixrivia.whattoeat.model.ui.Image;
import com.ixrivia.whattoeat.model.uitls.ImageSize;
import com.ixrivia.whattoeat.utils.BindingAdaptersKt;

public class ItemExploreCuisineBindingImpl extends ItemExploreCuisineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView2;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemExploreCuisineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots from binding tags, since sViewsWithIds is null: the card,
        // the image and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExploreCuisineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        // Every tag-found view, the card, the label and the image, has its lookup tag cleared.
        this.recipeImage.setTag(null);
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
                // Assigning 0x2 here replaces any pending 0x1, but the 0x3 test in executeBindings
                // still fires.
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
        // Rejects other ids with false, leaving mCuisine unchanged.
        if (3 == variableId) {
            setCuisine((Cuisine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCuisine(@Nullable Cuisine Cuisine) {
        this.mCuisine = Cuisine;
        synchronized(this) {
            // For example, after construction 0x2 | 0x1 gives 0x3, and one pass applies both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the same lock the setters use, so no set is lost
            // between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Image cuisineImage = null;
        String cuisineName = null;
        Cuisine cuisine = mCuisine;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null cuisine sends null text and a null image onward instead of leaving the
                // old values.
                if (cuisine != null) {
                    // read cuisine.image
                    cuisineImage = cuisine.getImage();
                    // read cuisine.name
                    cuisineName = cuisine.getName();
                }

                if ((dirtyFlags & 0x3L) != 0) {

                    BindingAdaptersKt.setItemText(this.mboundView2, cuisineName);
                    BindingAdaptersKt.setImage(this.recipeImage, cuisineImage, ImageSize.MEDIUM);
                }
        }

    }
    /* flag mapping
        flag 0 (0x1L): cuisine
        flag 1 (0x2L): null
    flag mapping end*/
}
