/*
 * Exposes the four views of the pdp_conditions_dialog layout as final fields and offers static
 * inflate and bind factories for it. The overloads without a component supply DataBindingUtil's
 * default component and forward to deprecated variants. Those call inflateInternal or the base
 * bind with R.layout.pdp_conditions_dialog. No bindable variable is declared here.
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

public abstract class PdpConditionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout roott;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLearnMore;

  /**
   * Stores views located by the subclass; _localFieldCount is handed to the base class unchanged.
   */
  protected PdpConditionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout roott, TextView tvDescription, TextView tvHeading, TextView tvLearnMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roott = roott;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
    this.tvLearnMore = tvLearnMore;
  }

  @NonNull
  public static PdpConditionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdpConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root must be non-null here; attachToRoot decides whether the inflated view is added to it or
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdpConditionsDialogBinding>inflateInternal(inflater, R.layout.pdp_conditions_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PdpConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against a container and
    // the view is not attached.
    return ViewDataBinding.<PdpConditionsDialogBinding>inflateInternal(inflater, R.layout.pdp_conditions_dialog, null, false, component);
  }

  public static PdpConditionsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpConditionsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from pdp_conditions_dialog; a view from another
    // layout will not produce this type.
    return (PdpConditionsDialogBinding)bind(component, view, R.layout.pdp_conditions_dialog);
  }
}
