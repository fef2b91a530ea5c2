/*
 * Binds the search-history layout. A static table places included layouts and id-bearing views in
 * a 19-slot array, and the constructor fills it with mapBindings and passes the typed slots to
 * ActivitySearchHistoryBinding. Two included bindings, toolbar and emptyStateLayout, are children
 * of this one; mDirtyFlags, guarded by synchronized(this), is set by invalidateAll and
 * onFieldChange and cleared by executeBindings. Every invalidate, pending-check, lifecycle and
 * execute call is forwarded to both children, and the layout declares no variables.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchHistoryBindingImpl extends ActivitySearchHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0 the root, 1 the inner toolbar view, 2 and 3 the includes, 4 to 18 views
        // found by id; the same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The empty-state include sits directly in the root, slot 0, and its binding goes to slot
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"general_empty_state_layout"},
            new int[] {3},
            new int[] {com.dorrelin.android.v2.R.layout.general_empty_state_layout});
        // The custom toolbar include is nested inside slot 1, a Toolbar view, and its binding goes
        // to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_custom_toolbar"},
            new int[] {2},
            new int[] {com.dorrelin.android.v2.R.layout.common_custom_toolbar});
        // tabanim_appbar is found by id here and lands in slot 4, so the constructor clears no tag
        // on it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tabanim_appbar, 4);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.divider, 5);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.searchBar, 6);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.searchBtn, 7);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.clearImg, 8);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.searchProgress, 9);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.mainLay, 10);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvRecentSearches, 11);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvClear, 12);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvMatchingProducts, 13);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvSeeAll, 14);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.headerBarrier, 15);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.rvHistory, 16);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.recentGroup, 17);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.matchingGroup, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView1;

    public ActivitySearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled 19-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields match cases 0 and 1 of onFieldChange; the casts follow the
        // superclass parameter order, so slot 8 becomes clearImg, slot 5 divider and slot 3
        // emptyStateLayout.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[5]
            , (com.dorrelin.android.v2.databinding.GeneralEmptyStateLayoutBinding) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Links the included binding to this one as its parent; toolbar gets the same call below.
        setContainedBinding(this.emptyStateLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that let mapBindings find slots 0 and 1.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, then invalidateAll schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the whole-layout bit; per-child bits 0x1 and 0x2 are dropped
                // since a full rebind covers them.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated outside the lock before requestRebind schedules
        // executeBindings.
        toolbar.invalidateAll();
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (emptyStateLayout.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyStateLayout((com.dorrelin.android.v2.databinding.GeneralEmptyStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding Toolbar, int fieldId) {
        // Only field id 0, the whole-object change, marks bit 0x1; the handler below sets 0x2 for
        // emptyStateLayout by the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(com.dorrelin.android.v2.databinding.GeneralEmptyStateLayoutBinding EmptyStateLayout, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(emptyStateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): emptyStateLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
