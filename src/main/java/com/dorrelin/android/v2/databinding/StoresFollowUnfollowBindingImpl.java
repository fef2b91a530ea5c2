/*
 * Concrete binding for stores_follow_unfollow that fills storeImg, storeName and storeStatus from
 * the bound Result item. setItem, called directly or via setVariable with id 19, stores the item,
 * sets dirty bit 0, notifies property 19 and requests a rebind. executeBindings then takes and
 * clears the dirty bits under the lock and reads image, merchant name and store name from a
 * non-null item. It writes them through loadRoundedImage and setText. btnFollow is found by its id
 * but is bound to nothing.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class StoresFollowUnfollowBindingImpl extends StoresFollowUnfollowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btnFollow is the only id-mapped view, in slot 4. The root (0), storeImg (1), storeName
        // (2) and storeStatus (3) have no id entry; they are the views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.btnFollow, 4);
    }

    public StoresFollowUnfollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 through 4, one for each view passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StoresFollowUnfollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: btnFollow, rootView, storeImg, storeName,
        // storeStatus; each slot's type must match the view at that slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the four views that have no id entry; btnFollow is left untouched.
        this.rootView.setTag(null);
        this.storeImg.setTag(null);
        this.storeName.setTag(null);
        this.storeStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit and falls within the 0x3L mask, so the first pass
                // runs all three view updates even before an item is set.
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
        // Only id 19 is handled; any other id changes nothing and returns false.
        if (19 == variableId) {
            setItem((com.dorrelin.android.v2.models.followingstoremodel.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorrelin.android.v2.models.followingstoremodel.Result Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR adds the item bit without clearing a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared together under the lock, so a setItem that
            // arrives during the rest of the pass sets a new bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        com.dorrelin.android.v2.models.followingstoremodel.Result item = mItem;
        java.lang.String itemMerchantName = null;
        java.lang.String itemStoreName = null;

        // Example: after invalidateAll alone, dirtyFlags = 0x2, and 0x2 & 0x3 = 2, so the values
        // are read (all null if no item is set) and written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, all three strings stay null and are still handed to the view
                // writers below.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.merchantName
                    itemMerchantName = item.getMerchantName();
                    // read item.storeName
                    itemStoreName = item.getStoreName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorrelin.android.v2.utils.ViewUtilsKt.loadRoundedImage(this.storeImg, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, itemStoreName);
            // storeStatus receives getMerchantName, while storeName receives getStoreName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeStatus, itemMerchantName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to the parent is
        // 0.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    */
}
