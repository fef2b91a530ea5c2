/*
 * Holds direct references to the views of the order_status_dispute layout: the root
 * ConstraintLayout plus fifteen children looked up by id. The factories inflate the layout,
 * optionally attach it, and pass the root to bind. bind looks up each child and throws a
 * NullPointerException naming the first id it cannot find. Instances come only from bind, since
 * the constructor is private, and they hold nothing but the final view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrelin.android.v2.R;

public final class OrderStatusDisputeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as tabRootLayout, since both come from the view
   * handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View decisionPendingView;

  /**
   * The checked and unchecked images come in pairs, one pair for each of the four tv labels, and
   * bind looks up each image separately.
   */
  @NonNull
  public final ImageView imgClosedChecked;

  @NonNull
  public final ImageView imgClosedUnChecked;

  @NonNull
  public final ImageView imgDecisionPendingChecked;

  @NonNull
  public final ImageView imgDecisionPendingUnChecked;

  @NonNull
  public final ImageView imgProcessingChecked;

  @NonNull
  public final ImageView imgProcessingUnChecked;

  @NonNull
  public final ImageView imgReceivedInWarehouseChecked;

  @NonNull
  public final ImageView imgReceivedInWarehouseUnChecked;

  @NonNull
  public final View processingView;

  @NonNull
  public final View receivedInWarehouseView;

  @NonNull
  public final ConstraintLayout tabRootLayout;

  @NonNull
  public final TextView tvClosed;

  @NonNull
  public final TextView tvDecisionPending;

  @NonNull
  public final TextView tvProcessing;

  @NonNull
  public final TextView tvReceivedInWarehouse;

  /**
   * Private: bind is the only caller, and it calls only after every child was found, so no field
   * is null.
   */
  private OrderStatusDisputeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View decisionPendingView, @NonNull ImageView imgClosedChecked,
      @NonNull ImageView imgClosedUnChecked, @NonNull ImageView imgDecisionPendingChecked,
      @NonNull ImageView imgDecisionPendingUnChecked, @NonNull ImageView imgProcessingChecked,
      @NonNull ImageView imgProcessingUnChecked, @NonNull ImageView imgReceivedInWarehouseChecked,
      @NonNull ImageView imgReceivedInWarehouseUnChecked, @NonNull View processingView,
      @NonNull View receivedInWarehouseView, @NonNull ConstraintLayout tabRootLayout,
      @NonNull TextView tvClosed, @NonNull TextView tvDecisionPending,
      @NonNull TextView tvProcessing, @NonNull TextView tvReceivedInWarehouse) {
    this.rootView = rootView;
    this.decisionPendingView = decisionPendingView;
    this.imgClosedChecked = imgClosedChecked;
    this.imgClosedUnChecked = imgClosedUnChecked;
    this.imgDecisionPendingChecked = imgDecisionPendingChecked;
    this.imgDecisionPendingUnChecked = imgDecisionPendingUnChecked;
    this.imgProcessingChecked = imgProcessingChecked;
    this.imgProcessingUnChecked = imgProcessingUnChecked;
    this.imgReceivedInWarehouseChecked = imgReceivedInWarehouseChecked;
    this.imgReceivedInWarehouseUnChecked = imgReceivedInWarehouseUnChecked;
    this.processingView = processingView;
    this.receivedInWarehouseView = receivedInWarehouseView;
    this.tabRootLayout = tabRootLayout;
    this.tvClosed = tvClosed;
    this.tvDecisionPending = tvDecisionPending;
    this.tvProcessing = tvProcessing;
    this.tvReceivedInWarehouse = tvReceivedInWarehouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached.
   */
  @NonNull
  public static OrderStatusDisputeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusDisputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching and then adds the root by hand, so the
    // parent still supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.order_status_dispute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusDisputeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    // A lookup that finds nothing breaks out of this labeled block to the throw below, with id
    // still holding that view's id. The lookup order therefore decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.decisionPendingView;
      View decisionPendingView = ViewBindings.findChildViewById(rootView, id);
      if (decisionPendingView == null) {
        break missingId;
      }

      id = R.id.imgClosedChecked;
      ImageView imgClosedChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgClosedChecked == null) {
        break missingId;
      }

      id = R.id.imgClosedUnChecked;
      ImageView imgClosedUnChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgClosedUnChecked == null) {
        break missingId;
      }

      id = R.id.imgDecisionPendingChecked;
      ImageView imgDecisionPendingChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgDecisionPendingChecked == null) {
        break missingId;
      }

      id = R.id.imgDecisionPendingUnChecked;
      ImageView imgDecisionPendingUnChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgDecisionPendingUnChecked == null) {
        break missingId;
      }

      id = R.id.imgProcessingChecked;
      ImageView imgProcessingChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgProcessingChecked == null) {
        break missingId;
      }

      id = R.id.imgProcessingUnChecked;
      ImageView imgProcessingUnChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgProcessingUnChecked == null) {
        break missingId;
      }

      id = R.id.imgReceivedInWarehouseChecked;
      ImageView imgReceivedInWarehouseChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgReceivedInWarehouseChecked == null) {
        break missingId;
      }

      id = R.id.imgReceivedInWarehouseUnChecked;
      ImageView imgReceivedInWarehouseUnChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgReceivedInWarehouseUnChecked == null) {
        break missingId;
      }

      id = R.id.processingView;
      View processingView = ViewBindings.findChildViewById(rootView, id);
      if (processingView == null) {
        break missingId;
      }

      id = R.id.receivedInWarehouseView;
      View receivedInWarehouseView = ViewBindings.findChildViewById(rootView, id);
      if (receivedInWarehouseView == null) {
        break missingId;
      }

      // The root is not looked up but cast directly, which throws ClassCastException if the view
      // passed in is not a ConstraintLayout.
      ConstraintLayout tabRootLayout = (ConstraintLayout) rootView;

      id = R.id.tvClosed;
      TextView tvClosed = ViewBindings.findChildViewById(rootView, id);
      if (tvClosed == null) {
        break missingId;
      }

      id = R.id.tvDecisionPending;
      TextView tvDecisionPending = ViewBindings.findChildViewById(rootView, id);
      if (tvDecisionPending == null) {
        break missingId;
      }

      id = R.id.tvProcessing;
      TextView tvProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessing == null) {
        break missingId;
      }

      id = R.id.tvReceivedInWarehouse;
      TextView tvReceivedInWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedInWarehouse == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is cast again for the rootView
      // field.
      return new OrderStatusDisputeBinding((ConstraintLayout) rootView, decisionPendingView,
          imgClosedChecked, imgClosedUnChecked, imgDecisionPendingChecked,
          imgDecisionPendingUnChecked, imgProcessingChecked, imgProcessingUnChecked,
          imgReceivedInWarehouseChecked, imgReceivedInWarehouseUnChecked, processingView,
          receivedInWarehouseView, tabRootLayout, tvClosed, tvDecisionPending, tvProcessing,
          tvReceivedInWarehouse);
    }
    // Turns the numeric id back into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises an exception instead of returning null, so callers never get a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
