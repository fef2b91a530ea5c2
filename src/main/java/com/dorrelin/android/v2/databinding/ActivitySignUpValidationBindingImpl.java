/*
 * Builds the sign-up validation binding from the inflated view tree and keeps its one included
 * layout, a MobileLayoutBinding, in step with it. mapBindings fills 23 slots: slot 0 for the root
 * ConstraintLayout, slot 5 for the included binding, and the rest keyed by view id. The private
 * constructor casts each slot into its field. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also reach the nested binding, so it rebinds and observes along with
 * its parent.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorrelin.android.v2.R;

public class ActivitySignUpValidationBindingImpl extends ActivitySignUpValidationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 23 to match the bindings array. The entry for slot 0 says the root view holds one
        // include, mobile_layout, whose binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
            new String[] {"mobile_layout"},
            new int[] {5},
            new int[] {R.layout.mobile_layout});
        // Slot 5 is absent here because the include fills it. Ids in slots 1 to 4 and 6 to 22 must
        // line up with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnResend, 1);
        sViewsWithIds.put(R.id.btnValidate, 2);
        sViewsWithIds.put(R.id.closeBtn, 3);
        sViewsWithIds.put(R.id.etFullName, 4);
        sViewsWithIds.put(R.id.etOTPCode, 6);
        sViewsWithIds.put(R.id.etPassword, 7);
        sViewsWithIds.put(R.id.etSignUpEmail, 8);
        sViewsWithIds.put(R.id.etSignUpPassword, 9);
        sViewsWithIds.put(R.id.eyeBtn, 10);
        sViewsWithIds.put(R.id.eyeImg, 11);
        sViewsWithIds.put(R.id.eyeImg1, 12);
        sViewsWithIds.put(R.id.otpEditTextLay, 13);
        sViewsWithIds.put(R.id.otpRootLay, 14);
        sViewsWithIds.put(R.id.signupRootLay, 15);
        sViewsWithIds.put(R.id.tabLay, 16);
        sViewsWithIds.put(R.id.timerLay, 17);
        sViewsWithIds.put(R.id.tvCodeSent, 18);
        sViewsWithIds.put(R.id.tvFullNameError, 19);
        sViewsWithIds.put(R.id.tvMobileNum, 20);
        sViewsWithIds.put(R.id.tvPasswordError, 21);
        sViewsWithIds.put(R.id.tvTitle, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySignUpValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 23: the root in slot 0, the include in slot 5, and 21 id-keyed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.dorrelin.android.v2.databinding.MobileLayoutBinding) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 holds the root view, which neither table lists by id.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been mapped.
        this.mboundView0.setTag(null);
        // Registers the nested binding as a child of this one, so its rebind requests go through
        // this parent.
        setContainedBinding(this.etLogInWithPhoneNumber);
        // Stores this binding on the root, so bind(root) later finds it instead of remapping.
        setRootTag(root);
        // Runs last, after every field including the nested binding is assigned, because
        // invalidateAll dereferences etLogInWithPhoneNumber.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only flag this class sets, and any nonzero value means work is pending.
            mDirtyFlags = 0x1L;
        }
        // Forwarding means a full invalidate also marks the included layout dirty.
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
        // Pending work in the child counts as pending for the parent. A caller checking this
        // binding therefore also waits on the include.
        if (etLogInWithPhoneNumber.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so anything it observes follows the same lifecycle as the
        // parent.
        etLogInWithPhoneNumber.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is refused with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed because the local field count is 0, so changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the lock keeps an invalidateAll on another thread from being
        // lost between the steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, right after the parent's flags are
        // cleared.
        executeBindingsOn(etLogInWithPhoneNumber);
    }
    /**
     * Starts nonzero, and the constructor's invalidateAll sets it to 1 before the first rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
