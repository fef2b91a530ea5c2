/*
 * Gives typed access to the seven views of home_screen_bottom_layout_new: a LinearLayout root, a
 * divider typed as View, two RecyclerViews and three TextViews. The layout has no bound variables,
 * so lists need adapters and text needs values set on these fields by the caller. The static
 * factories build the concrete binding by inflating R.layout.home_screen_bottom_layout_new or by
 * attaching to an existing view. The overloads without a component supply DataBindingUtil's
 * default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;

@SuppressWarnings("unchecked")
public abstract class HomeScreenBottomLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomRootView;

  /**
   * Held only as a View, so no widget-specific methods are reachable through it.
   */
  @NonNull
  public final View divider;

  /**
   * Holds only the RecyclerView reference; its adapter and layout manager must be attached from
   * outside this class.
   */
  @NonNull
  public final RecyclerView rvGrades;

  @NonNull
  public final RecyclerView rvWarrantyTypes;

  /**
   * A TextView, so it is handled through TextView methods even if it acts as a button.
   */
  @NonNull
  public final TextView standardBtn;

  @NonNull
  public final TextView tvChooseUS;

  @NonNull
  public final TextView tvWelcomeToCartlow;

  /**
   * Fills the final fields from views already located and cast by the concrete subclass.
   */
  protected HomeScreenBottomLayoutNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomRootView, View divider, RecyclerView rvGrades,
      RecyclerView rvWarrantyTypes, TextView standardBtn, TextView tvChooseUS,
      TextView tvWelcomeToCartlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRootView = bottomRootView;
    this.divider = divider;
    this.rvGrades = rvGrades;
    this.rvWarrantyTypes = rvWarrantyTypes;
    this.standardBtn = standardBtn;
    this.tvChooseUS = tvChooseUS;
    this.tvWelcomeToCartlow = tvWelcomeToCartlow;
  }

  @NonNull
  public static HomeScreenBottomLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeScreenBottomLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the parent only supplies layout params, and the caller adds the
    // view.
    return ViewDataBinding.<HomeScreenBottomLayoutNewBinding>inflateInternal(inflater, R.layout.home_screen_bottom_layout_new, root, attachToRoot, component);
  }

  @NonNull
  public static HomeScreenBottomLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeScreenBottomLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container.
    return ViewDataBinding.<HomeScreenBottomLayoutNewBinding>inflateInternal(inflater, R.layout.home_screen_bottom_layout_new, null, false, component);
  }

  public static HomeScreenBottomLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeScreenBottomLayoutNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding the library creates. The cast assumes the view came from
    // home_screen_bottom_layout_new.
    return (HomeScreenBottomLayoutNewBinding)bind(component, view, R.layout.home_screen_bottom_layout_new);
  }
}
