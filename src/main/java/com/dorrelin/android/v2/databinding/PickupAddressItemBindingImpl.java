/*
 * Puts a pickup address record onto a card layout. setAddress stores the record, sets dirty bit
 * 0x1 and asks for a rebind. executeBindings then copies the record's nickname and phone into two
 * text views. mDirtyFlags is guarded by this object's lock; bit 0x2 means redraw everything. The
 * four id-mapped text views are exposed as fields but never written here.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class PickupAddressItemBindingImpl extends PickupAddressItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill array slots 3 to 6. Slots 0 to 2 hold the card and the two text
        // views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvAddress, 4);
        sViewsWithIds.put(R.id.tvMobile, 5);
        sViewsWithIds.put(R.id.tvUserAddress, 6);
    }

    // update flag (dirty flag)
    private long mDirtyFlags = -1L;

    public PickupAddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PickupAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the mapping step read from these views. setRootTag then links the root
        // to this binding, and invalidateAll schedules the first full bind.
        this.addressRootView.setTag(null);
        this.tvUserMobile.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the starting -1L (every bit set) collapses to
                // just the redraw-all bit 0x2.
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
        // Variable id 2 is the address. Any other id returns false, telling the caller it was not
        // handled; a value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setAddress((com.dorrelin.android.v2.models.pickupaddress.PickUpAddressesResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.dorrelin.android.v2.models.pickupaddress.PickUpAddressesResult Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is watched and
        // there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A setter that runs during the bind
            // therefore sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressNickName = null;
        com.dorrelin.android.v2.models.pickupaddress.PickUpAddressesResult address = mAddress;
        java.lang.String addressPhone = null;

        // Mask 0x3 matches the address bit or the redraw-all bit. After setAddress alone the flags
        // are 0x1, and 0x1 & 0x3 = 1, so both texts refresh. A null address leaves both strings
        // null, which blanks the two views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (address != null) {
                    addressNickName = address.getNickName();
                    addressPhone = address.getPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserMobile, addressPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, addressNickName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): address
    flag 1 (0x2L): null
    flag mapping end*/
}
