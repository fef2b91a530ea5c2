/*
 * Connects the activity_store_profile views to a store Result and keeps the nested toolbar binding
 * in step. setStoreData saves the Result, sets a dirty bit and requests a rebind; executeBindings
 * later reads and clears the bits under a lock and writes the store name into sellerStore. Changes
 * reported by the toolbar binding set their own bit, and every pass ends by rebinding the toolbar.
 * The bits in mDirtyFlags are 0x1 for toolbar changes, 0x2 for storeData and 0x4 for a full
 * invalidation.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.BR;
import com.dorrelin.android.v2.R;

public class ActivityStoreProfileBindingImpl extends ActivityStoreProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root, app bar, store name label, included toolbar, and three views that
        // have ids but no expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at index 1 (the app bar), and its binding is stored at
        // index 3.
        sIncludes.setIncludes(1, 
            new String[] {"common_custom_toolbar"},
            new int[] {3},
            new int[] {R.layout.common_custom_toolbar});
        // These ids map to indices 4 to 6 so mapBindings can collect views that carry no binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.sellerStoreTab, 5);
        sViewsWithIds.put(R.id.vpStoreProducts, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStoreProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStoreProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for observing the included toolbar binding, which
        // onFieldChange relies on.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapping used leaves the bound views with a null tag.
        this.mboundView0.setTag(null);
        this.sellerStore.setTag(null);
        this.tabanimAppbar.setTag(null);
        // Registers the toolbar as a child binding so its changes reach onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything stale; the mask 0x6 in executeBindings matches it, so the
                // store name is rewritten.
                mDirtyFlags = 0x4L;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 37 is the same id setStoreData reports through notifyPropertyChanged; any other id
        // leaves state untouched and returns false.
        if (37 == variableId) {
            setStoreData((com.dorrelin.android.v2.models.storeprofilemodel.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreData(@Nullable com.dorrelin.android.v2.models.storeprofilemodel.Result StoreData) {
        this.mStoreData = StoreData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about the new value before the rebind runs.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding registered by setContainedBinding.
                return onChangeToolbar((com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(CommonCustomToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change from the toolbar sets bit 0x1; other field ids are
            // ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter called during this pass sets fresh bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingInterfacesSafeUnboxStoreDataStoreName = null;
        com.dorrelin.android.v2.models.storeprofilemodel.Result storeData = mStoreData;

        // Mask 0x6 catches a new storeData or a full invalidation; e.g. flags 0x1 from a toolbar
        // change alone gives 0x1 & 0x6 = 0, so the label is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (storeData != null) {
                    // read storeData.storeName
                    androidDatabindingInterfacesSafeUnboxStoreDataStoreName = storeData.getStoreName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerStore, androidDatabindingInterfacesSafeUnboxStoreDataStoreName);
        }
        // Runs on every pass, so toolbar bindings still execute when only bit 0x1 was set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
