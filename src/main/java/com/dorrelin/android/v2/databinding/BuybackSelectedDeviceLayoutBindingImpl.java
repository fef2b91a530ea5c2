/*
 * Implements the selected-device binding. setDevice stores a device, sets dirty bit 0x2 and
 * requests a rebind; executeBindings then loads the device image into cartItemImage and writes its
 * name into cartItemTitle. invalidateAll sets bit 0x4, which the same 0x6 mask treats like a new
 * device. No observable fields are tracked, so rebinds come only from the device setter and from
 * invalidation.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelin.android.v2.R;

public class BuybackSelectedDeviceLayoutBindingImpl extends BuybackSelectedDeviceLayoutBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 8 are views found by id. Slots 0 to 2, the root and the two bound views, are
        // found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSelected, 3);
        sViewsWithIds.put(R.id.selectedDeviceLayout, 4);
        sViewsWithIds.put(R.id.secondLayout, 5);
        sViewsWithIds.put(R.id.triangleShape, 6);
        sViewsWithIds.put(R.id.tvItemBrand, 7);
        sViewsWithIds.put(R.id.tvChangeDevice, 8);
    }

    /**
     * 9 is the total slot count, 0 to 8, matching the indices the private constructor reads.
     */
    public BuybackSelectedDeviceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count is 0 because nothing in this layout is observed. Each cast must match the
     * view type stored at that slot.
     */
    private BuybackSelectedDeviceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Only the three tagged views have their binding tags cleared; setRootTag then ties the
        // root view to this binding.
        this.cartItemImage.setTag(null);
        this.cartItemTitle.setTag(null);
        this.selectedLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x4, which falls inside the 0x6 mask and so refreshes both bound
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 18 goes to setImage and id 12 goes to setDevice; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setImage((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setDevice((com.dorrelin.android.v2.models.buybackmodel.BuyBackDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable java.lang.String Image) {
        this.mImage = Image;
    }

    /**
     * Sets bit 0x2 under the lock, then sends the property-change notice for id 12 and requests a
     * rebind. Null is allowed: it later clears the title and passes null to loadImage.
     */
    public void setDevice(@Nullable com.dorrelin.android.v2.models.buybackmodel.BuyBackDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * With no local fields registered, no change callback can match, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so bits set by a concurrent setDevice
     * trigger a later pass instead of being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceName = null;
        com.dorrelin.android.v2.models.buybackmodel.BuyBackDevice device = mDevice;
        java.lang.String deviceImage = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null device leaves name and image null, so the views are updated with nulls
                // rather than skipped.
                if (device != null) {
                    // read device.name
                    deviceName = device.getName();
                    // read device.image
                    deviceImage = device.getImage();
                }
        }
        // Both views update only when bit 0x2 or bit 0x4 was pending.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.cartItemImage, deviceImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartItemTitle, deviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
