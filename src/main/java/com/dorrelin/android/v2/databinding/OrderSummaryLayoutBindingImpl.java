/*
 * Fills the order summary layout from a Result: the tax label goes to one text view, and the
 * currency followed by the VAT amount goes to another. The two included currency layouts are bound
 * through their own bindings. Pending work is tracked as bits in mDirtyFlags under a lock:
 * setResult sets one bit, invalidateAll another, and a change reported by either included binding
 * sets that include's bit. executeBindings reads and clears the bits in one locked step,
 * recomputes the texts only when the result or invalidate-all bit is set, and then asks both
 * included bindings to run their pending bindings.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderSummaryLayoutBindingImpl extends OrderSummaryLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots match the array size given to mapBindings: slot 0 is the root, 1 to 4 are
        // tagged views, 5 and 6 hold the included bindings, and 7 to 12 are the views found by id
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The layout included inside slot 1 (shippingLay) is bound into slot 5, which becomes
        // shippingView.
        sIncludes.setIncludes(1, 
            new String[] {"currency_view_with_small_text"},
            new int[] {5},
            new int[] {com.dorrelin.android.v2.R.layout.currency_view_with_small_text});
        // The layout included inside slot 4 (payableLay) lands in slot 6 as currencyView.
        sIncludes.setIncludes(4, 
            new String[] {"currency_view"},
            new int[] {6},
            new int[] {com.dorrelin.android.v2.R.layout.currency_view});
        // Views that have an id but no expression; each id maps to its slot, so the constructor
        // can pick the view out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvOrderSummary, 7);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.subtotalLay, 8);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.subTotal, 9);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.vatLay, 10);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvTotal, 11);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvInclusiveVat, 12);
    }
    /**
     * mboundView2 and mboundView3 have no public field; executeBindings writes the tax label to
     * the first and the currency-plus-VAT text to the second.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public OrderSummaryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 13-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OrderSummaryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: field 0 is currencyView and field 1 is
        // shippingView, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dorrelin.android.v2.databinding.CurrencyViewBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        setContainedBinding(this.currencyView);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clearing the tag removes the marker used to locate the view during mapping; each tagged
        // view gets the same treatment before the first bind.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.payableLay.setTag(null);
        this.roott.setTag(null);
        this.shippingLay.setTag(null);
        setContainedBinding(this.shippingView);
        setRootTag(root);
        // Schedules the first bind, so the views get their values even if setResult is never
        // called.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which lies inside the 0xc mask and so forces the texts to be recomputed;
     * it also invalidates both included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        shippingView.invalidateAll();
        currencyView.invalidateAll();
        requestRebind();
    }

    /**
     * True if any own bit is set or either included binding still has work; the lock covers only
     * the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shippingView.hasPendingBindings()) {
            return true;
        }
        if (currencyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 30 is the one routed to setResult, the same id setResult passes to notifyPropertyChanged;
     * any other id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setResult((com.dorrelin.android.v2.models.cartresponsenew.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Several calls before the rebind collapse into one pass, because each call only sets bit 0x4
     * and the pass reads mResult when it runs.
     */
    public void setResult(@Nullable com.dorrelin.android.v2.models.cartresponsenew.Result Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Passes the owner down, so the included bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shippingView.setLifecycleOwner(lifecycleOwner);
        currencyView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true tells the base class that the change matters; an unknown local field id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrencyView((com.dorrelin.android.v2.databinding.CurrencyViewBinding) object, fieldId);
            case 1 :
                return onChangeShippingView((com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrencyView(com.dorrelin.android.v2.databinding.CurrencyViewBinding CurrencyView, int fieldId) {
        // Only a whole-binding change (BR._all) sets the bit; any other property id is ignored.
        if (fieldId == com.dorrelin.android.v2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingView(com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding ShippingView, int fieldId) {
        if (fieldId == com.dorrelin.android.v2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setResult that arrives during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultShippingView = null;
        com.dorrelin.android.v2.models.cartresponsenew.Result result = mResult;
        java.lang.String resultCurrencyTokenTaxLabel = null;
        java.lang.String resultVatAmountResultCurrencyAnd = null;
        java.lang.String resultCurrency = null;
        java.lang.String resultCurrencyAndy = null;
        java.lang.Double resultVatAmount = null;

        // 0xc covers bits 0x4 (result) and 0x8 (invalidate all), so bits 0x1 or 0x2 alone skip
        // this block. Example: currency "USD" and vatAmount 5.0 give "USD " and then "USD 5.0" for
        // mboundView3.
        if ((dirtyFlags & 0xcL) != 0) {



                if (result != null) {
                    // read result.currency
                    resultCurrency = result.getCurrency();
                    // read result.taxLabel
                    resultCurrencyTokenTaxLabel = result.getTaxLabel();
                    // read result.vatAmount
                    resultVatAmount = result.getVatAmount();
                }


                // read (result.currency) + (" ")
                resultCurrencyAndy = (resultCurrency) + (" ");


                // read result.vatAmount.toString()
                resultVatAmountResultCurrencyAnd = (resultVatAmount != null) ? resultVatAmount.toString() : null;


                // read ((result.currency) + (" ")) + (result.vatAmount.toString())
                resultShippingView = (resultCurrencyAndy) + (resultVatAmountResultCurrencyAnd);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, resultCurrencyTokenTaxLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, resultShippingView);
        }
        // Both included bindings run on every pass, whichever bits were set.
        executeBindingsOn(shippingView);
        executeBindingsOn(currencyView);
    }
    // 0x1: currencyView, 0x2: shippingView, 0x4: result, 0x8: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
