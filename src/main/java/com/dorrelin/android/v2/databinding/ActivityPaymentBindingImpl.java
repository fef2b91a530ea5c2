/*
 * Connects the payment screen's view tree to a payment Result model and a PaymentActivity, and
 * keeps seven included currency sub-bindings in step with it. The constructor fills all 67 view
 * slots, registers the included bindings, builds five click callbacks and calls invalidateAll,
 * which schedules the first binding pass. Setters and child-change handlers only OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later snapshots and
 * clears those bits, derives display strings from the model and pushes them into views. Clicks are
 * routed through _internalCallbackOnClick, which reads the activity at click time and ignores
 * clicks while it is null.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.generated.callback.OnClickListener;
import com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Result;
import com.dorrelin.android.v2.ui.activities.PaymentActivity;

/**
 * Implements OnClickListener.Listener so each wrapped click listener reports back here with its
 * own integer source id.
 */
public class ActivityPaymentBindingImpl extends ActivityPaymentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 67 binding slots. Slots 18 to 24 receive included bindings and slots 25 to 66
        // are listed in sViewsWithIds, which leaves 0 to 17 for the root and the views tagged in
        // the layout. Each setIncludes call names the parent slot, for example 5, whose include
        // fills another slot, here 18, with the given layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(67);
        sIncludes.setIncludes(5, 
            new String[] {"wallet_credit_currency_view"},
            new int[] {18},
            new int[] {com.dorrelin.android.v2.R.layout.wallet_credit_currency_view});
        sIncludes.setIncludes(9, 
            new String[] {"currency_view_with_small_text"},
            new int[] {19},
            new int[] {com.dorrelin.android.v2.R.layout.currency_view_with_small_text});
        sIncludes.setIncludes(10, 
            new String[] {"currency_view_with_small_text"},
            new int[] {20},
            new int[] {com.dorrelin.android.v2.R.layout.currency_view_with_small_text});
        sIncludes.setIncludes(13, 
            new String[] {"currency_view_with_small_text"},
            new int[] {21},
            new int[] {com.dorrelin.android.v2.R.layout.currency_view_with_small_text});
        sIncludes.setIncludes(14, 
            new String[] {"currency_view_with_small_text"},
            new int[] {22},
            new int[] {com.dorrelin.android.v2.R.layout.currency_view_with_small_text});
        sIncludes.setIncludes(15, 
            new String[] {"currency_view"},
            new int[] {23},
            new int[] {com.dorrelin.android.v2.R.layout.currency_view});
        sIncludes.setIncludes(16, 
            new String[] {"cart_total_currency_view"},
            new int[] {24},
            new int[] {com.dorrelin.android.v2.R.layout.cart_total_currency_view});
        // Maps view ids to binding slots so mapBindings can place views that carry no binding
        // expression; the slots run contiguously from 25 to 66.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paymentToolbar, 25);
        sViewsWithIds.put(R.id.paymentScrollView, 26);
        sViewsWithIds.put(R.id.freeShippingMsgLay, 27);
        sViewsWithIds.put(R.id.paymentMethodsLayNew, 28);
        sViewsWithIds.put(R.id.tvPaymentMethodNew, 29);
        sViewsWithIds.put(R.id.rvPaymentMethods, 30);
        sViewsWithIds.put(R.id.tvSelectSavedCard, 31);
        sViewsWithIds.put(R.id.ivDebitCard, 32);
        sViewsWithIds.put(R.id.tvCardNum, 33);
        sViewsWithIds.put(R.id.paymentCardsGroup, 34);
        sViewsWithIds.put(R.id.tvCreditBal, 35);
        sViewsWithIds.put(R.id.btnUseCredit, 36);
        sViewsWithIds.put(R.id.icWallet, 37);
        sViewsWithIds.put(R.id.etUseCredit, 38);
        sViewsWithIds.put(R.id.applyCredit, 39);
        sViewsWithIds.put(R.id.appliedCredit, 40);
        sViewsWithIds.put(R.id.creditEnterLay, 41);
        sViewsWithIds.put(R.id.banksLay, 42);
        sViewsWithIds.put(R.id.bankImg, 43);
        sViewsWithIds.put(R.id.etBankCouponBarrier, 44);
        sViewsWithIds.put(R.id.tvBankResponse, 45);
        sViewsWithIds.put(R.id.bankProgressBar, 46);
        sViewsWithIds.put(R.id.couponLay, 47);
        sViewsWithIds.put(R.id.tvAddCoupon, 48);
        sViewsWithIds.put(R.id.cardImage, 49);
        sViewsWithIds.put(R.id.etDiscountCoupon, 50);
        sViewsWithIds.put(R.id.etCouponBarrier, 51);
        sViewsWithIds.put(R.id.applyCouponBtn, 52);
        sViewsWithIds.put(R.id.tvCouponResponse, 53);
        sViewsWithIds.put(R.id.couponProgressBar, 54);
        sViewsWithIds.put(R.id.summaryLay, 55);
        sViewsWithIds.put(R.id.tvOrderSummary, 56);
        sViewsWithIds.put(R.id.vatLay, 57);
        sViewsWithIds.put(R.id.tvDiscountLabel, 58);
        sViewsWithIds.put(R.id.tvTotal, 59);
        sViewsWithIds.put(R.id.tvInclusiveVat, 60);
        sViewsWithIds.put(R.id.uploadIDLayout, 61);
        sViewsWithIds.put(R.id.uploadIDMsg, 62);
        sViewsWithIds.put(R.id.uploadSelfie, 63);
        sViewsWithIds.put(R.id.tvUploadedID, 64);
        sViewsWithIds.put(R.id.btnOrder, 65);
        sViewsWithIds.put(R.id.emptyView, 66);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These text views have no id in the layout, so they are reachable only through these fields;
     * slot 11 shows the tax label and slot 12 shows the currency with the VAT amount.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Each field suffix is one above the source id the listener is built with: mCallback6 carries
     * id 5 and goes on applyBankBtn, and mCallback3 carries id 2 and goes on cardLay.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root once and fills a 67-element array using sIncludes and
     * sViewsWithIds, then hands that array to the private constructor.
     */
    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of locally observed fields, one per included binding, matching ids 0
        // to 6 in onFieldChange. The remaining arguments pass array slots to the base-class fields
        // in declaration order.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[39]
            , (com.dorrelin.android.v2.databinding.WalletCreditCurrencyViewBinding) bindings[18]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ProgressBar) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.ProgressBar) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (com.dorrelin.android.v2.databinding.CurrencyViewBinding) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[66]
            , (androidx.constraintlayout.widget.Barrier) bindings[44]
            , (androidx.constraintlayout.widget.Barrier) bindings[51]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding) bindings[20]
            , (com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (com.dorrelin.android.v2.databinding.CartTotalCurrencyViewBinding) bindings[24]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.Button) bindings[63]
            , (com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            );
        // Clearing the tags of bound views removes the layout's binding markers so they are not
        // later read as ordinary view tags; each setContainedBinding call registers an included
        // binding as a child of this one.
        this.applyBankBtn.setTag(null);
        setContainedBinding(this.balanceView);
        this.btnChangeToken.setTag(null);
        this.cardLay.setTag(null);
        this.closeShippingMsgBtn.setTag(null);
        this.codChargesLay.setTag(null);
        setContainedBinding(this.codChargesView);
        this.creditBalanceLay.setTag(null);
        setContainedBinding(this.currencyView);
        this.discountLay.setTag(null);
        // The root and two unnamed text views are kept in private fields because the base class
        // declares no field for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.myCartStickyView.setTag(null);
        this.payableLay.setTag(null);
        this.selectBankBtn.setTag(null);
        this.shippingLay.setTag(null);
        setContainedBinding(this.shippingView);
        setContainedBinding(this.subTotalView);
        this.subtotalLay.setTag(null);
        setContainedBinding(this.totalCurrencyView);
        this.tvBankDiscount.setTag(null);
        this.tvShippingMsg.setTag(null);
        this.tvTotalSticky.setTag(null);
        setContainedBinding(this.usedCreditView);
        // Associates this binding with the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 5);
        mCallback5 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 2);
        // This call must come last: it marks everything dirty and requests the first pass, which
        // attaches the listeners created just above.
        invalidateAll();
    }

    /**
     * Sets the dirty mask to the full-refresh bit 0x200 alone. executeBindings treats that bit
     * like a payment change and also uses it to attach click listeners. All seven included
     * bindings are invalidated as well before a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        balanceView.invalidateAll();
        subTotalView.invalidateAll();
        shippingView.invalidateAll();
        codChargesView.invalidateAll();
        usedCreditView.invalidateAll();
        currencyView.invalidateAll();
        totalCurrencyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then asks each included binding in
        // turn, returning true at the first one that has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (balanceView.hasPendingBindings()) {
            return true;
        }
        if (subTotalView.hasPendingBindings()) {
            return true;
        }
        if (shippingView.hasPendingBindings()) {
            return true;
        }
        if (codChargesView.hasPendingBindings()) {
            return true;
        }
        if (usedCreditView.hasPendingBindings()) {
            return true;
        }
        if (currencyView.hasPendingBindings()) {
            return true;
        }
        if (totalCurrencyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 24 routes to setPayment and id 25 routes to setPaymentActivity; these are the same
        // ids later passed to notifyPropertyChanged. Any other id leaves state untouched and
        // returns false. A value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setPayment((Result) variable);
        }
        else if (25 == variableId) {
            setPaymentActivity((PaymentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x80 so the next pass recomputes every payment-derived text.
     * It then notifies observers of property 24 and schedules a rebind.
     */
    @Override
    public void setPayment(@Nullable Result Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives no view update in executeBindings. The click callbacks read
     * mPaymentActivity when each click happens, so a new activity takes effect from the next click
     * on.
     */
    @Override
    public void setPaymentActivity(@Nullable PaymentActivity PaymentActivity) {
        this.mPaymentActivity = PaymentActivity;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each of the seven included bindings so their observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        balanceView.setLifecycleOwner(lifecycleOwner);
        subTotalView.setLifecycleOwner(lifecycleOwner);
        shippingView.setLifecycleOwner(lifecycleOwner);
        codChargesView.setLifecycleOwner(lifecycleOwner);
        usedCreditView.setLifecycleOwner(lifecycleOwner);
        currencyView.setLifecycleOwner(lifecycleOwner);
        totalCurrencyView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 to 6 each map to one included binding and to one dirty bit from 0x1 to
     * 0x40. A true return tells the base class the change was accepted and needs a rebind; an
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubTotalView((com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding) object, fieldId);
            case 1 :
                return onChangeUsedCreditView((com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding) object, fieldId);
            case 2 :
                return onChangeCurrencyView((com.dorrelin.android.v2.databinding.CurrencyViewBinding) object, fieldId);
            case 3 :
                return onChangeCodChargesView((com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding) object, fieldId);
            case 4 :
                return onChangeShippingView((com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding) object, fieldId);
            case 5 :
                return onChangeBalanceView((com.dorrelin.android.v2.databinding.WalletCreditCurrencyViewBinding) object, fieldId);
            case 6 :
                return onChangeTotalCurrencyView((com.dorrelin.android.v2.databinding.CartTotalCurrencyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the child is handled, here and in the six handlers below. Any other field
     * id returns false and sets no bit.
     */
    private boolean onChangeSubTotalView(com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding SubTotalView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsedCreditView(com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding UsedCreditView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrencyView(com.dorrelin.android.v2.databinding.CurrencyViewBinding CurrencyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodChargesView(com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding CodChargesView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingView(com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding ShippingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalanceView(com.dorrelin.android.v2.databinding.WalletCreditCurrencyViewBinding BalanceView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalCurrencyView(com.dorrelin.android.v2.databinding.CartTotalCurrencyViewBinding TotalCurrencyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared in one locked step. A change made while this pass
        // runs therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model and the activity are read once into locals, so a setter that runs mid-pass
        // cannot change them between reads.
        com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Result payment = mPayment;
        java.lang.String paymentCurrency = null;
        java.lang.String paymentFreeShippingMessage = null;
        boolean paymentChooseBankNotNull = false;
        java.lang.String paymentTaxLabel = null;
        java.lang.Double paymentVatAmount = null;
        java.lang.String paymentPriceLabel = null;
        com.dorrelin.android.v2.ui.activities.PaymentActivity paymentActivity = mPaymentActivity;
        boolean paymentVatAmountJavaLangObjectNull = false;
        java.lang.String paymentVatAmountText = null;
        boolean paymentCurrencyJavaLangObjectNull = false;
        java.lang.String paymentChooseBank = null;
        boolean paymentTaxLabelJavaLangObjectNull = false;
        boolean paymentChooseBankIsNotEmpty = false;

        // Mask 0x280 combines the payment change (0x80) with the full refresh (0x200), and either
        // one recomputes every payment-derived value. A null payment leaves all six read values
        // null.
        if ((dirtyFlags & 0x280L) != 0) {



                if (payment != null) {
                    // read payment.taxLabel
                    paymentTaxLabel = payment.getTaxLabel();
                    // read payment.freeShippingMessage
                    paymentFreeShippingMessage = payment.getFreeShippingMessage();
                    // read payment.currency
                    paymentCurrency = payment.getCurrency();
                    // read payment.chooseBank
                    paymentChooseBank = payment.getChooseBank();
                    // read payment.priceLabel
                    paymentPriceLabel = payment.getPriceLabel();
                    // read payment.vatAmount
                    paymentVatAmount = payment.getVatAmount();
                }


                // read payment.taxLabel == null
                paymentTaxLabelJavaLangObjectNull = (paymentTaxLabel) == (null);
                // read payment.currency == null
                paymentCurrencyJavaLangObjectNull = (paymentCurrency) == (null);
                // read payment.chooseBank != null
                paymentChooseBankNotNull = (paymentChooseBank) != (null);
                // read payment.vatAmount == null
                paymentVatAmountJavaLangObjectNull = (paymentVatAmount) == (null);
            // Each null test sets one bit of a pair: 0x10000/0x20000 for the tax label,
            // 0x4000/0x8000 for the currency, 0x40000/0x80000 for the bank text and 0x400/0x800
            // for the VAT amount. Later steps then run only the branch that applies.
            if((dirtyFlags & 0x280L) != 0) {
                if(paymentTaxLabelJavaLangObjectNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x280L) != 0) {
                if(paymentCurrencyJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x280L) != 0) {
                if(paymentChooseBankNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x280L) != 0) {
                if(paymentVatAmountJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Bit 0x400 is set only when vatAmount is non-null, so toString runs on a present Double;
        // for example, 5.0 becomes "5.0".
        if ((dirtyFlags & 0x400L) != 0) {

                // read payment.vatAmount.toString()
                if (paymentVatAmount != null) {
                    paymentVatAmountText = paymentVatAmount.toString();
                }
        }
        // Reached only when chooseBank is non-null, and isEmpty then also rejects an empty string.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read !TextUtils.isEmpty(payment.chooseBank)
                paymentChooseBankIsNotEmpty = !android.text.TextUtils.isEmpty(paymentChooseBank);
        }
        java.lang.String paymentTaxLabelJavaLangObjectNullmBoundView11AndroidStringVat = null;
        java.lang.String paymentCurrencyJavaLangObjectNullPaymentCurrency = null;
        java.lang.String paymentCurrencyWithSpace = null;
        java.lang.String paymentCurrencyVatAmountText = null;
        java.lang.String paymentChooseBankTvBankDiscountAndroidStringSelectBankBelowToGet15Off50Aed = null;

        // A null tax label falls back to the vat string resource. A null currency becomes an empty
        // string, so the prefix is then a single space.
        if ((dirtyFlags & 0x280L) != 0) {



                // read payment.taxLabel == null ? @string/vat : payment.taxLabel
                paymentTaxLabelJavaLangObjectNullmBoundView11AndroidStringVat = ((paymentTaxLabelJavaLangObjectNull) ? (mboundView11.getResources().getString(R.string.vat)) : (paymentTaxLabel));
                // read payment.currency == null ? "" : payment.currency
                paymentCurrencyJavaLangObjectNullPaymentCurrency = ((paymentCurrencyJavaLangObjectNull) ? ("") : (paymentCurrency));
                // read (payment.currency == null ? "" : payment.currency) + " "
                paymentCurrencyWithSpace = (paymentCurrencyJavaLangObjectNullPaymentCurrency) + (" ");
        }
        // A null VAT amount shows "---". With currency "USD" and vatAmount 5.0 the result is "USD
        // 5.0"; with a null payment it is " ---", a leading space followed by the dashes.
        if ((dirtyFlags & 0x280L) != 0) {

                // read payment.vatAmount == null ? "---" : payment.vatAmount.toString()
                if (paymentVatAmountJavaLangObjectNull) {
                    paymentVatAmountText = "---";
                }
                // read payment.chooseBank != null && !TextUtils.isEmpty(payment.chooseBank)
                if (!paymentChooseBankNotNull) {
                    paymentChooseBankIsNotEmpty = false;
                }
            if(paymentChooseBankIsNotEmpty) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }

                // read (payment.currency == null ? "" : payment.currency) + " " + vat amount text
                paymentCurrencyVatAmountText = (paymentCurrencyWithSpace) + (paymentVatAmountText);
        }
        // A non-empty bank text is shown as it is; a null or empty text falls back to the
        // select-bank string resource read from tvBankDiscount.
        if ((dirtyFlags & 0x280L) != 0) {

                // read non-empty payment.chooseBank, otherwise @string/select_bank_below_to_get_15_off_max_50_aed
                paymentChooseBankTvBankDiscountAndroidStringSelectBankBelowToGet15Off50Aed = ((paymentChooseBankIsNotEmpty) ? (paymentChooseBank) : (tvBankDiscount.getResources().getString(R.string.select_bank_below_to_get_15_off_max_50_aed)));
        }
        // Click listeners are attached only on a full refresh (0x200), which happens on
        // construction and on each later invalidateAll. An ordinary model change does not reattach
        // them.
        if ((dirtyFlags & 0x200L) != 0) {

            this.applyBankBtn.setOnClickListener(mCallback6);
            this.btnChangeToken.setOnClickListener(mCallback4);
            this.cardLay.setOnClickListener(mCallback3);
            this.closeShippingMsgBtn.setOnClickListener(mCallback2);
            this.selectBankBtn.setOnClickListener(mCallback5);
        }
        // Text is pushed only when the payment bit or the full-refresh bit was set. A change in an
        // included binding alone leaves these five views unchanged.
        if ((dirtyFlags & 0x280L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, paymentTaxLabelJavaLangObjectNullmBoundView11AndroidStringVat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, paymentCurrencyVatAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankDiscount, paymentChooseBankTvBankDiscountAndroidStringSelectBankBelowToGet15Off50Aed);
            // The free-shipping message goes through the app's setHtmlTextt helper instead of
            // TextViewBindingAdapter.setText.
            com.dorrelin.android.v2.utils.ViewUtilsKt.setHtmlTextt(this.tvShippingMsg, paymentFreeShippingMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalSticky, paymentPriceLabel);
        }
        // Every pass ends by running each included binding's own pending work, whatever bits were
        // set here, in the same order used by invalidateAll and hasPendingBindings.
        executeBindingsOn(balanceView);
        executeBindingsOn(subTotalView);
        executeBindingsOn(shippingView);
        executeBindingsOn(codChargesView);
        executeBindingsOn(usedCreditView);
        executeBindingsOn(currencyView);
        executeBindingsOn(totalCurrencyView);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dorrelin.android.v2.ui.activities.PaymentActivity paymentActivity = mPaymentActivity;

                if (paymentActivity != null) {
                    paymentActivity.hideFreeShippingMsgLay();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dorrelin.android.v2.ui.activities.PaymentActivity paymentActivity = mPaymentActivity;

                if (paymentActivity != null) {
                    paymentActivity.showCardsDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dorrelin.android.v2.ui.activities.PaymentActivity paymentActivity = mPaymentActivity;

                if (paymentActivity != null) {
                    paymentActivity.showCardsDialog();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dorrelin.android.v2.ui.activities.PaymentActivity paymentActivity = mPaymentActivity;

                if (paymentActivity != null) {
                    paymentActivity.selectBankBtnClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.dorrelin.android.v2.ui.activities.PaymentActivity paymentActivity = mPaymentActivity;

                if (paymentActivity != null) {
                    paymentActivity.applyBankDiscountClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
