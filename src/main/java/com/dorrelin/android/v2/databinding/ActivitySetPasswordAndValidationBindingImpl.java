/*
 * Connects the views of the set-password-and-validation layout to typed fields and passes all
 * binding work to one included mobile_layout binding, because this class binds no views of its
 * own. The static tables tell mapBindings where each view goes: slot 0 is the root, slot 1 is the
 * layout that holds the include, slot 2 is the included binding, and slots 3 to 29 are the views
 * found by id. The constructor passes those slots to the superclass, registers the included
 * binding and then calls invalidateAll, so a first rebind is always queued. Two dirty flags track
 * a change in the included binding and a full invalidation, and executeBindings clears both before
 * it rebinds the child.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelin.android.v2.BR;

public class ActivitySetPasswordAndValidationBindingImpl extends ActivitySetPasswordAndValidationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 30 slots in total, the same count given to mapBindings in the public
        // constructor, so the two numbers must change together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The layout in slot 1 holds an include of mobile_layout, and that include's binding goes
        // into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"mobile_layout"},
            new int[] {2},
            new int[] {com.dorrelin.android.v2.R.layout.mobile_layout});
        // These views are found by id rather than by binding tag, and each id's value here is the
        // slot that view fills in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.closeBtn, 3);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvTitle, 4);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvSignInWithEmail, 5);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.etLoginEmail, 6);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.emailPhoneBarrier, 7);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvError, 8);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.signInBtn, 9);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.otpRootLay, 10);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvCodeSent, 11);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvMobileNum, 12);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.btnEdit, 13);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.otpEditTextLay, 14);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.etOTPCode, 15);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.btnValidate, 16);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.timerLay, 17);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvDidntRcv, 18);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.btnResend, 19);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.passwordRootLay, 20);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.etNewPassword, 21);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.eyeBtn, 22);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.eyeImg, 23);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvNewPasswordError, 24);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.etConfirmPassword, 25);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvConfirmPasswordError, 26);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.eyeBtnConfirmPass, 27);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.eyeImgConfirmPass, 28);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.continueBtn, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySetPasswordAndValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 30-element array, which the
        // private constructor reads by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySetPasswordAndValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the included binding,
        // watched as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.dorrelin.android.v2.databinding.MobileLayoutBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.widget.EditText) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to find views during mapping are cleared on the two tagged layouts once
        // their references are held.
        this.emailPhoneRootLay.setTag(null);
        // Registers the included binding so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.etLogInWithPhoneNumber);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value of mDirtyFlags is
                // replaced by the single full-invalidation flag 0x2.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because running the child's bindings is the only work this
        // binding does.
        etLogInWithPhoneNumber.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first under the lock and then the child's; if either has work
            // pending, the answer is true.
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
        // Passed on so that the included binding observes LiveData with the same lifecycle owner
        // as this one.
        etLogInWithPhoneNumber.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed, so any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeEtLogInWithPhoneNumber((com.dorrelin.android.v2.databinding.MobileLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEtLogInWithPhoneNumber(com.dorrelin.android.v2.databinding.MobileLayoutBinding EtLogInWithPhoneNumber, int fieldId) {
        switch (fieldId) {
            // BR._all means the child changed as a whole, so flag 0x1 is set and true tells the
            // caller that a rebind is needed; specific field ids fall through and return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during the child's
            // rebind sets a fresh flag and is not lost.
            mDirtyFlags = 0;
        }
        // No views of this layout are written here; the only work is executing the included
        // binding.
        executeBindingsOn(etLogInWithPhoneNumber);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): etLogInWithPhoneNumber
        flag 1 (0x2L): null
    flag mapping end*/
}
