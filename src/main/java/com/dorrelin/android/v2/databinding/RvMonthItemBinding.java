/*
 * Binds the rv_month_item layout to a PaymentMonth value and exposes the layout's root, month text
 * and divider as fields. Callers get an instance from an inflate overload, which builds a new view
 * tree, or from bind, which wraps an existing one. Each overload passes the same layout id to the
 * data binding library. The subclass fills the view fields and implements setItem.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.PaymentMonth;

public abstract class RvMonthItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView month;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the last value given to setItem, and getItem returns it as is. It stays null until a
   * subclass setItem stores something.
   */
  @Bindable
  protected PaymentMonth mItem;

  /**
   * The subclass passes views it has already looked up. This parameter order, not any slot number,
   * decides which view goes into which field.
   */
  protected RvMonthItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView month, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.month = month;
    this.rootView = rootView;
  }

  /**
   * The subclass decides whether storing the item also schedules a rebind.
   */
  public abstract void setItem(@Nullable PaymentMonth item);

  @Nullable
  public PaymentMonth getItem() {
    return mItem;
  }

  /**
   * Uses the app's default binding component. As with LayoutInflater, when attachToRoot is true
   * and root is non-null, the inflated view is added to root.
   */
  @NonNull
  public static RvMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvMonthItemBinding>inflateInternal(inflater, R.layout.rv_month_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no layout params from a container, and
    // the caller must add it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvMonthItemBinding>inflateInternal(inflater, R.layout.rv_month_item, null, false, component);
  }

  /**
   * The view must come from rv_month_item, because the lookup is keyed by that layout id.
   */
  public static RvMonthItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMonthItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvMonthItemBinding)bind(component, view, R.layout.rv_month_item);
  }
}
