/*
 * Concrete binding for the mobile/email verification layout. Static tables map the included
 * mobile_layout and each id-bearing view to slots in the array that mapBindings fills, and the
 * constructor hands those slots to the parent's fields. The layout declares no variables of its
 * own, so binding work consists only of forwarding to the included MobileLayoutBinding.
 * mDirtyFlags, read and written while synchronized on this, records pending work: invalidateAll
 * sets it, onFieldChange adds to it when the included binding is replaced wholesale, and
 * executeBindings clears it before running the included binding. The lifecycle owner and
 * pending-binding checks are also passed through to the included binding.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.BR;
import com.dorrelin.android.v2.R;

public class ActivityMobileEmailVarificationBindingImpl extends ActivityMobileEmailVarificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the total slot count, indexes 0 to 18: slot 0 is the root ConstraintLayout, 1 the
        // container holding the include, 2 the included binding, and 3 to 18 the views listed in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The first argument, 1, names the parent view that holds the include (emailPhoneRootLay),
        // and the included mobile_layout binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"mobile_layout"},
            new int[] {2},
            new int[] {R.layout.mobile_layout});
        // These views are found by resource id rather than by binding tag; each entry pairs an id
        // with its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 3);
        sViewsWithIds.put(R.id.tvEmailPhoneTitle, 4);
        sViewsWithIds.put(R.id.tvEmail, 5);
        sViewsWithIds.put(R.id.etLoginEmail, 6);
        sViewsWithIds.put(R.id.emailPhoneBarrier, 7);
        sViewsWithIds.put(R.id.sendOTPBtn, 8);
        sViewsWithIds.put(R.id.otpRootLay, 9);
        sViewsWithIds.put(R.id.tvCodeSent, 10);
        sViewsWithIds.put(R.id.tvMobileNum, 11);
        sViewsWithIds.put(R.id.btnEdit, 12);
        sViewsWithIds.put(R.id.otpEditTextLay, 13);
        sViewsWithIds.put(R.id.etOTPCode, 14);
        sViewsWithIds.put(R.id.continueBtn, 15);
        sViewsWithIds.put(R.id.timerLay, 16);
        sViewsWithIds.put(R.id.tvDidntRcv, 17);
        sViewsWithIds.put(R.id.btnResend, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMobileEmailVarificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 19-element array using both static
        // tables; the private constructor below then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMobileEmailVarificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, giving one observed slot, id 0, which onFieldChange uses
        // for the included binding. Slot numbers follow sViewsWithIds; for example btnEdit comes
        // from slot 12 because R.id.btnEdit was put at 12.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorrelin.android.v2.databinding.MobileLayoutBinding) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Slots 0 and 1 are not in sViewsWithIds, so they were located by binding tag, and that
        // tag is cleared once the reference is held.
        this.emailPhoneRootLay.setTag(null);
        // Registers the included binding as a child of this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.etLogInWithPhoneNumber);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the all-dirty bit in the flag mapping. Plain assignment replaces
                // any earlier bits, and the included binding keeps its own flags, which is why it
                // is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        etLogInWithPhoneNumber.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under this binding's lock first; the included binding answers
            // for its own pending state afterwards.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so the method returns true for any id without
        // storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same owner so that both share one lifecycle.
        etLogInWithPhoneNumber.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed slot, matching the count of 1 passed to the parent.
        // Any other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEtLogInWithPhoneNumber((com.dorrelin.android.v2.databinding.MobileLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEtLogInWithPhoneNumber(com.dorrelin.android.v2.databinding.MobileLayoutBinding EtLogInWithPhoneNumber, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0; for example mDirtyFlags goes from 0 to
        // 0x1. A change to a single property returns false and triggers nothing here.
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
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during the pass
            // sets new bits instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(etLogInWithPhoneNumber);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): etLogInWithPhoneNumber
        flag 1 (0x2L): null
    flag mapping end*/
}
