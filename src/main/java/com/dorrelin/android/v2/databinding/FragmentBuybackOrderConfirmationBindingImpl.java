/*
 * Maps the order confirmation layout into twelve slots and passes them to the parent. Slot 0 is
 * the root, slots 1 to 3 are the included step view, empty-state and loading layouts, and slots 4
 * to 11 are views found by id. The included bindings are the three watched local fields; a change
 * in one ORs its bit into mDirtyFlags, and executeBindings clears the flags and re-runs each
 * included binding. The image variable is taken through setVariable or setImage and stored in
 * mImage, and executeBindings does not read it.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentBuybackOrderConfirmationBindingImpl extends FragmentBuybackOrderConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 matches the slot count handed to mapBindings: one root, three includes and eight
        // views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The three arrays line up by position under the root slot 0, so "stepview_layout" lands
        // in slot 1 with R.layout.stepview_layout.
        sIncludes.setIncludes(0, 
            new String[] {"stepview_layout", "no_data_found_layout_for_fragment", "loading_layout"},
            new int[] {1, 2, 3},
            new int[] {com.dorrelin.android.v2.R.layout.stepview_layout, com.dorrelin.android.v2.R.layout.no_data_found_layout_for_fragment,
                com.dorrelin.android.v2.R.layout.loading_layout});
        // Ids map to slots 4 to 11, and the private constructor reads each view back from the same
        // index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.sellCategoryToolbar, 4);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.btnBack, 5);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.categoryImg, 6);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.cancelBtn, 7);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvRequestRec, 8);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvDescription, 9);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.rvOrderItem, 10);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.requestRecGroup, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBuybackOrderConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 12 must agree with sIncludes and sViewsWithIds, or the casts in the
        // private constructor read the wrong entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBuybackOrderConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: btnBack comes from slot
        // 5, cancelBtn from 7, categoryImg from 6, and the step view binding from slot 1 near the
        // end.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.dorrelin.android.v2.databinding.NoDataFoundLayoutForFragmentBinding) bindings[2]
            , (com.dorrelin.android.v2.databinding.LoadingLayoutBinding) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dorrelin.android.v2.databinding.StepviewLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Each included binding is registered as contained in this one, so it is treated as a
        // child of this binding.
        setContainedBinding(this.emptyState);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressLayout);
        setContainedBinding(this.stepsLay);
        setRootTag(root);
        // Sets the initial dirty bit and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is flag 4 in the mapping below; flag 3 does not appear, so 0x8L is never
                // set here.
                mDirtyFlags = 0x10L;
        }
        stepsLay.invalidateAll();
        emptyState.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, and the three children afterward without it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stepsLay.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the "image" variable
        if (18 == variableId) {
            // The cast throws ClassCastException if a non-String value arrives for id 18; any
            // other id leaves variableSet false so the caller knows it was not taken.
            setImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable java.lang.String Image) {
        // Only stores the value; mDirtyFlags is not touched and requestRebind is not called here.
        this.mImage = Image;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed down to each included binding after this one.
        super.setLifecycleOwner(lifecycleOwner);
        stepsLay.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the step view, 1 the empty state and 2 the loading layout; other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStepsLay((com.dorrelin.android.v2.databinding.StepviewLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmptyState((com.dorrelin.android.v2.databinding.NoDataFoundLayoutForFragmentBinding) object, fieldId);
            case 2 :
                return onChangeProgressLayout((com.dorrelin.android.v2.databinding.LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStepsLay(com.dorrelin.android.v2.databinding.StepviewLayoutBinding StepsLay, int fieldId) {
        // field id 0 stands for any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits are ORed in, so a step view change then an empty-state change leaves
                    // 0x1 | 0x2 = 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(com.dorrelin.android.v2.databinding.NoDataFoundLayoutForFragmentBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.dorrelin.android.v2.databinding.LoadingLayoutBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so changes that come in during the pass set their
            // bits again and are not lost.
            mDirtyFlags = 0;
        }
        // Order is step view, then empty state, then loading; mImage is not read during this pass.
        executeBindingsOn(stepsLay);
        executeBindingsOn(emptyState);
        executeBindingsOn(progressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stepsLay
        flag 1 (0x2L): emptyState
        flag 2 (0x4L): progressLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
