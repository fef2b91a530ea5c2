/*
 * Wires the home_sections_item views found by id into the superclass fields and keeps no model.
 * mapBindings walks the root once into an eleven-slot array: index 0 is the root ConstraintLayout
 * and indices 1 to 10 follow the id table. The private constructor casts each slot, tags the root
 * with this binding and requests a first pass. The only state is the dirty-flag word, which
 * invalidateAll sets and executeBindings clears under the object's lock.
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

public class HomeSectionsItemBindingImpl extends HomeSectionsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 4 holds dummyView and index 10 holds topBannerLay, and the constructor casts both
        // to ConstraintLayout. The order here must agree with those casts.
        sViewsWithIds.put(R.id.bottomRootView, 1);
        sViewsWithIds.put(R.id.carousel, 2);
        sViewsWithIds.put(R.id.covidMessage, 3);
        sViewsWithIds.put(R.id.dummyView, 4);
        sViewsWithIds.put(R.id.itemImagesIndicator, 5);
        sViewsWithIds.put(R.id.rvBottomIcons, 6);
        sViewsWithIds.put(R.id.rvCategoryItem, 7);
        sViewsWithIds.put(R.id.rvHomeSections, 8);
        sViewsWithIds.put(R.id.setData, 9);
        sViewsWithIds.put(R.id.topBannerLay, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeSectionsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeSectionsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings relied on to find the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to root, so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit, since nothing else is tracked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is refused.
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
        // Both steps happen under the lock, so a concurrent invalidateAll is seen either by this
        // pass or by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor narrows them to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
