/*
 * Builds the sign-in binding from an inflated view tree through a 15-slot array that mapBindings
 * fills. Slot 0 is the root, slot 5 is the included phone-number layout's binding, and the other
 * slots are the id-mapped views. Each lifecycle call is forwarded to that child binding:
 * invalidation, the pending check, the lifecycle owner and execution. This keeps the included
 * layout in step with its parent. The class exposes no variables and no observed fields.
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

public class FragmentSignInBindingImpl extends FragmentSignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 15 must match the slot count given to mapBindings below; slots run from 0 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Declares that the root at index 0 includes mobile_layout, whose binding goes to slot 5.
        // For that reason slot 5 does not appear in the id table below.
        sIncludes.setIncludes(0,
            new String[] {"mobile_layout"},
            new int[] {5},
            new int[] {R.layout.mobile_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 through 14 except 5. The order of these slots matches the order of
        // the superclass constructor parameters.
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.continueWithFacebookLayout, 2);
        sViewsWithIds.put(R.id.continueWithGoogleLayout, 3);
        sViewsWithIds.put(R.id.continueWithOTPLayout, 4);
        sViewsWithIds.put(R.id.etLoginEmail, 6);
        sViewsWithIds.put(R.id.etLoginPassword, 7);
        sViewsWithIds.put(R.id.eyeBtn, 8);
        sViewsWithIds.put(R.id.eyeImg, 9);
        sViewsWithIds.put(R.id.tabLay, 10);
        sViewsWithIds.put(R.id.tvError, 11);
        sViewsWithIds.put(R.id.tvForgetPass, 12);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 13);
        sViewsWithIds.put(R.id.tvSignInWithEmail, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must match the size given to IncludedLayouts, or slot 14 would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dorrelin.android.v2.databinding.MobileLayoutBinding) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one, so that it is tied to this
        // binding.
        setContainedBinding(this.etLogInWithPhoneNumber);
        setRootTag(root);
        // Runs after the child is registered, so the rebind it requests covers both bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so a full refresh also reaches the phone-number views.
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
        // The parent reports pending work when the child does, even if its own flags are 0.
        if (etLogInWithPhoneNumber.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this forward, the included layout would have no lifecycle owner of its own for
        // LiveData updates.
        etLogInWithPhoneNumber.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognised here, so every call returns false to the caller.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This class binds nothing of its own, so executing the child binding is the only work
        // done here.
        executeBindingsOn(etLogInWithPhoneNumber);
    }
    /**
     * Starts with every bit set, so the binding is pending from construction onward.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
