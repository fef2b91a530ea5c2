/*
 * Concrete binding that shows a currency string and a price string in two TextViews. Each setter
 * stores its value, sets its own dirty bit (currency 0x1, price 0x2), notifies listeners and asks
 * for a rebind, while invalidateAll sets 0x4. executeBindings takes and clears the flags under the
 * lock. It then writes only the views whose own bit, or the 0x4 bit, is set, so changing the price
 * alone leaves the currency view untouched.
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

public class CartTotalCurrencyViewBindingImpl extends CartTotalCurrencyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemCurrency, 1);
        sViewsWithIds.put(R.id.itemPrice, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CartTotalCurrencyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CartTotalCurrencyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // Variable id 8 goes to setCurrency and id 28 to setPrice, each with a String cast.
            // Any other id returns false.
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
    public void setCurrency(@Nullable java.lang.String currency) {
        this.mCurrency = currency;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setPrice(@Nullable java.lang.String price) {
        this.mPrice = price;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read after the flags are cleared. A setter that runs between the clear
        // and these reads sets its bit again, so the next pass writes that value a second time.
        java.lang.String currency = mCurrency;
        java.lang.String price = mPrice;

        // 0x5 covers the currency bit and the invalidate-all bit. For example, after setPrice
        // alone dirtyFlags is 0x2, and 0x2 & 0x5 = 0, so the currency view is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCurrency, currency);
        }
        // 0x6 covers the price bit and 0x4. After the constructor's invalidateAll, 0x4 & 0x6 = 4
        // and 0x4 & 0x5 = 4, so the first pass writes both views, null values included.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPrice, price);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
