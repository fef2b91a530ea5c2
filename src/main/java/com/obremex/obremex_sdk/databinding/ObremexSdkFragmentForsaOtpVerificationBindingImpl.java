/*
 * Binds the OTP verification screen layout to a ForsaOtpHandler and a ForsaOtpViewModel. Setting
 * either variable sets a bit in mDirtyFlags and requests a rebind. executeBindings later copies
 * and clears those bits, then passes the view model's mobile number into the content text and
 * gives its header data and the handler to the included main header binding. On a full rebind it
 * also attaches the proceed button's listener, so clicks reach _internalCallbackOnClick, which
 * calls the handler's verify. The included header binding takes part in this binding's invalidate,
 * pending-check, lifecycle owner and execute steps.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

public class ObremexSdkFragmentForsaOtpVerificationBindingImpl extends com.obremex.obremex_sdk.databinding.ObremexSdkFragmentForsaOtpVerificationBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root layout at index 0 includes the main header layout, which mapBindings stores in
        // bindings slot 4; the size 8 matches the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"obremex_sdk_main_header"},
            new int[] {4},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header});
        // Views that have ids but no expressions go to bindings slots 5 to 7, which the
        // constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.otpView, 5);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.linearVerifyOtpResendContainer, 6);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.otp_tv_resend_code, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView contentTextView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding poweredByBinding;
    // Main header include
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mainHeader;

    /**
     * Pending work bits: 0x1 handler, 0x2 view model, 0x4 full rebind. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ObremexSdkFragmentForsaOtpVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Picks views out of the bindings array by slot: 0 root container, 1 content text, 2 proceed
     * button, 3 optional powered-by container, 4 header include, 5 to 7 the id-only views.
     */
    private ObremexSdkFragmentForsaOtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (in.aabhasjindal.otptextview.OtpTextView) bindings[5]
            );
        this.btnProceedPayment.setTag(null);
        this.mainHeader = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[4];
        // Registers the header binding as a child of this one.
        setContainedBinding(this.mainHeader);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        // initialize components
        {
            Object container = bindings[3];
            // The powered-by view is bound only when that slot holds a view; otherwise
            // poweredByBinding stays null.
            this.poweredByBinding = container != null ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((View) container) : null;
        }
        this.contentTextView = (android.widget.TextView) bindings[1];
        this.contentTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback1 is created, because the first pass (flag 0x4) attaches it to
        // the proceed button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 rather than OR-ing; every mask in executeBindings
                // contains 0x4, so every block runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The header include is invalidated separately, since these flags do not cover its own
        // expressions.
        mainHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (mainHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare, leaving the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.otp_verification.ForsaOtpHandler) variable);
        }
        else if (BR.forsaOtpViewModel == variableId) {
            setForsaOtpViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.otp_verification.ForsaOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.otp_verification.ForsaOtpHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the property first, then schedules executeBindings; both setters
        // follow this order.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setForsaOtpViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.otp_verification.ForsaOtpViewModel ForsaOtpViewModel) {
        this.mForsaOtpViewModel = ForsaOtpViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.forsaOtpViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // flags: 0x1 handler, 0x2 view model, 0x4 full rebind
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.otp_verification.ForsaOtpHandler handler = mHandler;
        java.lang.String contentTextViewAndroidStringParamsString = null;
        com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.otp_verification.ForsaOtpViewModel forsaOtpViewModel = mForsaOtpViewModel;
        com.obremex.obremex_sdk.ui.base.header.HeaderData forsaOtpViewModelHeaderData = null;
        java.lang.String contentTextViewAndroidStringParams = null;
        java.lang.String forsaOtpViewModelMobileNumber = null;

        // Runs when the view model changed or on a full rebind (0x2 or 0x4). With a null view
        // model the mobile number and header data stay null, and null is the argument passed to
        // String.format.
        if ((dirtyFlags & 0x6L) != 0) {

                if (forsaOtpViewModel != null) {
                    // read forsaOtpViewModel.mobileNumber
                    forsaOtpViewModelMobileNumber = forsaOtpViewModel.getMobileNumber();
                    // read forsaOtpViewModel.headerData
                    forsaOtpViewModelHeaderData = forsaOtpViewModel.getHeaderData();
                }


                // read @string/obremex_sdk_otp_content_text
                contentTextViewAndroidStringParamsString = contentTextView.getResources().getString(R.string.obremex_sdk_otp_content_text);

            // read String.format(@string/obremex_sdk_otp_content_text, forsaOtpViewModelMobileNumber)
            contentTextViewAndroidStringParams = java.lang.String.format(contentTextViewAndroidStringParamsString, forsaOtpViewModelMobileNumber);
        }
        // The button listener and header title depend on no variable, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnProceedPayment.setOnClickListener(mCallback1);
            this.mainHeader.setTitleString(getRoot().getResources().getString(R.string.obremex_sdk_otp_header_text));
        }
        // 0x5 means handler (0x1) or full rebind (0x4); after setHandler alone dirtyFlags is 0x1,
        // so this block runs and both 0x6 blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mainHeader.setHandler(handler);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mainHeader.setHeader(forsaOtpViewModelHeaderData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTextView, contentTextViewAndroidStringParams);
        }
        // Runs the header's pending bindings now so it shows the title, handler and header data
        // just given to it.
        executeBindingsOn(mainHeader);
    }
    /**
     * Click entry point for mCallback1; sourceId is not checked, as this binding creates only that
     * one callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.otp_verification.ForsaOtpHandler handler = mHandler;



        // mHandler is read once into a local, so a concurrent setHandler cannot change it between
        // the null check and the call; with no handler the click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.verify();
        }
    }
}
