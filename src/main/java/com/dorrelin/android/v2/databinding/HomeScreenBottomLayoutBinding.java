/*
 * Gives typed access to the thirteen views of home_screen_bottom_layout: a LinearLayout root,
 * eleven TextViews and a plain View used as a divider. It declares no bound variables, so nothing
 * here fills in or refreshes those views; callers set text, visibility or listeners on the fields
 * directly. Every static factory resolves to inflateInternal or bind with
 * R.layout.home_screen_bottom_layout. The overloads without a component use DataBindingUtil's
 * default component, and the overloads that take a component are marked deprecated.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

@SuppressWarnings("unchecked")
public abstract class HomeScreenBottomLayoutBinding extends ViewDataBinding {
  /**
   * The layout's root container; it is also what getRoot returns for this binding.
   */
  @NonNull
  public final LinearLayout bottomRootView;

  @NonNull
  public final TextView clearanceDescription;

  /**
   * Typed only as View, so any widget kind with this id in the layout fits the field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView openBoxDescription;

  @NonNull
  public final TextView preOwnedDescription;

  @NonNull
  public final TextView refurbishedDescription;

  /**
   * Despite the name, the field is a TextView, not a Button, so only TextView methods are
   * available on it.
   */
  @NonNull
  public final TextView standardBtn;

  @NonNull
  public final TextView tvChooseUS;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvWarranty;

  @NonNull
  public final TextView tvWelcomeToCartlow;

  /**
   * Receives the views already found and cast by the concrete subclass, in the same order as the
   * parameters. The local field count goes to ViewDataBinding for observable tracking.
   */
  protected HomeScreenBottomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomRootView, TextView clearanceDescription, View divider,
      TextView openBoxDescription, TextView preOwnedDescription, TextView refurbishedDescription,
      TextView standardBtn, TextView tvChooseUS, TextView tvDiscount, TextView tvGrade,
      TextView tvReturn, TextView tvWarranty, TextView tvWelcomeToCartlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRootView = bottomRootView;
    this.clearanceDescription = clearanceDescription;
    this.divider = divider;
    this.openBoxDescription = openBoxDescription;
    this.preOwnedDescription = preOwnedDescription;
    this.refurbishedDescription = refurbishedDescription;
    this.standardBtn = standardBtn;
    this.tvChooseUS = tvChooseUS;
    this.tvDiscount = tvDiscount;
    this.tvGrade = tvGrade;
    this.tvReturn = tvReturn;
    this.tvWarranty = tvWarranty;
    this.tvWelcomeToCartlow = tvWelcomeToCartlow;
  }

  @NonNull
  public static HomeScreenBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the registered default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeScreenBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only shapes layout params, and the caller must add
    // the root view itself.
    return ViewDataBinding.<HomeScreenBottomLayoutBinding>inflateInternal(inflater, R.layout.home_screen_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeScreenBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeScreenBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout params on the root are not resolved against a container.
    return ViewDataBinding.<HomeScreenBottomLayoutBinding>inflateInternal(inflater, R.layout.home_screen_bottom_layout, null, false, component);
  }

  public static HomeScreenBottomLayoutBinding bind(@NonNull View view) {
    // Wraps an already-inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeScreenBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the library builds. The cast assumes the view was
    // inflated from home_screen_bottom_layout.
    return (HomeScreenBottomLayoutBinding)bind(component, view, R.layout.home_screen_bottom_layout);
  }
}
