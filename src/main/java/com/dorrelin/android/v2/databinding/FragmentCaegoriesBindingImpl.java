/*
 * Concrete binding for the categories layout. Static tables give mapBindings a thirteen-slot plan,
 * the private constructor casts the slots into the base fields, and two views not exposed as
 * fields (the root and a Toolbar) are kept privately so their tags can be cleared. Three included
 * layouts are contained bindings, and every call that touches pending work is forwarded to
 * toolbar, emptyState and progressLayout in that order, which is also their local field order 0,
 * 1, 2. mDirtyFlags holds one bit per child plus bit 3, set by invalidateAll, and executeBindings
 * zeroes it before running the children.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class FragmentCaegoriesBindingImpl extends FragmentCaegoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the empty-state and loading layouts at slots 3 and 4. Slot 1,
        // the Toolbar, includes common_custom_toolbar at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"general_empty_state_layout", "loading_layout"},
            new int[] {3, 4},
            new int[] {R.layout.general_empty_state_layout,
                R.layout.loading_layout});
        sIncludes.setIncludes(1, 
            new String[] {"common_custom_toolbar"},
            new int[] {2},
            new int[] {R.layout.common_custom_toolbar});
        // Id-only views occupy slots 5 through 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabanim_appbar, 5);
        sViewsWithIds.put(R.id.swipeRefresh, 6);
        sViewsWithIds.put(R.id.rvTabs, 7);
        sViewsWithIds.put(R.id.carouselLay, 8);
        sViewsWithIds.put(R.id.carousel, 9);
        sViewsWithIds.put(R.id.tvSub, 10);
        sViewsWithIds.put(R.id.btnViewAllCategory, 11);
        sViewsWithIds.put(R.id.rvDetails, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView1;

    public FragmentCaegoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCaegoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local fields, one per contained binding. The slot indexes in the casts look
        // scattered because they follow the base constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[11]
            , (org.imaginativeworld.whynotimagecarousel.ImageCarousel) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.dorrelin.android.v2.databinding.GeneralEmptyStateLayoutBinding) bindings[3]
            , (com.dorrelin.android.v2.databinding.LoadingLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The Toolbar holding the include is read from slot 1 only to clear its tag; the base
        // class does not expose it.
        this.mboundView1 = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.emptyState);
        setContainedBinding(this.progressLayout);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty, so the first frame runs executeBindings on all three children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the catch-all; assignment discards any child bits and the initial
                // all-ones value.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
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
        // Returns on the first child with pending work; the order affects only which children are
        // asked, not the result.
        if (toolbar.hasPendingBindings()) {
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
        // No variables are stored; the method returns true for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids differ from the constructor's argument order: toolbar is 0, emptyState 1
        // and progressLayout 2, matching bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyState((com.dorrelin.android.v2.databinding.GeneralEmptyStateLayoutBinding) object, fieldId);
            case 2 :
                return onChangeProgressLayout((com.dorrelin.android.v2.databinding.LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole contained binding changed
    private boolean onChangeToolbar(com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding Toolbar, int fieldId) {
        // Sets bit 0 and returns true. executeBindings never reads individual bits and always runs
        // all three children, so which child bit is set changes nothing there.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(com.dorrelin.android.v2.databinding.GeneralEmptyStateLayoutBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.dorrelin.android.v2.databinding.LoadingLayoutBinding ProgressLayout, int fieldId) {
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
            // Zeroed before the children run, so a bit set by a change reported while they run
            // stays set afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(emptyState);
        executeBindingsOn(progressLayout);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): emptyState
        flag 2 (0x4L): progressLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
