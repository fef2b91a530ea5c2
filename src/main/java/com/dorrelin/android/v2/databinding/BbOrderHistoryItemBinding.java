/*
 * Holds typed references to the five views of the bb_order_history_item layout and offers static
 * factories that inflate that layout or attach to a root that is already inflated. Each inflate or
 * bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload, which does the work through ViewDataBinding. The concrete subclass fills
 * the view fields once in its constructor. This binding declares no variables, so the fields are
 * the only way it gives access to the views.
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
import com.dorrelin.android.v2.R;

public abstract class BbOrderHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ConstraintLayout myOrderRootView;

  @NonNull
  public final ImageView orderItemImage;

  @NonNull
  public final TextView orderOnDate;

  @NonNull
  public final TextView orderStatus;

  /**
   * The view arguments must arrive in the same order as the fields. _localFieldCount is the number
   * of observable fields the subclass tracks, and it is passed straight through to
   * ViewDataBinding.
   */
  protected BbOrderHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTitle,
      ConstraintLayout myOrderRootView,
      ImageView orderItemImage,
      TextView orderOnDate,
      TextView orderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
    this.myOrderRootView = myOrderRootView;
    this.orderItemImage = orderItemImage;
    this.orderOnDate = orderOnDate;
    this.orderStatus = orderStatus;
  }

  @NonNull
  public static BbOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbOrderHistoryItemBinding>inflateInternal(inflater, R.layout.bb_order_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static BbOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and gets no
    // layout params from a parent. Use the three-argument overload when the parent's layout params
    // matter, as in list rows.
    return ViewDataBinding.<BbOrderHistoryItemBinding>inflateInternal(inflater, R.layout.bb_order_history_item, null, false, component);
  }

  public static BbOrderHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbOrderHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbOrderHistoryItemBinding)bind(component, view, R.layout.bb_order_history_item);
  }
}
