/*
 * Fills the Souhoola OTP screen from its handler and view model, and routes the pay button's
 * clicks to the handler. Each setter stores its value, sets the single dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock, copies the header data
 * and the handler into the included header binding, attaches the click listener, and then flushes
 * the header's own pending work. Clicks go through mCallback1 with source id 1 into
 * _internalCallbackOnClick, which reads the handler at click time.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;

/**
 * Souhoola OTP screen: header, OTP field and the pay button.
 */
public class ObremexSdkFragmentSouhoolaOtpVerificationBindingImpl extends ObremexSdkFragmentSouhoolaOtpVerificationBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: index 0 is the root layout, 1 the included header binding, 2 the OTP field
        // found by id, and 3 the pay button found by its binding tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"obremex_sdk_main_header"},
            new int[] {1},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.otpView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView1;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ObremexSdkFragmentSouhoolaOtpVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the four-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentSouhoolaOtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[3]
            , (in.aabhasjindal.otptextview.OtpTextView) bindings[2]
            );
        // Clears the tag that was used to locate the pay button.
        this.btnProceedPayment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[1];
        // Registers the header binding as a child so that it is rebound along with this one.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Source id 1 is the value matched by the switch in _internalCallbackOnClick.
        mCallback1 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);

        // Marks everything dirty so that the first pass applies all bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers both variables, so any change rebinds the header and the button
                // together.
                mDirtyFlags = 0x1L;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending for this binding.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than handler and souhoolaOtpViewModel, and leaves the
        // fields untouched in that case.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification.SouhoolaOtpHandler) variable);
        }
        else if (BR.souhoolaOtpViewModel == variableId) {
            setSouhoolaOtpViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification.SouhoolaOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification.SouhoolaOtpHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setSouhoolaOtpViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification.SouhoolaOtpViewModel SouhoolaOtpViewModel) {
        this.mSouhoolaOtpViewModel = SouhoolaOtpViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.souhoolaOtpViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included header so that both bindings share one lifecycle.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count passed up is 0), so this never reports
        // a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called during binding sets the bit
            // again and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // With a null view model the header keeps whatever header data it last received; it is
            // not cleared.
            if (mSouhoolaOtpViewModel != null) {
                this.mboundView1.setHeader(mSouhoolaOtpViewModel.getHeaderData());
            }
            this.mboundView1.setHandler(mHandler);
            this.btnProceedPayment.setOnClickListener(mCallback1);
        }
        // Runs on every pass, even when no bit was set here, so the header's own pending changes
        // are applied.
        executeBindingsOn(this.mboundView1);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A click before any handler is set, or after the handler is set to null, does
                // nothing.
                if (mHandler != null) mHandler.pay();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
