/*
 * Holds typed references to the views of the app bar layout and offers static ways to get the
 * binding: inflate builds the view tree from R.layout.app_bar_main, and bind wraps a tree that
 * already exists. Each overload without a component adds DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin, which calls the base class helper with the layout id. The
 * constructor stores the views a subclass hands in and registers the nested content binding, so
 * its pending work runs together with this one.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for R.layout.app_bar_main: the activity toolbar, the content include, the bottom
 * app bar with its navigation view and the "what to eat" button. No variables.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ContentMainBinding contentMain;

  @NonNull
  public final FloatingActionButton eatBtn;

  @NonNull
  public final Toolbar toolbar;

  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomAppBar bottomBar, BottomNavigationView bottomNav, ContentMainBinding contentMain, FloatingActionButton eatBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.bottomNav = bottomNav;
    this.contentMain = contentMain;
    // Registers the nested binding as contained, so the base class treats it as a child of this
    // binding; the field is assigned first because the call is given this.contentMain.
    setContainedBinding(this.contentMain);
    this.eatBtn = eatBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id into root, attaching only when attachToRoot is true,
    // and the binding it returns is cast to this type.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller gets a detached tree and must add binding.getRoot()
    // to a parent itself.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an app_bar_main tree.
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
