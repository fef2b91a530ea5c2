/*
 * Binds the OTP verification screen. It passes the header handler, title and header data into the
 * included header and keeps the included OTP binding refreshed. Setters OR a bit into mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears the bits, runs only the blocks their
 * masks select, then executes both included bindings. No observable fields are tracked, so data
 * reaches the views only through the two setters or invalidateAll.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.base.header.HeaderData;

public class ObremexSdkFragmentWalletOtpVerificationBindingImpl extends ObremexSdkFragmentWalletOtpVerificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all: the header and OTP layouts included in the root are placed at slots
        // 2 and 3. The id-only views fill slots 4 to 7, and slots 0 and 1 hold the root layout and
        // the optional powered-by view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_otp"},
            new int[] {2, 3},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_otp});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearVerifyOtpResendContainer, 4);
        sViewsWithIds.put(R.id.otp_tv_resend_code, 5);
        sViewsWithIds.put(R.id.otp_keyboard, 6);
        sViewsWithIds.put(R.id.btn_proceed_payment, 7);
    }
    // views
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkOtpBinding mboundView02;
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding mboundView03;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ObremexSdkFragmentWalletOtpVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentWalletOtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable is registered. The views handed to super
        // come from slots 7, 4, 6 and 5, in the order the base constructor expects.
        super(bindingComponent, root, 0
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.obremex.obremex_sdk.ui.utils.ObremexSdkKeyboard) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Unlike the header, the OTP binding receives no variables here. It is still invalidated,
        // given the lifecycle owner and executed along with this binding.
        this.mboundView02 = (com.obremex.obremex_sdk.databinding.ObremexSdkOtpBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        // Null when the powered-by view is absent from the inflated layout. It gets its own
        // binding and is not executed from here.
        this.mboundView03 = (bindings[1] != null) ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((android.view.View) bindings[1]) : null;
        this.setRootTag(root);
        // Sets the full-refresh bit so the first pass forwards the title as well as any variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks a full refresh because every block mask in executeBindings
                // includes it (0x6, 0x5, 0x4). Both included bindings are invalidated as well.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is any own dirty bit, or pending work in either the header or the OTP
        // binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by BR id. Any other id leaves both variables unchanged and returns false.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.obremex.obremex_sdk.ui.base.header.HeaderHandler) variable);
        }
        else if (BR.walletOtpViewModel == variableId) {
            setWalletOtpViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.otp_verification.WalletOtpVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 selects only the block that forwards the handler to the header (mask 0x5).
     */
    public void setHandler(@Nullable com.obremex.obremex_sdk.ui.base.header.HeaderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects only the header-data block (mask 0x6). The header title is left as it is.
     */
    public void setWalletOtpViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.otp_verification.WalletOtpVerificationViewModel WalletOtpViewModel) {
        this.mWalletOtpViewModel = WalletOtpViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.walletOtpViewModel);
        super.requestRebind();
    }

    /**
     * The owner is passed to both included bindings so they follow the same lifecycle.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (zero local fields), so no field change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter called during the pass marks work
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obremex.obremex_sdk.ui.base.header.HeaderHandler handler = mHandler;
        com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.otp_verification.WalletOtpVerificationViewModel walletOtpViewModel = mWalletOtpViewModel;
        HeaderData walletOtpViewModelHeaderData = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model sends null header data to the header.
                if (walletOtpViewModel != null) {
                    // read walletOtpViewModel.headerData
                    walletOtpViewModelHeaderData = walletOtpViewModel.getHeaderData();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setHandler(handler);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The title comes from a string resource and is set only on full refresh, since it
            // depends on no variable.
            this.mboundView0.setTitleString(getRoot().getResources().getString(R.string.obremex_sdk_otp_header_text));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setHeader(walletOtpViewModelHeaderData);
        }
        // Both included bindings run their pending work now, after the header has received its
        // values above.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
}
