/*
 * Holds typed references to the help screen's views, including a nested binding for its custom
 * toolbar, and offers inflate and bind factories for the activity_help layout. The protected
 * constructor is the only place the final fields are set. The factories without a component
 * delegate to overloads that pass DataBindingUtil's default component, and those overloads resolve
 * the layout through ViewDataBinding.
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
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout disableAccountLay;

  /**
   * Plain View type, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RecyclerView rvHelp;

  @NonNull
  public final AppBarLayout tabanimAppbar;

  /**
   * A binding for an included layout, not a View; the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final CommonCustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvDeactivateAcc;

  /**
   * Values are stored in the order received, and the subclass decides which located view goes to
   * which parameter.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout disableAccountLay, View divider, ImageView imageView5, RecyclerView rvHelp,
      AppBarLayout tabanimAppbar, CommonCustomToolbarBinding toolbar, TextView tvDeactivateAcc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disableAccountLay = disableAccountLay;
    this.divider = divider;
    this.imageView5 = imageView5;
    this.rvHelp = rvHelp;
    this.tabanimAppbar = tabanimAppbar;
    this.toolbar = toolbar;
    this.tvDeactivateAcc = tvDeactivateAcc;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root carries no parent layout parameters until it is attached.
    return (ActivityHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an existing tree; the cast holds only if the view is the root of an activity_help
    // layout.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
