/*
 * Abstract binding for the dialog_choose_app layout that exposes its two LinearLayout children,
 * lytCameraPick and lytGalleryPick, as final fields. The inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent and delegates
 * to the deprecated overload that takes one, so every path reaches the same layout id.
 */
package com.github.dhaval2404.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.dhaval2404.imagepicker.R;

public abstract class DialogChooseAppBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytCameraPick;

  @NonNull
  public final LinearLayout lytGalleryPick;

  protected DialogChooseAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lytCameraPick, LinearLayout lytGalleryPick) {
    // _localFieldCount goes straight to the base class. The two child layouts are stored as given,
    // and subclasses must pass non-null views to honour the annotations.
    super(_bindingComponent, _root, _localFieldCount);
    this.lytCameraPick = lytCameraPick;
    this.lytGalleryPick = lytGalleryPick;
  }

  @NonNull
  public static DialogChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rule: when it is true and root is given, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseAppBinding>inflateInternal(inflater, R.layout.dialog_choose_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached anywhere and no parent is used to resolve its root
    // layout parameters.
    return ViewDataBinding.<DialogChooseAppBinding>inflateInternal(inflater, R.layout.dialog_choose_app, null, false, component);
  }

  public static DialogChooseAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is a DialogChooseAppBinding.
    // DataBinderMapperImpl builds a DialogChooseAppBindingImpl for that id.
    return (DialogChooseAppBinding)bind(component, view, R.layout.dialog_choose_app);
  }
}
