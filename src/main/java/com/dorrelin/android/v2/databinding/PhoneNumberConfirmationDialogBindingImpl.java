/*
 * Concrete binding for the phone-number confirmation dialog that binds no data of its own and
 * mainly manages an included mobile_layout child binding. The static tables tell mapBindings to
 * fill seven slots, with slot 2 holding the included binding found inside the view at slot 1.
 * Invalidation, pending-binding checks, the lifecycle owner and rebinds are all forwarded to
 * mobileNumLay. A change reported by the child sets flag 0, so this binding schedules itself
 * again.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class PhoneNumberConfirmationDialogBindingImpl extends PhoneNumberConfirmationDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(7) matches the seven-slot bindings array. setIncludes(1, ...) says the
        // layout tagged mobile_layout sits inside slot 1 (roott) and its binding is stored in slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"mobile_layout"}
            , new int[] {2}
            , new int[] {R.layout.mobile_layout});
        // Slots 3 to 6 are views found by id; slot 0 is the outermost layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOtp, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.closeBtn, 5);
        sViewsWithIds.put(R.id.btnValidate, 6);
    }
    /**
     * The outermost ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public PhoneNumberConfirmationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PhoneNumberConfirmationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: observed slot 0 is mobileNumLay, registered by setContainedBinding below.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.dorrelin.android.v2.databinding.MobileLayoutBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child so its changes reach onFieldChange with localFieldId 0; it must come
        // after the super call that assigns mobileNumLay.
        setContainedBinding(this.mobileNumLay);
        this.roott.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included views.
        mobileNumLay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a check on this binding covers
        // both.
        if (mobileNumLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout uses the same lifecycle owner as this one.
        mobileNumLay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMobileNumLay((com.dorrelin.android.v2.databinding.MobileLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMobileNumLay(com.dorrelin.android.v2.databinding.MobileLayoutBinding MobileNumLay, int fieldId) {
        // 0 is the id for "all properties changed"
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
            // Clears the flags without reading them, since no expression here depends on them;
            // executeBindingsOn then runs the child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mobileNumLay);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and stores nothing; this binding declares no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mobileNumLay
        flag 1 (0x2L): null
    flag mapping end*/
}
