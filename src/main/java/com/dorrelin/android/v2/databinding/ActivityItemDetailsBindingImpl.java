/*
 * Maps the item-details tree into three slots and forwards dirty-state and lifecycle handling to
 * the included toolbar binding. The constructor registers the toolbar as a contained binding,
 * clears the root's tag, tags the root with this binding and calls invalidateAll to schedule the
 * first rebind. executeBindings then clears the flags and runs the toolbar's bindings, since the
 * layout binds no variables of its own.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelin.android.v2.R;

public class ActivityItemDetailsBindingImpl extends ActivityItemDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root ConstraintLayout, 1 the included toolbar binding and 2 the
        // ViewPager2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include is a direct child of the root, so its parent slot is 0, and its binding goes
        // to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_custom_toolbar"},
            new int[] {1},
            new int[] {com.dorrelin.android.v2.R.layout.common_custom_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager has only an id, so it is found by R.id.rvItemDetails and stored at slot 2.
        sViewsWithIds.put(R.id.rvItemDetails, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the toolbar binding is observed as local field 0, which
        // onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Makes this binding the container of the included one, so the toolbar's rebind requests
        // go through this binding.
        setContainedBinding(this.itemToolbarLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; 0x1 is reserved for changes coming from the
                // toolbar binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full rebind reach the toolbar views too.
        itemToolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also makes this binding report pending work.
        if (itemToolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id returns true and nothing is kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the lifecycle owner to the included binding lets its observations follow the
        // same lifecycle.
        itemToolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar binding, so its changes are routed here.
                return onChangeItemToolbarLayout((com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemToolbarLayout(com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding ItemToolbarLayout, int fieldId) {
        // fieldId 0 stands for the whole binding changing; it sets bit 0x1 and returns true so a
        // rebind is requested.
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
            // Cleared under the lock before the child pass, so a change arriving meanwhile marks
            // this binding dirty again.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(itemToolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
