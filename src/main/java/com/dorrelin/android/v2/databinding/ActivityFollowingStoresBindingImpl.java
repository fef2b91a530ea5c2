/*
 * Concrete binding for activity_following_stores that drives three included layout bindings
 * alongside its own views. The constructor maps the tree into seven slots, hands the results to
 * the parent, links each included binding as contained and then invalidates everything.
 * Invalidation, pending checks, the lifecycle owner and the binding pass are all forwarded to the
 * toolbar, empty-state and loading bindings, so one rebind here also refreshes them. onFieldChange
 * turns a whole-object change reported by an included binding into that binding's dirty bit. The
 * layout declares no variables of its own.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class ActivityFollowingStoresBindingImpl extends ActivityFollowingStoresBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 to 3 are the included layouts and 4 to 6 are the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // First argument 0 is the slot of the containing view. The three arrays are parallel, so
        // common_custom_toolbar gets slot 1, empty_state_layout slot 2 and loading_layout slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"common_custom_toolbar", "empty_state_layout", "loading_layout"},
            new int[] {1, 2, 3},
            new int[] {R.layout.common_custom_toolbar,
                R.layout.empty_state_layout, R.layout.loading_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.storesDivider, 4);
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.rvStores, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFollowingStoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFollowingStoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per included binding, matching cases 0 to
        // 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dorrelin.android.v2.databinding.EmptyStateLayoutBinding) bindings[2]
            , (com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) bindings[1]
            , (com.dorrelin.android.v2.databinding.LoadingLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Links the child to this binding so the child's rebind requests are routed through this
        // parent.
        setContainedBinding(this.emptyState);
        setContainedBinding(this.itemToolbarLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is this binding's own full-refresh bit. Each child is invalidated
                // separately below.
                mDirtyFlags = 0x8L;
        }
        itemToolbarLayout.invalidateAll();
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
        // Pending work in any child also counts, because executeBindings runs the children as part
        // of this pass.
        if (itemToolbarLayout.hasPendingBindings()) {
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
        // No variables are declared, so the value is ignored, yet true is returned for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on so the children's lifecycle-aware observations follow this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        itemToolbarLayout.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order: 0 is the toolbar, 1 the empty state and 2
        // the loading layout. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemToolbarLayout((com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyState((com.dorrelin.android.v2.databinding.EmptyStateLayoutBinding) object, fieldId);
            case 2 :
                return onChangeProgressLayout((com.dorrelin.android.v2.databinding.LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemToolbarLayout(com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding ItemToolbarLayout, int fieldId) {
        // Only fieldId 0, the library's id for a change to all properties, marks the child dirty.
        // Other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0. Returning true tells the base class that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(com.dorrelin.android.v2.databinding.EmptyStateLayoutBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 marks the empty-state binding as changed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.dorrelin.android.v2.databinding.LoadingLayoutBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 marks the loading binding as changed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during their pass sets
            // fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in the same pass, instead of waiting for the
        // child's own scheduling.
        executeBindingsOn(itemToolbarLayout);
        executeBindingsOn(emptyState);
        executeBindingsOn(progressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemToolbarLayout
        flag 1 (0x2L): emptyState
        flag 2 (0x4L): progressLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
