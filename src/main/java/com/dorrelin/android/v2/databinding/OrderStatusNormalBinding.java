/*
 * Wraps one inflated order-status layout and keeps direct references to its views: the checked and
 * unchecked icons, the labels and the plain View elements for the order placed, processing,
 * packed, shipped and delivered stages. Callers either use inflate, which inflates
 * R.layout.order_status_normal and passes the new root to bind, or call bind on a view already
 * inflated from that layout. bind resolves every reference once, up front. It fails fast with the
 * resource name of the first view it cannot find, so every field of a built instance is non-null
 * and no later lookup is needed.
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

/**
 * Implementing ViewBinding lets generic code reach the layout's top view through getRoot.
 */
public final class OrderStatusNormalBinding implements ViewBinding {
  /**
   * The top ConstraintLayout of the inflated layout, returned by getRoot; bind passes the same
   * object in as tabRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View deliveredView;

  @NonNull
  public final ImageView imgDeliveredChecked;

  @NonNull
  public final ImageView imgDeliveredUnChecked;

  @NonNull
  public final ImageView imgOrderPlacedChecked;

  @NonNull
  public final ImageView imgOrderPlacedUnChecked;

  @NonNull
  public final ImageView imgPackedChecked;

  @NonNull
  public final ImageView imgPackedUnChecked;

  @NonNull
  public final ImageView imgProcessingChecked;

  @NonNull
  public final ImageView imgProcessingUnChecked;

  @NonNull
  public final ImageView imgShippedChecked;

  @NonNull
  public final ImageView imgShippedUnChecked;

  @NonNull
  public final View packedView;

  @NonNull
  public final View processingView;

  @NonNull
  public final View shippedView;

  /**
   * Not found by id: bind fills it by casting the root view, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout tabRootLayout;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvOrderPlaced;

  @NonNull
  public final TextView tvPacked;

  @NonNull
  public final TextView tvProcessing;

  @NonNull
  public final TextView tvShipped;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private OrderStatusNormalBinding(@NonNull ConstraintLayout rootView, @NonNull View deliveredView,
      @NonNull ImageView imgDeliveredChecked, @NonNull ImageView imgDeliveredUnChecked,
      @NonNull ImageView imgOrderPlacedChecked, @NonNull ImageView imgOrderPlacedUnChecked,
      @NonNull ImageView imgPackedChecked, @NonNull ImageView imgPackedUnChecked,
      @NonNull ImageView imgProcessingChecked, @NonNull ImageView imgProcessingUnChecked,
      @NonNull ImageView imgShippedChecked, @NonNull ImageView imgShippedUnChecked,
      @NonNull View packedView, @NonNull View processingView, @NonNull View shippedView,
      @NonNull ConstraintLayout tabRootLayout, @NonNull TextView tvDelivered,
      @NonNull TextView tvOrderPlaced, @NonNull TextView tvPacked, @NonNull TextView tvProcessing,
      @NonNull TextView tvShipped) {
    this.rootView = rootView;
    this.deliveredView = deliveredView;
    this.imgDeliveredChecked = imgDeliveredChecked;
    this.imgDeliveredUnChecked = imgDeliveredUnChecked;
    this.imgOrderPlacedChecked = imgOrderPlacedChecked;
    this.imgOrderPlacedUnChecked = imgOrderPlacedUnChecked;
    this.imgPackedChecked = imgPackedChecked;
    this.imgPackedUnChecked = imgPackedUnChecked;
    this.imgProcessingChecked = imgProcessingChecked;
    this.imgProcessingUnChecked = imgProcessingUnChecked;
    this.imgShippedChecked = imgShippedChecked;
    this.imgShippedUnChecked = imgShippedUnChecked;
    this.packedView = packedView;
    this.processingView = processingView;
    this.shippedView = shippedView;
    this.tabRootLayout = tabRootLayout;
    this.tvDelivered = tvDelivered;
    this.tvOrderPlaced = tvOrderPlaced;
    this.tvPacked = tvPacked;
    this.tvProcessing = tvProcessing;
    this.tvShipped = tvShipped;
  }

  /**
   * The override keeps the narrower ConstraintLayout return type, so callers get the root without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout params are not
   * resolved against any container and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static OrderStatusNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the layout params for the root; when attachToParent is true, parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static OrderStatusNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root instead of parent, and that
    // root is what bind needs; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.order_status_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order. id is assigned before each lookup, so when a
   * lookup returns null and control breaks out of the labeled block, id still holds the missing
   * view's id. For example, if tvPacked is absent, every earlier lookup succeeds, the break leaves
   * id equal to R.id.tvPacked, and the exception message ends with that view's resource name. A
   * root that is not a ConstraintLayout fails instead with a ClassCastException at the cast.
   */
  @NonNull
  public static OrderStatusNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each break missingId jumps past the return to the exception code below, so reaching the
    // return means all lookups succeeded.
    missingId: {
      id = R.id.deliveredView;
      View deliveredView = ViewBindings.findChildViewById(rootView, id);
      if (deliveredView == null) {
        break missingId;
      }

      id = R.id.imgDeliveredChecked;
      ImageView imgDeliveredChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgDeliveredChecked == null) {
        break missingId;
      }

      id = R.id.imgDeliveredUnChecked;
      ImageView imgDeliveredUnChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgDeliveredUnChecked == null) {
        break missingId;
      }

      id = R.id.imgOrderPlacedChecked;
      ImageView imgOrderPlacedChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderPlacedChecked == null) {
        break missingId;
      }

      id = R.id.imgOrderPlacedUnChecked;
      ImageView imgOrderPlacedUnChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderPlacedUnChecked == null) {
        break missingId;
      }

      id = R.id.imgPackedChecked;
      ImageView imgPackedChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgPackedChecked == null) {
        break missingId;
      }

      id = R.id.imgPackedUnChecked;
      ImageView imgPackedUnChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgPackedUnChecked == null) {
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

      id = R.id.imgShippedChecked;
      ImageView imgShippedChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgShippedChecked == null) {
        break missingId;
      }

      id = R.id.imgShippedUnChecked;
      ImageView imgShippedUnChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgShippedUnChecked == null) {
        break missingId;
      }

      id = R.id.packedView;
      View packedView = ViewBindings.findChildViewById(rootView, id);
      if (packedView == null) {
        break missingId;
      }

      id = R.id.processingView;
      View processingView = ViewBindings.findChildViewById(rootView, id);
      if (processingView == null) {
        break missingId;
      }

      id = R.id.shippedView;
      View shippedView = ViewBindings.findChildViewById(rootView, id);
      if (shippedView == null) {
        break missingId;
      }

      // The root itself fills tabRootLayout; no lookup is made, so this step cannot lead to the
      // missing-id path.
      ConstraintLayout tabRootLayout = (ConstraintLayout) rootView;

      id = R.id.tvDelivered;
      TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tvOrderPlaced;
      TextView tvOrderPlaced = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPlaced == null) {
        break missingId;
      }

      id = R.id.tvPacked;
      TextView tvPacked = ViewBindings.findChildViewById(rootView, id);
      if (tvPacked == null) {
        break missingId;
      }

      id = R.id.tvProcessing;
      TextView tvProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessing == null) {
        break missingId;
      }

      id = R.id.tvShipped;
      TextView tvShipped = ViewBindings.findChildViewById(rootView, id);
      if (tvShipped == null) {
        break missingId;
      }

      return new OrderStatusNormalBinding((ConstraintLayout) rootView, deliveredView,
          imgDeliveredChecked, imgDeliveredUnChecked, imgOrderPlacedChecked,
          imgOrderPlacedUnChecked, imgPackedChecked, imgPackedUnChecked, imgProcessingChecked,
          imgProcessingUnChecked, imgShippedChecked, imgShippedUnChecked, packedView, processingView,
          shippedView, tabRootLayout, tvDelivered, tvOrderPlaced, tvPacked, tvProcessing, tvShipped);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
