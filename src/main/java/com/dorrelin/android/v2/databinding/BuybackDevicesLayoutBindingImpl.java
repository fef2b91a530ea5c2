/*
 * Binds a BuyBackDevice into buyback_devices_layout: the device's name goes into itemTitle and its
 * image goes to itemImage through loadImage. setDevice and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the object's lock,
 * and it updates the views only when the device bit or the full-refresh bit is set. tvItemBrand is
 * looked up by id and is never written here.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class BuybackDevicesLayoutBindingImpl extends BuybackDevicesLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and only tvItemBrand is found by id, landing in slot 3;
        // slots 0 to 2 hold the views matched through their tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvItemBrand, 3);
    }

    public BuybackDevicesLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 4-slot array, one slot per view the binding keeps,
        // indexed by tag number or by the value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BuybackDevicesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The marker tags on the three tag-matched views are only needed while mapping, so they
        // are cleared; setRootTag then links root back to this binding.
        this.deviceRootView.setTag(null);
        this.itemImage.setTag(null);
        this.itemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the full-refresh bit, so executeBindings, which tests the mask 0x3, redraws
                // both views even when no device has been set.
                mDirtyFlags = 2L;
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
        // Only id 12 maps to the device, and any other id returns false. A non-null value that
        // isn't a BuyBackDevice makes the cast throw.
        if (12 == variableId) {
            setDevice((com.dorrelin.android.v2.models.buybackmodel.BuyBackDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.dorrelin.android.v2.models.buybackmodel.BuyBackDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Worked case: after construction the flags are 0x2, and setDevice ORs in 0x1 to give
            // 0x3. executeBindings then copies 0x3 and resets the field to 0, and since 0x3 & 0x3
            // is nonzero both views update once.
            mDirtyFlags |= 0x1L;
        }
        // Reports the same id that setVariable accepts, so observers of this binding hear about
        // the new device before the views are rebound.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshot and cleared inside the lock, so a setDevice that arrives
            // during binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelin.android.v2.models.buybackmodel.BuyBackDevice device = mDevice;
        java.lang.String deviceImage = null;
        java.lang.String deviceName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null device both strings stay null, and null is passed to loadImage and to
            // setText.
            if (device != null) {
                deviceName = device.getName();
                deviceImage = device.getImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.itemImage, deviceImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, deviceName);
        }
    }
    /**
     * Dirty bits: 0x1 means the device changed and 0x2 means refresh everything. The all-ones
     * start value is replaced by 2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
    flag mapping end*/
}
