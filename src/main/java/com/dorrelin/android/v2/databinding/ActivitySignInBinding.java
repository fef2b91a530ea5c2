/*
 * Declares the typed view holder for the activity_sign_in layout: seventeen public final view
 * references that the constructor sets once, plus static factories that inflate or bind that
 * layout. The factories without a component argument pass DataBindingUtil's default component on
 * to their deprecated counterparts. Those in turn call ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_sign_in. A concrete subclass locates the views and hands them to the
 * protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorrelin.android.v2.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract because locating the views is left to a subclass, which passes them to the protected
 * constructor.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView continueWithFacebookLayout;

  @NonNull
  public final TextView continueWithGoogleLayout;

  @NonNull
  public final TextView continueWithOTPLayout;

  @NonNull
  public final TextView createAccBtn;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final TextInputEditText etLoginEmail;

  @NonNull
  public final TextInputEditText etLoginPassword;

  /**
   * eyeBtn is typed as a ConstraintLayout, not a button widget, and eyeImg is a separate ImageView
   * field.
   */
  @NonNull
  public final ConstraintLayout eyeBtn;

  @NonNull
  public final ImageView eyeImg;

  @NonNull
  public final ImageView imageView;

  /**
   * Nothing in this class links the tab indicator to the loginTitles pager; each is exposed only
   * as a field.
   */
  @NonNull
  public final TabLayout itemImagesIndicator;

  @NonNull
  public final ViewPager2 loginTitles;

  @NonNull
  public final TextView signInBtn;

  @NonNull
  public final TextView tvForgetPass;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView usingSignInText;

  /**
   * Parameters must stay in the same order as the casts in the subclass constructor, which passes
   * each view from its numbered slot. _localFieldCount is the number of observed fields the
   * subclass tracks; the sign-in subclass passes 0.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, TextView continueWithFacebookLayout, TextView continueWithGoogleLayout,
      TextView continueWithOTPLayout, TextView createAccBtn, ConstraintLayout emailLayout,
      TextInputEditText etLoginEmail, TextInputEditText etLoginPassword, ConstraintLayout eyeBtn,
      ImageView eyeImg, ImageView imageView, TabLayout itemImagesIndicator, ViewPager2 loginTitles,
      TextView signInBtn, TextView tvForgetPass, TextView tvSignIn, TextView usingSignInText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.continueWithFacebookLayout = continueWithFacebookLayout;
    this.continueWithGoogleLayout = continueWithGoogleLayout;
    this.continueWithOTPLayout = continueWithOTPLayout;
    this.createAccBtn = createAccBtn;
    this.emailLayout = emailLayout;
    this.etLoginEmail = etLoginEmail;
    this.etLoginPassword = etLoginPassword;
    this.eyeBtn = eyeBtn;
    this.eyeImg = eyeImg;
    this.imageView = imageView;
    this.itemImagesIndicator = itemImagesIndicator;
    this.loginTitles = loginTitles;
    this.signInBtn = signInBtn;
    this.tvForgetPass = tvForgetPass;
    this.tvSignIn = tvSignIn;
    this.usingSignInText = usingSignInText;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root, and root may be null.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_sign_in and returns its binding; component may be null.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in inflateInternal with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root without a parent and without
    // layout params taken from one.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view) {
    // Binds an existing view that was inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a general binding for the view, so the cast narrows it to this
    // type.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
