/*
 * Entry points for binding years_dialog_layout, which has no variables and no view fields here;
 * the class only wraps the inflated root. The inflate overloads use the default binding component
 * or a supplied one, and bind wraps a view that is already inflated.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;

public abstract class YearsDialogLayoutBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight through; the subclass gives 0, as it watches no
   * observables.
   */
  protected YearsDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static YearsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YearsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog's root is added to the given parent; with false the parent
    // only lends layout parameters.
    return ViewDataBinding.<YearsDialogLayoutBinding>inflateInternal(inflater, R.layout.years_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static YearsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YearsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<YearsDialogLayoutBinding>inflateInternal(inflater, R.layout.years_dialog_layout, null, false, component);
  }

  public static YearsDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YearsDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from years_dialog_layout.
    return (YearsDialogLayoutBinding)bind(component, view, R.layout.years_dialog_layout);
  }
}
