/*
 * Binds the credit card row layout to one payment-token item. setItem stores the item, raises
 * dirty bit 0x1, notifies listeners and requests a rebind, while invalidateAll raises bit 0x2
 * instead. executeBindings takes and clears the flags under the object lock, reads card type,
 * number and holder name from the item and writes them into three text views. Either call
 * therefore refreshes all three texts together.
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

public class CreditCardViewsBindingImpl extends CreditCardViewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven ids fill slots 1 to 7 of the eight-slot bindings array, and their order must match
        // the casts passed to the super constructor.
        sViewsWithIds.put(R.id.btnDelete, 1);
        sViewsWithIds.put(R.id.cardViewRoot, 2);
        sViewsWithIds.put(R.id.icVisaImg, 3);
        sViewsWithIds.put(R.id.tvCardHolderName, 4);
        sViewsWithIds.put(R.id.tvCardName, 5);
        sViewsWithIds.put(R.id.tvCardType, 6);
        sViewsWithIds.put(R.id.tvHolderName, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CreditCardViewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CreditCardViewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first rebind so the text views get the item's values, or null text if no item
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full refresh and is separate from setItem's 0x1. executeBindings
            // tests both through the 0x3 mask.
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
        // Only id 19, the id setItem notifies, is handled. A value that is not a
        // PaymentTokensResponseItem fails the cast with ClassCastException.
        if (19 == variableId) {
            setItem((com.dorrelin.android.v2.models.paymenttokensmodel.PaymentTokensResponseItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorrelin.android.v2.models.paymenttokensmodel.PaymentTokensResponseItem item) {
        // The item is stored before the flag is raised, so the rebind requested below reads the
        // new reference.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, while the views change only when the scheduled
        // rebind runs executeBindings.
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
            // Copying and zeroing in one locked step means a setItem call during the view updates
            // raises fresh bits for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelin.android.v2.models.paymenttokensmodel.PaymentTokensResponseItem item = mItem;
        java.lang.String itemCardType = null;
        java.lang.String itemCardNumber = null;
        java.lang.String itemCardHolderName = null;

        // Mask 0x3 covers setItem (0x1) and invalidateAll (0x2). For example, dirtyFlags 0x2 right
        // after construction still reads the item here.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, so each text view is set to null
                // text.
                if (item != null) {
                    // read item.cardType
                    itemCardType = item.getCardType();
                    // read item.cardNumber
                    itemCardNumber = item.getCardNumber();
                    // read item.cardHolderName
                    itemCardHolderName = item.getCardHolderName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardType, itemCardType);
            // The card number is shown in tvCardName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, itemCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardHolderName, itemCardHolderName);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll assigns 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
