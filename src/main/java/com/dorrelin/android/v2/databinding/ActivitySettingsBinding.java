/*
 * Holds typed references to the views of the activity_settings layout and two bindable values, a
 * profile Result and the SettingsActivity, which are read through plain getters and set through
 * abstract setters. Every static inflate and bind method resolves to the activity_settings layout
 * resource. The shorter overloads pass DataBindingUtil's default component, and the deprecated
 * overloads take a component directly. The protected constructor receives each view already looked
 * up by its caller and stores it in a final field, so those references stay fixed for the life of
 * the binding. Writing the two variables and reacting to them is left to a subclass, because the
 * setters are abstract and nothing in this class assigns mProfile or mSettingsActivity.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.profilemodel.Result;
import com.dorrelin.android.v2.ui.activities.SettingsActivity;

public abstract class ActivitySettingsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout addressLay;

    @NonNull
    public final TextView appVersion;

    @NonNull
    public final ImageView backBtn;

    /**
     * A ConstraintLayout Barrier, which positions the views constrained to it and draws nothing
     * itself.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * Declared as a TextView rather than a Button, so any button behaviour comes from listeners
     * attached to it.
     */
    @NonNull
    public final TextView btnSave;

    @NonNull
    public final TextView cartlowCrNo;

    @NonNull
    public final TextView cartlowTradingComp;

    @NonNull
    public final ConstraintLayout cartlowTradingLay;

    @NonNull
    public final TextView cartlowVatNo;

    @NonNull
    public final ConstraintLayout contactUsLay;

    @NonNull
    public final ConstraintLayout countyAndLangLay;

    @NonNull
    public final ConstraintLayout creditLay;

    /**
     * The only field typed as a binding object rather than a View subclass; every other reference
     * here is a widget or layout.
     */
    @NonNull
    public final CurrencyViewWithExtraSmallTextBinding currencyView;

    @NonNull
    public final ConstraintLayout disableAccountLay;

    @NonNull
    public final ImageView disableImg;

    @NonNull
    public final ImageView editButton;

    @NonNull
    public final ImageView editPhoneButton;

    /**
     * A ConstraintLayout Group, which is not a container: setting its visibility applies to every
     * view it references at once.
     */
    @NonNull
    public final Group emailGroup;

    @NonNull
    public final TextView etEmail;

    /**
     * The only EditText among the fields; etEmail and etPhoneNumber, despite sharing the prefix,
     * are plain TextViews and cannot take typed input.
     */
    @NonNull
    public final EditText etName;

    @NonNull
    public final TextView etPhoneNumber;

    @NonNull
    public final ConstraintLayout helpLay;

    @NonNull
    public final ImageButton icContact;

    @NonNull
    public final ImageButton icHelp;

    @NonNull
    public final ImageButton icMail;

    @NonNull
    public final ImageButton icMarof;

    @NonNull
    public final ImageButton icName;

    @NonNull
    public final ImageButton icPhone;

    @NonNull
    public final ImageButton icPrivacy;

    @NonNull
    public final ImageButton icRating;

    @NonNull
    public final ImageButton icReturn;

    @NonNull
    public final ImageButton icSignIn;

    @NonNull
    public final ImageButton icSingOut;

    @NonNull
    public final ImageView icWallet;

    @NonNull
    public final ImageButton icWarranty;

    @NonNull
    public final ImageView imgAddress;

    @NonNull
    public final ImageView imgCountry;

    @NonNull
    public final ImageView imgPass;

    @NonNull
    public final ImageView imgUploadID;

    @NonNull
    public final ImageView ivCartlow;

    @NonNull
    public final ImageView ivEmailVerified;

    @NonNull
    public final ImageView ivPhoneVerified;

    @NonNull
    public final ConstraintLayout languageLay;

    @NonNull
    public final ConstraintLayout nameLayout;

    @NonNull
    public final ImageView notificationImg;

    /**
     * The only toggle widget among the fields, an AppCompat SwitchCompat.
     */
    @NonNull
    public final SwitchCompat notificationSwitch;

    @NonNull
    public final ConstraintLayout notificationsLay;

    @NonNull
    public final ConstraintLayout passwordLay;

    @NonNull
    public final ConstraintLayout personalInfoLay;

    /**
     * Another Group, so showing or hiding it changes all of its referenced phone views together.
     */
    @NonNull
    public final Group phoneGroup;

    @NonNull
    public final ConstraintLayout phoneNumberLay;

    @NonNull
    public final ConstraintLayout privacyPolicyLay;

    @NonNull
    public final ConstraintLayout ratingLay;

    @NonNull
    public final ConstraintLayout reachOutLay;

    @NonNull
    public final ImageView redeemWalletImg;

    @NonNull
    public final ConstraintLayout redeemWalletLay;

    @NonNull
    public final ConstraintLayout returnPolicyLay;

    /**
     * Despite its name, a Group rather than a layout; it controls only the visibility of the views
     * it references.
     */
    @NonNull
    public final Group settingInfoLayout;

    @NonNull
    public final ConstraintLayout settingToolbar;

    @NonNull
    public final ConstraintLayout settingsLay;

    @NonNull
    public final ConstraintLayout signInLay;

    @NonNull
    public final ConstraintLayout signOutLay;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvDeactivateAcc;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvHelp;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNotifications;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvRateApp;

    @NonNull
    public final TextView tvReachOut;

    @NonNull
    public final TextView tvRedeemWallet;

    @NonNull
    public final TextView tvReturn;

    @NonNull
    public final TextView tvSett;

    @NonNull
    public final TextView tvSignIn;

    @NonNull
    public final TextView tvSignOut;

    @NonNull
    public final TextView tvUpdateEmail;

    @NonNull
    public final TextView tvViewID;

    @NonNull
    public final TextView tvWarranty;

    @NonNull
    public final ConstraintLayout uploadIDLayout;

    @NonNull
    public final TextView userEmail;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userPhoneNum;

    @NonNull
    public final ConstraintLayout userProfileLay;

    @NonNull
    public final TextView verifyEmailBtn;

    @NonNull
    public final TextView verifyPhoneBtn;

    @NonNull
    public final ConstraintLayout warrantyPolicyLay;

    @Bindable
    protected Result mProfile;

    /**
     * Backing value for getSettingsActivity; like mProfile, it is null until a subclass's
     * setSettingsActivity stores an instance.
     */
    @Bindable
    protected SettingsActivity mSettingsActivity;

    /**
     * Arguments must arrive in exactly this order, because many neighbouring parameters share a
     * type, so a swapped pair would still compile but store the wrong view in each field.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout addressLay, TextView appVersion, ImageView backBtn, Barrier barrier,
        TextView btnSave, TextView cartlowCrNo, TextView cartlowTradingComp,
        ConstraintLayout cartlowTradingLay, TextView cartlowVatNo, ConstraintLayout contactUsLay,
        ConstraintLayout countyAndLangLay, ConstraintLayout creditLay,
        CurrencyViewWithExtraSmallTextBinding currencyView,
        ConstraintLayout disableAccountLay, ImageView disableImg, ImageView editButton,
        ImageView editPhoneButton, Group emailGroup, TextView etEmail, EditText etName,
        TextView etPhoneNumber, ConstraintLayout helpLay, ImageButton icContact, ImageButton icHelp,
        ImageButton icMail, ImageButton icMarof, ImageButton icName, ImageButton icPhone,
        ImageButton icPrivacy, ImageButton icRating, ImageButton icReturn, ImageButton icSignIn,
        ImageButton icSingOut, ImageView icWallet, ImageButton icWarranty, ImageView imgAddress,
        ImageView imgCountry, ImageView imgPass, ImageView imgUploadID, ImageView ivCartlow,
        ImageView ivEmailVerified, ImageView ivPhoneVerified, ConstraintLayout languageLay,
        ConstraintLayout nameLayout, ImageView notificationImg, SwitchCompat notificationSwitch,
        ConstraintLayout notificationsLay, ConstraintLayout passwordLay,
        ConstraintLayout personalInfoLay, Group phoneGroup, ConstraintLayout phoneNumberLay,
        ConstraintLayout privacyPolicyLay, ConstraintLayout ratingLay, ConstraintLayout reachOutLay,
        ImageView redeemWalletImg, ConstraintLayout redeemWalletLay,
        ConstraintLayout returnPolicyLay, Group settingInfoLayout,
        ConstraintLayout settingToolbar, ConstraintLayout settingsLay, ConstraintLayout signInLay,
        ConstraintLayout signOutLay, TextView tvAddress, TextView tvContact, TextView tvCountry,
        TextView tvDeactivateAcc, TextView tvEmail, TextView tvHelp, TextView tvInfo,
        TextView tvName, TextView tvNotifications, TextView tvPassword, TextView tvPhoneNumber,
        TextView tvPrivacy, TextView tvRateApp, TextView tvReachOut, TextView tvRedeemWallet,
        TextView tvReturn, TextView tvSett, TextView tvSignIn, TextView tvSignOut,
        TextView tvUpdateEmail, TextView tvViewID, TextView tvWarranty, ConstraintLayout uploadIDLayout,
        TextView userEmail, TextView userName, TextView userPhoneNum, ConstraintLayout userProfileLay,
        TextView verifyEmailBtn, TextView verifyPhoneBtn, ConstraintLayout warrantyPolicyLay) {
        // Hands the component, root and observed-field count to ViewDataBinding; no view argument
        // is checked for null, so the @NonNull markers depend on the caller.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLay = addressLay;
        this.appVersion = appVersion;
        this.backBtn = backBtn;
        this.barrier = barrier;
        this.btnSave = btnSave;
        this.cartlowCrNo = cartlowCrNo;
        this.cartlowTradingComp = cartlowTradingComp;
        this.cartlowTradingLay = cartlowTradingLay;
        this.cartlowVatNo = cartlowVatNo;
        this.contactUsLay = contactUsLay;
        this.countyAndLangLay = countyAndLangLay;
        this.creditLay = creditLay;
        this.currencyView = currencyView;
        this.disableAccountLay = disableAccountLay;
        this.disableImg = disableImg;
        this.editButton = editButton;
        this.editPhoneButton = editPhoneButton;
        this.emailGroup = emailGroup;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etPhoneNumber = etPhoneNumber;
        this.helpLay = helpLay;
        this.icContact = icContact;
        this.icHelp = icHelp;
        this.icMail = icMail;
        this.icMarof = icMarof;
        this.icName = icName;
        this.icPhone = icPhone;
        this.icPrivacy = icPrivacy;
        this.icRating = icRating;
        this.icReturn = icReturn;
        this.icSignIn = icSignIn;
        this.icSingOut = icSingOut;
        this.icWallet = icWallet;
        this.icWarranty = icWarranty;
        this.imgAddress = imgAddress;
        this.imgCountry = imgCountry;
        this.imgPass = imgPass;
        this.imgUploadID = imgUploadID;
        this.ivCartlow = ivCartlow;
        this.ivEmailVerified = ivEmailVerified;
        this.ivPhoneVerified = ivPhoneVerified;
        this.languageLay = languageLay;
        this.nameLayout = nameLayout;
        this.notificationImg = notificationImg;
        this.notificationSwitch = notificationSwitch;
        this.notificationsLay = notificationsLay;
        this.passwordLay = passwordLay;
        this.personalInfoLay = personalInfoLay;
        this.phoneGroup = phoneGroup;
        this.phoneNumberLay = phoneNumberLay;
        this.privacyPolicyLay = privacyPolicyLay;
        this.ratingLay = ratingLay;
        this.reachOutLay = reachOutLay;
        this.redeemWalletImg = redeemWalletImg;
        this.redeemWalletLay = redeemWalletLay;
        this.returnPolicyLay = returnPolicyLay;
        this.settingInfoLayout = settingInfoLayout;
        this.settingToolbar = settingToolbar;
        this.settingsLay = settingsLay;
        this.signInLay = signInLay;
        this.signOutLay = signOutLay;
        this.tvAddress = tvAddress;
        this.tvContact = tvContact;
        this.tvCountry = tvCountry;
        this.tvDeactivateAcc = tvDeactivateAcc;
        this.tvEmail = tvEmail;
        this.tvHelp = tvHelp;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvNotifications = tvNotifications;
        this.tvPassword = tvPassword;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPrivacy = tvPrivacy;
        this.tvRateApp = tvRateApp;
        this.tvReachOut = tvReachOut;
        this.tvRedeemWallet = tvRedeemWallet;
        this.tvReturn = tvReturn;
        this.tvSett = tvSett;
        this.tvSignIn = tvSignIn;
        this.tvSignOut = tvSignOut;
        this.tvUpdateEmail = tvUpdateEmail;
        this.tvViewID = tvViewID;
        this.tvWarranty = tvWarranty;
        this.uploadIDLayout = uploadIDLayout;
        this.userEmail = userEmail;
        this.userName = userName;
        this.userPhoneNum = userPhoneNum;
        this.userProfileLay = userProfileLay;
        this.verifyEmailBtn = verifyEmailBtn;
        this.verifyPhoneBtn = verifyPhoneBtn;
        this.warrantyPolicyLay = warrantyPolicyLay;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component, so the new tree is not attached and
        // gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means the inflated tree is returned detached and
        // the caller must add it to the screen.
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent so its layout params apply to the root; when attachToRoot is true the
        // tree is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same layout id as the other overloads, so every inflate path produces a binding over the
        // same view structure.
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view) {
        // Binds an already inflated tree instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in must come from activity_settings
        // for the cast to hold.
        return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
    }

    @Nullable
    public Result getProfile() {
        // Returns the last profile stored by a subclass setter, or null if none has run.
        return mProfile;
    }

    @Nullable
    public SettingsActivity getSettingsActivity() {
        // Returns the stored activity, or null before setSettingsActivity has supplied one.
        return mSettingsActivity;
    }

    /**
     * Abstract, so a concrete subclass decides how a new profile is stored and which views are
     * refreshed; null is allowed.
     */
    public abstract void setProfile(@Nullable Result profile);

    /**
     * Abstract for the same reason as setProfile; a null activity is allowed.
     */
    public abstract void setSettingsActivity(@Nullable SettingsActivity settingsActivity);
}
