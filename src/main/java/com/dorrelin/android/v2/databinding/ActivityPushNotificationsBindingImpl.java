/*
 * Binding for the notifications layout, which nests two included layouts beside a RecyclerView, a
 * SwipeRefreshLayout and a toolbar. The included layouts, an empty state and a loading view, come
 * back as separate child bindings, not views. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on emptyState and progressLayout as well as on this object. The
 * screen binds no variables itself, so its own dirty bit only records that a pass is due.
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

public class ActivityPushNotificationsBindingImpl extends ActivityPushNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 is the total slot count, and the includes are registered under slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Parallel arrays: "empty_state_layout" fills slot 3 using R.layout.empty_state_layout and
        // "loading_layout" fills slot 4 using R.layout.loading_layout.
        sIncludes.setIncludes(0,
            new String[] {"empty_state_layout", "loading_layout"},
            new int[] {3, 4},
            new int[] {R.layout.empty_state_layout, R.layout.loading_layout});
        // Slots 3 and 4 have no id entry because the includes fill them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.rvNotifications, 5);
        sViewsWithIds.put(R.id.swipeRefresh, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tvNotifications, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPushNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, six mapped views and two included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPushNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are cast to binding classes because they hold the child bindings for the
        // includes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.dorrelin.android.v2.databinding.EmptyStateLayoutBinding) bindings[3]
            , (com.dorrelin.android.v2.databinding.LoadingLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each child as contained in this binding, so this binding drives the child's
        // passes through executeBindingsOn.
        setContainedBinding(this.emptyState);
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The bit says nothing about the children, whose own state is checked separately.
            mDirtyFlags = 0x1L;
        }
        // Each child is invalidated as well, so its bindings are also redone on the next pass.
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
        // Pending work in either child counts as pending for this binding, even when its own flags
        // are 0.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down, so both children use the lifecycle this binding was given.
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Children run after this binding's flags are cleared, the empty state first and then the
        // loading layout.
        executeBindingsOn(emptyState);
        executeBindingsOn(progressLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
