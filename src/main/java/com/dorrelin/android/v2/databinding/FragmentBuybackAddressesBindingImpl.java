/*
 * Fills the address views of fragment_buyback_addresses from the bound address and image values,
 * and keeps the included step-view binding in step. Setters record a bit in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose inputs changed. Bit 0x1 marks a change reported by stepsLay, 0x2
 * the image, 0x4 the address and 0x8 a full invalidation. That is why the address work tests 0xc
 * and the image work tests 0xa.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.addressListModel.AddressesResult;

public class FragmentBuybackAddressesBindingImpl extends FragmentBuybackAddressesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty-two slots: 0 is the root, 1 to 4 are bound views with no entry in the
        // id table, 5 holds the included step view, and 6 to 21 come from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Declares that the view in slot 0 contains the stepview_layout include, whose binding
        // goes in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"stepview_layout"},
            new int[] {5},
            new int[] {R.layout.stepview_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sellCategoryToolbar, 6);
        sViewsWithIds.put(R.id.btnBack, 7);
        sViewsWithIds.put(R.id.categoryName, 8);
        sViewsWithIds.put(R.id.addressCard, 9);
        sViewsWithIds.put(R.id.addressLa, 10);
        sViewsWithIds.put(R.id.tvAddress, 11);
        sViewsWithIds.put(R.id.btnChangeORAddAddress, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.addressLayout, 14);
        sViewsWithIds.put(R.id.cardGroup, 15);
        sViewsWithIds.put(R.id.itemTitleLay, 16);
        sViewsWithIds.put(R.id.addNewAddressBtn, 17);
        sViewsWithIds.put(R.id.checkBox, 18);
        sViewsWithIds.put(R.id.tvAgreedMsg, 19);
        sViewsWithIds.put(R.id.tvSuccessMessage, 20);
        sViewsWithIds.put(R.id.selectAndProceedBtn, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBuybackAddressesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentBuybackAddressesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for watching stepsLay, which onFieldChange
        // handles. The array indexes follow the slot numbering set up in the static block.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (com.dorrelin.android.v2.utils.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.dorrelin.android.v2.databinding.StepviewLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that marked the bound views, slots 1 to 4 and the root, now that they
        // are held in fields.
        this.btnEdit.setTag(null);
        this.categoryImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.stepsLay);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them; 0x8 alone is enough because every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its views are rebuilt in the same pass.
        stepsLay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller waiting on this
        // binding also waits on the step view.
        if (stepsLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18: image, 2: address
        if (18 == variableId) {
            setImage((String) variable);
        }
        else if (2 == variableId) {
            setAddress((com.dorrelin.android.v2.models.addressListModel.AddressesResult) variable);
        }
        else {
            // Unknown ids leave everything unchanged and return false; a known id with a value of
            // the wrong type throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock and only the flag inside it. A value set while a pass
     * is running is still read by that pass or the next one, because executeBindings reads the
     * field only after clearing the flags.
     */
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setAddress(@Nullable AddressesResult Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stepsLay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStepsLay((com.dorrelin.android.v2.databinding.StepviewLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStepsLay(StepviewLayoutBinding StepsLay, int fieldId) {
        // Only fieldId 0, a change of the whole included binding, sets a flag. No mask in
        // executeBindings tests 0x1, so it just causes another pass, and that pass ends by running
        // stepsLay's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter called during
            // the pass sets fresh bits that start the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressNickName = null;
        com.dorrelin.android.v2.models.addressListModel.AddressesResult address = mAddress;
        java.lang.String image = mImage;
        int btnEditVisibility = 0;
        java.lang.String tvNumberText = null;
        boolean addressShippingIdNull = false;
        java.lang.Integer addressShippingId = null;
        boolean addressPhoneNoNull = false;
        boolean addressNickNameNull = false;
        int tvNumberVisibility = 0;
        int tvNameVisibility = 0;
        java.lang.String addressPhoneNo = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null address leaves all three values null, which hides the edit button, the
                // name and the number.
                if (address != null) {
                    // read address.phoneNo
                    addressPhoneNo = address.getPhoneNo();
                    // read address.shippingId
                    addressShippingId = address.getShippingId();
                    // read address.nickName
                    addressNickName = address.getNickName();
                }


                // read address.shippingId == null
                addressShippingIdNull = (addressShippingId) == (null);
                // read address.phoneNo == null
                addressPhoneNoNull = (addressPhoneNo) == (null);
                // read address.nickName == null
                addressNickNameNull = (addressNickName) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(addressShippingIdNull) {
                        // These higher bits are set only in the local copy and record which branch
                        // of each null test was taken; mDirtyFlags is not touched.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(addressPhoneNoNull) {
                        dirtyFlags |= 0x820L;
                }
                else {
                        dirtyFlags |= 0x410L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(addressNickNameNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read address.shippingId == null ? 8 : 0
                btnEditVisibility = ((addressShippingIdNull) ? (8) : (0));
                // read address.phoneNo == null ? 8 : 0
                tvNumberVisibility = ((addressPhoneNoNull) ? (8) : (0));
                // read address.nickName == null ? 8 : 0
                tvNameVisibility = ((addressNickNameNull) ? (8) : (0));
                // read address.phoneNo == null ? "" : address.phoneNo
                tvNumberText = ((addressPhoneNoNull) ? ("") : (addressPhoneNo));
        }
        // Example: nickName "Home", phoneNo null and shippingId 5 give btnEdit visibility 0
        // (VISIBLE), tvName showing "Home", and tvNumber with text "" and visibility 8 (GONE). A
        // null phone number becomes an empty string, while a null nickname reaches setText as
        // null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnEdit.setVisibility(btnEditVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, addressNickName);
            this.tvName.setVisibility(tvNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, tvNumberText);
            this.tvNumber.setVisibility(tvNumberVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs whenever the image changes or the binding is fully invalidated, including when
            // image is null.
            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.categoryImg, image);
        }
        // Called on every pass whatever flags were set, so the included step view stays current.
        executeBindingsOn(stepsLay);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with
     * 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
