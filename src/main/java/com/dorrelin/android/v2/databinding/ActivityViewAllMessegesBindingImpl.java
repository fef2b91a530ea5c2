/*
 * Fills the view-all messages binding. A static table places four included layouts and three plain
 * views into an 8-slot array. The constructor casts those slots into the inherited fields and
 * registers the includes as children. Invalidation, pending checks, lifecycle changes and binding
 * passes are each forwarded to the four child bindings. The screen declares no variables, so its
 * one dirty bit only marks a full pass.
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

public class ActivityViewAllMessegesBindingImpl extends ActivityViewAllMessegesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Names pair with slots by position: empty_state_layout goes to slot 1,
        // common_custom_toolbar to 3, general_empty_state_layout to 4 and loading_layout to 5,
        // matching the casts to emptyState, itemToolbarLayout, noInternet and progressLayout.
        sIncludes.setIncludes(0,
            new String[] {"empty_state_layout", "common_custom_toolbar", "general_empty_state_layout", "loading_layout"},
            new int[] {1, 3, 4, 5},
            new int[] {R.layout.empty_state_layout, R.layout.common_custom_toolbar, R.layout.general_empty_state_layout, R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        // The plain views take the remaining slots 2, 6 and 7, between and after the includes.
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.rvMessages, 6);
        sViewsWithIds.put(R.id.swipeRefresh, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityViewAllMessegesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: the root at 0 plus the seven fields, whose cast order must follow the
        // slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityViewAllMessegesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrelin.android.v2.databinding.EmptyStateLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) bindings[3]
            , (com.dorrelin.android.v2.databinding.GeneralEmptyStateLayoutBinding) bindings[4]
            , (com.dorrelin.android.v2.databinding.LoadingLayoutBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the includes as children links each one to this binding as its parent.
        setContainedBinding(this.emptyState);
        setContainedBinding(this.itemToolbarLayout);
        setContainedBinding(this.noInternet);
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        emptyState.invalidateAll();
        itemToolbarLayout.invalidateAll();
        noInternet.invalidateAll();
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
        // Pending work in any child counts as pending here, and the checks stop at the first true.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (itemToolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner reaches the includes only through these calls.
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        itemToolbarLayout.setLifecycleOwner(lifecycleOwner);
        noInternet.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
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
            mDirtyFlags = 0;
        }
        // Children run after the flags are cleared, in the same order they were registered.
        executeBindingsOn(emptyState);
        executeBindingsOn(itemToolbarLayout);
        executeBindingsOn(noInternet);
        executeBindingsOn(progressLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
