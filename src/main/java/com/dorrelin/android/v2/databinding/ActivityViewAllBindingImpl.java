/*
 * Ties the view-all screen to typed fields. A divider, a return-to-top image, the list and its
 * swipe-refresh container are plain views. Four included layouts (toolbar, loading, no-data and
 * empty state) are child bindings that follow this one through invalidation, lifecycle changes and
 * binding passes. The binding holds one variable, a ViewAllViewModel; setting it through
 * setViewModel or through setVariable with id 41 raises dirty bit 0x1 and schedules a pass, while
 * a full invalidation uses bit 0x2. executeBindings clears both bits and then runs each child in a
 * fixed order.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorrelin.android.v2.R;

public class ActivityViewAllBindingImpl extends ActivityViewAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Names pair with slots by position: common_custom_toolbar fills slot 8 (toolbarLayout),
        // loading_layout slot 4 (progressLayout), no_data_found_layout slot 2 (noInternet) and
        // general_empty_state_layout slot 3 (emptyState).
        sIncludes.setIncludes(0,
            new String[] {"common_custom_toolbar", "loading_layout", "no_data_found_layout", "general_empty_state_layout"},
            new int[] {8, 4, 2, 3},
            new int[] {R.layout.common_custom_toolbar, R.layout.loading_layout, R.layout.no_data_found_layout, R.layout.general_empty_state_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerr, 1);
        sViewsWithIds.put(R.id.returnToTop, 5);
        sViewsWithIds.put(R.id.rvViewAll, 6);
        sViewsWithIds.put(R.id.swipeRefresh, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityViewAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots in all: the root at 0, four plain views at 1, 5, 6 and 7, and four
        // includes at 2, 3, 4 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityViewAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.dorrelin.android.v2.databinding.NoDataFoundLayoutBinding) bindings[2]
            , (com.dorrelin.android.v2.databinding.GeneralEmptyStateLayoutBinding) bindings[3]
            , (com.dorrelin.android.v2.databinding.LoadingLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each include is registered as a child so this binding drives its rebinding.
        setContainedBinding(this.emptyState);
        setContainedBinding(this.noInternet);
        setContainedBinding(this.progressLayout);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 sits above the view model bit 0x1, so a full rebind and a view model change can
            // both be pending at once, as 0x3.
            mDirtyFlags = 0x2L;
        }
        emptyState.invalidateAll();
        noInternet.invalidateAll();
        progressLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work keeps this binding pending, and the checks stop at the first
        // true.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        noInternet.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 41 is accepted; any other id returns false and changes nothing.
        if (41 == variableId) {
            setViewModel((com.dorrelin.android.v2.viewmodels.ViewAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrelin.android.v2.viewmodels.ViewAllViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs rather than assigns, so a pending full-rebind bit 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        // Raises id 41 so observers of this binding's view model property are told.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so a change made after this point sets the bits
            // again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyState);
        executeBindingsOn(noInternet);
        executeBindingsOn(progressLayout);
        executeBindingsOn(toolbarLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
