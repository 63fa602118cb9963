/*
 * Exposes the name dialog's title, its text field with the wrapping layout, and the cancel and
 * confirm buttons as final fields, plus static ways to get the binding. inflate builds the tree
 * from R.layout.fragment_add_or_rename_menu, and bind wraps a tree that already exists. Plain
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * call the base class helpers with the layout id.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.fragment_add_or_rename_menu, the dialog that names a menu. No variables.
 */
public abstract class FragmentAddOrRenameMenuBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextInputEditText menuEditText;

  @NonNull
  public final TextInputLayout menuEditTextLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Takes the views in the order a subclass resolves them and keeps them as given;
   * _localFieldCount goes to the base class unchanged.
   */
  protected FragmentAddOrRenameMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, MaterialButton confirmButton, TextInputEditText menuEditText, TextInputLayout menuEditTextLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.menuEditText = menuEditText;
    this.menuEditTextLayout = menuEditTextLayout;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentAddOrRenameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOrRenameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // view to a parent later.
    return ViewDataBinding.<FragmentAddOrRenameMenuBinding>inflateInternal(inflater, R.layout.fragment_add_or_rename_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddOrRenameMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOrRenameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent: the tree is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentAddOrRenameMenuBinding>inflateInternal(inflater, R.layout.fragment_add_or_rename_menu, null, false, component);
  }

  public static FragmentAddOrRenameMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddOrRenameMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root inflated from fragment_add_or_rename_menu.
    return (FragmentAddOrRenameMenuBinding)bind(component, view, R.layout.fragment_add_or_rename_menu);
  }
}
