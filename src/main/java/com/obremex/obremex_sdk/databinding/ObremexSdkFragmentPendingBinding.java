/*
 * Declares the pending-result screen's binding: typed fields for the try-again button, the parent
 * layout and the message text, plus bindable handler and view-model fields. The setters are
 * abstract and the getters return the stored fields, so values reach the views only through a
 * subclass that sets dirty state and rebinds. Static inflate and bind overloads attach the pending
 * layout, and those without a component use DataBindingUtil's default component.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.result.pending.PendingHandler;
import com.obremex.obremex_sdk.ui.result.pending.PendingViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

public abstract class ObremexSdkFragmentPendingBinding extends ViewDataBinding {
  @NonNull
  public final SDKCustomButton failBtnTryAgain;

  @NonNull
  public final LinearLayout layoutParentNewCard;

  @NonNull
  public final TextView pendingText;

  /**
   * Written only by the subclass setter. The getter returns whatever was last set, null included.
   */
  @Bindable
  protected PendingHandler mPendingHandler;

  @Bindable
  protected PendingViewModel mViewModel;

  protected ObremexSdkFragmentPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SDKCustomButton failBtnTryAgain, LinearLayout layoutParentNewCard,
      TextView pendingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failBtnTryAgain = failBtnTryAgain;
    this.layoutParentNewCard = layoutParentNewCard;
    this.pendingText = pendingText;
  }

  /**
   * Implementations store the value and schedule a rebind. The stored handler is what the
   * try-again click calls.
   */
  public abstract void setPendingHandler(@Nullable PendingHandler pendingHandler);

  @Nullable
  public PendingHandler getPendingHandler() {
    return mPendingHandler;
  }

  /**
   * Implementations store the value and schedule a rebind. The view model supplies the message
   * shown in pendingText.
   */
  public abstract void setViewModel(@Nullable PendingViewModel viewModel);

  @Nullable
  public PendingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ObremexSdkFragmentPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObremexSdkFragmentPendingBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_pending, root, attachToRoot, component);
  }

  @NonNull
  public static ObremexSdkFragmentPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is returned detached with no parent layout
    // params applied.
    return ViewDataBinding.<ObremexSdkFragmentPendingBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_pending, null, false, component);
  }

  public static ObremexSdkFragmentPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObremexSdkFragmentPendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the pending layout, since the binding looked up for that
    // resource id is this type's implementation.
    return (ObremexSdkFragmentPendingBinding)bind(component, view, R.layout.obremex_sdk_fragment_pending);
  }
}
