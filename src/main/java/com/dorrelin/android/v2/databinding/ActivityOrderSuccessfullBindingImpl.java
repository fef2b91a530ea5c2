/*
 * Concrete binding for the order-success screen that maps the inflated tree into 14 slots and
 * passes them to the abstract parent. It has no bound variables and no observed fields, so
 * setVariable stores nothing, onFieldChange has no cases, and executeBindings only takes and
 * clears the dirty flag. Its one real job is locating views, finding slots 3 to 13 by id and slots
 * 0 to 2 by tag.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Unlike the order-details binding it implements no callback interface, as it sets no listeners.
 */
public class ActivityOrderSuccessfullBindingImpl extends ActivityOrderSuccessfullBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include table, so slots 3 and 4 are found as plain views by id and wrapped with bind
        // in the constructor.
        sIncludes = null;
        // Ids for slots 3 to 13, whose views have no binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.rateYourExperience, 3);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.buyBackView, 4);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.toolbarLay, 5);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.ivCartlow, 6);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.thankYouNestedLay, 7);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.imgEmptyState, 8);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvThankYou, 9);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvMsg, 10);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvOrderNum, 11);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvOrderIDs, 12);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.btnGoToHome, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderSuccessfullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indexes 0 to 13, the highest id-mapped index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOrderSuccessfullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has nothing to handle. A nested binding is
        // created only if its slot was found, and null is passed otherwise.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , bindings[4] != null ? com.dorrelin.android.v2.databinding.BuybackViewBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , bindings[3] != null ? com.dorrelin.android.v2.databinding.RateYourExperienceLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Slots 0, 1 and 2 are not in the id map and are reached through their tags, which are
        // cleared here once mapped.
        this.buyBackViewLay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thankYouConstraintLay.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 so hasPendingBindings reports work until the first pass runs.
        invalidateAll();
    }

    /**
     * Only bit 0x1 exists, and because it is assigned, any earlier value is replaced.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The empty switch means every call returns false, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The flag is taken and zeroed under the lock, which ends the pending state, but no view is
     * written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
