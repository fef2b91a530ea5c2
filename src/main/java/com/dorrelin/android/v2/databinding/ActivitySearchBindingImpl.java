/*
 * Binds the search screen layout. A static table places included layouts and id-bearing views in
 * an 18-slot array, and the constructor fills that array with mapBindings and passes the typed
 * slots to ActivitySearchBinding. No variables exist; the only state is mDirtyFlags, guarded by
 * synchronized(this), which invalidateAll and onFieldChange set and executeBindings clears. Every
 * lifecycle, invalidate, pending-check and execute call is forwarded to the four included bindings
 * toolbar, emptyState, noInternet and progressLayout, so they refresh whenever this binding does.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    /**
     * Says which slots hold included layouts: each setIncludes call names the parent slot, the
     * layout names, the slots their bindings go to and their layout resources.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 18 because slots 0 to 17 are all used: 0 to 2 for the root, app bar and inner
        // layout, 3 to 6 for includes, 7 to 17 for views found by id; the same count must be
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The toolbar include sits inside slot 1, the app bar, and its binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"common_custom_toolbar"},
            new int[] {3},
            new int[] {com.dorrelin.android.v2.R.layout.common_custom_toolbar});
        // Three includes share the inner layout in slot 2 and take slots 4, 5 and 6 in the order
        // listed, which is the order the constructor reads them.
        sIncludes.setIncludes(2, 
            new String[] {"no_data_found_layout", "general_empty_state_layout", "loading_layout"},
            new int[] {4, 5, 6},
            new int[] {com.dorrelin.android.v2.R.layout.no_data_found_layout, com.dorrelin.android.v2.R.layout.general_empty_state_layout,
                com.dorrelin.android.v2.R.layout.loading_layout});
        // Maps plain view ids to slots 7 to 17 so mapBindings can place views that are looked up
        // by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.swipeRefresh, 7);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.rvSearch, 8);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.sortLay, 9);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.sortBtn, 10);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvSort, 11);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.line, 12);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.filterLay, 13);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.filter, 14);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.textView2, 15);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.sortFilterGroup, 16);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.returnToTop, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns the filled 18-slot array, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, matching cases 0 to 3 of onFieldChange. Each
        // cast must line up with the superclass constructor's parameter order, so a slot change in
        // the tables above means reordering here too.
        super(bindingComponent, root, 4
            , (com.dorrelin.android.v2.databinding.NoDataFoundLayoutBinding) bindings[4]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[12]
            , (com.dorrelin.android.v2.databinding.GeneralEmptyStateLayoutBinding) bindings[5]
            , (com.dorrelin.android.v2.databinding.LoadingLayoutBinding) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // setContainedBinding links an included binding to this one as its parent, so a child's
        // rebind request is routed through this binding; all four includes get this call.
        setContainedBinding(this.emptyState);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the view for mapBindings to find it; the same is done for
        // mboundView2 and tabanimAppbar.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.noInternet);
        setContainedBinding(this.progressLayout);
        this.tabanimAppbar.setTag(null);
        setContainedBinding(this.toolbar);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so views are filled without a
        // caller asking.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the whole-layout bit; assigning rather than OR-ing drops
                // per-child bits because a full rebind covers them.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated after the lock is released, then requestRebind schedules
        // executeBindings on this binding.
        toolbar.invalidateAll();
        emptyState.invalidateAll();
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        noInternet.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) object, fieldId);
            case 1 :
                return onChangeNoInternet((com.dorrelin.android.v2.databinding.GeneralEmptyStateLayoutBinding) object, fieldId);
            case 2 :
                return onChangeEmptyState((com.dorrelin.android.v2.databinding.NoDataFoundLayoutBinding) object, fieldId);
            case 3 :
                return onChangeProgressLayout((com.dorrelin.android.v2.databinding.LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding Toolbar, int fieldId) {
        // Only field id 0, the whole-object change, sets the toolbar bit 0x1; other field ids
        // return false, and the three handlers below follow the same rule with bits 0x2, 0x4 and
        // 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoInternet(com.dorrelin.android.v2.databinding.GeneralEmptyStateLayoutBinding NoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(com.dorrelin.android.v2.databinding.NoDataFoundLayoutBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.dorrelin.android.v2.databinding.LoadingLayoutBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        executeBindingsOn(emptyState);
        executeBindingsOn(noInternet);
        executeBindingsOn(progressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): noInternet
        flag 2 (0x4L): emptyState
        flag 3 (0x8L): progressLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
