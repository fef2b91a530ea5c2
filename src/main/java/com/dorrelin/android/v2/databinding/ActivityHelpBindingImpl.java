/*
 * Populates the help screen's binding from its inflated view tree and keeps the included
 * common_custom_toolbar binding in step with it. The public constructor maps the root into nine
 * slots, and the private one assigns typed fields, clears mapping tags, registers the toolbar
 * binding and asks for a first pass. A synchronized long mask tracks pending work: 0x1 for a
 * toolbar change and 0x2 for a full invalidation. executeBindings clears the mask and forwards to
 * the toolbar binding, because the layout has no variables.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class ActivityHelpBindingImpl extends ActivityHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root ConstraintLayout, 1 is the Toolbar that holds the include, 2 is the
        // toolbar binding, and 3 to 8 are the views keyed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"common_custom_toolbar"},
            new int[] {2},
            new int[] {R.layout.common_custom_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabanim_appbar, 3);
        sViewsWithIds.put(R.id.rvHelp, 4);
        sViewsWithIds.put(R.id.disableAccountLay, 5);
        sViewsWithIds.put(R.id.tvDeactivateAcc, 6);
        sViewsWithIds.put(R.id.imageView5, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The androidx Toolbar in slot 1 that hosts the include; this class only clears its tag.
     */
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView1;

    /**
     * Every bit stays set until the constructor's invalidateAll sets the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the toolbar binding observed through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        // Needs the toolbar field that super assigned, so it must stay after the super call.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the child dirty too, so both refresh in the requested rebind.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar binding keeps this one pending even when its own mask is 0.
        if (toolbar.hasPendingBindings()) {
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
        // Gives the child the same lifecycle, so its observers follow this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding Toolbar, int fieldId) {
        // Example: a mask of 0 after a pass becomes 0x1 when the toolbar reports field 0; any
        // other id returns false.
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
            mDirtyFlags = 0;
        }
        // Executes the toolbar's pending work now instead of leaving it to a separate rebind.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
