/*
 * Implements the total-amount binding by mirroring three Strings into three TextViews. Each setter
 * stores its value, sets its own dirty bit (title 0x1, currency 0x2, amount 0x4) and requests a
 * rebind, while invalidateAll sets 0x8. executeBindings takes and clears the flags under the lock.
 * It writes each view only when that view's own bit or 0x8 is set, so changing one value leaves
 * the other two views untouched.
 */
package com.obremex.obremex_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

public class ObremexSdkTotalAmountBindingImpl extends ObremexSdkTotalAmountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes and no views found only by id, so every bound view is found
        // through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ObremexSdkTotalAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root ConstraintLayout, 1 title, 2 currency and 3 amount value; the
        // constructor casts by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ObremexSdkTotalAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.tvTotalAmountEgp.setTag(null);
        this.tvTotalAmountValue.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call replaces it with 0x8 so the first
        // pass writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false with no side effects, and a value that is not a String throws
        // ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.titleString == variableId) {
            setTitleString((java.lang.String) variable);
        }
        else if (BR.currency == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else if (BR.amountString == variableId) {
            setAmountString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleString(@Nullable java.lang.String TitleString) {
        this.mTitleString = TitleString;
        synchronized(this) {
            // Bit 0x1 alone passes only the 0x9 mask, so only the title view is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleString);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@Nullable java.lang.String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currency);
        super.requestRebind();
    }
    @Override
    public void setAmountString(@Nullable java.lang.String AmountString) {
        this.mAmountString = AmountString;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.amountString);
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
            // Taking and clearing under the lock means a setter called during this pass sets new
            // bits and requests another rebind instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String titleString = mTitleString;
        java.lang.String currency = mCurrency;
        java.lang.String amountString = mAmountString;
        boolean androidxDatabindingViewDataBindingSafeUnboxTitleStringJavaLangObjectNull = false;

        // The fallback resource is looked up only when the title bit or the all bit is set, and
        // the mask check skips it otherwise.
        if ((dirtyFlags & 0x9L) != 0) {

                // read titleString == null
                androidxDatabindingViewDataBindingSafeUnboxTitleStringJavaLangObjectNull = (titleString) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTitleStringJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read titleString == null ? @string/obremex_sdk_total_amount_txt : titleString
                titleString = ((androidxDatabindingViewDataBindingSafeUnboxTitleStringJavaLangObjectNull) ? (tvTotalAmount.getResources().getString(R.string.obremex_sdk_total_amount_txt)) : (titleString));
        }
        // A null title falls back to the obremex_sdk_total_amount_txt string. An empty title is not
        // null and is shown empty.
        if ((dirtyFlags & 0x9L) != 0) {
            // For example, setTitleString(null) leaves flags 0x1; 0x1 & 0x9 is 0x1, so the
            // fallback text is set, while 0x1 & 0xa and 0x1 & 0xc are 0, so the currency and
            // amount views keep their text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, titleString);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa accepts the currency bit or invalidate-all, and the currency goes to
            // setText as it is, with no fallback like the title has.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmountEgp, currency);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc accepts the amount bit or invalidate-all, and the amount string is shown
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmountValue, amountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
