/*
 * Exposes the activity_payment layout as typed final fields, holds two data variables, and offers
 * static factories that inflate that layout or bind to a view already inflated from it. Views
 * reach the object only through the protected constructor, which a concrete subclass calls once it
 * has mapped the inflated tree. Seven of the fields are bindings of included layouts rather than
 * views. The getters return mPayment and mPaymentActivity as they stand, while the setters that
 * change them are abstract and left to the subclass. Factories without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, which pass
 * R.layout.activity_payment to ViewDataBinding.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Result;
import com.dorrelin.android.v2.ui.activities.PaymentActivity;

public abstract class ActivityPaymentBinding extends ViewDataBinding {

    public final TextView appliedCredit;
    public final TextView applyBankBtn;
    public final TextView applyCouponBtn;
    public final TextView applyCredit;
    /**
     * This is a binding of an included layout, not a view, so its inner views are reached through
     * its own fields. The same holds for codChargesView, currencyView, shippingView, subTotalView,
     * totalCurrencyView and usedCreditView.
     */
    public final WalletCreditCurrencyViewBinding balanceView;
    public final ImageView bankImg;
    public final ProgressBar bankProgressBar;
    public final ConstraintLayout banksLay;
    public final TextView btnChangeToken;
    public final TextView btnOrder;
    public final TextView btnUseCredit;
    public final ImageView cardImage;
    public final ConstraintLayout cardLay;
    public final ImageView closeShippingMsgBtn;
    public final ConstraintLayout codChargesLay;
    public final CurrencyViewWithSmallTextBinding codChargesView;
    public final ConstraintLayout couponLay;
    public final ProgressBar couponProgressBar;
    public final ConstraintLayout creditBalanceLay;
    /**
     * A ConstraintLayout Group pushes its own visibility onto every view it references, so those
     * views are shown or hidden together through this one field.
     */
    public final Group creditEnterLay;
    public final CurrencyViewBinding currencyView;
    public final ConstraintLayout discountLay;
    /**
     * This field is typed as a plain View, so only View methods are available without a cast.
     */
    public final View emptyView;
    /**
     * A Barrier takes its position from the outer edge of the views it references and shows no
     * content of its own. etCouponBarrier works the same way.
     */
    public final Barrier etBankCouponBarrier;
    public final Barrier etCouponBarrier;
    public final EditText etDiscountCoupon;
    public final EditText etUseCredit;
    public final ConstraintLayout freeShippingMsgLay;
    public final ImageView icWallet;
    public final ImageView ivDebitCard;
    public final ConstraintLayout myCartStickyView;
    public final ConstraintLayout payableLay;
    /**
     * This is another Group, and its visibility overrides the visibility of each view it
     * references.
     */
    public final Group paymentCardsGroup;
    public final ConstraintLayout paymentMethodsLayNew;
    public final NestedScrollView paymentScrollView;
    /**
     * This is an androidx.appcompat Toolbar, so it can be passed to
     * AppCompatActivity.setSupportActionBar.
     */
    public final Toolbar paymentToolbar;
    /**
     * A RecyclerView shows no items until a layout manager and an adapter are set from code.
     */
    public final RecyclerView rvPaymentMethods;
    public final TextView selectBankBtn;
    public final ConstraintLayout shippingLay;
    public final CurrencyViewWithSmallTextBinding shippingView;
    public final CurrencyViewWithSmallTextBinding subTotalView;
    public final ConstraintLayout subtotalLay;
    public final ConstraintLayout summaryLay;
    public final CartTotalCurrencyViewBinding totalCurrencyView;
    public final TextView tvAddCoupon;
    public final TextView tvBankDiscount;
    public final TextView tvBankResponse;
    public final TextView tvCardNum;
    public final TextView tvCouponResponse;
    public final TextView tvCreditBal;
    public final TextView tvDiscountLabel;
    public final TextView tvInclusiveVat;
    public final TextView tvOrderSummary;
    public final TextView tvPaymentMethodNew;
    public final TextView tvSelectSavedCard;
    public final TextView tvShippingMsg;
    public final TextView tvTotal;
    public final TextView tvTotalSticky;
    public final TextView tvUploadedID;
    public final ConstraintLayout uploadIDLayout;
    public final TextView uploadIDMsg;
    /**
     * This is typed as Button, unlike the fields ending in Btn, such as btnOrder and
     * applyCouponBtn, which are TextViews.
     */
    public final Button uploadSelfie;
    public final CurrencyViewWithSmallTextBinding usedCreditView;
    public final ConstraintLayout vatLay;
    @Bindable
    protected Result mPayment;
    /**
     * Same pattern as mPayment. While set, it keeps the PaymentActivity instance reachable for as
     * long as this binding is.
     */
    @Bindable
    protected PaymentActivity mPaymentActivity;
    /**
     * The parameters follow the same order as the field declarations, and each one is stored in
     * the field of the same name. Adjacent parameters of one type, such as shippingView and
     * subTotalView or tvTotal and tvTotalSticky, would still compile if swapped but would bind the
     * wrong view.
     */
    protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView appliedCredit, TextView applyBankBtn, TextView applyCouponBtn, TextView applyCredit,
                                     WalletCreditCurrencyViewBinding balanceView, ImageView bankImg, ProgressBar bankProgressBar,
                                     ConstraintLayout banksLay, TextView btnChangeToken, TextView btnOrder, TextView btnUseCredit,
                                     ImageView cardImage, ConstraintLayout cardLay, ImageView closeShippingMsgBtn,
                                     ConstraintLayout codChargesLay, CurrencyViewWithSmallTextBinding codChargesView,
                                     ConstraintLayout couponLay, ProgressBar couponProgressBar, ConstraintLayout creditBalanceLay,
                                     Group creditEnterLay, CurrencyViewBinding currencyView, ConstraintLayout discountLay,
                                     View emptyView, Barrier etBankCouponBarrier, Barrier etCouponBarrier, EditText etDiscountCoupon,
                                     EditText etUseCredit, ConstraintLayout freeShippingMsgLay, ImageView icWallet,
                                     ImageView ivDebitCard, ConstraintLayout myCartStickyView, ConstraintLayout payableLay,
                                     Group paymentCardsGroup, ConstraintLayout paymentMethodsLayNew, NestedScrollView paymentScrollView,
                                     Toolbar paymentToolbar, RecyclerView rvPaymentMethods, TextView selectBankBtn,
                                     ConstraintLayout shippingLay, CurrencyViewWithSmallTextBinding shippingView,
                                     CurrencyViewWithSmallTextBinding subTotalView, ConstraintLayout subtotalLay,
                                     ConstraintLayout summaryLay, CartTotalCurrencyViewBinding totalCurrencyView,
                                     TextView tvAddCoupon, TextView tvBankDiscount, TextView tvBankResponse, TextView tvCardNum,
                                     TextView tvCouponResponse, TextView tvCreditBal, TextView tvDiscountLabel,
                                     TextView tvInclusiveVat, TextView tvOrderSummary, TextView tvPaymentMethodNew,
                                     TextView tvSelectSavedCard, TextView tvShippingMsg, TextView tvTotal,
                                     TextView tvTotalSticky, TextView tvUploadedID, ConstraintLayout uploadIDLayout,
                                     TextView uploadIDMsg, Button uploadSelfie, CurrencyViewWithSmallTextBinding usedCreditView,
                                     ConstraintLayout vatLay) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields with
        // it, and every field below is assigned after that call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.appliedCredit = appliedCredit;
        this.applyBankBtn = applyBankBtn;
        this.applyCouponBtn = applyCouponBtn;
        this.applyCredit = applyCredit;
        this.balanceView = balanceView;
        this.bankImg = bankImg;
        this.bankProgressBar = bankProgressBar;
        this.banksLay = banksLay;
        this.btnChangeToken = btnChangeToken;
        this.btnOrder = btnOrder;
        this.btnUseCredit = btnUseCredit;
        this.cardImage = cardImage;
        this.cardLay = cardLay;
        this.closeShippingMsgBtn = closeShippingMsgBtn;
        this.codChargesLay = codChargesLay;
        this.codChargesView = codChargesView;
        this.couponLay = couponLay;
        this.couponProgressBar = couponProgressBar;
        this.creditBalanceLay = creditBalanceLay;
        this.creditEnterLay = creditEnterLay;
        this.currencyView = currencyView;
        this.discountLay = discountLay;
        this.emptyView = emptyView;
        this.etBankCouponBarrier = etBankCouponBarrier;
        this.etCouponBarrier = etCouponBarrier;
        this.etDiscountCoupon = etDiscountCoupon;
        this.etUseCredit = etUseCredit;
        this.freeShippingMsgLay = freeShippingMsgLay;
        this.icWallet = icWallet;
        this.ivDebitCard = ivDebitCard;
        this.myCartStickyView = myCartStickyView;
        this.payableLay = payableLay;
        this.paymentCardsGroup = paymentCardsGroup;
        this.paymentMethodsLayNew = paymentMethodsLayNew;
        this.paymentScrollView = paymentScrollView;
        this.paymentToolbar = paymentToolbar;
        this.rvPaymentMethods = rvPaymentMethods;
        this.selectBankBtn = selectBankBtn;
        this.shippingLay = shippingLay;
        this.shippingView = shippingView;
        this.subTotalView = subTotalView;
        this.subtotalLay = subtotalLay;
        this.summaryLay = summaryLay;
        this.totalCurrencyView = totalCurrencyView;
        this.tvAddCoupon = tvAddCoupon;
        this.tvBankDiscount = tvBankDiscount;
        this.tvBankResponse = tvBankResponse;
        this.tvCardNum = tvCardNum;
        this.tvCouponResponse = tvCouponResponse;
        this.tvCreditBal = tvCreditBal;
        this.tvDiscountLabel = tvDiscountLabel;
        this.tvInclusiveVat = tvInclusiveVat;
        this.tvOrderSummary = tvOrderSummary;
        this.tvPaymentMethodNew = tvPaymentMethodNew;
        this.tvSelectSavedCard = tvSelectSavedCard;
        this.tvShippingMsg = tvShippingMsg;
        this.tvTotal = tvTotal;
        this.tvTotalSticky = tvTotalSticky;
        this.tvUploadedID = tvUploadedID;
        this.uploadIDLayout = uploadIDLayout;
        this.uploadIDMsg = uploadIDMsg;
        this.uploadSelfie = uploadSelfie;
        this.usedCreditView = usedCreditView;
        this.vatLay = vatLay;
    }
    /**
     * This is abstract, so the subclass decides how the value is stored and whether a rebind
     * follows; null is allowed.
     */
    public abstract void setPayment(@Nullable Result Payment);
    @Nullable
    public Result getPayment() {
        return mPayment;
    }
    /**
     * This is abstract like setPayment, with the subclass handling storage and rebind; null is
     * allowed.
     */
    public abstract void setPaymentActivity(@Nullable PaymentActivity PaymentActivity);
    @Nullable
    public PaymentActivity getPaymentActivity() {
        return mPaymentActivity;
    }
    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left unattached and there is no parent to apply
        // its XML layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the tree is added to root; the binding is returned in both
        // cases.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // This overload takes the component as Object and passes it, together with the layout id,
        // to ViewDataBinding; null is permitted.
        return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, but with no parent and without attaching.
        return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
    }
    public static ActivityPaymentBinding bind(@NonNull View view) {
        // For a view tree that was already inflated from activity_payment.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of bind is cast to this type, so the view must come from
        // R.layout.activity_payment for the cast to hold.
        return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
    }
}
