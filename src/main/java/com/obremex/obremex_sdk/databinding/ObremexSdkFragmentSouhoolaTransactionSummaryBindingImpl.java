/*
 * Binds the Souhoola transaction summary layout to a view model and a click handler. The two
 * setters store a variable, set a dirty bit under `synchronized(this)` and ask for a rebind.
 * `executeBindings` later takes a snapshot of those bits and reads the view model. It builds
 * currency-prefixed strings for admin fees, discount, down payment, financed amount and
 * installment plan, then pushes them into the TextViews and into the included header and
 * total-amount bindings. A click on the proceed button goes through `mCallback18` to
 * `_internalCallbackOnClick`, which calls `sendOTP` on whatever handler is set at that moment.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

/**
 * Implementing the callback `Listener` lets the `OnClickListener` built in the constructor route
 * button clicks back into `_internalCallbackOnClick` on this object.
 */
public class ObremexSdkFragmentSouhoolaTransactionSummaryBindingImpl extends ObremexSdkFragmentSouhoolaTransactionSummaryBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the number of slots `mapBindings` fills. The includes are registered
        // under the view at slot 0, and the header and total-amount layouts land in slots 9 and
        // 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
            , new String[] {"obremex_sdk_main_header", "obremex_sdk_total_amount"}
            , new int[] {9, 10}
            , new int[] {R.layout.obremex_sdk_main_header,
                R.layout.obremex_sdk_total_amount});
        // With no extra id map, only the tagged views and the includes end up in the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ObremexSdkMainHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final ObremexSdkTotalAmountBinding mboundView02;
    /**
     * Slot 8 may be absent from the inflated layout, and then this stays null. It is bound
     * directly rather than registered with `setContainedBinding`, so `invalidateAll` and
     * `executeBindings` never touch it.
     */
    @Nullable
    private final ObremexSdkPoweredByBinding mboundView03;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    private final android.view.View.OnClickListener mCallback18;

    public ObremexSdkFragmentSouhoolaTransactionSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the inflated view tree once and returns an 11-slot array; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentSouhoolaTransactionSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // `onFieldChange` can always return false.
        super(bindingComponent, root, 0
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.btnProceedPayment.setTag(null);
        this.mboundView0 = (ObremexSdkMainHeaderBinding) bindings[9];
        // Registering the included header binding makes it a child of this binding, so its
        // lifecycle owner and rebinds follow from this object.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (ObremexSdkTotalAmountBinding) bindings[10];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (bindings[8] != null) ? ObremexSdkPoweredByBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAdminFees.setTag(null);
        this.tvDiscountAmount.setTag(null);
        this.tvDownPayment.setTag(null);
        this.tvFinancedAmount.setTag(null);
        this.tvInstallmentPlan.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Runs last so that every view field is assigned before the first binding pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough to force every branch of `executeBindings`, since the
                // masks 0x4, 0x5 and 0x6 all contain it. Assigning rather than OR-ing therefore
                // drops no pending work.
                mDirtyFlags = 0x4L;
        }
        // Both included bindings are invalidated as well, so a full refresh also redraws the
        // header and the total amount.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the `BR` id. Any id other than these two leaves the bindings untouched and
        // returns false, so the caller can try elsewhere.
        if (BR.souhoolaTransactionSummaryHandler == variableId) {
            setSouhoolaTransactionSummaryHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryHandler) variable);
        }
        else if (BR.souhoolaTransactionSummaryViewModel == variableId) {
            setSouhoolaTransactionSummaryViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSouhoolaTransactionSummaryHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryHandler SouhoolaTransactionSummaryHandler) {
        this.mSouhoolaTransactionSummaryHandler = SouhoolaTransactionSummaryHandler;
        synchronized(this) {
            // Bit 0x1 is only tested by the 0x5 mask, so a new handler just re-sends it to the
            // header and does not recompute any text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.souhoolaTransactionSummaryHandler);
        super.requestRebind();
    }
    @Override
    public void setSouhoolaTransactionSummaryViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryViewModel SouhoolaTransactionSummaryViewModel) {
        this.mSouhoolaTransactionSummaryViewModel = SouhoolaTransactionSummaryViewModel;
        synchronized(this) {
            // Bit 0x2 falls under the 0x6 mask, so a new view model, including null, recomputes
            // every text and the discount visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.souhoolaTransactionSummaryViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner, so their observers follow the host
        // screen as well.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvFinancedAmountResourcesGetStringParamParamTvFinancedAmountResourcesGetStringParamsParam1 = null;
        com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryHandler souhoolaTransactionSummaryHandler = mSouhoolaTransactionSummaryHandler;
        java.lang.String tvDiscountAmountResourcesGetStringParamParamTvDiscountAmountResourcesGetStringParamsParam2DiscountAmount = null;
        java.lang.String tvDownPaymentResourcesGetStringParamParamTvDownPaymentResourcesGetStringParamsParam0DownPayment = null;
        java.lang.String stringTvDownPaymentValueOfDownPaymentEmptyTvDownPaymentResourcesGetStringParamParamTvDownPaymentResourcesGetStringParamsParam0DownPayment0String = null;
        int viewModelDiscountAmountGreat0ViewGONEViewVISIBLE = 0;
        com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryViewModel sdk = mSouhoolaTransactionSummaryViewModel;
        com.obremex.obremex_sdk.data.model.response.souhoola3.InstallmentsPlan sdkInstallmentsPlan = null;
        double sdkDiscountAmount = 0.0;
        java.lang.String sdkCurrency = null;
        int sdkInstallmentsPlanInstallment = 0;
        double sdkInstallmentsPlanAdminFees = 0.0;
        java.lang.String tvAdminFeesText = null;
        boolean sdkDownPaymentIsEmpty = false;
        com.obremex.obremex_sdk.ui.base.header.HeaderData sdkHeaderData = null;
        java.lang.String sdkDownPayment = null;
        java.lang.String sdkCurrencyStringAmount = null;
        java.lang.String tvFinancedAmountResourcesGetStringParamParamTvFinancedAmountResourcesGetStringParamsParam1SdkFinancedAmount = null;
        java.lang.String tvInstallmentPlanText = null;

        // With a null view model the defaults stay in place: discount 0.0 hides the discount row,
        // and admin fees and installment fall back to 0.0 and 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (sdk != null) {
                    // read sdk.discountAmount
                    sdkDiscountAmount = sdk.getDiscountAmount();
                    // read sdk.currency
                    sdkCurrency = sdk.getCurrency();
                    // read sdk.installmentsPlan
                    sdkInstallmentsPlan = sdk.getInstallmentsPlan();
                    // read sdk.headerData
                    sdkHeaderData = sdk.getHeaderData();
                    // read sdk.downPayment
                    sdkDownPayment = sdk.getDownPayment();
                    // read sdk.currencyStringAmount
                    sdkCurrencyStringAmount = sdk.getCurrencyStringAmount();
                    // read sdk.financedAmount
                    tvFinancedAmountResourcesGetStringParamParamTvFinancedAmountResourcesGetStringParamsParam1SdkFinancedAmount = sdk.getFinancedAmount();
                }


                // read sdk.discountAmount > 0
                boolean sdkDiscountAmountGreat0 = (sdkDiscountAmount) > (0.0);
            // The 0x40 and 0x20 bits only record the chosen branch in the local copy. The
            // visibility itself is computed from `sdkDiscountAmountGreat0` further down.
            if((dirtyFlags & 0x6L) != 0) {
                // With a currency text C, a discount of 15.5 gives "( - )C 15.5" and a visible
                // row, while 0.0 or a negative amount hides it.
                if(sdkDiscountAmountGreat0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read "( - )" + tvDiscountAmount.getResources().getString(R.string.obremex_sdk_item_installment_plan_currency_text) + " " + sdk.discountAmount
                tvDiscountAmountResourcesGetStringParamParamTvDiscountAmountResourcesGetStringParamsParam2DiscountAmount = "( - )" + tvDiscountAmount.getResources().getString(R.string.obremex_sdk_item_installment_plan_currency_text) + " " + sdkDiscountAmount;
                // read tvFinancedAmount.getResources().getString(R.string.obremex_sdk_item_installment_plan_currency_text) + " " + sdk.financedAmount
                tvFinancedAmountResourcesGetStringParamParamTvFinancedAmountResourcesGetStringParamsParam1 = tvFinancedAmount.getResources().getString(R.string.obremex_sdk_item_installment_plan_currency_text) + " " + tvFinancedAmountResourcesGetStringParamParamTvFinancedAmountResourcesGetStringParamsParam1SdkFinancedAmount;

                // With no installments plan, the admin fees text reads C followed by " 0.0" and
                // the plan text reads C followed by " 0 " and the month text.
                if (sdkInstallmentsPlan != null) {
                    // read sdk.installmentsPlan.adminFees
                    sdkInstallmentsPlanAdminFees = sdkInstallmentsPlan.getAdminFees();
                    // read sdk.installmentsPlan.installment
                    sdkInstallmentsPlanInstallment = sdkInstallmentsPlan.getInstallment();
                }
            // A null down payment is treated as not empty, so it takes the 0x8 branch and is
            // formatted like any other value.
            if (sdkDownPayment!= null) {
                // read sdk.downPayment.isEmpty
                sdkDownPaymentIsEmpty = sdkDownPayment.isEmpty();
            }
            if((dirtyFlags & 0x6L) != 0) {
                // Bit 0x10 marks an empty down payment and 0x8 a non-empty one. Only 0x8 is tested
                // later, to decide whether the formatted amount must be built.
                if(sdkDownPaymentIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read sdkDiscountAmount > 0 ? View.VISIBLE : View.GONE
                viewModelDiscountAmountGreat0ViewGONEViewVISIBLE = ((sdkDiscountAmountGreat0) ? (View.VISIBLE) : (View.GONE));
                // read currency text + " " + sdk.installmentsPlan.adminFees
                tvAdminFeesText = tvAdminFees.getResources().getString(R.string.obremex_sdk_item_installment_plan_currency_text) + " " + Double.toString(sdkInstallmentsPlanAdminFees);

                // read currency text + " " + sdk.installmentsPlan.installment + " " + month text
                tvInstallmentPlanText = tvInstallmentPlan.getResources().getString(R.string.obremex_sdk_item_installment_plan_currency_text) + " " + sdkInstallmentsPlanInstallment + " " + tvInstallmentPlan.getResources().getString(R.string.obremex_sdk_item_installment_plan_month_text);
        }

        // Bit 0x8 can only be set by the branch above during this pass, because the setters and
        // `invalidateAll` never set it.
        if ((dirtyFlags & 0x8L) != 0) {



                // read tvDownPayment.getResources().getString(R.string.obremex_sdk_item_installment_plan_currency_text) + " " + sdk.downPayment
                tvDownPaymentResourcesGetStringParamParamTvDownPaymentResourcesGetStringParamsParam0DownPayment = tvDownPayment.getResources().getString(R.string.obremex_sdk_item_installment_plan_currency_text) + " " + sdkDownPayment;
        }

        // An empty string "" shows as C followed by " 0", and "500" shows as C followed by " 500".
        if ((dirtyFlags & 0x6L) != 0) {



                // read sdk.downPayment.isEmpty ? tvDownPayment.getResources().getString(R.string.obremex_sdk_item_installment_plan_currency_text) + " 0" : tvDownPayment.getResources().getString(R.string.obremex_sdk_item_installment_plan_currency_text) + " " + sdk.downPayment
                stringTvDownPaymentValueOfDownPaymentEmptyTvDownPaymentResourcesGetStringParamParamTvDownPaymentResourcesGetStringParamsParam0DownPayment0String = ((sdkDownPaymentIsEmpty) ? (tvDownPayment.getResources().getString(R.string.obremex_sdk_item_installment_plan_currency_text) + " 0") : (tvDownPaymentResourcesGetStringParamParamTvDownPaymentResourcesGetStringParamsParam0DownPayment));
        }
        // The listener is attached only when a full invalidate has run, such as the one in the
        // constructor, not on every variable change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnProceedPayment.setOnClickListener(mCallback18);
        }
        // The header gets the handler whenever the handler changes or a full invalidate runs.
        if ((dirtyFlags & 0x5L) != 0) {

                mboundView0.setHandler(souhoolaTransactionSummaryHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The header data, the amount string and the currency come from the same view
                // model snapshot as the texts below, so all of them update together.
                mboundView0.setHeader(sdkHeaderData);
                mboundView02.setAmountString(sdkCurrencyStringAmount);
                mboundView02.setCurrency(sdkCurrency);
                // The ConstraintLayout at slot 1 is shown or hidden by the discount test alone.
                this.mboundView1.setVisibility(viewModelDiscountAmountGreat0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdminFees, tvAdminFeesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountAmount, tvDiscountAmountResourcesGetStringParamParamTvDiscountAmountResourcesGetStringParamsParam2DiscountAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownPayment, stringTvDownPaymentValueOfDownPaymentEmptyTvDownPaymentResourcesGetStringParamParamTvDownPaymentResourcesGetStringParamsParam0DownPayment0String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinancedAmount, tvFinancedAmountResourcesGetStringParamParamTvFinancedAmountResourcesGetStringParamsParam1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstallmentPlan, tvInstallmentPlanText);
        }
        // The included bindings are flushed on every pass, whatever bits were set, so their own
        // pending changes apply together with this layout.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // souhoolaTransactionSummaryHandler != null
        boolean souhoolaTransactionSummaryHandlerJavaLangObjectNull = false;
        // souhoolaTransactionSummaryHandler
        com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryHandler souhoolaTransactionSummaryHandler = mSouhoolaTransactionSummaryHandler;



        // The handler is read once into a local. With no handler set, the click does nothing.
        souhoolaTransactionSummaryHandlerJavaLangObjectNull = (souhoolaTransactionSummaryHandler) != (null);
        if (souhoolaTransactionSummaryHandlerJavaLangObjectNull) {



            // Reads the handler at click time, so a handler set after binding still receives
            // clicks without needing a rebind.
            souhoolaTransactionSummaryHandler.sendOTP();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): souhoolaTransactionSummaryHandler
        flag 1 (0x2L): souhoolaTransactionSummaryViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): souhoolaTransactionSummaryViewModel.downPayment.isEmpty ? ... : ... (false)
        flag 4 (0x10L): souhoolaTransactionSummaryViewModel.downPayment.isEmpty ? ... : ... (true)
        flag 5 (0x20L): souhoolaTransactionSummaryViewModel.discountAmount > 0 ? ... : ... (false)
        flag 6 (0x40L): souhoolaTransactionSummaryViewModel.discountAmount > 0 ? ... : ... (true)
    flag mapping end*/
}
