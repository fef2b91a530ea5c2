/*
 * Typed references to the four image views of the messages toolbar layout: back, cart, share and
 * logo. It declares no bindable variables. Its static inflate methods create the
 * toolbar_for_messages layout through ViewDataBinding. Its bind methods wrap a view that was
 * already inflated from that layout. Callers attach their own click listeners to the exposed
 * views.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class ToolbarForMessagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCart;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView toolbarLogo;

  protected ToolbarForMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnCart, ImageView btnShare, ImageView toolbarLogo) {
    // The local field count passed up tells ViewDataBinding how many observed fields to track, and
    // this class observes none of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCart = btnCart;
    this.btnShare = btnShare;
    this.toolbarLogo = toolbarLogo;
  }

  @NonNull
  public static ToolbarForMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, avoiding the deprecated overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarForMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates toolbar_for_messages and returns its binding. root may be null when
    // attachToRoot is false.
    return ViewDataBinding.<ToolbarForMessagesBinding>inflateInternal(inflater, R.layout.toolbar_for_messages, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarForMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarForMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters from the XML root are not applied until the caller adds
    // the view to a container.
    return ViewDataBinding.<ToolbarForMessagesBinding>inflateInternal(inflater, R.layout.toolbar_for_messages, null, false, component);
  }

  public static ToolbarForMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarForMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a toolbar_for_messages layout.
    return (ToolbarForMessagesBinding)bind(component, view, R.layout.toolbar_for_messages);
  }
}
