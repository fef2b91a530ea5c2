/*
 * Binds the months_dialog_layout layout, exposing its icon, two ConstraintLayout views, the months
 * RecyclerView and the select label. Instances come from inflate or bind. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and defer to the deprecated forms, which
 * pass R.layout.months_dialog_layout to ViewDataBinding.inflateInternal or bind.
 * MonthsDialogLayoutBindingImpl supplies the resolved views and the dirty-flag handling.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;

public abstract class MonthsDialogLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  /**
   * This is the view whose id is root, not the layout's top element. The top element is stored in
   * rootView, because the Impl passes bindings[0] for it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the view reference is held here; the binding sets no adapter or layout manager, so the
   * caller must supply both.
   */
  @NonNull
  public final RecyclerView rvMonths;

  @NonNull
  public final TextView tvSelect;

  protected MonthsDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout root, ConstraintLayout rootView, RecyclerView rvMonths,
      TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.root = root;
    this.rootView = rootView;
    this.rvMonths = rvMonths;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static MonthsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonthsDialogLayoutBinding>inflateInternal(inflater, R.layout.months_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MonthsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MonthsDialogLayoutBinding>inflateInternal(inflater, R.layout.months_dialog_layout, null, false, component);
  }

  public static MonthsDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthsDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MonthsDialogLayoutBinding)bind(component, view, R.layout.months_dialog_layout);
  }
}
