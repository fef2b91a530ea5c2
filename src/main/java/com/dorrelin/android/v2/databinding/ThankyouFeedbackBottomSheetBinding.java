/*
 * Typed references to the three views of the thank-you feedback layout. It has no bindable
 * variables, so an instance only exposes views. Every static inflate and bind method goes through
 * ViewDataBinding using the thankyou_feedback_bottom_sheet layout. The submit-feedback binding
 * embeds an instance of this class as its included thank-you sheet.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class ThankyouFeedbackBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvReviewText;

  @NonNull
  public final TextView tvSelectReasonText;

  protected ThankyouFeedbackBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChecked, TextView tvReviewText,
      TextView tvSelectReasonText) {
    // The local field count passed up sets how many observed fields ViewDataBinding tracks for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.tvReviewText = tvReviewText;
    this.tvSelectReasonText = tvSelectReasonText;
  }

  @NonNull
  public static ThankyouFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. The overload taking an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThankyouFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is true the
    // new view is added to root, as with LayoutInflater.inflate.
    return ViewDataBinding.<ThankyouFeedbackBottomSheetBinding>inflateInternal(inflater, R.layout.thankyou_feedback_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ThankyouFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThankyouFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() in a
    // hierarchy.
    return ViewDataBinding.<ThankyouFeedbackBottomSheetBinding>inflateInternal(inflater, R.layout.thankyou_feedback_bottom_sheet, null, false, component);
  }

  public static ThankyouFeedbackBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThankyouFeedbackBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a thankyou_feedback_bottom_sheet layout, since the result is
    // cast to this type.
    return (ThankyouFeedbackBottomSheetBinding)bind(component, view, R.layout.thankyou_feedback_bottom_sheet);
  }
}
