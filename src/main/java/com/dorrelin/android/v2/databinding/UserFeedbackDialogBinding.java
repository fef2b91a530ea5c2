/*
 * Exposes the user_feedback_dialog views as final fields for dialog code: three images, two text
 * actions, a heading text and a constraint layout. The constructor only stores what the concrete
 * subclass extracts from the inflated hierarchy. Static inflate overloads pass the layout resource
 * to ViewDataBinding.inflateInternal and bind overloads pass it to the base bind, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class UserFeedbackDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView happyImg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView rateUs;

  /**
   * Named roott and kept apart from the base class's root view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout roott;

  @NonNull
  public final ImageView sadImg;

  @NonNull
  public final TextView tvNoThanks;

  @NonNull
  public final TextView tvWeLoveToHear;

  protected UserFeedbackDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView happyImg, ImageView icon, TextView rateUs, ConstraintLayout roott,
      ImageView sadImg, TextView tvNoThanks, TextView tvWeLoveToHear) {
    // The base class keeps the hierarchy root and the observable field count; this constructor
    // only copies the views into final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.happyImg = happyImg;
    this.icon = icon;
    this.rateUs = rateUs;
    this.roott = roott;
    this.sadImg = sadImg;
    this.tvNoThanks = tvNoThanks;
    this.tvWeLoveToHear = tvWeLoveToHear;
  }

  @NonNull
  public static UserFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<UserFeedbackDialogBinding>inflateInternal(inflater, R.layout.user_feedback_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UserFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and LayoutInflater then
    // ignores the root element's layout parameters.
    return ViewDataBinding.<UserFeedbackDialogBinding>inflateInternal(inflater, R.layout.user_feedback_dialog, null, false, component);
  }

  public static UserFeedbackDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFeedbackDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource lets the library choose the binding registered for it; the result is
    // cast to this type.
    return (UserFeedbackDialogBinding)bind(component, view, R.layout.user_feedback_dialog);
  }
}
