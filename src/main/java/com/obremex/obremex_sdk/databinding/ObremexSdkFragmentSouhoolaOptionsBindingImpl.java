/*
 * Binds an installment options screen to its view model and handler. The view tree is mapped once
 * in the constructor, and each later change sets bits in mDirtyFlags that executeBindings reads so
 * that only the affected views are refreshed. The view model exposes MutableStateFlow values for
 * the down payment switch and amount, the financed amount, the discount and the installments plan.
 * These are registered under local ids 0 and 2 to 6, so a new emission returns through
 * onFieldChange as a dirty bit plus a rebind request. The visibility of the discount, plan detail
 * and agreement rows comes from combinations of these values, and the proceed button is enabled
 * only while the agreement box is checked. Two included bindings, the header and the down payment
 * field, get their variables, lifecycle owner and pending work pushed from here, and edits in the
 * down payment field flow back into the view model through an inverse listener.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.data.model.response.souhoola3.InstallmentsPlan;
import com.obremex.obremex_sdk.ui.base.header.HeaderData;
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsHandler;
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Also serves as the target of the OnClickListener callback made in the constructor, which
 * forwards clicks to _internalCallbackOnClick with source id 1.
 */
public class ObremexSdkFragmentSouhoolaOptionsBindingImpl extends ObremexSdkFragmentSouhoolaOptionsBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 19 binding slots that mapBindings fills; only view slot 1 declares included
        // layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Slot 1 holds the header include at slot 16 and the down payment edit text include at
        // slot 17. The constructor casts those slots to ObremexSdkMainHeaderBinding and
        // ObremexSdkEditTextBinding, so the order must stay the same.
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_edit_text"},
            new int[] {16, 17},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text});
        sViewsWithIds = new android.util.SparseIntArray();
        // The plan grid is found by its id and put in slot 18; no value is bound to it here, it is
        // only handed to the base constructor.
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.souhoola_installment_plan_list, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    /**
     * The header include; executeBindings sets its handler and header data, and it is invalidated,
     * rebound and given a lifecycle owner together with this binding.
     */
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Slot 15 is not in the include table, so this binding is made separately in the constructor
     * and stays null when that slot is empty; no later step touches it.
     */
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding mboundView15;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private ViewDataBinding.PropertyChangedInverseListener mOldEventValue348559270;
    // listeners
    private InverseBindingListener chbAgreeCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // the checked state only drives the proceed button, so just mark it dirty
            synchronized (ObremexSdkFragmentSouhoolaOptionsBindingImpl.this) {
                // 0x200 joins the full-invalidate bit in mask 0x600, the only mask that re-reads
                // isChecked and sets the proceed button's enabled state.
                mDirtyFlags |= 0x200L;
            }
            // requestRebind schedules executeBindings instead of running it now, so several
            // changes close together are merged into one pass.
            requestRebind();
        }
    };
    /**
     * Fires when the included field's value property (BR.value) changes; this is the only path by
     * which typed text reaches the view model.
     */
    private ViewDataBinding.PropertyChangedInverseListener etSouhoolaOptionsDownPaymentvalueAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of viewModel.downPaymentAmount: copies the field's value back into the view model
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> callbackArg_0 = etSouhoolaOptionsDownPayment.getValue();
            // localize variables for thread safety
            // viewModel.downPaymentAmount
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelDownPaymentAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsViewModel viewModel = mSouhoolaOptionsViewModel;

            // When the view model is not set, or its flow is null, the edit is dropped and nothing
            // is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDownPaymentAmount = viewModel.getDownPaymentAmount();

                if (viewModelDownPaymentAmount != null) {
                    // read viewModel.downPaymentAmount.setValue((java.lang.String) callbackArg_0)
                    viewModelDownPaymentAmount.setValue((java.lang.String) callbackArg_0.getValue());
                }
            }
        }
    };

    /**
     * Made once in the constructor with source id 1 and attached to the proceed button only during
     * a full invalidation.
     */
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bits 0x1 to 0x40 match local field ids 0 to 6, 0x80 the view model, 0x100 the handler, 0x200
     * the checkbox and 0x400 a full invalidation; higher bits record branch outcomes during a
     * pass. The constructor's invalidateAll replaces the -1 start value with 0x400.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 19-slot array using view tags, the
     * include table and the id table; the private constructor then casts each slot to its view
     * type.
     */
    public ObremexSdkFragmentSouhoolaOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentSouhoolaOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local field ids, 0 to 6, that onFieldChange can receive.
        super(bindingComponent, root, 7
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[14]
            , (android.widget.CheckBox) bindings[13]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[17]
            , (android.widget.GridView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to locate each view.
        this.btnProceedPayment.setTag(null);
        this.chbAgree.setTag(null);
        // Makes this binding the parent of the included field, so a rebind request from the field
        // is routed through this binding.
        setContainedBinding(this.etSouhoolaOptionsDownPayment);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView16 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Bound with the static bind call only when slot 15 holds a view.
        this.mboundView15 = (bindings[15] != null) ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBankInstallmentPlan.setTag(null);
        this.tvDiscountBar.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Forces a complete first pass; without it no view would get values until a variable was
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x400 instead of ORing it is enough, because every mask below either
                // contains 0x400 or is a bit derived in a pass that 0x400 starts.
                mDirtyFlags = 1024L;
        }
        // The included bindings are invalidated too, so they redraw in the same pass as this one.
        mboundView16.invalidateAll();
        etSouhoolaOptionsDownPayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding or either included binding still has changes to
        // apply.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (etSouhoolaOptionsDownPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model or handler returns false, so a caller can tell that the
        // layout does not use that variable; a value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (BR.souhoolaOptionsViewModel == variableId) {
            setSouhoolaOptionsViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsViewModel) variable);
        }
        else if (BR.souhoolaOptionsHandler == variableId) {
            setSouhoolaOptionsHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSouhoolaOptionsViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsViewModel SouhoolaOptionsViewModel) {
        this.mSouhoolaOptionsViewModel = SouhoolaOptionsViewModel;
        synchronized(this) {
            // 0x80 is in every view-model mask, so all flow blocks rerun and register against the
            // new instance; a null view model makes each getter read skip, which unregisters the
            // flows.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.souhoolaOptionsViewModel);
        super.requestRebind();
    }
    @Override
    public void setSouhoolaOptionsHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsHandler SouhoolaOptionsHandler) {
        this.mSouhoolaOptionsHandler = SouhoolaOptionsHandler;
        synchronized(this) {
            // 0x100 is tested only by mask 0x500, so a new handler reaches only the header; the
            // click callback reads the field directly when the click happens.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.souhoolaOptionsHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The flow registrations collect only while a lifecycle owner is set, and the included
        // bindings get the same owner so that their own observers follow it.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        etSouhoolaOptionsDownPayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateStateFlowRegistration. Each handler turns a
        // whole-value change into its dirty bit and returns true so that the base class requests a
        // rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSouhoolaOptionsViewModelEnableDownPayment((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEtSouhoolaOptionsDownPayment((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
            case 2 :
                return onChangeSouhoolaOptionsViewModelDownPaymentAmountDouble((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeSouhoolaOptionsViewModelDownPaymentAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSouhoolaOptionsViewModelFinancedAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Double>) object, fieldId);
            case 5 :
                return onChangeSouhoolaOptionsViewModelDiscountAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Double>) object, fieldId);
            case 6 :
                return onChangeSouhoolaOptionsViewModelInstallmentsPlan((kotlinx.coroutines.flow.MutableStateFlow<com.obremex.obremex_sdk.data.model.response.souhoola3.InstallmentsPlan>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSouhoolaOptionsViewModelEnableDownPayment(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> SouhoolaOptionsViewModelEnableDownPayment, int fieldId) {
        // Only BR._all counts, because a StateFlow emission is reported as a whole-value change;
        // any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 1 maps to the included down payment binding and marks bit 0x2.
     */
    private boolean onChangeEtSouhoolaOptionsDownPayment(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding EtSouhoolaOptionsDownPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSouhoolaOptionsViewModelDownPaymentAmountDouble(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Double> SouhoolaOptionsViewModelDownPaymentAmountDouble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSouhoolaOptionsViewModelDownPaymentAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> SouhoolaOptionsViewModelDownPaymentAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSouhoolaOptionsViewModelFinancedAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Double> SouhoolaOptionsViewModelFinancedAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSouhoolaOptionsViewModelDiscountAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Double> SouhoolaOptionsViewModelDiscountAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSouhoolaOptionsViewModelInstallmentsPlan(kotlinx.coroutines.flow.MutableStateFlow<com.obremex.obremex_sdk.data.model.response.souhoola3.InstallmentsPlan> SouhoolaOptionsViewModelInstallmentsPlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updating sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter on another thread cannot mix two
        // view models within a single pass.
        SouhoolaOptionsViewModel souhoolaOptionsViewModel = mSouhoolaOptionsViewModel;
        SouhoolaOptionsHandler souhoolaOptionsHandler = mSouhoolaOptionsHandler;
        int enableDownPaymentVisibility = 0;
        MutableStateFlow<String> souhoolaOptionsViewModelDownPaymentAmount = null;
        String installmentsPlanText = null;
        String financedAmountText = null;
        HeaderData headerData = null;
        MutableStateFlow<Double> souhoolaOptionsViewModelDiscountAmount = null;
        Double discountAmountValue = null;
        String discountCurrencyText = null;
        String discountAppliedText = null;
        boolean hasDiscount = false;
        int discountBarVisibility = 0;
        InstallmentsPlan installmentsPlanValue = null;
        boolean hasInstallmentsPlan = false;
        int planDetailsVisibility = 0;
        double adminFees = 0.0;
        String adminFeesText = null;
        boolean chbAgreeChecked = false;
        boolean hasFeesOrDownPayment = false;
        int discountViewsVisibility = 0;
        int agreementVisibility = 0;

        // 0x4fd joins the full bit, the view model bit and the flow bits for ids 0, 2, 3, 4, 5 and
        // 6; a change to only the handler or the checkbox skips this whole section.
        if ((dirtyFlags & 0x4fdL) != 0) {
            if ((dirtyFlags & 0x481L) != 0) {
                MutableStateFlow<Boolean> souhoolaOptionsViewModelEnableDownPayment = null;
                if (souhoolaOptionsViewModel != null) {
                    // read viewModel.enableDownPayment
                    souhoolaOptionsViewModelEnableDownPayment = souhoolaOptionsViewModel.getEnableDownPayment();
                }
                // Registers this binding on the current flow under id 0 and drops any flow
                // registered earlier at that id; a null flow only unregisters.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, souhoolaOptionsViewModelEnableDownPayment);

                // safeUnbox turns a null flow or a null value into false, so the field stays
                // hidden until the flow holds true.
                boolean enableDownPayment = ViewDataBinding.safeUnbox(souhoolaOptionsViewModelEnableDownPayment != null ? souhoolaOptionsViewModelEnableDownPayment.getValue() : null);
                if (enableDownPayment) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // the down payment field is only shown when the view model enables it
                enableDownPaymentVisibility = enableDownPayment ? View.VISIBLE : View.GONE;
            }
            // Only the flow object is collected here for the field; its text is not read in this
            // pass.
            if ((dirtyFlags & 0x488L) != 0) {
                if (souhoolaOptionsViewModel != null) {
                    // read viewModel.downPaymentAmount
                    souhoolaOptionsViewModelDownPaymentAmount = souhoolaOptionsViewModel.getDownPaymentAmount();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, souhoolaOptionsViewModelDownPaymentAmount);
            }
            if ((dirtyFlags & 0x490L) != 0) {
                MutableStateFlow<Double> souhoolaOptionsViewModelFinancedAmount = null;
                if (souhoolaOptionsViewModel != null) {
                    // read viewModel.financedAmount
                    souhoolaOptionsViewModelFinancedAmount = souhoolaOptionsViewModel.getFinancedAmount();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, souhoolaOptionsViewModelFinancedAmount);

                Double financedAmountValue = null;
                if (souhoolaOptionsViewModelFinancedAmount != null) {
                    financedAmountValue = souhoolaOptionsViewModelFinancedAmount.getValue();
                }

                // read String.format(@string/obremex_sdk_pay_souhoola_installments_plan, viewModel.financedAmount.getValue())
                installmentsPlanText = String.format(tvBankInstallmentPlan.getResources().getString(R.string.obremex_sdk_pay_souhoola_installments_plan), financedAmountValue);
                // With no value financedAmountText stays null and is passed to setText as it is.
                if (financedAmountValue != null) {
                    financedAmountText = financedAmountValue.toString();
                }
            }
            // headerData is a plain getter, not a flow, so the header changes only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x480L) != 0) {

                    if (souhoolaOptionsViewModel != null) {
                        // read viewModel.headerData
                        headerData = souhoolaOptionsViewModel.getHeaderData();
                    }
            }
            if ((dirtyFlags & 0x4a0L) != 0) {
                if (souhoolaOptionsViewModel != null) {
                    // read viewModel.discountAmount
                    souhoolaOptionsViewModelDiscountAmount = souhoolaOptionsViewModel.getDiscountAmount();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, souhoolaOptionsViewModelDiscountAmount);

                if (souhoolaOptionsViewModelDiscountAmount != null) {
                    discountAmountValue = souhoolaOptionsViewModelDiscountAmount.getValue();
                }
                String discountAmountText = null;
                if (discountAmountValue != null) {
                    discountAmountText = discountAmountValue.toString();
                }

                // Example: a discount of 50.0 becomes "50.0", prefixed by the currency label and a
                // space for the plan row, and by the discount label for the bar.
                discountCurrencyText = mboundView12.getResources().getString(R.string.obremex_sdk_item_installment_plan_currency_text) + " " + discountAmountText;
                String discountBarCurrencyText = tvDiscountBar.getResources().getString(R.string.obremex_sdk_souhoula_discount_currency_text) + " " + discountAmountText;

                // read viewModel.discountAmount.getValue() > 0
                hasDiscount = ViewDataBinding.safeUnbox(discountAmountValue) > 0.0;
                if (hasDiscount) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                discountBarVisibility = hasDiscount ? View.VISIBLE : View.GONE;
                discountAppliedText = discountBarCurrencyText + " " + tvDiscountBar.getResources().getString(R.string.obremex_sdk_souhoula_discount_applied_text);
            }
            // The mask includes the discount and down-payment-number bits because the
            // discount-view and agreement rules combine those values with the plan.
            if ((dirtyFlags & 0x4e4L) != 0) {
                MutableStateFlow<InstallmentsPlan> souhoolaOptionsViewModelInstallmentsPlan = null;
                if (souhoolaOptionsViewModel != null) {
                    // read viewModel.installmentsPlan
                    souhoolaOptionsViewModelInstallmentsPlan = souhoolaOptionsViewModel.getInstallmentsPlan();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, souhoolaOptionsViewModelInstallmentsPlan);

                if (souhoolaOptionsViewModelInstallmentsPlan != null) {
                    installmentsPlanValue = souhoolaOptionsViewModelInstallmentsPlan.getValue();
                }
                hasInstallmentsPlan = installmentsPlanValue != null;
                // These checks turn the plan's presence into derived bits: 0x40000 re-reads the
                // discount and 0x1000000 reads the fees and down payment. Example: if only the
                // discount changed (0x20), 0x4e0 matches but 0x4c0 and 0x4c4 do not, so the
                // plan-detail and agreement rows keep their state.
                if ((dirtyFlags & 0x4e0L) != 0) {
                    if (hasInstallmentsPlan) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x4c0L) != 0) {
                    if (hasInstallmentsPlan) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x4c4L) != 0) {
                    if (hasInstallmentsPlan) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Without a plan adminFees stays 0.0, so the text ends in " 0.0" while its row is
                // hidden.
                if ((dirtyFlags & 0x4c0L) != 0) {
                    planDetailsVisibility = hasInstallmentsPlan ? View.VISIBLE : View.GONE;
                    if (installmentsPlanValue != null) {
                        adminFees = installmentsPlanValue.getAdminFees();
                    }
                    adminFeesText = mboundView9.getResources().getString(R.string.obremex_sdk_item_installment_plan_currency_text) + " " + adminFees;
                }
            }
        }

        // Read from the widget itself, since the checked state is held only in the checkbox and
        // not in any variable.
        if ((dirtyFlags & 0x600L) != 0) {
                // read chbAgree.isChecked()
                chbAgreeChecked = chbAgree.isChecked();
        }
        // Runs only when a plan exists, because bit 0x1000000 is set only in that branch.
        if ((dirtyFlags & 0x1000000L) != 0) {
                MutableStateFlow<Double> souhoolaOptionsViewModelDownPaymentAmountDouble = null;
                if (souhoolaOptionsViewModel != null) {
                    // read viewModel.downPaymentAmountDouble
                    souhoolaOptionsViewModelDownPaymentAmountDouble = souhoolaOptionsViewModel.getDownPaymentAmountDouble();
                }
                // Example: fees of 25.0 with a down payment of 0.0 give 25.0, which is above zero,
                // so the agreement shows; fees of 0.0 with no down payment value, unboxed to 0.0,
                // keep it hidden.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, souhoolaOptionsViewModelDownPaymentAmountDouble);

                // admin fees plus down payment must be positive for the agreement to be shown
                hasFeesOrDownPayment = (installmentsPlanValue != null ? installmentsPlanValue.getAdminFees() : adminFees)
                        + ViewDataBinding.safeUnbox(souhoolaOptionsViewModelDownPaymentAmountDouble != null ? souhoolaOptionsViewModelDownPaymentAmountDouble.getValue() : null) > 0.0;
        }
        // Runs only when a plan exists. The discount is re-read from the view model, falling back
        // to the earlier local, so hasDiscount is correct even when only the plan changed and the
        // discount block was skipped.
        if ((dirtyFlags & 0x40000L) != 0) {
                MutableStateFlow<Double> discountAmountFlow = souhoolaOptionsViewModel != null ? souhoolaOptionsViewModel.getDiscountAmount() : souhoolaOptionsViewModelDiscountAmount;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, discountAmountFlow);

                boolean discountPositive = ViewDataBinding.safeUnbox(discountAmountFlow != null ? discountAmountFlow.getValue() : discountAmountValue) > 0.0;
                // Outcome bits are recorded only when the discount block also ran in this pass.
                if ((dirtyFlags & 0x4a0L) != 0) {
                    if (discountPositive) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                hasDiscount = discountPositive;
        }
        if ((dirtyFlags & 0x4e0L) != 0) {
                // Example: a plan with a discount of 15.0 shows both discount views; a plan with
                // 0.0, or no plan at all, hides them.
                boolean showDiscountViews = hasInstallmentsPlan && hasDiscount;
                if (showDiscountViews) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                discountViewsVisibility = showDiscountViews ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4c4L) != 0) {
                // Without a plan the fee block never ran and hasFeesOrDownPayment is still false,
                // so both checks agree that the agreement row stays hidden.
                boolean showAgreement = hasInstallmentsPlan && hasFeesOrDownPayment;
                if (showAgreement) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                agreementVisibility = showAgreement ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x600L) != 0) {
            // The button follows the checkbox exactly, and is re-evaluated on a full invalidation
            // or a checkbox change.
            this.btnProceedPayment.setEnabled(chbAgreeChecked);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // This group runs only on a full invalidation, so the listeners and field settings are
            // not attached again on ordinary changes.
            this.btnProceedPayment.setOnClickListener(mCallback1);
            CompoundButtonBindingAdapter.setListeners(this.chbAgree, null, chbAgreeCheckedListener);
            this.etSouhoolaOptionsDownPayment.setFieldName(getRoot().getResources().getString(com.obremex.obremex_sdk.R.string.obremex_sdk_pay_souhoola_down_payment_hint));
            // The included field gets a label from a string resource and fixed input and length
            // values, which are also sent only on a full invalidation.
            this.etSouhoolaOptionsDownPayment.setInput(2);
            this.etSouhoolaOptionsDownPayment.setLength(6);
            // Detaches the inverse listener recorded earlier, if there is one, and attaches the
            // current one, so repeated full passes leave a single listener on the field.
            setBindingInverseListener(this.etSouhoolaOptionsDownPayment, mOldEventValue348559270, etSouhoolaOptionsDownPaymentvalueAttrChanged);
        }
        if ((dirtyFlags & 0x4c4L) != 0) {
            // The agreement checkbox and its two neighbouring views always share one visibility.
            this.chbAgree.setVisibility(agreementVisibility);
            this.mboundView7.setVisibility(agreementVisibility);
            this.mboundView8.setVisibility(agreementVisibility);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // Hides the include's root view, so the whole field disappears together with the text
            // next to it.
            this.etSouhoolaOptionsDownPayment.getRoot().setVisibility(enableDownPaymentVisibility);
            this.mboundView3.setVisibility(enableDownPaymentVisibility);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            // The field receives the flow, not its text; only a new flow instance or a full pass
            // reaches this line, while edits travel back through the inverse listener.
            this.etSouhoolaOptionsDownPayment.setValue(souhoolaOptionsViewModelDownPaymentAmount);
        }
        if ((dirtyFlags & 0x4e0L) != 0) {
            this.mboundView10.setVisibility(discountViewsVisibility);
            this.mboundView11.setVisibility(discountViewsVisibility);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // The handler goes only to the header; the proceed button uses the click callback
            // instead.
            this.mboundView16.setHandler(souhoolaOptionsHandler);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.mboundView16.setHeader(headerData);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            // Both texts and the bar's visibility are updated together, since all three come from
            // the same discount value.
            TextViewBindingAdapter.setText(this.mboundView12, discountCurrencyText);
            TextViewBindingAdapter.setText(this.tvDiscountBar, discountAppliedText);
            this.tvDiscountBar.setVisibility(discountBarVisibility);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            // The plan details row and the admin fee text appear and change only together with the
            // plan.
            this.mboundView5.setVisibility(planDetailsVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, adminFeesText);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            // The financed amount feeds both a raw number view and the formatted plan sentence.
            TextViewBindingAdapter.setText(this.mboundView6, financedAmountText);
            TextViewBindingAdapter.setText(this.tvBankInstallmentPlan, installmentsPlanText);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Recorded after attaching, so the next full pass knows which listener to remove.
            mOldEventValue348559270 = etSouhoolaOptionsDownPaymentvalueAttrChanged;
        }
        // The included bindings apply their pending updates here, after this pass has set their
        // variables, so the header and the field show the new values in the same pass.
        executeBindingsOn(mboundView16);
        executeBindingsOn(etSouhoolaOptionsDownPayment);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsHandler handler = mSouhoolaOptionsHandler;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            // The source id is not checked because only one callback exists; the handler is read
            // when the click happens, so a click with no handler set does nothing.
            handler.selectTenure();
        }
    }
}
