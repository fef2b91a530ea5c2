/*
 * Holds typed, final references to the eleven views of the activity_upload_id layout. A generated
 * concrete subclass supplies them once through the protected constructor. Callers get an instance
 * through the static inflate and bind overloads. Those without a component argument pass
 * DataBindingUtil's default component, and each one routes to ViewDataBinding.inflateInternal or
 * the generic bind with this layout resource. The binding declares no variables, so screen code
 * reads these fields directly to wire listeners and read the entered name.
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

public abstract class ActivityUploadIdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IDImg;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnUploadImg;

  @NonNull
  public final View dividerr;

  @NonNull
  public final TextInputEditText etCardHolderName;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvEnterFullName;

  @NonNull
  public final TextView tvIDTwo;

  @NonNull
  public final TextView tvScanDes;

  @NonNull
  public final TextView tvUploadYourID;

  /**
   * The subclass must pass the views in exactly this parameter order. _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected ActivityUploadIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IDImg, ImageView btnBack, ConstraintLayout btnUploadImg, View dividerr,
      TextInputEditText etCardHolderName, TextView saveBtn, ConstraintLayout toolbar,
      TextView tvEnterFullName, TextView tvIDTwo, TextView tvScanDes, TextView tvUploadYourID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IDImg = IDImg;
    this.btnBack = btnBack;
    this.btnUploadImg = btnUploadImg;
    this.dividerr = dividerr;
    this.etCardHolderName = etCardHolderName;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
    this.tvEnterFullName = tvEnterFullName;
    this.tvIDTwo = tvIDTwo;
    this.tvScanDes = tvScanDes;
    this.tvUploadYourID = tvUploadYourID;
  }

  @NonNull
  public static ActivityUploadIdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout parameters and the root is not
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource is fixed, so an inflated tree always has the views these fields expect.
    return ViewDataBinding.<ActivityUploadIdBinding>inflateInternal(inflater, R.layout.activity_upload_id, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUploadIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached root, as needed when an activity uses the
    // root as its content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadIdBinding>inflateInternal(inflater, R.layout.activity_upload_id, null, false, component);
  }

  @NonNull
  public static ActivityUploadIdBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated. It must be the activity_upload_id layout, or the cast
    // in the overload below will not hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadIdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind returns a base ViewDataBinding, so the result is narrowed to this layout's
    // binding type.
    return (ActivityUploadIdBinding)bind(component, view, R.layout.activity_upload_id);
  }
}
