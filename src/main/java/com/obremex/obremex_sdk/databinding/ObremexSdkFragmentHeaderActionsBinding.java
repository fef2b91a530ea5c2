/*
 * Declares the binding type for the header actions layout, holding the handler and the back and
 * cancel flags as bindable fields while leaving their setters abstract for the implementation. The
 * static inflate and bind methods create or attach an instance for that layout, using the default
 * binding component unless one is passed in.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;

public abstract class ObremexSdkFragmentHeaderActionsBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @Bindable
  protected com.obremex.obremex_sdk.ui.base.header.HeaderHandler mHandler;
  @Bindable
  protected java.lang.Boolean mBack;
  @Bindable
  protected java.lang.Boolean mCancel;

  /**
   * _localFieldCount is handed straight to the base class as the number of observed fields.
   */
  protected ObremexSdkFragmentHeaderActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setHandler(@Nullable com.obremex.obremex_sdk.ui.base.header.HeaderHandler Handler);
  @Nullable
  public com.obremex.obremex_sdk.ui.base.header.HeaderHandler getHandler() {
    return mHandler;
  }
  public abstract void setBack(@Nullable java.lang.Boolean Back);
  @Nullable
  public java.lang.Boolean getBack() {
    return mBack;
  }
  public abstract void setCancel(@Nullable java.lang.Boolean Cancel);
  @Nullable
  public java.lang.Boolean getCancel() {
    return mCancel;
  }
  @NonNull
  public static ObremexSdkFragmentHeaderActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Delegates to the component-taking form with the default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ObremexSdkFragmentHeaderActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the header actions layout into root, attaching the result only when attachToRoot is
    // true.
    return ViewDataBinding.<ObremexSdkFragmentHeaderActionsBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_header_actions, root, attachToRoot, component);
  }
  @NonNull
  public static ObremexSdkFragmentHeaderActionsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ObremexSdkFragmentHeaderActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ObremexSdkFragmentHeaderActionsBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_header_actions, null, false, component);
  }
  @NonNull
  public static ObremexSdkFragmentHeaderActionsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ObremexSdkFragmentHeaderActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from the header actions layout; the cast assumes the
    // view came from that layout.
    return (ObremexSdkFragmentHeaderActionsBinding)bind(component, view, R.layout.obremex_sdk_fragment_header_actions);
  }
}
