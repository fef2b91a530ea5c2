/*
 * Base binding for the aligned simple alert dialog layout. It holds the root ConstraintLayout and
 * the description text, and offers static factories that inflate or bind that layout. Each factory
 * without a component argument supplies DataBindingUtil's default component and delegates to its
 * deprecated overload. That overload asks ViewDataBinding to inflate
 * R.layout.simple_alert_dialog_alligined_layout or to bind an existing view. No variables are
 * declared, so callers fill tvDescription directly.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class SimpleAlertDialogAlliginedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout roott;

  @NonNull
  public final TextView tvDescription;

  /**
   * Called by the generated subclass with views already found in the layout; _localFieldCount is
   * how many observed fields that subclass tracks.
   */
  protected SimpleAlertDialogAlliginedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout roott, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roott = roott;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static SimpleAlertDialogAlliginedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleAlertDialogAlliginedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleAlertDialogAlliginedLayoutBinding>inflateInternal(inflater, R.layout.simple_alert_dialog_alligined_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleAlertDialogAlliginedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleAlertDialogAlliginedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without a parent and is not
    // attached.
    return ViewDataBinding.<SimpleAlertDialogAlliginedLayoutBinding>inflateInternal(inflater, R.layout.simple_alert_dialog_alligined_layout, null, false, component);
  }

  @NonNull
  public static SimpleAlertDialogAlliginedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleAlertDialogAlliginedLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout; bind resolves the binding
    // by that layout id.
    return (SimpleAlertDialogAlliginedLayoutBinding)bind(component, view, R.layout.simple_alert_dialog_alligined_layout);
  }
}
