/*
 * Wraps the profile host layout as a data-binding type with no variables; its only referenced view
 * is a FrameLayout container. The inflate and bind overloads resolve
 * R.layout.fragment_profile_host through the library and default the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class FragmentProfileHostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout profileContainer;

  protected FragmentProfileHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout profileContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileContainer = profileContainer;
  }

  @NonNull
  public static FragmentProfileHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged, so LayoutInflater's usual rules decide
    // whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileHostBinding>inflateInternal(inflater, R.layout.fragment_profile_host, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<FragmentProfileHostBinding>inflateInternal(inflater, R.layout.fragment_profile_host, null, false, component);
  }

  @NonNull
  public static FragmentProfileHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_profile_host layout.
    return (FragmentProfileHostBinding)bind(component, view, R.layout.fragment_profile_host);
  }
}
