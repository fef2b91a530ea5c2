/*
 * Connects the forgot-password screen's inflated view tree to the fields of
 * ActivityForgotPasswordBinding and keeps one nested binding, for the included mobile_layout, in
 * step with it. The public constructor maps the tree into a ten-slot array, and the private one
 * casts those slots into fields, registers the nested binding and schedules a first pass. A long
 * bitmask guarded by synchronized(this) records pending work: bit 0x1 when the nested binding
 * reports a change, bit 0x2 after a full invalidation. executeBindings clears the mask and
 * forwards to the nested binding.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 and 1 are the two ConstraintLayouts kept below, 2 is the included layout,
        // and 3 to 9 are the views listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view in slot 1, and its binding lands in slot 2, which the
        // constructor casts to MobileLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"mobile_layout"},
            new int[] {2},
            new int[] {R.layout.mobile_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.lockImg, 5);
        sViewsWithIds.put(R.id.tvEnterEmail, 6);
        sViewsWithIds.put(R.id.tvSendToMyEmail, 7);
        sViewsWithIds.put(R.id.etForgotEmail, 8);
        sViewsWithIds.put(R.id.resetBtn, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the nested binding, which
        // is why onFieldChange handles only id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.dorrelin.android.v2.databinding.MobileLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Must come after super, which assigns etLogInWithPhoneNumber; this registers it as a
        // child so its changes reach onFieldChange.
        setContainedBinding(this.etLogInWithPhoneNumber);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last because it dereferences the nested binding and requests a rebind, so every
        // field must already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Queried after the lock is released; a pending child makes this binding pending even when
        // its own mask is 0.
        if (etLogInWithPhoneNumber.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        etLogInWithPhoneNumber.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 marks this binding dirty; any other id returns false and leaves the mask
        // alone. Example: after invalidateAll the mask is 0x2, and a child change makes it 0x3.
        if (fieldId == 0) {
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
            // Because the mask is cleared before the child runs, a change reported during that run
            // sets a bit again and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(etLogInWithPhoneNumber);
    }
    /* flag mapping
        flag 0 (0x1L): etLogInWithPhoneNumber
        flag 1 (0x2L): null
    flag mapping end*/
}
