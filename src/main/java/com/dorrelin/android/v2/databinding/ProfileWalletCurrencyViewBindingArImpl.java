/*
 * Binds only the price string into this row; itemCurrency is found by id and never written.
 * setPrice sets dirty bit 0x2, and executeBindings copies the price into itemPrice when that bit
 * or the redraw-all bit 0x4 is set. setCurrency keeps its value for getCurrency only. Bit 0x1,
 * listed for currency in the flag mapping, is never set here.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class ProfileWalletCurrencyViewBindingArImpl extends ProfileWalletCurrencyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only itemCurrency is found by id (slot 2). Slot 0 is the RelativeLayout root and slot 1
        // is the price view.
        sViewsWithIds.put(R.id.itemCurrency, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // update flag (dirty flag)
    private long mDirtyFlags = -1L;

    public ProfileWalletCurrencyViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileWalletCurrencyViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the other implementation: itemCurrency is slot 2 and itemPrice
        // is slot 1 here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemPrice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the redraw-all bit 0x4, dropping the initial -1L.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 28 map to currency and price; other ids return false. A non-String value
        // throws ClassCastException.
        if (8 == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrency(@Nullable java.lang.String Currency) {
        // Sets no dirty bit and requests no rebind, since no view in this class reads the
        // currency.
        this.mCurrency = Currency;
    }

    @Override
    public void setPrice(@Nullable java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies id 28 only after the price bit is set.
        notifyPropertyChanged(28);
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
        java.lang.String price = mPrice;

        // Mask 0x6 is price (0x2) or redraw-all (0x4). setPrice alone gives 0x2 & 0x6 = 2, which
        // updates the text. A setCurrency call alone leaves the flags at 0, so nothing happens.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPrice, price);
        }
    }
    /* flag mapping
        flag 0 (0x1L): currency
    flag 1 (0x2L): price
    flag 2 (0x4L): null
    flag mapping end*/
}
