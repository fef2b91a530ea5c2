/*
 * Concrete binding for activity_wallet_history that locates views, registers three included
 * layouts as observed children and keeps a dirty-flag word so rebinds cascade into them. The
 * static tables tell mapBindings which slot of a nine-element array each view lands in, and the
 * private constructor casts those slots into the parent's fields. The layout binds no expressions
 * of its own, so executeBindings only clears the flags and forwards to the children.
 * invalidateAll, hasPendingBindings and setLifecycleOwner fan out to the same three includes.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class ActivityWalletHistoryBindingImpl extends ActivityWalletHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 3 are the includes in the order listed below, and 4 to 8
        // are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_custom_toolbar", "no_data_found_layout", "general_empty_state_layout"},
            new int[] {1, 2, 3},
            new int[] {R.layout.common_custom_toolbar, R.layout.no_data_found_layout, R.layout.general_empty_state_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transactionTypeTabLay, 4);
        sViewsWithIds.put(R.id.tabLay, 5);
        sViewsWithIds.put(R.id.rvHistory, 6);
        sViewsWithIds.put(R.id.rvWalletTransactions, 7);
        sViewsWithIds.put(R.id.requestWithdrawalBtn, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWalletHistoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWalletHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 3, one observable slot per include, matching ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (NoDataFoundLayoutBinding) bindings[2]
            , (CommonCustomToolbarBinding) bindings[1]
            , (GeneralEmptyStateLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Marks every bit dirty for now; invalidateAll at the end narrows this to the single 0x8
        // bit.
        this.mDirtyFlags = -1L;
        // All three includes must be registered and non-null before invalidateAll, which
        // dereferences each of them.
        setContainedBinding(this.emptyState);
        setContainedBinding(this.itemToolbarLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.noInternet);
        // Stores this binding on root after the root's layout tag was cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit with no backing variable in the flag map, used as the
                // full-refresh marker.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated before requestRebind so the one scheduled pass finds them dirty
        // too.
        itemToolbarLayout.invalidateAll();
        emptyState.invalidateAll();
        noInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, and the children are queried outside it; any
            // single pending child is enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemToolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemToolbarLayout.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        noInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of each include: 0 is noInternet, 1 is itemToolbarLayout, 2 is
        // emptyState. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternet((GeneralEmptyStateLayoutBinding) object, fieldId);
            case 1 :
                return onChangeItemToolbarLayout((CommonCustomToolbarBinding) object, fieldId);
            case 2 :
                return onChangeEmptyState((NoDataFoundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoInternet(GeneralEmptyStateLayoutBinding NoInternet, int fieldId) {
        // Only fieldId 0 sets a bit. For example, noInternet reporting fieldId 0 turns flags 0
        // into 0x1, so hasPendingBindings returns true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemToolbarLayout(CommonCustomToolbarBinding ItemToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(NoDataFoundLayoutBinding EmptyState, int fieldId) {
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
            // Flags are reset before the children run, so a change raised while they bind sets a
            // fresh bit that is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemToolbarLayout);
        executeBindingsOn(emptyState);
        executeBindingsOn(noInternet);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }

    /**
     * Starts as all ones and is overwritten by the constructor and then by invalidateAll; bit
     * meanings follow the map below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noInternet
        flag 1 (0x2L): itemToolbarLayout
        flag 2 (0x4L): emptyState
        flag 3 (0x8L): null
    flag mapping end*/
}
