/*
 * Binds the activity_add_new_address layout. Static tables tell mapBindings how to fill an
 * eighteen-slot array with the root, an inner ConstraintLayout, two included bindings and fourteen
 * views with ids. The private constructor hands the slots to the superclass fields and registers
 * both included bindings. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each apply to this binding's flags and then to the toolbar and mobile-number
 * bindings, in that order. onFieldChange turns a change signalled by either included binding into
 * its own dirty bit. Every access to mDirtyFlags is synchronized on this.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelin.android.v2.R;

public class ActivityAddNewAddressBindingImpl extends ActivityAddNewAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root, 1 is the inner ConstraintLayout, 2 and 3 are the included
        // bindings, and 4 to 17 are the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The toolbar include sits directly under the root (slot 0), and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_custom_toolbar"},
            new int[] {2},
            new int[] {R.layout.common_custom_toolbar});
        // The mobile_layout include sits inside the inner ConstraintLayout (slot 1), and its
        // binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"mobile_layout"},
            new int[] {3},
            new int[] {R.layout.mobile_layout});
        // Ids map to slots in layout order; for example emailLayout goes to 16, and the
        // constructor casts bindings[16] to a Group.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvContactPerson, 4);
        sViewsWithIds.put(R.id.etContactPerson, 5);
        sViewsWithIds.put(R.id.tvEmailLabel, 6);
        sViewsWithIds.put(R.id.etEmail, 7);
        sViewsWithIds.put(R.id.tvStreetLabel, 8);
        sViewsWithIds.put(R.id.etAddress1, 9);
        sViewsWithIds.put(R.id.tvVilla, 10);
        sViewsWithIds.put(R.id.etAddress2, 11);
        sViewsWithIds.put(R.id.tvSelectState, 12);
        sViewsWithIds.put(R.id.statesDialog, 13);
        sViewsWithIds.put(R.id.tvSelectCity, 14);
        sViewsWithIds.put(R.id.citiesDialog, 15);
        sViewsWithIds.put(R.id.emailLayout, 16);
        sViewsWithIds.put(R.id.addAddressBtn, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityAddNewAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields, matching cases 0 and 1 in onFieldChange; the
        // slots after it are cast in the superclass's alphabetical parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[17]
            , (com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (com.dorrelin.android.v2.databinding.MobileLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Both container layouts were located by their tags during mapBindings, and the tags are
        // cleared once the views are held.
        this.mboundView1.setTag(null);
        // Registers each included binding as contained in this one, so its pending work is run
        // from this binding's executeBindings.
        setContainedBinding(this.addAddressToolbar);
        setContainedBinding(this.mobileNumLay);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the top flag, 0x4, is set; the two included bindings are invalidated
                // through their own calls just after.
                mDirtyFlags = 0x4L;
        }
        addAddressToolbar.invalidateAll();
        mobileNumLay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as any of three sources has work: this binding's flags, the toolbar
        // or the mobile-number block.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addAddressToolbar.hasPendingBindings()) {
            return true;
        }
        if (mobileNumLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addAddressToolbar.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as this one, so lifecycle-aware values inside
        // them follow this screen.
        mobileNumLay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the included bindings: 0 is the toolbar and 1 is the
        // mobile-number block; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAddAddressToolbar((com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) object, fieldId);
            case 1 :
                return onChangeMobileNumLay((com.dorrelin.android.v2.databinding.MobileLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddAddressToolbar(com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding addAddressToolbar, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the toolbar change, and returning true asks for a rebind; any
                    // other fieldId is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileNumLay(com.dorrelin.android.v2.databinding.MobileLayoutBinding mobileNumLay, int fieldId) {
        // As with the toolbar, only fieldId 0, meaning every field changed, counts; it sets bit
        // 0x2 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the included bindings run, so a change reported while they
            // run sets a new bit and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        // Nothing in this layout is set directly; the bind pass consists only of running the two
        // included bindings, toolbar first and then the mobile-number block.
        executeBindingsOn(addAddressToolbar);
        executeBindingsOn(mobileNumLay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addAddressToolbar
        flag 1 (0x2L): mobileNumLay
        flag 2 (0x4L): null
    flag mapping end*/
}
