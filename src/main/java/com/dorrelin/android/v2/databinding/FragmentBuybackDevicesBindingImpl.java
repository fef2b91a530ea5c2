/*
 * Wires the buyback device list layout to its views and keeps it in step with its three included
 * layouts. A static table tells mapBindings which slots hold the included toolbar, empty-state and
 * loading layouts, and which hold the search field and the device list. The private constructor
 * hands those slots to the parent class. The included bindings are watched as local fields 0 to 2.
 * A change in one sets its bit in mDirtyFlags, and executeBindings clears the flags and re-runs
 * each included binding.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentBuybackDevicesBindingImpl extends FragmentBuybackDevicesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the six slots mapBindings fills: slot 0 the root, slots 1 to 3 the
        // included layouts, slots 4 and 5 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The includes hang under slot 0, the root, and the three arrays line up by position, so
        // "loading_layout" goes to slot 3 with R.layout.loading_layout.
        sIncludes.setIncludes(0, 
            new String[] {"common_custom_toolbar", "no_data_found_layout_for_fragment", "loading_layout"},
            new int[] {1, 2, 3},
            new int[] {com.dorrelin.android.v2.R.layout.common_custom_toolbar, com.dorrelin.android.v2.R.layout.no_data_found_layout_for_fragment,
                com.dorrelin.android.v2.R.layout.loading_layout});
        // Each id maps to its slot in the bindings array, and the private constructor casts that
        // slot back by the same index, for example bindings[5] for rvDevices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.etSearch, 4);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.rvDevices, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBuybackDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns an Object[6]; this count, sIncludes and
        // sViewsWithIds must agree or the indexes in the private constructor stop lining up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBuybackDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local fields, the three included bindings, which onFieldChange
        // receives as ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.dorrelin.android.v2.databinding.NoDataFoundLayoutForFragmentBinding) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) bindings[1]
            , (com.dorrelin.android.v2.databinding.LoadingLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Registers each included binding as contained in this one, so it is treated as a child of
        // this binding.
        setContainedBinding(this.emptyState);
        setContainedBinding(this.itemToolbarLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        // Sets the first dirty bit and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces any earlier bits; any nonzero value is
                // enough for hasPendingBindings to report work.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated outside the lock; each one tracks its own pending state.
        itemToolbarLayout.invalidateAll();
        emptyState.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock, and each child checks its own
            // state afterward, outside it.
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
        itemToolbarLayout.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar, 1 the empty state and 2 the loading layout; any other id
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemToolbarLayout((com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyState((com.dorrelin.android.v2.databinding.NoDataFoundLayoutForFragmentBinding) object, fieldId);
            case 2 :
                return onChangeProgressLayout((com.dorrelin.android.v2.databinding.LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemToolbarLayout(com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding ItemToolbarLayout, int fieldId) {
        // field id 0 stands for any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits accumulate: a toolbar change followed by a loading change gives 0x1 |
                    // 0x4 = 0x5, still one pending pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(com.dorrelin.android.v2.databinding.NoDataFoundLayoutForFragmentBinding EmptyState, int fieldId) {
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
            // Flags are cleared before the children run, so a change that arrives during the pass
            // sets its bit again and is picked up by another pass.
            mDirtyFlags = 0;
        }
        // Order is toolbar, then empty state, then loading; this binding has no expressions of its
        // own to evaluate.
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
