/*
 * Binds the premium OTP verification screen to its handler and view model, using a bit mask in
 * mDirtyFlags to track what changed. Setters and StateFlow change callbacks set bits and request a
 * rebind. executeBindings then snapshots and clears the mask, reads only the view-model values
 * whose bits are set, and pushes them into the main header, the amount header and two text views.
 * It finally runs pending bindings on the three included layouts. A click on the verify button
 * goes through mCallback8 to the handler's verify method.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.obremex.obremex_sdk.BR;

public class ObremexSdkFragmentPremiumOtpVerificationBindingImpl extends ObremexSdkFragmentPremiumOtpVerificationBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 slots match the count passed to mapBindings; setIncludes(1, ...) places the three
        // included layouts inside the view at index 1 (the LinearLayout) and stores their bindings
        // at indices 6, 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header", "obremex_sdk_otp"},
            new int[] {6, 7, 8},
            new int[] { com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                        com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header,
                        com.obremex.obremex_sdk.R.layout.obremex_sdk_otp});
        // No view is looked up by id alone; every bound view comes from the index mapping above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView11;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding mboundView12;
    /**
     * Filled from bindings[5] only when that view exists, and never passed to setContainedBinding,
     * so invalidateAll and executeBindings here do not touch it.
     */
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding mboundView13;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ObremexSdkFragmentPremiumOtpVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree from root and fills a 9-element array indexed as
        // declared in sIncludes and the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentPremiumOtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match the ids handled in onFieldChange: 0 for otpLayout, 1 for
        // merchantName and 2 for cardNumber.
        super(bindingComponent, root, 3
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[4]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkOtpBinding) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tag removes the binding marker that mapBindings used to find this view,
        // leaving the view's tag free.
        this.btnVerifyOTP.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[6];
        // Registers the included binding as a child, so it is linked to this parent binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        Object mboundView13 = bindings[5];
        // bindings[5] may be null, so the powered-by binding is created only when that view was
        // found.
        this.mboundView13 = (mboundView13 != null) ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((View) mboundView13) : null;
        setContainedBinding(this.otpLayout);
        this.tvCardNumber.setTag(null);
        this.tvMerchantName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Called last, after every field is assigned, so the first full bind sees all views and
        // children in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 alone selects every branch in
                // executeBindings: for example 0x20 & 0x36, 0x30, 0x32, 0x34 and 0x28 are all
                // non-zero.
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        otpLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own mask is non-zero or if any of the three
        // contained bindings still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (otpLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so callers can tell that the
        // variable was not applied.
        if (BR.premiumOtpVerificationHandler == variableId) {
            setPremiumOtpVerificationHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpHandler) variable);
        }
        else if (BR.premiumOtpVerificationViewModel == variableId) {
            setPremiumOtpVerificationViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPremiumOtpVerificationHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpHandler PremiumOtpVerificationHandler) {
        this.mPremiumOtpVerificationHandler = PremiumOtpVerificationHandler;
        synchronized(this) {
            // Bit 0x8 only meets mask 0x28, so a new handler re-sets only the header's handler;
            // clicks read the field directly and need no rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.premiumOtpVerificationHandler);
        super.requestRebind();
    }
    @Override
    public void setPremiumOtpVerificationViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpViewModel PremiumOtpVerificationViewModel) {
        this.mPremiumOtpVerificationViewModel = PremiumOtpVerificationViewModel;
        synchronized(this) {
            // Bit 0x10 is inside masks 0x36, 0x30, 0x32 and 0x34, so a new view model rereads the
            // header data, amount and currency and re-registers both StateFlows.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.premiumOtpVerificationViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        otpLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that the change dirtied this binding and that a
        // rebind should be requested; unknown ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeOtpLayout((com.obremex.obremex_sdk.databinding.ObremexSdkOtpBinding) object, fieldId);
            case 1 :
                return onChangePremiumOtpVerificationViewModelMerchantName((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePremiumOtpVerificationViewModelCardNumber((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtpLayout(com.obremex.obremex_sdk.databinding.ObremexSdkOtpBinding OtpLayout, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other field id leaves the mask alone
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only masks 0x36 and 0x32, so a new merchant name value rereads and redraws
     * tvMerchantName alone.
     */
    private boolean onChangePremiumOtpVerificationViewModelMerchantName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> PremiumOtpVerificationViewModelMerchantName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only masks 0x36 and 0x34, so a new card number value refreshes tvCardNumber
     * alone.
     */
    private boolean onChangePremiumOtpVerificationViewModelCardNumber(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> PremiumOtpVerificationViewModelCardNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String premiumOtpVerificationViewModelMerchantNameGetValue = null;
        java.lang.String premiumOtpVerificationViewModelCardNumberGetValue = null;
        com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpHandler premiumOtpVerificationHandler = mPremiumOtpVerificationHandler;
        com.obremex.obremex_sdk.ui.base.header.HeaderData premiumOtpVerificationViewModelHeaderData = null;
        com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpViewModel premiumOtpVerificationViewModel = mPremiumOtpVerificationViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> premiumOtpVerificationViewModelMerchantName = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> premiumOtpVerificationViewModelCardNumber = null;
        java.lang.String premiumOtpVerificationViewModelCurrencyStringAmount = null;
        java.lang.String premiumOtpVerificationViewModelCurrency = null;

        // 0x36 covers merchantName, cardNumber, the view model and the full-bind bit; the
        // otpLayout (0x1) and handler (0x8) bits alone skip every view-model read.
        if ((dirtyFlags & 0x36L) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null view model the header data, amount and currency stay null and
                    // are still passed on to the included headers below.
                    if (premiumOtpVerificationViewModel != null) {
                        // read premiumOtpVerificationViewModel.headerData
                        premiumOtpVerificationViewModelHeaderData = premiumOtpVerificationViewModel.getHeaderData();
                        // read premiumOtpVerificationViewModel.currencyStringAmount
                        premiumOtpVerificationViewModelCurrencyStringAmount = premiumOtpVerificationViewModel.getCurrencyStringAmount();
                        // read premiumOtpVerificationViewModel.currency
                        premiumOtpVerificationViewModelCurrency = premiumOtpVerificationViewModel.getCurrency();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                        // read premiumOtpVerificationViewModel.merchantName
                        premiumOtpVerificationViewModelMerchantName = (premiumOtpVerificationViewModel != null) ? premiumOtpVerificationViewModel.getMerchantName() : null;
                        // Slot 1 now observes the current merchantName flow, so its later
                        // emissions reach onFieldChange with localFieldId 1.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, premiumOtpVerificationViewModelMerchantName);


                        if (premiumOtpVerificationViewModelMerchantName != null) {
                            // read premiumOtpVerificationViewModel.merchantName.getValue()
                            premiumOtpVerificationViewModelMerchantNameGetValue = premiumOtpVerificationViewModelMerchantName.getValue();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                        // read premiumOtpVerificationViewModel.cardNumber
                        premiumOtpVerificationViewModelCardNumber = (premiumOtpVerificationViewModel != null) ? premiumOtpVerificationViewModel.getCardNumber() : null;
                        // Slot 2 now observes the current cardNumber flow, so its later emissions
                        // reach onFieldChange with localFieldId 2.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, premiumOtpVerificationViewModelCardNumber);


                        if (premiumOtpVerificationViewModelCardNumber != null) {
                            // read premiumOtpVerificationViewModel.cardNumber.getValue()
                            premiumOtpVerificationViewModelCardNumberGetValue = premiumOtpVerificationViewModelCardNumber.getValue();
                        }
            }
        }
        // mCallback8 is final, so the listener is attached only on a full bind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnVerifyOTP.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView11.setHandler(premiumOtpVerificationHandler);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView11.setHeader(premiumOtpVerificationViewModelHeaderData);
            this.mboundView12.setAmountString(premiumOtpVerificationViewModelCurrencyStringAmount);
            this.mboundView12.setCurrency(premiumOtpVerificationViewModelCurrency);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The value is null when the view model or its flow is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, premiumOtpVerificationViewModelCardNumberGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantName, premiumOtpVerificationViewModelMerchantNameGetValue);
        }
        // Children run after the parent has pushed new values into them, so they render those
        // values in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(otpLayout);
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // premiumOtpVerificationHandler
        com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpHandler premiumOtpVerificationHandler = mPremiumOtpVerificationHandler;
        // premiumOtpVerificationHandler != null
        boolean premiumOtpVerificationHandlerJavaLangObjectNull = false;



        // The handler was read once into a local, so a setter running on another thread cannot
        // make it null between this check and the call.
        premiumOtpVerificationHandlerJavaLangObjectNull = (premiumOtpVerificationHandler) != (null);
        if (premiumOtpVerificationHandlerJavaLangObjectNull) {




            premiumOtpVerificationHandler.verify();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otpLayout
        flag 1 (0x2L): premiumOtpVerificationViewModel.merchantName
        flag 2 (0x4L): premiumOtpVerificationViewModel.cardNumber
        flag 3 (0x8L): premiumOtpVerificationHandler
        flag 4 (0x10L): premiumOtpVerificationViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
