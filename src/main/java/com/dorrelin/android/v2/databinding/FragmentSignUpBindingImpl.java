/*
 * Builds the sign-up binding from a 13-slot array filled by mapBindings. Slot 0 is the root, slot
 * 7 is the included phone-number layout's binding, and the remaining slots are id-mapped views.
 * Invalidation, the pending check, the lifecycle owner and execution are each forwarded to that
 * child binding, so the included layout refreshes with its parent. There are no variables or
 * observed fields.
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

public class FragmentSignUpBindingImpl extends FragmentSignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 matches the slot count given to mapBindings; slots run from 0 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root at index 0 includes mobile_layout into slot 7. That is why slot 7 is absent
        // from the id table below.
        sIncludes.setIncludes(0,
            new String[] {"mobile_layout"},
            new int[] {7},
            new int[] {R.layout.mobile_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 through 12, skipping 7, line up with the order of the superclass constructor
        // parameters.
        sViewsWithIds.put(R.id.alreadyHaveAccBtn, 1);
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.continueWithFacebookLayout, 3);
        sViewsWithIds.put(R.id.continueWithGoogleLayout, 4);
        sViewsWithIds.put(R.id.continueWithOTPLayout, 5);
        sViewsWithIds.put(R.id.etFullName, 6);
        sViewsWithIds.put(R.id.etSignUpEmail, 8);
        sViewsWithIds.put(R.id.etSignUpPassword, 9);
        sViewsWithIds.put(R.id.eyeBtn, 10);
        sViewsWithIds.put(R.id.eyeImg, 11);
        sViewsWithIds.put(R.id.tvSignUpWithEmail, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This count and the IncludedLayouts size must agree, or slot 12 would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.dorrelin.android.v2.databinding.MobileLayoutBinding) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the included binding a child of this one so that the two are tied together.
        setContainedBinding(this.etLogInWithPhoneNumber);
        setRootTag(root);
        // Placed after setContainedBinding, so the rebind it requests reaches both bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too; otherwise its views would skip the refresh.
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
        // Pending work in the child counts as pending here, even when this binding's flags are 0.
        if (etLogInWithPhoneNumber.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included layout can observe LiveData with the same
        // lifecycle.
        etLogInWithPhoneNumber.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled, so the method returns false for every id.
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
        // The only binding work is running the child's pending bindings.
        executeBindingsOn(etLogInWithPhoneNumber);
    }
    /**
     * All bits are set at first, so the binding is pending from construction onward.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
