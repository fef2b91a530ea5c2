/*
 * Binds the buyback categories fragment layout, which has two included sub-layouts and no
 * variables of its own. Static tables place the root in slot 0, the view holding the includes in
 * slot 1, the two includes in slots 2 and 3, and the remaining id'd views in slots 4 to 21.
 * mapBindings fills a 22-slot array that the private constructor hands to the superclass. A small
 * dirty mask tracks child changes and full refreshes, and executeBindings only clears it and runs
 * the children's pending bindings, since this layout binds no expressions itself.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelin.android.v2.BR;

public class FragmentBuybackCategoriesBindingImpl extends FragmentBuybackCategoriesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 22 slots, matching the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The no-data and loading layouts are included inside the view at slot 1 (mboundView1) and
        // land in slots 2 and 3. Names, slots and layout ids correspond by index.
        sIncludes.setIncludes(1, 
            new String[] {"no_data_found_layout_for_fragment", "loading_layout"},
            new int[] {2, 3},
            new int[] {com.dorrelin.android.v2.R.layout.no_data_found_layout_for_fragment, com.dorrelin.android.v2.R.layout.loading_layout});
        // Views with ids but no bindings fill slots 4 to 21; the constructor reads each back by
        // that index, such as rvCategories from slot 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.sellToolbar, 4);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.backBtn, 5);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.ivCartlow, 6);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvSimply, 7);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvSellYourDevice, 8);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvGiveOldDeviceChance, 9);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.stepsLay, 10);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.progressLine, 11);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.chooseDevicesView, 12);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvOrderPlaced, 13);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.collectView, 14);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvProcessing, 15);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.gradeView, 16);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvShipped, 17);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.paidView, 18);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvDelivered, 19);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvOffering, 20);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.rvCategories, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentBuybackCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated root once and returns the 22 entries, then the private
        // constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentBuybackCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed child bindings, matching localFieldId 0 and 1 in
        // onFieldChange. Arguments follow the superclass parameter order, so slot 0 is passed as
        // rootContainer.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.dorrelin.android.v2.databinding.NoDataFoundLayoutForFragmentBinding) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (com.dorrelin.android.v2.databinding.LoadingLayoutBinding) bindings[3]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            );
        // Links the child so its rebind requests are routed through this binding.
        setContainedBinding(this.emptyState);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.progressLayout);
        // Clears the layout tag mapBindings used to locate the root, as with mboundView1 above.
        this.rootContainer.setTag(null);
        // Associates the root view with this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x4, the bit that has no variable, so hasPendingBindings
                // reports true until the next executeBindings.
                mDirtyFlags = 0x4L;
        }
        emptyState.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask under the lock, then asks each child in turn; any pending work
        // returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner down so both included bindings observe with the fragment's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is emptyState and 1 is progressLayout, as in the flag mapping; any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((com.dorrelin.android.v2.databinding.NoDataFoundLayoutForFragmentBinding) object, fieldId);
            case 1 :
                return onChangeProgressLayout((com.dorrelin.android.v2.databinding.LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyState(com.dorrelin.android.v2.databinding.NoDataFoundLayoutForFragmentBinding EmptyState, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the child (BR._all) sets its bit and reports the
            // change as relevant.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.dorrelin.android.v2.databinding.LoadingLayoutBinding ProgressLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is only cleared, because no view here depends on a bit. The children then run
        // their own pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyState);
        executeBindingsOn(progressLayout);
    }
    /**
     * Begins with all bits set; invalidateAll in the constructor then sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyState
        flag 1 (0x2L): progressLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
