/*
 * Binding for buyback_history_item with a root ConstraintLayout, a card, a CircleImageView and ten
 * TextViews. It declares no bindable variable, so holder code fills the text views and the image
 * directly through these fields. Instances come from inflate, which builds a new tree, or from
 * bind, which wraps an existing one. Overloads lacking a component argument forward to the
 * deprecated ones with DataBindingUtil's default component.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.utils.CircleImageView;
import com.google.android.material.card.MaterialCardView;

public abstract class BuybackHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceName;

  @NonNull
  public final MaterialCardView orderHistoryCardView;

  @NonNull
  public final TextView orderID;

  @NonNull
  public final CircleImageView orderItemImage;

  @NonNull
  public final TextView orderOnDate;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView price;

  /**
   * The subclass fills this from slot 0 of its bindings array, which holds the tree's root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvOrderID;

  @NonNull
  public final TextView tvOrderOn;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * All thirteen views arrive resolved in this order; the subclass maps its slot numbers onto
   * these parameters.
   */
  protected BuybackHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceName, MaterialCardView orderHistoryCardView, TextView orderID,
      CircleImageView orderItemImage, TextView orderOnDate, TextView orderStatus, TextView price,
      ConstraintLayout rootView, TextView tvDevice, TextView tvOrderID, TextView tvOrderOn,
      TextView tvPrice, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceName = deviceName;
    this.orderHistoryCardView = orderHistoryCardView;
    this.orderID = orderID;
    this.orderItemImage = orderItemImage;
    this.orderOnDate = orderOnDate;
    this.orderStatus = orderStatus;
    this.price = price;
    this.rootView = rootView;
    this.tvDevice = tvDevice;
    this.tvOrderID = tvOrderID;
    this.tvOrderOn = tvOrderOn;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static BuybackHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuybackHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is given but the new tree is not added to it.
    return ViewDataBinding.<BuybackHistoryItemBinding>inflateInternal(inflater, R.layout.buyback_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static BuybackHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuybackHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller must place the returned root in a container.
    return ViewDataBinding.<BuybackHistoryItemBinding>inflateInternal(inflater, R.layout.buyback_history_item, null, false, component);
  }

  @NonNull
  public static BuybackHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuybackHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a buyback_history_item tree.
    return (BuybackHistoryItemBinding)bind(component, view, R.layout.buyback_history_item);
  }
}
