/*
 * Fills a brand row in a filter list from a Brand object. setBrand stores the Brand, marks it
 * dirty and asks ViewDataBinding to schedule a rebind. executeBindings then takes the dirty flags
 * under lock and copies the brand's name and count into tvBrand and tvCount. Bit 0x1 marks a new
 * Brand and bit 0x2 marks a full invalidation, and either bit causes both texts to be rewritten.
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

public class ItemFilterBrandsBindingImpl extends ItemFilterBrandsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 4 here fix where mapBindings places each view. The private constructor
        // reads them back by the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brandRoot, 1);
        sViewsWithIds.put(R.id.icCheckBox, 2);
        sViewsWithIds.put(R.id.tvBrand, 3);
        sViewsWithIds.put(R.id.tvCount, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFilterBrandsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root into a 5-slot array. Slot 0 is the root and slots
        // 1 to 4 follow the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFilterBrandsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag drops the marker used during mapping. setRootTag then registers
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The subclass initializer for mDirtyFlags has already run by this point, so invalidateAll
        // replaces the all-ones start value with 0x2. The first executeBindings therefore writes
        // both texts even if no Brand is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR wipes any 0x1 bit. A full rebind covers a changed Brand
            // anyway.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 6 is the only variable id this binding accepts. Any other id leaves the binding
        // untouched and returns false, so the caller knows it was not consumed.
        if (6 == variableId) {
            setBrand((com.dorrelin.android.v2.models.newsearchmodel.Brand) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBrand(@Nullable com.dorrelin.android.v2.models.newsearchmodel.Brand brand) {
        this.mBrand = brand;
        synchronized(this) {
            // ORing in 0x1 keeps a pending 0x2. For example, invalidateAll followed by setBrand
            // before the rebind leaves 0x3, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one synchronized step. A setter that runs during this
        // pass then either lands before the snapshot or sets a fresh bit for the next pass, and no
        // change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelin.android.v2.models.newsearchmodel.Brand brand = mBrand;
        java.lang.String brandName = null;
        java.lang.Integer brandCount = null;

        // 0x3 covers both known bits. Flags of 1, 2 or 3 all pass the test, and only 0 skips the
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Brand leaves brandName and brandCount null, which blanks or replaces the
                // old text instead of keeping it.
                if (brand != null) {
                    // read brand.name
                    brandName = brand.getName();
                    // read brand.count
                    brandCount = brand.getCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, brandName);
            // If brandCount is null, String.valueOf(Object) returns the literal four-letter text
            // null, and that is what tvCount shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, java.lang.String.valueOf(brandCount));
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it to 0x2 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
