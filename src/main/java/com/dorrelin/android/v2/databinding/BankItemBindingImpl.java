/*
 * Shows one bank in the bank_item card: its image loads into bankImg, its name goes into
 * tvBankName and its comments go into tvDiscount. The constructor maps five views, clears the tags
 * of the four bound ones and queues a first bind. setItem stores the bank, sets dirty bit 0x1,
 * notifies property 19 and asks for a rebind. executeBindings snapshots and clears the flags under
 * the binding's lock, then reads the three strings only when bit 0x1 or the refresh bit 0x2 is
 * set.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelin.android.v2.R;

public class BankItemBindingImpl extends BankItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // checkBtn has no expression, so it takes slot 4 by id; slots 0 to 3 hold the root, image
        // and two text views.
        sViewsWithIds.put(R.id.checkBtn, 4);
    }

    public BankItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots must cover indices 0 through 4; adding a view means raising this count and
        // adding a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: bindings[1] is the bank image and
        // bindings[0] the card root, so the slot number and the position differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // checkBtn is left out here because it is reached by id, not through a bound expression.
        this.bankImg.setTag(null);
        this.cardViewRoot.setTag(null);
        this.tvBankName.setTag(null);
        this.tvDiscount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit is set, which still passes the 0x3 mask in executeBindings.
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
        // Id 19 is the only variable this layout accepts; other ids return false and leave the
        // item as it was.
        if (19 == variableId) {
            setItem((com.dorrelin.android.v2.models.Bank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dorrelin.android.v2.models.Bank Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending refresh bit, so 0x2 becomes 0x3 and a single pass covers
            // both.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        java.lang.String itemComments = null;
        com.dorrelin.android.v2.models.Bank item = mItem;
        java.lang.String itemBankName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves image, name and comments null, clearing the row when it is
                // reused for a missing bank.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.comments
                    itemComments = item.getComments();
                    // read item.bankName
                    itemBankName = item.getBankName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text views are set through TextViewBindingAdapter and the image through the
            // app's loadImage helper, all within the same pass.
            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.bankImg, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, itemBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, itemComments);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
