/*
 * Binds an Instruction to a card holding an ImageView and a TextView. Construction maps the three
 * views, clears their tags and invalidates all, so the first executeBindings pass runs even with
 * no instruction. setInstruction stores the value, sets dirty bit 0x1, notifies observers of
 * property id 7 and schedules a rebind. executeBindings copies and clears mDirtyFlags under the
 * lock. When bit 0x1 or 0x2 was set, it sends the instruction's image to setImage at MEDIUM size
 * and its description to setItemText.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInstructionBindingImpl extends ItemInstructionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here: no view in this layout is mapped by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = -1L;

    public ItemInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Indices: 0 the card, 1 the image, 2 the description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a pass, so the image and text are written once at startup.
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
        // 7 is the id of the instruction variable
        if (7 == variableId) {
            setInstruction((com.ixrivia.whattoeat.model.ui.Instruction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInstruction(@Nullable com.ixrivia.whattoeat.model.ui.Instruction Instruction) {
        this.mInstruction = Instruction;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a set right after construction still
            // yields a full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.ixrivia.whattoeat.model.ui.Image instructionImage = null;
        java.lang.String instructionDescription = null;

        synchronized(this) {
            // Read all dirty flags & reset them.
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a set that arrives during the pass
            // marks fresh bits and requests another pass rather than being lost.
            mDirtyFlags = 0x0L;
        }
        // Object references
        com.ixrivia.whattoeat.model.ui.Instruction instruction = mInstruction;

        // With a null instruction both locals stay null, and the adapters receive nulls.
        if ((dirtyFlags & 0x3L) != 0) {
            if (instruction != null) {
                // read instruction.image
                instructionImage = instruction.getImage();
                // read instruction.description
                instructionDescription = instruction.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setImage(this.mboundView1, instructionImage, com.ixrivia.whattoeat.model.uitls.ImageSize.MEDIUM);
            com.ixrivia.whattoeat.utils.BindingAdaptersKt.setItemText(this.mboundView2, instructionDescription);
        }
    }
}
