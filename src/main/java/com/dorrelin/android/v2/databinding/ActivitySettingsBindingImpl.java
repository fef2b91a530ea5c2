/*
 * Connects the settings screen's views to a profile object and a SettingsActivity. The profile
 * fills the name, email and phone text views, the two license text views and the two verified
 * badges. The activity receives clicks on the edit-phone button and the password row through two
 * numbered click wrappers. Setters and invalidateAll record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, updates only the views
 * those bits cover, and then runs the included currency view's binding.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrelin.android.v2.R;

/**
 * Implements the callback listener interface so both click wrappers made in the constructor route
 * back into _internalCallbackOnClick, each with its own source id.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements com.dorrelin.android.v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 93 slots are laid out as follows: index 0 is the root, 1 to 13 are the tagged views
        // (including creditLay, which hosts the include), 14 is the included currency binding, and
        // 15 to 92 are views looked up only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(93);
        // The currency layout is included inside the view at index 6 (creditLay), and its binding
        // lands at index 14, which the constructor passes as currencyView.
        sIncludes.setIncludes(6, 
            new String[] {"currency_view_with_extra_small_text"},
            new int[] {14},
            new int[] {R.layout.currency_view_with_extra_small_text});
        // Maps each plain view id to its slot in the bindings array; these slot numbers must match
        // the casts in the private constructor, or views would be handed to the wrong parameters.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settingToolbar, 15);
        sViewsWithIds.put(R.id.backBtn, 16);
        sViewsWithIds.put(R.id.ivCartlow, 17);
        sViewsWithIds.put(R.id.btnSave, 18);
        sViewsWithIds.put(R.id.userProfileLay, 19);
        sViewsWithIds.put(R.id.barrier, 20);
        sViewsWithIds.put(R.id.verifyEmailBtn, 21);
        sViewsWithIds.put(R.id.verifyPhoneBtn, 22);
        sViewsWithIds.put(R.id.icWallet, 23);
        sViewsWithIds.put(R.id.tvInfo, 24);
        sViewsWithIds.put(R.id.personalInfoLay, 25);
        sViewsWithIds.put(R.id.nameLayout, 26);
        sViewsWithIds.put(R.id.icName, 27);
        sViewsWithIds.put(R.id.tvName, 28);
        sViewsWithIds.put(R.id.editButton, 29);
        sViewsWithIds.put(R.id.languageLay, 30);
        sViewsWithIds.put(R.id.icMail, 31);
        sViewsWithIds.put(R.id.tvUpdateEmail, 32);
        sViewsWithIds.put(R.id.tvEmail, 33);
        sViewsWithIds.put(R.id.emailGroup, 34);
        sViewsWithIds.put(R.id.phoneNumberLay, 35);
        sViewsWithIds.put(R.id.icPhone, 36);
        sViewsWithIds.put(R.id.tvPhoneNumber, 37);
        sViewsWithIds.put(R.id.phoneGroup, 38);
        sViewsWithIds.put(R.id.imgPass, 39);
        sViewsWithIds.put(R.id.tvPassword, 40);
        sViewsWithIds.put(R.id.addressLay, 41);
        sViewsWithIds.put(R.id.imgAddress, 42);
        sViewsWithIds.put(R.id.tvAddress, 43);
        sViewsWithIds.put(R.id.uploadIDLayout, 44);
        sViewsWithIds.put(R.id.imgUploadID, 45);
        sViewsWithIds.put(R.id.tvViewID, 46);
        sViewsWithIds.put(R.id.tvSett, 47);
        sViewsWithIds.put(R.id.settingsLay, 48);
        sViewsWithIds.put(R.id.countyAndLangLay, 49);
        sViewsWithIds.put(R.id.imgCountry, 50);
        sViewsWithIds.put(R.id.tvCountry, 51);
        sViewsWithIds.put(R.id.notificationsLay, 52);
        sViewsWithIds.put(R.id.notificationImg, 53);
        sViewsWithIds.put(R.id.tvNotifications, 54);
        sViewsWithIds.put(R.id.notificationSwitch, 55);
        sViewsWithIds.put(R.id.redeemWalletLay, 56);
        sViewsWithIds.put(R.id.redeemWalletImg, 57);
        sViewsWithIds.put(R.id.tvRedeemWallet, 58);
        sViewsWithIds.put(R.id.disableAccountLay, 59);
        sViewsWithIds.put(R.id.disableImg, 60);
        sViewsWithIds.put(R.id.tvDeactivateAcc, 61);
        sViewsWithIds.put(R.id.tvReachOut, 62);
        sViewsWithIds.put(R.id.reachOutLay, 63);
        sViewsWithIds.put(R.id.helpLay, 64);
        sViewsWithIds.put(R.id.icHelp, 65);
        sViewsWithIds.put(R.id.tvHelp, 66);
        sViewsWithIds.put(R.id.privacyPolicyLay, 67);
        sViewsWithIds.put(R.id.icPrivacy, 68);
        sViewsWithIds.put(R.id.tvPrivacy, 69);
        sViewsWithIds.put(R.id.warrantyPolicyLay, 70);
        sViewsWithIds.put(R.id.icWarranty, 71);
        sViewsWithIds.put(R.id.tvWarranty, 72);
        sViewsWithIds.put(R.id.returnPolicyLay, 73);
        sViewsWithIds.put(R.id.icReturn, 74);
        sViewsWithIds.put(R.id.tvReturn, 75);
        sViewsWithIds.put(R.id.contactUsLay, 76);
        sViewsWithIds.put(R.id.icContact, 77);
        sViewsWithIds.put(R.id.tvContact, 78);
        sViewsWithIds.put(R.id.ratingLay, 79);
        sViewsWithIds.put(R.id.icRating, 80);
        sViewsWithIds.put(R.id.tvRateApp, 81);
        sViewsWithIds.put(R.id.signOutLay, 82);
        sViewsWithIds.put(R.id.icSingOut, 83);
        sViewsWithIds.put(R.id.tvSignOut, 84);
        sViewsWithIds.put(R.id.signInLay, 85);
        sViewsWithIds.put(R.id.icSignIn, 86);
        sViewsWithIds.put(R.id.tvSignIn, 87);
        sViewsWithIds.put(R.id.cartlowTradingLay, 88);
        sViewsWithIds.put(R.id.cartlowTradingComp, 89);
        sViewsWithIds.put(R.id.icMarof, 90);
        sViewsWithIds.put(R.id.appVersion, 91);
        sViewsWithIds.put(R.id.settingInfoLayout, 92);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click wrapper with source id 1, attached to editPhoneButton during the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Click wrapper with source id 2, attached to passwordLay during the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 93-slot array from the include and id
        // tables above, so the private constructor only has to cast slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for currencyView, which onFieldChange
        // handles. Each cast takes a view from its numbered slot in the order the parent
        // constructor declares its parameters.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[91]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.dorrelin.android.v2.databinding.CurrencyViewWithExtraSmallTextBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.ImageButton) bindings[77]
            , (android.widget.ImageButton) bindings[65]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageButton) bindings[90]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[36]
            , (android.widget.ImageButton) bindings[68]
            , (android.widget.ImageButton) bindings[80]
            , (android.widget.ImageButton) bindings[74]
            , (android.widget.ImageButton) bindings[86]
            , (android.widget.ImageButton) bindings[83]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageButton) bindings[71]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[53]
            , (androidx.appcompat.widget.SwitchCompat) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.ImageView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.Group) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            );
        // Clears the tags that mapBindings used to find the bound views, now that each view is
        // held in a field.
        this.cartlowCrNo.setTag(null);
        this.cartlowVatNo.setTag(null);
        this.creditLay.setTag(null);
        // Registers the included binding so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.currencyView);
        this.editPhoneButton.setTag(null);
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.ivEmailVerified.setTag(null);
        this.ivPhoneVerified.setTag(null);
        // The root view sits at slot 0 of the bindings array.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordLay.setTag(null);
        this.userEmail.setTag(null);
        this.userName.setTag(null);
        this.userPhoneNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.dorrelin.android.v2.generated.callback.OnClickListener(this, 1);
        // Both wrappers must exist before invalidateAll below, because the first executeBindings
        // attaches them to their views.
        mCallback20 = new com.dorrelin.android.v2.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind. Without it, no profile text or click listener would be
        // set until a variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x8 instead of ORing, which replaces the all-ones
                // starting value. That bit lies inside the 0xc mask, so one pass rewrites every
                // profile view and also reattaches the two listeners.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        currencyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if either this binding's flags or the included currency
            // binding's flags are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (currencyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 is the one setSettingsActivity passes to notifyPropertyChanged, and 29 the one
        // setProfile passes. Any other id returns false, so the caller learns the variable isn't
        // part of this layout.
        if (34 == variableId) {
            setSettingsActivity((com.dorrelin.android.v2.ui.activities.SettingsActivity) variable);
        }
        else if (29 == variableId) {
            setProfile((com.dorrelin.android.v2.models.profilemodel.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsActivity(@Nullable com.dorrelin.android.v2.ui.activities.SettingsActivity SettingsActivity) {
        // Only flag 0x2 is set, and executeBindings never tests it, so no view is redrawn. A new
        // activity still takes effect, because the click handler reads mSettingsActivity at the
        // moment of the click.
        this.mSettingsActivity = SettingsActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setProfile(@Nullable com.dorrelin.android.v2.models.profilemodel.Result Profile) {
        // Flag 0x4 falls inside the 0xc mask, so the next pass rewrites all profile text and both
        // badges, including fields whose values didn't change.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding doesn't get the owner on its own, so it is forwarded explicitly.
        currencyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included currency view, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrencyView((com.dorrelin.android.v2.databinding.CurrencyViewWithExtraSmallTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrencyView(com.dorrelin.android.v2.databinding.CurrencyViewWithExtraSmallTextBinding CurrencyView, int fieldId) {
        // A change with field id 0 sets flag 0x1 and returns true, which schedules a rebind; the
        // included binding is then re-run at the end of executeBindings. Other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock. A setter that runs while binding is in
            // progress then sets fresh bits and triggers another pass, instead of having its
            // change wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileFullNameRes = null;
        java.lang.String profileLicenseCrRes = null;
        java.lang.String profileLicenseVatRes = null;
        com.dorrelin.android.v2.ui.activities.SettingsActivity settingsActivity = mSettingsActivity;
        java.lang.String profileLicenseCr = null;
        int profileMobileVerifiedVisibility = 0;
        int profileEmailVerifiedVisibility = 0;
        java.lang.String profileFullName = null;
        java.lang.String profilePhone = null;
        com.dorrelin.android.v2.models.profilemodel.Result profile = mProfile;
        java.lang.String profileLicenseVat = null;
        java.lang.String profileEmail = null;
        java.lang.Integer profileMobileVerified = null;
        java.lang.Integer profileEmailVerified = null;
        int profileMobileVerifiedUnboxed = 0;
        int profileEmailVerifiedUnboxed = 0;

        // Mask 0xc covers the profile bit and the full-invalidation bit. With a null profile every
        // field read stays null, and safeUnbox turns the two verified values into 0.
        if ((dirtyFlags & 0xcL) != 0) {
                if (profile != null) {
                    // read profile.phone
                    profilePhone = profile.getPhone();
                    // read profile.mobileVerified
                    profileMobileVerified = profile.isMobileVerified();
                    // read profile.email
                    profileEmail = profile.getEmail();
                    // read profile.licenseVat
                    profileLicenseVat = profile.getLicenseVat();
                    // read profile.license_cr
                    profileLicenseCr = profile.getLicense_cr();
                    // read profile.fullName
                    profileFullName = profile.getFullName();
                    // read profile.emailVerified
                    profileEmailVerified = profile.isEmailVerified();
                }

                // read android.databinding.ViewDataBinding.safeUnbox(profile.mobileVerified)
                profileMobileVerifiedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(profileMobileVerified);
            // read @string/vat_no_310984165900003 + " " + profile.licenseVat
            profileLicenseVatRes = cartlowVatNo.getResources().getString(R.string.vat_no_310984165900003) + " " + profileLicenseVat;
            // read @string/cr_no_1010630440 + " " + profile.license_cr
            profileLicenseCrRes = cartlowCrNo.getResources().getString(R.string.cr_no_1010630440) + " " + profileLicenseCr;
            // read @string/hello + " " + profile.fullName
            profileFullNameRes = userName.getResources().getString(R.string.hello) + " " + profileFullName;
            // read android.databinding.ViewDataBinding.safeUnbox(profile.emailVerified)
            profileEmailVerifiedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(profileEmailVerified);

            // A badge counts as verified only when the value is exactly 1. For example, 1 gives
            // VISIBLE, while 0, 2 or a null profile gives GONE.
            boolean mobileVerified = profileMobileVerifiedUnboxed == 1;
            boolean emailVerified = profileEmailVerifiedUnboxed == 1;
            // Records which verified case was taken by setting bits 0x10 to 0x80 in the local copy
            // of the flags, following the flag mapping at the end of the class.
            if((dirtyFlags & 0xcL) != 0) {
                if(mobileVerified) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(emailVerified) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (android.databinding.ViewDataBinding.safeUnbox(profile.mobileVerified) == 1) ? View.VISIBLE : View.GONE
                profileMobileVerifiedVisibility = mobileVerified ? android.view.View.VISIBLE : android.view.View.GONE;
                // read (android.databinding.ViewDataBinding.safeUnbox(profile.emailVerified) == 1) ? View.VISIBLE : View.GONE
                profileEmailVerifiedVisibility = emailVerified ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Text and visibility are written only under the profile or full-invalidation bit, so a
        // change to the activity or the currency view leaves these views untouched. The editable
        // fields and the header text views get the same email and phone values; the header name
        // gets the greeting string in front, while etName gets the bare name.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.cartlowCrNo, profileLicenseCrRes);
            TextViewBindingAdapter.setText(this.cartlowVatNo, profileLicenseVatRes);
            TextViewBindingAdapter.setText(this.etEmail, profileEmail);
            TextViewBindingAdapter.setText(this.etName, profileFullName);
            TextViewBindingAdapter.setText(this.etPhoneNumber, profilePhone);
            this.ivEmailVerified.setVisibility(profileEmailVerifiedVisibility);
            this.ivPhoneVerified.setVisibility(profileMobileVerifiedVisibility);
            TextViewBindingAdapter.setText(this.userEmail, profileEmail);
            TextViewBindingAdapter.setText(this.userName, profileFullNameRes);
            TextViewBindingAdapter.setText(this.userPhoneNum, profilePhone);
        }
        // Listeners are attached only on full invalidation (bit 0x8). The wrappers never change,
        // and each one looks up the current activity when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.editPhoneButton.setOnClickListener(mCallback19);
            this.passwordLay.setOnClickListener(mCallback20);
        }
        // Runs on every pass, whichever bits were set, so the included currency view updates in
        // the same frame as this layout.
        executeBindingsOn(currencyView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingsActivity
        com.dorrelin.android.v2.ui.activities.SettingsActivity settingsActivity = mSettingsActivity;

        // Source ids match the numbers given to the two wrappers in the constructor: 1 for the
        // edit-phone button and 2 for the password row. If no activity has been set, a click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // settingsActivity.showEditUpdatePhoneNumber()
                if (settingsActivity != null) {
                    settingsActivity.showEditUpdatePhoneNumber();
                }
                break;
            }
            case 2: {
                // settingsActivity.onChangePasswordClicked()
                if (settingsActivity != null) {
                    settingsActivity.onChangePasswordClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currencyView
        flag 1 (0x2L): settingsActivity
        flag 2 (0x4L): profile
        flag 3 (0x8L): initial binding of the click listeners
        flag 4 (0x10L): profile.mobileVerified != 1
        flag 5 (0x20L): profile.mobileVerified == 1
        flag 6 (0x40L): profile.emailVerified != 1
        flag 7 (0x80L): profile.emailVerified == 1
    flag mapping end*/
}
