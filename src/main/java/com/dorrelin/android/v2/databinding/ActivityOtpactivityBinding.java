/*
 * Exposes the views of the activity_otpactivity layout as typed final fields and offers static
 * factories that either inflate that layout or bind to a view tree already inflated from it. Each
 * factory without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards
 * to the overload that takes a component, which passes the layout id to ViewDataBinding.
 * ActivityOtpactivityBindingImpl then maps the tree and hands the references to the protected
 * constructor.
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

public abstract class ActivityOtpactivityBinding extends ViewDataBinding {

    public final TextView btnContinue;
    public final ImageView closeBtn;
    public final TextInputEditText etEmail;
    /**
     * This is a binding of an included layout rather than a view, so the views inside that layout
     * are reached through its own fields.
     */
    public final MobileLayoutBinding etLogInWithPhoneNumber;
    public final ConstraintLayout loadingCartGif;
    public final ImageView lockImg;
    public final TextView tvOTPSend;
    public final TextView tvSendSignInWithEmail;
    public final TextView tvSignIn;
    /**
     * The constructor only stores references. _localFieldCount goes to ViewDataBinding, which
     * sizes its table of observed fields with it, and the fields are assigned after that call
     * returns.
     */
    protected ActivityOtpactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView btnContinue, ImageView closeBtn, TextInputEditText etEmail, MobileLayoutBinding etLogInWithPhoneNumber,
                                         ConstraintLayout loadingCartGif, ImageView lockImg, TextView tvOTPSend,
                                         TextView tvSendSignInWithEmail, TextView tvSignIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.closeBtn = closeBtn;
        this.etEmail = etEmail;
        this.etLogInWithPhoneNumber = etLogInWithPhoneNumber;
        this.loadingCartGif = loadingCartGif;
        this.lockImg = lockImg;
        this.tvOTPSend = tvOTPSend;
        this.tvSendSignInWithEmail = tvSendSignInWithEmail;
        this.tvSignIn = tvSignIn;
    }
    @NonNull
    public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root is not attached and there is no parent to apply
        // its XML layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the tree is added to root; the binding is returned in both
        // cases.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        // Both a null root and a null component are accepted here.
        return ViewDataBinding.<ActivityOtpactivityBinding>inflateInternal(inflater, R.layout.activity_otpactivity, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOtpactivityBinding>inflateInternal(inflater, R.layout.activity_otpactivity, null, false, component);
    }
    public static ActivityOtpactivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOtpactivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from R.layout.activity_otpactivity.
        return (ActivityOtpactivityBinding)bind(component, view, R.layout.activity_otpactivity);
    }
}
