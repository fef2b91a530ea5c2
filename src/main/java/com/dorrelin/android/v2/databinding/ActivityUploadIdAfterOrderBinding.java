/*
 * Holds typed, final references to the fifteen views of the activity_upload_id_after_order layout.
 * A generated concrete subclass supplies them through the protected constructor. The static
 * inflate and bind overloads are how callers obtain an instance: overloads without a component
 * argument use DataBindingUtil's default component, and all of them end in
 * ViewDataBinding.inflateInternal or the generic bind for this layout resource. The binding
 * declares no variables, so it only gives views to code that wires them up itself.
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
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityUploadIdAfterOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IDImg;

  @NonNull
  public final ConstraintLayout btnUploadImg;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final View dividerr;

  @NonNull
  public final TextInputEditText etCardHolderName;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final ConstraintLayout orderPlacedLay;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvEnterFullName;

  @NonNull
  public final TextView tvIDTwo;

  @NonNull
  public final TextView tvOrderPlaced;

  @NonNull
  public final TextView tvScanDes;

  @NonNull
  public final TextView tvUploadYourID;

  @NonNull
  public final TextView uploadIDMsg;

  @NonNull
  public final TextView uploadYourID;

  /**
   * Parameters arrive in a fixed order that the subclass's super call must follow.
   * _localFieldCount is the number of observable fields tracked, and the subclass passes 0.
   */
  protected ActivityUploadIdAfterOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView IDImg, ConstraintLayout btnUploadImg, ImageView closeBtn,
      View dividerr, TextInputEditText etCardHolderName, TextView nextBtn,
      ConstraintLayout orderPlacedLay, ConstraintLayout toolbar, TextView tvEnterFullName,
      TextView tvIDTwo, TextView tvOrderPlaced, TextView tvScanDes, TextView tvUploadYourID,
      TextView uploadIDMsg, TextView uploadYourID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IDImg = IDImg;
    this.btnUploadImg = btnUploadImg;
    this.closeBtn = closeBtn;
    this.dividerr = dividerr;
    this.etCardHolderName = etCardHolderName;
    this.nextBtn = nextBtn;
    this.orderPlacedLay = orderPlacedLay;
    this.toolbar = toolbar;
    this.tvEnterFullName = tvEnterFullName;
    this.tvIDTwo = tvIDTwo;
    this.tvOrderPlaced = tvOrderPlaced;
    this.tvScanDes = tvScanDes;
    this.tvUploadYourID = tvUploadYourID;
    this.uploadIDMsg = uploadIDMsg;
    this.uploadYourID = uploadYourID;
  }

  @NonNull
  public static ActivityUploadIdAfterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is required here. attachToParent decides whether the inflated root is added to it
    // or only uses it for layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadIdAfterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both non-deprecated inflate overloads end up here or in the two-argument variant below. The
    // layout resource is fixed, so the inflated views always match these fields.
    return ViewDataBinding.<ActivityUploadIdAfterOrderBinding>inflateInternal(inflater, R.layout.activity_upload_id_after_order, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUploadIdAfterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for example when an activity sets the binding's
    // root as its content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadIdAfterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false means the root is returned detached.
    return ViewDataBinding.<ActivityUploadIdAfterOrderBinding>inflateInternal(inflater, R.layout.activity_upload_id_after_order, null, false, component);
  }

  @NonNull
  public static ActivityUploadIdAfterOrderBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated. The view must come from
    // activity_upload_id_after_order for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadIdAfterOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind returns the base ViewDataBinding type, so the result is cast to this
    // layout's binding.
    return (ActivityUploadIdAfterOrderBinding)bind(component, view, R.layout.activity_upload_id_after_order);
  }
}
