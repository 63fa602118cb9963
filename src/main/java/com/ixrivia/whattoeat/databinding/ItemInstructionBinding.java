/*
 * Declares the typed binding for the instruction item layout. It holds the current Instruction,
 * leaves storing it and refreshing views to a subclass's setInstruction, and offers static
 * factories. Each inflate and bind overload without a component argument forwards to its
 * deprecated counterpart with the library's default component. That counterpart asks
 * ViewDataBinding to inflate or bind R.layout.item_instruction and casts the result to this type.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInstructionBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.ixrivia.whattoeat.model.ui.Instruction mInstruction;

    /**
     * The local field count is the number of observable fields the subclass tracks.
     */
    protected ItemInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the value, mark it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setInstruction(@Nullable com.ixrivia.whattoeat.model.ui.Instruction Instruction);

    /**
     * Returns the last value given to setInstruction, or null before any call.
     */
    @Nullable
    public com.ixrivia.whattoeat.model.ui.Instruction getInstruction() {
        return mInstruction;
    }

    @NonNull
    public static ItemInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemInstructionBinding)ViewDataBinding.inflateInternal(inflater, com.ixrivia.whattoeat.R.layout.item_instruction, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is inflated without being attached anywhere.
        return (ItemInstructionBinding)ViewDataBinding.inflateInternal(inflater, com.ixrivia.whattoeat.R.layout.item_instruction, null, false, bindingComponent);
    }
    @NonNull
    public static ItemInstructionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInstructionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemInstructionBinding)bind(bindingComponent, view, com.ixrivia.whattoeat.R.layout.item_instruction);
    }
}
