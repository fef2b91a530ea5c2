/*
 * Base binding for the deactivate-account bottom sheet. It exposes a text button, a checkbox, a
 * reasons spinner and a plain View used as a snackbar host, all fixed at construction. The static
 * inflate and bind factories pass R.layout.fragment_deactivate_acc_bottom_sheet to the data
 * binding library, which returns the concrete subclass. Non-deprecated overloads add
 * DataBindingUtil's default component first. No bindable variables are declared.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;

public abstract class FragmentDeactivateAccBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDeactivateAcc;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Declared as a plain View, and the concrete subclass passes it through without a narrower cast.
   */
  @NonNull
  public final View contextMenuItemSnackbarHost;

  @NonNull
  public final Spinner reasonsSpinner;

  protected FragmentDeactivateAccBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDeactivateAcc,
      CheckBox checkBox,
      View contextMenuItemSnackbarHost,
      Spinner reasonsSpinner) {
    // The super call keeps the component, root and local field count before the four view
    // references are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeactivateAcc = btnDeactivateAcc;
    this.checkBox = checkBox;
    this.contextMenuItemSnackbarHost = contextMenuItemSnackbarHost;
    this.reasonsSpinner = reasonsSpinner;
  }

  @NonNull
  public static FragmentDeactivateAccBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the overload that names the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeactivateAccBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the sheet's view is also added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentDeactivateAccBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_deactivate_acc_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeactivateAccBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeactivateAccBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated sheet detached.
    return ViewDataBinding.<FragmentDeactivateAccBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_deactivate_acc_bottom_sheet, null, false, component);
  }

  public static FragmentDeactivateAccBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeactivateAccBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated sheet view and casts the library's result to this type.
    return (FragmentDeactivateAccBottomSheetBinding)bind(component, view, R.layout.fragment_deactivate_acc_bottom_sheet);
  }
}
