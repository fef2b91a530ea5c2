/*
 * Holds typed references for the activity_tracking_details layout and a bindable TrackingDetails
 * item. The views form labelled rows for tracking id, shipping name, shipping service, shipping
 * date and an additional message, each a TextView inside its own ConstraintLayout, plus a toolbar
 * with a close button and title, a status list and a message text. Callers get an instance from
 * inflate, which inflates the layout, or from bind, which wraps an existing tree; the library maps
 * the layout id to the concrete subclass. That subclass implements setItem, while getItem reads
 * the mItem field it stores.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.orderdetailsmodel.TrackingDetails;

public abstract class ActivityTrackingDetailsBinding extends ViewDataBinding {
  /**
   * Each row pairs a text view like this one with a container layout, so code can hide a whole row
   * through the container.
   */
  @NonNull
  public final TextView additionalMessage;

  @NonNull
  public final ConstraintLayout additionalMessageLay;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView rvStatuses;

  @NonNull
  public final TextView shippingDate;

  @NonNull
  public final ConstraintLayout shippingDateLay;

  @NonNull
  public final TextView shippingName;

  @NonNull
  public final ConstraintLayout shippingNameLay;

  @NonNull
  public final TextView shippingService;

  @NonNull
  public final ConstraintLayout shippingServiceLay;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout trackingDetailToolbar;

  @NonNull
  public final TextView trackingId;

  @NonNull
  public final ConstraintLayout trackingLay;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTrackingDetail;

  @Bindable
  protected TrackingDetails mItem;

  /**
   * The subclass must pass all sixteen views in exactly this order, since every parameter is
   * positional and several share a type, so a swap would still compile.
   */
  protected ActivityTrackingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView additionalMessage, ConstraintLayout additionalMessageLay,
      ImageView closeBtn, RecyclerView rvStatuses, TextView shippingDate,
      ConstraintLayout shippingDateLay, TextView shippingName, ConstraintLayout shippingNameLay,
      TextView shippingService, ConstraintLayout shippingServiceLay, TextView textView5,
      ConstraintLayout trackingDetailToolbar, TextView trackingId, ConstraintLayout trackingLay,
      TextView tvMsg, TextView tvTrackingDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalMessage = additionalMessage;
    this.additionalMessageLay = additionalMessageLay;
    this.closeBtn = closeBtn;
    this.rvStatuses = rvStatuses;
    this.shippingDate = shippingDate;
    this.shippingDateLay = shippingDateLay;
    this.shippingName = shippingName;
    this.shippingNameLay = shippingNameLay;
    this.shippingService = shippingService;
    this.shippingServiceLay = shippingServiceLay;
    this.textView5 = textView5;
    this.trackingDetailToolbar = trackingDetailToolbar;
    this.trackingId = trackingId;
    this.trackingLay = trackingLay;
    this.tvMsg = tvMsg;
    this.tvTrackingDetail = tvTrackingDetail;
  }

  @NonNull
  public static ActivityTrackingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered; that value is passed on
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityTrackingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_tracking_details and, when attachToRoot is true, adds the result
    // to root.
    return ViewDataBinding.<ActivityTrackingDetailsBinding>inflateInternal(inflater, R.layout.activity_tracking_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityTrackingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching give a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityTrackingDetailsBinding>inflateInternal(inflater, R.layout.activity_tracking_details, null, false, component);
  }

  public static ActivityTrackingDetailsBinding bind(@NonNull View view) {
    // Delegates with the app-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityTrackingDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_tracking_details tree so that the returned binding
    // is of this type.
    return (ActivityTrackingDetailsBinding)bind(component, view, R.layout.activity_tracking_details);
  }

  /**
   * Subclasses decide how a new item reaches the views; this declaration fixes the signature and
   * allows null.
   */
  public abstract void setItem(@Nullable TrackingDetails item);

  @Nullable
  public TrackingDetails getItem() {
    // Returns the field as last stored, which is null until an item is set.
    return mItem;
  }
}
