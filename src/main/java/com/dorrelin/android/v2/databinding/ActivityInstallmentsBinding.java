/*
 * Typed holder for the installments layout: a back ImageView, a ConstraintLayout named toolbarr, a
 * TextView and a WebView. Every inflate and bind overload resolves to activity_installments
 * through the data-binding library. A concrete subclass supplies the four views through the
 * protected constructor.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class ActivityInstallmentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as ConstraintLayout, not a Toolbar widget, so toolbar methods are not available on it.
   */
  @NonNull
  public final ConstraintLayout toolbarr;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final WebView webView;

  /**
   * The four view parameters have distinct types, so passing them in the wrong order fails to
   * compile instead of wiring the wrong view.
   */
  protected ActivityInstallmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ConstraintLayout toolbarr, TextView tvSettings, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.toolbarr = toolbarr;
    this.tvSettings = tvSettings;
    this.webView = webView;
  }

  @NonNull
  public static ActivityInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; the component is handed to the library
    // for any binding adapters the layout needs.
    return ViewDataBinding.<ActivityInstallmentsBinding>inflateInternal(inflater, R.layout.activity_installments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and its root has no parent layout
    // params.
    return ViewDataBinding.<ActivityInstallmentsBinding>inflateInternal(inflater, R.layout.activity_installments, null, false, component);
  }

  public static ActivityInstallmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class helper binds an already inflated view; the cast holds only if that view came
    // from activity_installments.
    return (ActivityInstallmentsBinding)bind(component, view, R.layout.activity_installments);
  }
}
