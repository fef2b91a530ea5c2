/*
 * Gives typed access to the 3-D Secure web view screen: the close image, the web view and its
 * loading spinner are held as final fields, alongside one bindable header handler. The static
 * inflate and bind factories all resolve to the same layout resource and supply the default data
 * binding component when none is given. The concrete subclass stores the handler through the
 * abstract setter.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.base.header.HeaderHandler;

public abstract class ObremexSdkFragmentThreeDSecureWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final WebView threeDSecureWebView;

  @NonNull
  public final ProgressBar threeDSecureWebViewLoading;

  /**
   * The implementation's setter writes this field and also schedules a rebind. The getter returns
   * it as is, which is null until a handler is set.
   */
  @Bindable
  protected HeaderHandler mHandler;

  protected ObremexSdkFragmentThreeDSecureWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, WebView threeDSecureWebView,
      ProgressBar threeDSecureWebViewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.threeDSecureWebView = threeDSecureWebView;
    this.threeDSecureWebViewLoading = threeDSecureWebViewLoading;
  }

  /**
   * In the implementation shown, the handler is looked up when the close image is clicked, so a
   * null handler makes that click do nothing.
   */
  public abstract void setHandler(@Nullable HeaderHandler handler);

  @Nullable
  public HeaderHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default component. With attachToRoot true the view is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ObremexSdkFragmentThreeDSecureWebViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentThreeDSecureWebViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout must be obremex_sdk_fragment_three_d_secure_web_view, because the cast to this
    // type depends on it.
    return ViewDataBinding.<ObremexSdkFragmentThreeDSecureWebViewBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_three_d_secure_web_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ObremexSdkFragmentThreeDSecureWebViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentThreeDSecureWebViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ObremexSdkFragmentThreeDSecureWebViewBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_three_d_secure_web_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ObremexSdkFragmentThreeDSecureWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObremexSdkFragmentThreeDSecureWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ObremexSdkFragmentThreeDSecureWebViewBinding)bind(component, view, R.layout.obremex_sdk_fragment_three_d_secure_web_view);
  }
}
