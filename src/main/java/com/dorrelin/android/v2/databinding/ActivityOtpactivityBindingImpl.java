/*
 * Concrete binding for activity_otpactivity. It maps the inflated tree into a ten-slot array,
 * casts the slots into the base class fields, and drives one included layout binding. The layout
 * has no variables or expressions of its own, so invalidation, pending checks, the lifecycle owner
 * and execution are all passed down to the included binding, while mDirtyFlags only records that a
 * rebind is due. The constructor must end with invalidateAll so that the include gets bound on the
 * first pass.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class ActivityOtpactivityBindingImpl extends ActivityOtpactivityBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 is the root, 1 is the included mobile_layout, and 2 to 9 are the
        // views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root in slot 0 contains the include, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[] {"mobile_layout"}, new int[] {1}, new int[] {R.layout.mobile_layout});
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index. For example, btnContinue maps to 8, and the constructor
        // reads bindings[8] as btnContinue.
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.lockImg, 3);
        sViewsWithIds.put(R.id.tvSignIn, 4);
        sViewsWithIds.put(R.id.tvOTPSend, 5);
        sViewsWithIds.put(R.id.tvSendSignInWithEmail, 6);
        sViewsWithIds.put(R.id.etEmail, 7);
        sViewsWithIds.put(R.id.btnContinue, 8);
        sViewsWithIds.put(R.id.loadingCartGif, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ActivityOtpactivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 must match the slot count that sIncludes was built with.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOtpactivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed field, which onFieldChange dispatches as id 0 to the included
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.dorrelin.android.v2.databinding.MobileLayoutBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // This must come after super, which assigned etLogInWithPhoneNumber; it ties the include
        // to this binding as its container.
        setContainedBinding(this.etLogInWithPhoneNumber);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial mDirtyFlags with 0x2 and schedules the first bind;
        // a null include would throw here.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, and the include is invalidated after
                // the lock is released.
                mDirtyFlags = 0x2L;
        }
        etLogInWithPhoneNumber.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (etLogInWithPhoneNumber.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        etLogInWithPhoneNumber.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEtLogInWithPhoneNumber((com.dorrelin.android.v2.databinding.MobileLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEtLogInWithPhoneNumber(com.dorrelin.android.v2.databinding.MobileLayoutBinding EtLogInWithPhoneNumber, int fieldId) {
        switch (fieldId) {
            // field id 0: the included binding as a whole changed
            case 0: {
                synchronized(this) {
                    // Bit 0 is ORed in so that a pending 0x2 survives; returning true makes
                    // ViewDataBinding request a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other field id from the include causes no rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include runs, so a change raised during that run
            // stays marked for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(etLogInWithPhoneNumber);
    }
    // bit 0 (0x1L): included layout changed, bit 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
