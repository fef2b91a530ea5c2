/*
 * Gives typed access to the views of the cancel_order_bottom_sheet layout and holds one bindable
 * ReviewCancelBottomSheet variable. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. These return a
 * concrete subclass, which fills the view fields through the protected constructor. Callers supply
 * the sheet through setReviewCancelBottomSheet, which the subclass implements, and
 * getReviewCancelBottomSheet only returns the stored field.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.ui.fragments.ReviewCancelBottomSheet;
import com.google.android.material.textfield.TextInputEditText;

public abstract class CancelOrderBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final Group cancelFeedbackGroup;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final ImageView icComment;

  @NonNull
  public final ConstraintLayout leaveACommentBtnLay;

  /**
   * Holds a separate binding for an included layout, so the included layout's views are reached
   * through this field and not directly on this class.
   */
  @NonNull
  public final RateYourExperienceLayoutBinding rateYourExperience;

  @NonNull
  public final NestedScrollView rateYourExperienceNestedLay;

  @NonNull
  public final TextView tvLeaveAComment;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSelectOption;

  @NonNull
  public final TextView tvThankYou;

  /**
   * Written only by the subclass's setter, and null until a sheet is set; the getter below returns
   * it unchanged.
   */
  @Bindable
  protected ReviewCancelBottomSheet mReviewCancelBottomSheet;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and
   * CancelOrderBottomSheetBindingImpl passes 0. Each view argument is stored as is in the matching
   * final field.
   */
  protected CancelOrderBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, Group cancelFeedbackGroup, ImageView closeBtn,
      TextInputEditText etMessage, ImageView icComment, ConstraintLayout leaveACommentBtnLay,
      RateYourExperienceLayoutBinding rateYourExperience,
      NestedScrollView rateYourExperienceNestedLay, TextView tvLeaveAComment, TextView tvMsg,
      TextView tvSelectOption, TextView tvThankYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.cancelFeedbackGroup = cancelFeedbackGroup;
    this.closeBtn = closeBtn;
    this.etMessage = etMessage;
    this.icComment = icComment;
    this.leaveACommentBtnLay = leaveACommentBtnLay;
    this.rateYourExperience = rateYourExperience;
    this.rateYourExperienceNestedLay = rateYourExperienceNestedLay;
    this.tvLeaveAComment = tvLeaveAComment;
    this.tvMsg = tvMsg;
    this.tvSelectOption = tvSelectOption;
    this.tvThankYou = tvThankYou;
  }

  public abstract void setReviewCancelBottomSheet(@Nullable ReviewCancelBottomSheet reviewCancelBottomSheet);

  @Nullable
  public ReviewCancelBottomSheet getReviewCancelBottomSheet() {
    return mReviewCancelBottomSheet;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only lends layout parameters
   * and the inflated view is returned unattached.
   */
  @NonNull
  public static CancelOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancelOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CancelOrderBottomSheetBinding>inflateInternal(inflater, R.layout.cancel_order_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static CancelOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancelOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CancelOrderBottomSheetBinding>inflateInternal(inflater, R.layout.cancel_order_bottom_sheet, null, false, component);
  }

  /**
   * Binds a view already inflated from cancel_order_bottom_sheet instead of inflating a new one;
   * the cast assumes the view came from that layout.
   */
  public static CancelOrderBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelOrderBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (CancelOrderBottomSheetBinding)bind(component, view, R.layout.cancel_order_bottom_sheet);
  }
}
