/*
 * Declares the binding for the sell layout, whose only exposed child is a WebView that the
 * protected constructor stores in a final field. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_sell, and the bind overloads in
 * ViewDataBinding.bind with that id, passing DataBindingUtil.getDefaultComponent() when no
 * component is supplied.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;

public abstract class FragmentSellBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned.
   */
  @NonNull
  public final WebView webView;

  protected FragmentSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated tree to that root.
    return ViewDataBinding.<FragmentSellBinding>inflateInternal(inflater, R.layout.fragment_sell, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a root that is not attached to any parent.
    return ViewDataBinding.<FragmentSellBinding>inflateInternal(inflater, R.layout.fragment_sell, null, false, component);
  }

  public static FragmentSellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding by layout id, and the result is cast to this type.
    return (FragmentSellBinding)bind(component, view, R.layout.fragment_sell);
  }
}
