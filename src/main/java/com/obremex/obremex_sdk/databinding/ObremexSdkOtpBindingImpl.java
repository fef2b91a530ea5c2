/*
 * Implements the OTP binding by keeping the message TextView filled with a resource string
 * formatted with the mobile number. setMobileNumber stores the number, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock and rewrites the message when either bit is set. The OtpTextView is captured by
 * its id but no variable is bound to it.
 */
package com.obremex.obremex_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

public class ObremexSdkOtpBindingImpl extends ObremexSdkOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The OTP view is found by its id rather than a binding tag, so this table tells
        // mapBindings to place it at index 2; the root and the message view take indices 0 and 1.
        sViewsWithIds.put(R.id.otpView, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ObremexSdkOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root LinearLayout, 1 message TextView and 2 OTP view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ObremexSdkOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (in.aabhasjindal.otptextview.OtpTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOTPMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, which the 0x3 mask in executeBindings
                // accepts, so the message is rebuilt.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, while a value for mobileNumber that is not a String throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.mobileNumber == variableId) {
            setMobileNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileNumber(@Nullable java.lang.String MobileNumber) {
        this.mMobileNumber = MobileNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mobileNumber);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock so a concurrent setMobileNumber either lands in
            // this pass or triggers the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mobileNumber = mMobileNumber;
        java.lang.String javaLangStringFormatTvOTPMessageGetResourcesGetStringRStringObremexSdkOtpContentTextMobileNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // For example, after setMobileNumber the flags are 0x1, and 0x1 & 0x3 is nonzero, so
            // the format pattern is read from the message view's resources and filled with the
            // number; a null number is passed to String.format as a null argument.
            javaLangStringFormatTvOTPMessageGetResourcesGetStringRStringObremexSdkOtpContentTextMobileNumber = java.lang.String.format(tvOTPMessage.getResources().getString(R.string.obremex_sdk_otp_content_text), mobileNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOTPMessage, javaLangStringFormatTvOTPMessageGetResourcesGetStringRStringObremexSdkOtpContentTextMobileNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
