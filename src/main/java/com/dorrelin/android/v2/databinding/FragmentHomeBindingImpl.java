/*
 * Builds the home screen binding from an inflated tree and keeps its three nested bindings in step
 * with it. A static include table and an id table tell mapBindings where each view lands in an
 * eight-slot array. The private constructor hands slots 1 to 7 to the parent constructor and keeps
 * slot 0 as the root. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding first and then repeat the call on emptyState, progressLayout and
 * toolbar.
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

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1, 3 and 7 are the included bindings, and 2, 4, 5 and 6 are
        // the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The first argument, 0, places these includes inside the view at slot 0; names, slots and
        // layout ids are matched by position across the three arrays, so
        // general_empty_state_layout goes to slot 1.
        sIncludes.setIncludes(0,
            new String[] {"general_empty_state_layout", "loading_layout", "toolbar"},
            new int[] {1, 3, 7},
            new int[] {R.layout.general_empty_state_layout, R.layout.loading_layout, R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, and the indices must agree
        // with the casts in the private constructor.
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.rvHome, 4);
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.tabanim_appbar, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must follow the tables above: rvHome was put at 4, so bindings[4] is
        // cast to RecyclerView.
        super(bindingComponent, root, 0
            , (com.dorrelin.android.v2.databinding.GeneralEmptyStateLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.dorrelin.android.v2.databinding.LoadingLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.dorrelin.android.v2.databinding.ToolbarBinding) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each nested binding with this binding as its container.
        setContainedBinding(this.emptyState);
        setContainedBinding(this.progressLayout);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The nested bindings are invalidated too, so a full refresh reaches the included layouts.
        emptyState.invalidateAll();
        progressLayout.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts, and the checks stop at the first one that
        // reports true.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on so the included layouts observe the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        // This binding sets no views of its own, so the pass consists of running each nested
        // binding in turn.
        executeBindingsOn(emptyState);
        executeBindingsOn(progressLayout);
        executeBindingsOn(toolbar);
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
