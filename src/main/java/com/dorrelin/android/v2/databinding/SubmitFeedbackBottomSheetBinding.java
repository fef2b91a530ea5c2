/*
 * Holds typed references to the views of the submit-feedback bottom sheet layout, plus one
 * bindable variable: the SubmitFeedbackBottomSheet instance that clicks are routed to. The static
 * inflate and bind methods create an instance from a LayoutInflater or from an already inflated
 * view. Every one of them uses the submit_feedback_bottom_sheet layout and goes through the data
 * binding library's ViewDataBinding machinery. The concrete subclass supplies the variable setter
 * and the rebinding logic. Callers get an instance first, then call setSubmitFeedbackBottomSheet
 * so that clicks on the comment row reach the sheet.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.ui.fragments.SubmitFeedbackBottomSheet;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SubmitFeedbackBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final ImageView icComment;

  @NonNull
  public final ConstraintLayout leaveACommentBtnLay;

  /**
   * This is the only nullable view field. The subclass passes null when the inflated tree has no
   * view in that binding slot, so callers must null-check it before use.
   */
  @Nullable
  public final RateYourExperienceLayoutBinding rateYourExperience;

  @NonNull
  public final NestedScrollView rateYourExperienceNestedLay;

  @NonNull
  public final TextView submitBtn;

  /**
   * This is the binding of an included layout, not a plain view. The subclass forwards
   * invalidation, pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final ThankyouFeedbackBottomSheetBinding thankyouFeedbackSheet;

  @NonNull
  public final TextView tvLeaveAComment;

  @NonNull
  public final TextView tvSelectOption;

  /**
   * Only the abstract setter should change this field. The setter marks the binding dirty and
   * notifies observers, which a direct write would skip. While the field is null, clicks on the
   * comment row do nothing.
   */
  @Bindable
  protected SubmitFeedbackBottomSheet mSubmitFeedbackBottomSheet;

  protected SubmitFeedbackBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, TextInputEditText etMessage, ImageView icComment,
      ConstraintLayout leaveACommentBtnLay, RateYourExperienceLayoutBinding rateYourExperience,
      NestedScrollView rateYourExperienceNestedLay, TextView submitBtn,
      ThankyouFeedbackBottomSheetBinding thankyouFeedbackSheet, TextView tvLeaveAComment,
      TextView tvSelectOption) {
    // The local field count sizes the set of observed fields that ViewDataBinding tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.etMessage = etMessage;
    this.icComment = icComment;
    this.leaveACommentBtnLay = leaveACommentBtnLay;
    this.rateYourExperience = rateYourExperience;
    this.rateYourExperienceNestedLay = rateYourExperienceNestedLay;
    this.submitBtn = submitBtn;
    this.thankyouFeedbackSheet = thankyouFeedbackSheet;
    this.tvLeaveAComment = tvLeaveAComment;
    this.tvSelectOption = tvSelectOption;
  }

  /**
   * Implementations must store the value, flag it dirty and request a rebind. Passing null is
   * allowed and disables click forwarding.
   */
  public abstract void setSubmitFeedbackBottomSheet(
      @Nullable SubmitFeedbackBottomSheet submitFeedbackBottomSheet);

  @Nullable
  public SubmitFeedbackBottomSheet getSubmitFeedbackBottomSheet() {
    return mSubmitFeedbackBottomSheet;
  }

  @NonNull
  public static SubmitFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component, so this overload is the one to
    // prefer over the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubmitFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. root and attachToRoot mean what
    // they mean for LayoutInflater.inflate.
    return ViewDataBinding.<SubmitFeedbackBottomSheetBinding>inflateInternal(inflater, R.layout.submit_feedback_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static SubmitFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubmitFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<SubmitFeedbackBottomSheetBinding>inflateInternal(inflater, R.layout.submit_feedback_bottom_sheet, null, false, component);
  }

  public static SubmitFeedbackBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubmitFeedbackBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a submit_feedback_bottom_sheet layout, because the cast assumes
    // that the library returns a binding of this type.
    return (SubmitFeedbackBottomSheetBinding)bind(component, view, R.layout.submit_feedback_bottom_sheet);
  }
}
