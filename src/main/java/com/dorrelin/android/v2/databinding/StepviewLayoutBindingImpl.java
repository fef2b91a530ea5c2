/*
 * Concrete binding for stepview_layout. The constructor asks mapBindings to collect the root and
 * nine id-mapped views into a ten-slot array, then passes them in the parent's parameter order. No
 * variables are declared, so the dirty flags only track whether a rebind is pending, and
 * executeBindings writes nothing to the views. The constructor ends by clearing the root's tag,
 * storing this binding on the root and calling invalidateAll to schedule the first pass.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class StepviewLayoutBindingImpl extends StepviewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot from 1 to 9; slot 0 is the root ConstraintLayout, which
        // becomes stepsLay.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressLine, 1);
        sViewsWithIds.put(R.id.chooseDevicesView, 2);
        sViewsWithIds.put(R.id.tvOrderPlaced, 3);
        sViewsWithIds.put(R.id.collectView, 4);
        sViewsWithIds.put(R.id.tvProcessing, 5);
        sViewsWithIds.put(R.id.gradeView, 6);
        sViewsWithIds.put(R.id.tvShipped, 7);
        sViewsWithIds.put(R.id.paidView, 8);
        sViewsWithIds.put(R.id.tvDelivered, 9);
    }

    public StepviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root slot plus the nine mapped ids; every index in sViewsWithIds must be
        // below this count, or mapBindings cannot store that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StepviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order: chooseDevicesView from slot 2,
        // collectView 4, gradeView 6, paidView 8, progressLine 1, stepsLay 0, then tvDelivered 9,
        // tvOrderPlaced 3, tvProcessing 5 and tvShipped 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.stepsLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1L overwrites the initial all-ones value and leaves one pending bit,
                // which executeBindings clears.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
            // With no expressions to evaluate, a rebind only clears the flags under the lock,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count passed to the parent is 0.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    */
}
