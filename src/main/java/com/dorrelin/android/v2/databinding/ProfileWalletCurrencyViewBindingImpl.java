/*
 * Binds the currency and price strings of a wallet row into two text views. Each setter stores its
 * value, sets its own dirty bit (currency 0x1, price 0x2) and requests a rebind. executeBindings
 * uses separate masks so only the changed text is rewritten. Bit 0x4 is the redraw-all bit set by
 * invalidateAll, including once from the constructor.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProfileWalletCurrencyViewBindingImpl extends ProfileWalletCurrencyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; all three slots come from the bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // update flag (dirty flag)
    private long mDirtyFlags = -1L;

    public ProfileWalletCurrencyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileWalletCurrencyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the currency view and slot 2 the price view; slot 0 is the RelativeLayout
        // root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the mapping step read, before setRootTag ties the root to this binding.
        this.itemCurrency.setTag(null);
        this.itemPrice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting -1L with only 0x4, so the first bind writes both texts.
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
        // Id 8 is currency and id 28 is price; any other id returns false. A non-String value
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
        this.mCurrency = Currency;
        // The bit is set under the lock before the notify and rebind request.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            // Price uses bit 0x2, distinct from currency's 0x1, so the two can refresh
            // independently.
            mDirtyFlags |= 0x2L;
        }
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
        // Takes and clears all flags at once, so a setter racing the bind marks a fresh bit rather
        // than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currency = mCurrency;
        java.lang.String price = mPrice;

        // Mask 0x5 is currency or redraw-all. After setCurrency alone the flags are 0x1: 0x1 & 0x5
        // = 1 sets the currency text, while 0x1 & 0x6 = 0 skips the price.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCurrency, currency);
        }
        // Mask 0x6 is price or redraw-all; a null price blanks the view.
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
