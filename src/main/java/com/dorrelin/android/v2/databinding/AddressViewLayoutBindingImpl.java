/*
 * Binds an address row layout to an AddressesResult, copying its full name and phone number into
 * two text views. The constructor pulls eight views out of the inflated tree by slot index and
 * schedules a first bind. setAddress stores the model and marks a dirty bit, and executeBindings
 * later reads and clears the flags and updates the text. All pending work sits in one dirty-flag
 * word, guarded by synchronizing on the binding, so a setter and the rebind pass cannot lose each
 * other's bits. Bit 0x1 marks a changed address and bit 0x2 marks a full refresh.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelin.android.v2.R;

public class AddressViewLayoutBindingImpl extends AddressViewLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry an id but no bound expression get slots 3 to 7 in the bindings array;
        // slots 0 to 2 hold the root, name and phone views that the constructor casts and whose
        // tags it clears.
        sViewsWithIds.put(R.id.imgLocation, 3);
        sViewsWithIds.put(R.id.btnEdit, 4);
        sViewsWithIds.put(R.id.tvUserAddress, 5);
        sViewsWithIds.put(R.id.checkBox, 6);
        sViewsWithIds.put(R.id.imgOrderStatusMenu, 7);
    }

    public AddressViewLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 8 slots, one per index used here, and the
        // private constructor casts each slot by position, so an index here and a cast there must
        // change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddressViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Only the three expression views have their tags cleared; the root is then tagged with
        // this binding through setRootTag.
        this.addressRootView.setTag(null);
        this.tvFullName.setTag(null);
        this.tvUserMobile.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the text views are set even if setAddress is never called;
        // with no address both get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with just the refresh bit
                // 0x2, which is enough because executeBindings tests the 0x3 mask.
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
        // Id 2 is the only variable this layout takes; any other id changes nothing and returns
        // false.
        if (2 == variableId) {
            // A value of another type fails here with ClassCastException before anything is
            // stored.
            setAddress((com.dorrelin.android.v2.models.addressListModel.AddressesResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddress(@Nullable com.dorrelin.android.v2.models.addressListModel.AddressesResult Address) {
        this.mAddress = Address;
        synchronized(this) {
            // OR keeps a pending refresh: after invalidateAll leaves 0x2, this makes 0x3, and one
            // rebind pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Reading and zeroing under the same lock means a setter that runs after this point
            // sets a fresh bit and requests another pass instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressFullName = null;
        java.lang.String addressPhoneNo = null;
        com.dorrelin.android.v2.models.addressListModel.AddressesResult address = mAddress;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null address leaves both strings null, so the views are cleared rather than
                // keeping the previous row's text.
                if (address != null) {
                    // read address.fullName
                    addressFullName = address.getFullName();
                    // read address.phoneNo
                    addressPhoneNo = address.getPhoneNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, addressFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserMobile, addressPhoneNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
