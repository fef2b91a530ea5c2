/*
 * Holds typed references to the views of the activity_mobile_email_varification layout, so callers
 * reach each widget through a final field instead of looking it up by id. The static inflate
 * overloads build the view tree from that layout and bind it, while the bind overloads wrap a view
 * tree that was already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 * Either way every path reaches inflateInternal or the base bind with the same layout id. The
 * concrete subclass fills the constructor arguments by mapping the view tree.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class ActivityMobileEmailVarificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final Barrier emailPhoneBarrier;

  @NonNull
  public final ConstraintLayout emailPhoneRootLay;

  /**
   * Unlike the other fields this is a MobileLayoutBinding, the nested binding of an included
   * layout, so that layout's own views are reached through it rather than directly.
   */
  @NonNull
  public final MobileLayoutBinding etLogInWithPhoneNumber;

  @NonNull
  public final EditText etLoginEmail;

  @NonNull
  public final EditText etOTPCode;

  @NonNull
  public final ConstraintLayout otpEditTextLay;

  @NonNull
  public final ConstraintLayout otpRootLay;

  @NonNull
  public final TextView sendOTPBtn;

  @NonNull
  public final ConstraintLayout timerLay;

  @NonNull
  public final TextView tvCodeSent;

  @NonNull
  public final TextView tvDidntRcv;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailPhoneTitle;

  @NonNull
  public final TextView tvMobileNum;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields; the
   * subclass passes 1. Many parameters share a type, so swapping two TextView arguments still
   * compiles but wires the wrong widgets to the fields.
   */
  protected ActivityMobileEmailVarificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnEdit, TextView btnResend, ImageView closeBtn,
      TextView continueBtn, Barrier emailPhoneBarrier, ConstraintLayout emailPhoneRootLay,
      MobileLayoutBinding etLogInWithPhoneNumber, EditText etLoginEmail, EditText etOTPCode,
      ConstraintLayout otpEditTextLay, ConstraintLayout otpRootLay, TextView sendOTPBtn,
      ConstraintLayout timerLay, TextView tvCodeSent, TextView tvDidntRcv, TextView tvEmail,
      TextView tvEmailPhoneTitle, TextView tvMobileNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnResend = btnResend;
    this.closeBtn = closeBtn;
    this.continueBtn = continueBtn;
    this.emailPhoneBarrier = emailPhoneBarrier;
    this.emailPhoneRootLay = emailPhoneRootLay;
    this.etLogInWithPhoneNumber = etLogInWithPhoneNumber;
    this.etLoginEmail = etLoginEmail;
    this.etOTPCode = etOTPCode;
    this.otpEditTextLay = otpEditTextLay;
    this.otpRootLay = otpRootLay;
    this.sendOTPBtn = sendOTPBtn;
    this.timerLay = timerLay;
    this.tvCodeSent = tvCodeSent;
    this.tvDidntRcv = tvDidntRcv;
    this.tvEmail = tvEmail;
    this.tvEmailPhoneTitle = tvEmailPhoneTitle;
    this.tvMobileNum = tvMobileNum;
  }

  @NonNull
  public static ActivityMobileEmailVarificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileEmailVarificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns the inflated root detached, so the
    // caller is responsible for placing it in a window or parent.
    return ViewDataBinding.<ActivityMobileEmailVarificationBinding>inflateInternal(inflater, R.layout.activity_mobile_email_varification, null, false, component);
  }

  @NonNull
  public static ActivityMobileEmailVarificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileEmailVarificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This follows LayoutInflater's rules: with attachToRoot true the new tree is added to root,
    // and with false root only supplies layout parameters.
    return ViewDataBinding.<ActivityMobileEmailVarificationBinding>inflateInternal(inflater, R.layout.activity_mobile_email_varification, root, attachToRoot, component);
  }

  public static ActivityMobileEmailVarificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileEmailVarificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_mobile_email_varification, since
    // the base bind looks up the binding class for that layout id.
    return (ActivityMobileEmailVarificationBinding)bind(component, view, R.layout.activity_mobile_email_varification);
  }
}
