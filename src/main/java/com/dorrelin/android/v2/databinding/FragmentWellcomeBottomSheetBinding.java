/*
 * Exposes the welcome bottom-sheet layout's three text views as public final fields. It also
 * provides static factories that inflate fragment_wellcome_bottom_sheet or attach to an existing
 * view. The overloads without a component fill in DataBindingUtil's default component and then
 * delegate to the deprecated overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass resolves the views
 * and passes them in.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;

public abstract class FragmentWellcomeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final TextView tvNavigate;

  /**
   * All three parameters are TextViews, so only their order ties each field to the right view. A
   * swap would compile unnoticed.
   */
  protected FragmentWellcomeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinue,
      TextView btnDismiss,
      TextView tvNavigate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnDismiss = btnDismiss;
    this.tvNavigate = tvNavigate;
  }

  @NonNull
  public static FragmentWellcomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWellcomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the result is added to root. Otherwise root only shapes the layout
    // parameters.
    return ViewDataBinding.<FragmentWellcomeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_wellcome_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWellcomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWellcomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and left detached, so the caller has to place it.
    return ViewDataBinding.<FragmentWellcomeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_wellcome_bottom_sheet, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new one.
   */
  public static FragmentWellcomeBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWellcomeBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_wellcome_bottom_sheet.
    return (FragmentWellcomeBottomSheetBinding)bind(component, view, R.layout.fragment_wellcome_bottom_sheet);
  }
}
