/*
 * Implements the order-summary binding: it fills two text views that have no ids with a tax label
 * and a currency-prefixed VAT amount taken from a Result, and drives six nested currency-view
 * bindings that come from included layouts. setResult and the child-change callbacks set bits in
 * the shared mDirtyFlags under the instance lock. executeBindings then takes and clears those bits
 * and updates its own text views only when a new result or a full invalidation is pending. It
 * forwards execution to each of the six nested bindings on every pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner fan out to the same six children.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.orderdetailsmodel.Result;

public class OrderDetailsSummaryLayoutBindingImpl extends OrderDetailsSummaryLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots cover the whole layout; each setIncludes call says the container in its
        // first slot hosts an included layout whose binding goes in the listed slot: 1 to 9, 2 to
        // 10, 3 to 11, 6 to 12 and 7 to 13 use currency_view_with_small_text, and 8 to 14 uses
        // currency_view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"currency_view_with_small_text"},
            new int[] {9},
            new int[] {com.dorrelin.android.v2.R.layout.currency_view_with_small_text});
        sIncludes.setIncludes(2, 
            new String[] {"currency_view_with_small_text"},
            new int[] {10},
            new int[] {com.dorrelin.android.v2.R.layout.currency_view_with_small_text});
        sIncludes.setIncludes(3, 
            new String[] {"currency_view_with_small_text"},
            new int[] {11},
            new int[] {com.dorrelin.android.v2.R.layout.currency_view_with_small_text});
        sIncludes.setIncludes(6, 
            new String[] {"currency_view_with_small_text"},
            new int[] {12},
            new int[] {com.dorrelin.android.v2.R.layout.currency_view_with_small_text});
        sIncludes.setIncludes(7, 
            new String[] {"currency_view_with_small_text"},
            new int[] {13},
            new int[] {com.dorrelin.android.v2.R.layout.currency_view_with_small_text});
        sIncludes.setIncludes(8, 
            new String[] {"currency_view"},
            new int[] {14},
            new int[] {com.dorrelin.android.v2.R.layout.currency_view});
        // Slots 15 to 19 hold views that have ids but no binding expressions, so mapBindings
        // records them only for the typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderSummary, 15);
        sViewsWithIds.put(R.id.vatLay, 16);
        sViewsWithIds.put(R.id.tvDiscountLabel, 17);
        sViewsWithIds.put(R.id.tvTotal, 18);
        sViewsWithIds.put(R.id.tvInclusiveVat, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView4 and this field are text views with no ids, reachable only through bindings slots
     * 4 and 5; executeBindings writes the tax label to slot 4 and the VAT amount text to slot 5.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public OrderDetailsSummaryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OrderDetailsSummaryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, matching the six nested bindings; onFieldChange treats ids 0 to 5 as
        // codCharges, currency, shipping, subTotal, discount and usedCredit in that order.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding) bindings[12]
            , (com.dorrelin.android.v2.databinding.CurrencyViewBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding) bindings[11]
            , (com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        this.codChargesLay.setTag(null);
        // setContainedBinding registers each nested binding as contained in this one.
        setContainedBinding(this.codChargesView);
        setContainedBinding(this.currencyView);
        this.discountLay.setTag(null);
        setContainedBinding(this.discountView);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.payableLay.setTag(null);
        this.roott.setTag(null);
        this.shippingLay.setTag(null);
        setContainedBinding(this.shippingView);
        setContainedBinding(this.subTotalView);
        this.subtotalLay.setTag(null);
        this.usedCreditLay.setTag(null);
        setContainedBinding(this.usedCreditView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resetting to 0x80 discards pending child-change bits; executeBindings tests 0xc0, so
            // 0x80 alone rebinds both text views, and each child is invalidated separately below.
            mDirtyFlags = 0x80L;
        }
        subTotalView.invalidateAll();
        usedCreditView.invalidateAll();
        shippingView.invalidateAll();
        codChargesView.invalidateAll();
        discountView.invalidateAll();
        currencyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts as pending here, since executeBindings runs
        // all six.
        if (subTotalView.hasPendingBindings()) {
            return true;
        }
        if (usedCreditView.hasPendingBindings()) {
            return true;
        }
        if (shippingView.hasPendingBindings()) {
            return true;
        }
        if (codChargesView.hasPendingBindings()) {
            return true;
        }
        if (discountView.hasPendingBindings()) {
            return true;
        }
        if (currencyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 30 is the result; any other id changes nothing and returns false.
        if (30 == variableId) {
            setResult((Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResult(@Nullable Result Result) {
        this.mResult = Result;
        synchronized(this) {
            // Bit 0x40 marks a new result; ORing keeps bits that are already pending.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so the whole tree shares one lifecycle owner.
        subTotalView.setLifecycleOwner(lifecycleOwner);
        usedCreditView.setLifecycleOwner(lifecycleOwner);
        shippingView.setLifecycleOwner(lifecycleOwner);
        codChargesView.setLifecycleOwner(lifecycleOwner);
        discountView.setLifecycleOwner(lifecycleOwner);
        currencyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to dirty bits: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4, 3 sets 0x8, 4
        // sets 0x10 and 5 sets 0x20; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCodChargesView((com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding) object, fieldId);
            case 1 :
                return onChangeCurrencyView((com.dorrelin.android.v2.databinding.CurrencyViewBinding) object, fieldId);
            case 2 :
                return onChangeShippingView((com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding) object, fieldId);
            case 3 :
                return onChangeSubTotalView((com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding) object, fieldId);
            case 4 :
                return onChangeDiscountView((com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding) object, fieldId);
            case 5 :
                return onChangeUsedCreditView((com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCodChargesView(com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding CodChargesView, int fieldId) {
        // Only a field id of 0 marks the child as changed and returns true; any other property id
        // from the child is ignored, and the same rule holds in each of the six handlers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrencyView(com.dorrelin.android.v2.databinding.CurrencyViewBinding CurrencyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingView(com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding ShippingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubTotalView(com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding SubTotalView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountView(com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding DiscountView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsedCreditView(com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding UsedCreditView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means a setResult that arrives
        // mid-pass sets new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelin.android.v2.models.orderdetailsmodel.Result result = mResult;
        java.lang.String resultTaxLabel = null;
        java.lang.Double resultVatAmount = null;
        java.lang.String resultCurrency = null;
        boolean resultTaxLabelIsNull = false;
        boolean resultVatAmountIsNull = false;
        boolean resultCurrencyIsNull = false;
        java.lang.String taxLabelText = null;
        java.lang.String currencyPrefix = null;
        java.lang.String resultVatAmountString = null;
        java.lang.String vatAmountText = null;

        if ((dirtyFlags & 0xc0L) != 0) {

                // With a null result all three values stay null, so each of them takes its
                // fallback branch below.
                if (result != null) {
                    // read result.taxLabel
                    resultTaxLabel = result.getTaxLabel();
                    // read result.vatAmount
                    resultVatAmount = result.getVatAmount();
                    // read result.currency
                    resultCurrency = result.getCurrency();
                }

                resultTaxLabelIsNull = resultTaxLabel == null;
                resultVatAmountIsNull = resultVatAmount == null;
                resultCurrencyIsNull = resultCurrency == null;

            // Null tests are kept as bit pairs in the local copy: 0x200 or 0x100 for the tax
            // label, 0x2000 or 0x1000 for the VAT amount, 0x800 or 0x400 for the currency; only
            // 0x1000 is read afterwards.
            if((dirtyFlags & 0xc0L) != 0) {
                if(resultTaxLabelIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(resultVatAmountIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(resultCurrencyIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // fall back to the default VAT label when no tax label is given
                taxLabelText = resultTaxLabelIsNull ? mboundView4.getResources().getString(R.string.vat) : resultTaxLabel;
                // A null currency still leaves the trailing space, so the prefix is either the
                // currency plus a space or a single space.
                currencyPrefix = (resultCurrencyIsNull ? "" : resultCurrency) + " ";
        }
        // The amount is converted only when it is non-null (bit 0x1000); Double.toString gives
        // forms such as 5.0.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (resultVatAmount != null) {
                    resultVatAmountString = resultVatAmount.toString();
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                    // Example: currency USD and vatAmount 5.0 give "USD 5.0"; a null currency with
                    // a null vatAmount gives " ---".
                    vatAmountText = currencyPrefix + (resultVatAmountIsNull ? "---" : resultVatAmountString);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, taxLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vatAmountText);
        }
        // Children run on every pass, even when none of this binding's own bits were set, so their
        // pending changes are applied here.
        executeBindingsOn(subTotalView);
        executeBindingsOn(usedCreditView);
        executeBindingsOn(shippingView);
        executeBindingsOn(codChargesView);
        executeBindingsOn(discountView);
        executeBindingsOn(currencyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
