/*
 * Connects the valu OTP verification layout to its handler and view model. mapBindings first fills
 * a seven-slot array: slot 0 is the root LinearLayout, 1 is the button, 2 is the optional
 * powered-by view, 3 and 4 are the included header and OTP layouts, and 5 and 6 are the views
 * found by id. The setters record changes as bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes the flags and copies handler and view model values into the header
 * and OTP bindings. Clicks on the proceed button go to handler.verify().
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

public class ObremexSdkFragmentValuOtpVerificationBindingImpl extends ObremexSdkFragmentValuOtpVerificationBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_otp"},
            new int[] {3, 4},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_otp});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.linearVerifyOtpResendContainer, 5);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.otp_tv_resend_code, 6);
    }
    // views
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding mboundView02;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback23;

    public ObremexSdkFragmentValuOtpVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the seven-element array that the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentValuOtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding that one field is observed, the OTP binding, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkOtpBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tag that mapBindings used to find the button keeps it from being taken as a
        // bound view again.
        this.btnProceedPayment.setTag(null);
        this.mboundView0 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // The powered-by view may be absent from slot 2. In that case this stays null, and the
        // code never uses it unchecked.
        this.mboundView02 = (bindings[2] != null) ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((android.view.View) bindings[2]) : null;
        setContainedBinding(this.otpLayout);
        setRootTag(root);
        // listeners
        mCallback23 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Runs after every field is set, because invalidateAll touches mboundView0 and otpLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set. Both update masks in executeBindings include 0x8, so every
                // block runs on the next pass.
                mDirtyFlags = 8L;
        }
        mboundView0.invalidateAll();
        otpLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or either included binding still has changes waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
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
        // Returns false for an id that belongs to neither variable, so callers can tell that
        // nothing was set.
        if (BR.handler == variableId) {
            setHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpHandler) variable);
        }
        else if (BR.valuOtpViewModel == variableId) {
            setValuOtpViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x2, which executeBindings uses to pass the handler on to the header.
     * notifyPropertyChanged lets observers of BR.handler react before the rebind runs.
     */
    public void setHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Sets flag 0x4, so the next pass reads the header data and mobile number again from the new
     * view model. If it is null, both are pushed as null.
     */
    public void setValuOtpViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpViewModel ValuOtpViewModel) {
        this.mValuOtpViewModel = ValuOtpViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.valuOtpViewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings, so LiveData in the header and OTP layouts
     * follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        otpLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOtpLayout((com.obremex.obremex_sdk.databinding.ObremexSdkOtpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtpLayout(com.obremex.obremex_sdk.databinding.ObremexSdkOtpBinding OtpLayout, int fieldId) {
        // Only a change to the whole OTP binding counts. Any other field id returns false and
        // leaves the flags as they are.
        if (fieldId == BR._all) {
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
        // The flags are read and cleared together under the lock, so a setter running meanwhile
        // either lands in this pass or sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valuOtpViewModelMobileNumber = null;
        com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpHandler handler = mHandler;
        com.obremex.obremex_sdk.ui.base.header.HeaderData valuOtpViewModelHeaderData = null;
        com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpViewModel valuOtpViewModel = mValuOtpViewModel;

        // 0xc is flag 2 or flag 3. The view model is read only when it changed or when everything
        // was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {



                if (valuOtpViewModel != null) {
                    // read valuOtpViewModel.headerData
                    valuOtpViewModelHeaderData = valuOtpViewModel.getHeaderData();
                    // read valuOtpViewModel.mobileNumber
                    valuOtpViewModelMobileNumber = valuOtpViewModel.getMobileNumber();
                }
        }
        // Runs only after invalidateAll, because no setter sets 0x8. The click listener and the
        // header title are therefore set once per full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnProceedPayment.setOnClickListener(mCallback23);
            this.mboundView0.setTitleString(getRoot().getResources().getString(R.string.obremex_sdk_otp_header_text));
        }
        // 0xa is the handler flag or the full-refresh flag. The header receives the current
        // handler, possibly null.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setHandler(handler);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setHeader(valuOtpViewModelHeaderData);
            this.otpLayout.setMobileNumber(valuOtpViewModelMobileNumber);
        }
        // Runs after the values above are pushed, so the header and OTP layouts apply them in this
        // same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(otpLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // When no handler is set, the click is silently ignored.
            handler.verify();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otpLayout
        flag 1 (0x2L): handler
        flag 2 (0x4L): valuOtpViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
