/*
 * Concrete binding for activity_wish_list. mapBindings fills a six-slot array: the root goes to 0,
 * the empty-state and loading includes to 2 and 3, and the toolbar, refresh container and list to
 * 1, 4 and 5 as plain id lookups. The constructor wraps slot 1 in ToolbarCustomBinding.bind
 * itself, so only the two includes become contained, observed children. Invalidation, pending
 * checks, the lifecycle owner and executeBindings forward to those two and never to toolbarr.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class ActivityWishListBindingImpl extends ActivityWishListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"empty_state_layout", "loading_layout"},
            new int[] {2, 3},
            new int[] {R.layout.empty_state_layout, R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        // toolbarr is listed as an id view, not an include, so mapBindings returns its View and
        // the constructor binds it separately.
        sViewsWithIds.put(R.id.toolbarr, 1);
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.rvWishList, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWishListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWishListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: emptyState is observed as localFieldId 0 and progressLayout
        // as 1.
        super(bindingComponent, root, 2
            , (EmptyStateLayoutBinding) bindings[2]
            , (LoadingLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (bindings[1] != null) ? ToolbarCustomBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mDirtyFlags = -1L;
        setContainedBinding(this.emptyState);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no variable in the map below, used as the full-refresh
                // marker.
                mDirtyFlags = 0x4L;
        }
        emptyState.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks own flags first, then each contained child; toolbarr is never consulted.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((EmptyStateLayoutBinding) object, fieldId);
            case 1 :
                return onChangeProgressLayout((LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyState(EmptyStateLayoutBinding EmptyState, int fieldId) {
        // Only fieldId 0 sets a bit: emptyState sets 0x1 and progressLayout sets 0x2. With both,
        // flags become 0x3 and stay nonzero until executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(LoadingLayoutBinding ProgressLayout, int fieldId) {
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
            // Cleared before forwarding, so a change raised while the children bind keeps its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyState);
        executeBindingsOn(progressLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as handled while storing nothing.
        return true;
    }

    /**
     * All ones until the constructor and invalidateAll replace it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyState
        flag 1 (0x2L): progressLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
