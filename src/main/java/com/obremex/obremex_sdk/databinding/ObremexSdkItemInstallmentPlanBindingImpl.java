/*
 * Holds direct references to the five views of an installment plan row and binds no data of its
 * own. mapBindings locates the root by its binding tag at index 0 and the other four views by the
 * ids listed in the static block, and the parent constructor stores them. The dirty-flag methods
 * follow the same pattern as the other bindings, but executeBindings has nothing to apply beyond
 * clearing the flag.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;

/**
 * One installment plan row: its period, its cost and a selection mark; the adapters fill the texts.
 */
public class ObremexSdkItemInstallmentPlanBindingImpl extends ObremexSdkItemInstallmentPlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 1 to 4 must match the cast positions in the private constructor's super call, or
        // each field would receive the wrong view.
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.item_installment_rb_select, 1);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.layout_item_installment_plan_period, 2);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.tv_item_installment_plan_cost, 3);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.tv_item_installment_plan_period, 4);
    }

    public ObremexSdkItemInstallmentPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ObremexSdkItemInstallmentPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0, the root RelativeLayout, has no id entry; it is found through its binding tag
        // instead.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.obremexSdkBankInstallmentMain.setTag(null);
        setRootTag(root);

        // Sets the flag so hasPendingBindings reports true until the first executeBindings pass
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This layout declares no variables, so every id is rejected with false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            // Clearing the flags is the whole pass, so values written directly to the row's views
            // are never overwritten here.
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
