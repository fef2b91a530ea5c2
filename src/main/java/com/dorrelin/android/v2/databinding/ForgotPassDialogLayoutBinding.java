/*
 * Gives typed access to the four views of the forgot-password dialog layout, plus factory methods
 * that create that access. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.forgot_pass_dialog_layout, and each bind overload ends in ViewDataBinding.bind with the
 * same id. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ForgotPassDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout roott;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a subclass can call this, passing the views it found in the inflated tree. Each view is
   * stored once in a final field, so the fields keep pointing at the same views for as long as the
   * binding lives.
   */
  protected ForgotPassDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, ConstraintLayout roott, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.roott = roott;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ForgotPassDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPassDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; root may be null, and then
    // nothing is attached.
    return ViewDataBinding.<ForgotPassDialogLayoutBinding>inflateInternal(inflater, R.layout.forgot_pass_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPassDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPassDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ForgotPassDialogLayoutBinding>inflateInternal(inflater, R.layout.forgot_pass_dialog_layout, null, false, component);
  }

  public static ForgotPassDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPassDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one; the cast
    // assumes the layout id resolves to this binding type.
    return (ForgotPassDialogLayoutBinding)bind(component, view, R.layout.forgot_pass_dialog_layout);
  }
}
