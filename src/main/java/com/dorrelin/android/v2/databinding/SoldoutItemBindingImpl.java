/*
 * Binds one cart Item to the sold-out row. setItem stores the item, sets bit 0x1 under the lock
 * and requests a rebind. executeBindings takes and clears the flags, reads the image, brand and
 * name, and writes them to three views. invalidateAll sets bit 0x2, so the same block runs without
 * a new item. The layout has no includes and no observed fields, so onFieldChange has nothing to
 * handle.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.cartresponsenew.Item;

public class SoldoutItemBindingImpl extends SoldoutItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The wish-list button, heart and label are found by id into slots 4 to 6 but receive no
        // data; the bound views are in slots 0 to 3.
        sViewsWithIds.put(R.id.moveToWishListBtn, 4);
        sViewsWithIds.put(R.id.ivHeart, 5);
        sViewsWithIds.put(R.id.tvMoveToWishList, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set at construction; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public SoldoutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 are tagged bound views, and 4 to 6 are id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SoldoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.itemImg.setTag(null);
        // The root layout in slot 0 is kept privately, because the parent type has no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBrand.setTag(null);
        this.tvItemTitle.setTag(null);
        setRootTag(root);
        // Called last, so the first scheduled pass finds every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 makes the next pass re-read the current item even if setItem was
                // never called.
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
        // Id 19 matches the id setItem announces; any other id returns false and changes nothing.
        if (19 == variableId) {
            setItem((Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Item Item) {
        // The item is stored before the lock is taken; the 0x1 bit makes the next pass pick it up.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem arriving during the pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        Item item = mItem;
        // item.itemImage
        java.lang.String itemItemImage = null;
        // item.brand
        java.lang.String itemBrand = null;
        // item.itemName
        java.lang.String itemItemName = null;

        // Either bit triggers the reads. A null item leaves all three values null, and those nulls
        // are what the views receive.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.itemImage
                    itemItemImage = item.getItemImage();
                    // read item.brand
                    itemBrand = item.getBrand();
                    // read item.itemName
                    itemItemName = item.getItemName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image value goes to the project's loadImage helper; brand and name go through
            // TextViewBindingAdapter.setText.
            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.itemImg, itemItemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, itemBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, itemItemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
