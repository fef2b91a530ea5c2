/*
 * Binds the Valu options form, with its header, three amount fields, agreement checkbox and
 * proceed button, to a ValuOptionsViewModel and a ValuOptionsHandler. Setters, flow observers and
 * the checkbox listener do not touch views. They only OR bits into mDirtyFlags under the instance
 * lock and request a rebind. executeBindings later takes those bits, reads just the view-model
 * values they cover, and pushes visibility, text, enabled state and listeners to the views. Text
 * typed into the amount fields flows back into the view model's string flows through inverse
 * listeners. A click on the proceed button reaches the handler's pay().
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
import com.obremex.obremex_sdk.data.model.response.Tenure;
import com.obremex.obremex_sdk.data.model.response.ValuConfig;
import com.obremex.obremex_sdk.ui.base.header.HeaderData;
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsHandler;
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Each bit of mDirtyFlags marks one input as changed. Bits 0x1 to 0x200 are the observed fields
 * with local ids 0 to 9, 0x400 is the handler, 0x800 is the view model, 0x1000 is the checkbox
 * state and 0x2000 is a full rebind. Higher bits are set only inside executeBindings to record
 * which branch each boolean took.
 */
public class ObremexSdkFragmentValuOptionsBindingImpl extends ObremexSdkFragmentValuOptionsBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included inside the container at binding slot 1: one header and three
     * edit-text layouts, placed at slots 9 to 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 13 to 15 for views that are located by id rather than by
     * layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 16 must match the count passed to mapBindings in the public
        // constructor, since both size the same bindings array (indices 0 to 15).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_edit_text", "obremex_sdk_edit_text", "obremex_sdk_edit_text"},
            new int[] {9, 10, 11, 12},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text});
        // These three views get slots but no bound expressions. tvTotalGreaterThanAmount is only
        // read, for its visibility, when the per-field error labels are decided.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.tv_total_greater_than_amount, 13);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.valu_installment_plan_list, 14);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.tv_confirmation_hint, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Root children, held so their tags can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Despite its name, this holds the main header binding taken from slot 9. It receives the
     * handler and the header data.
     */
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView11;
    /**
     * Bound from slot 8 only when that view exists, otherwise null. No expression writes to it.
     */
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding mboundView12;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    // Inverse Binding Event Handlers
    private InverseBindingListener mOldEventValue1936681132;private InverseBindingListener mOldEventValue730543246;private InverseBindingListener mOldEventValue879389127;
    /**
     * Fires when the user toggles the agreement checkbox. Setting bit 0x1000 makes the next pass
     * re-read isChecked() and update the proceed button's enabled state.
     */
    private InverseBindingListener chbAgreeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // chbAgree.isChecked() changed
            synchronized (ObremexSdkFragmentValuOptionsBindingImpl.this) {
                // The bit is set under the same lock that executeBindings uses to swap the flags
                // out, so a toggle during a pass is kept for the following pass.
                mDirtyFlags |= 0x1000L;
            }
            requestRebind();
        }
    };
    /**
     * Runs when the cash-back edit-text binding reports a change to its value property. It copies
     * the current string of that binding's flow into the view model's cash-back flow.
     */
    private ViewDataBinding.PropertyChangedInverseListener etValuOptionsCashBackvalue = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCashBackAmount().getValue()
            //         is viewModel.getCashBackAmount().setValue(etValuOptionsCashBack.getValue().getValue())
            MutableStateFlow<String> etValuOptionsCashBackGetValue = etValuOptionsCashBack.getValue();
            // viewModel
            ValuOptionsViewModel viewModel = mValuOptionsViewModel;
            // With no view model set, or a view model whose flow is null, the typed value is not
            // stored anywhere.
            if (viewModel != null) {
                MutableStateFlow<String> viewModelCashBackAmount = viewModel.getCashBackAmount();
                if (viewModelCashBackAmount != null) {
                    viewModelCashBackAmount.setValue(etValuOptionsCashBackGetValue.getValue());
                }
            }
        }
    };
    /**
     * Same write-back as the cash-back listener, targeting the view model's down-payment string
     * flow.
     */
    private ViewDataBinding.PropertyChangedInverseListener etValuOptionsDownPaymentvalue = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDownPaymentAmount().getValue()
            //         is viewModel.getDownPaymentAmount().setValue(etValuOptionsDownPayment.getValue().getValue())
            MutableStateFlow<String> etValuOptionsDownPaymentGetValue = etValuOptionsDownPayment.getValue();
            // viewModel
            ValuOptionsViewModel viewModel = mValuOptionsViewModel;
            if (viewModel != null) {
                MutableStateFlow<String> viewModelDownPaymentAmount = viewModel.getDownPaymentAmount();
                if (viewModelDownPaymentAmount != null) {
                    viewModelDownPaymentAmount.setValue(etValuOptionsDownPaymentGetValue.getValue());
                }
            }
        }
    };
    /**
     * Same write-back as the cash-back listener, targeting the view model's gift-card string flow.
     */
    private ViewDataBinding.PropertyChangedInverseListener etValuOptionsGiftCardvalue = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of viewModel.getGiftCardAmount().getValue()
            //         is viewModel.getGiftCardAmount().setValue(etValuOptionsGiftCard.getValue().getValue())
            MutableStateFlow<String> etValuOptionsGiftCardGetValue = etValuOptionsGiftCard.getValue();
            // viewModel
            ValuOptionsViewModel viewModel = mValuOptionsViewModel;
            if (viewModel != null) {
                MutableStateFlow<String> viewModelGiftCardAmount = viewModel.getGiftCardAmount();
                if (viewModelGiftCardAmount != null) {
                    viewModelGiftCardAmount.setValue(etValuOptionsGiftCardGetValue.getValue());
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's call to invalidateAll then narrows this to
     * 0x2000 before the first pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the slot array from the inflated root, using 16 slots plus the include and id tables,
     * then hands it to the private constructor.
     */
    public ObremexSdkFragmentValuOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view or child binding. The super call receives the views declared on
     * the base binding, and the value 10 matches the ten local field ids 0 to 9 handled in
     * onFieldChange.
     */
    private ObremexSdkFragmentValuOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 10,
                (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[7]
                , (android.widget.CheckBox) bindings[6]
                , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[11]
                , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[12]
                , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.GridView) bindings[14]
                );
        // Clears the tags that mapBindings used to locate these views in the layout.
        this.btnProceedPayment.setTag(null);
        this.chbAgree.setTag(null);
        // Registers the three edit-text layouts as child bindings of this one.
        setContainedBinding(this.etValuOptionsCashBack);
        setContainedBinding(this.etValuOptionsDownPayment);
        setContainedBinding(this.etValuOptionsGiftCard);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        // The powered-by layout is bound directly from its view, so a layout without slot 8 leaves
        // the field null.
        this.mboundView12 = (bindings[8] != null) ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((android.view.View) bindings[8]) : null;
        this.tvBankInstallmentPlan.setTag(null);
        this.tvMaxDownPayment.setTag(null);
        this.tvValuOptionsCashBackError.setTag(null);
        this.tvValuOptionsGiftCardError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Forces the first full pass, which also installs the listeners and the one-time field
        // settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits collapse into 0x2000.
                // Every mask tested in executeBindings includes 0x2000, so a full pass recomputes
                // every output.
                mDirtyFlags = 0x2000L;
        }
        // Child bindings are invalidated as well, so the header and the three fields redraw
        // completely too.
        mboundView11.invalidateAll();
        etValuOptionsGiftCard.invalidateAll();
        etValuOptionsCashBack.invalidateAll();
        etValuOptionsDownPayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each child in turn, and reports pending
            // work if any of them has some.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (etValuOptionsGiftCard.hasPendingBindings()) {
            return true;
        }
        if (etValuOptionsCashBack.hasPendingBindings()) {
            return true;
        }
        if (etValuOptionsDownPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell that
        // the variable was not applied.
        boolean variableSet = true;
        if (BR.valuOptionsHandler == variableId) {
            setValuOptionsHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsHandler) variable);
        }
        else if (BR.valuOptionsViewModel == variableId) {
            setValuOptionsViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValuOptionsHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsHandler ValuOptionsHandler) {
        this.mValuOptionsHandler = ValuOptionsHandler;
        synchronized(this) {
            // Bit 0x400 appears only in the mask 0x2400, so a new handler updates just the
            // header's handler and nothing else.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.valuOptionsHandler);
        super.requestRebind();
    }
    @Override
    public void setValuOptionsViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsViewModel ValuOptionsViewModel) {
        this.mValuOptionsViewModel = ValuOptionsViewModel;
        synchronized(this) {
            // Bit 0x800 is part of nearly every mask in executeBindings. Replacing the view model
            // therefore re-reads every derived value and re-points each flow registration to the
            // new model's flows.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.valuOptionsViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        etValuOptionsGiftCard.setLifecycleOwner(lifecycleOwner);
        etValuOptionsCashBack.setLifecycleOwner(lifecycleOwner);
        etValuOptionsDownPayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable by its local id. Ids 0, 2 to 5, 8 and 9 are
        // the view-model flows registered in executeBindings, and ids 1, 6 and 7 are the edit-text
        // child bindings. Returning true marks the binding dirty so that a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeValuOptionsViewModelDownPaymentAmountDouble((MutableStateFlow<Double>) object, fieldId);
            case 1 :
                return onChangeEtValuOptionsGiftCard((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
            case 2 :
                return onChangeValuOptionsViewModelRemainingAmount((MutableStateFlow<Double>) object, fieldId);
            case 3 :
                return onChangeValuOptionsViewModelDownPaymentAmount((MutableStateFlow<String>) object, fieldId);
            case 4 :
                return onChangeValuOptionsViewModelCashBackAmount((MutableStateFlow<String>) object, fieldId);
            case 5 :
                return onChangeValuOptionsViewModelGiftCardAmount((MutableStateFlow<String>) object, fieldId);
            case 6 :
                return onChangeEtValuOptionsCashBack((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
            case 7 :
                return onChangeEtValuOptionsDownPayment((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
            case 8 :
                return onChangeValuOptionsViewModelValueConfigResponse((StateFlow<ValuConfig>) object, fieldId);
            case 9 :
                return onChangeValuOptionsViewModelSelectedTenure((MutableStateFlow<Tenure>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValuOptionsViewModelDownPaymentAmountDouble(MutableStateFlow<Double> ValuOptionsViewModelDownPaymentAmountDouble, int fieldId) {
        // Only a whole-object change (BR._all) counts. A change reported for a single property id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2, 0x40 and 0x80 for the three edit-text bindings appear in no mask inside
     * executeBindings. A change there therefore only causes a rebind pass and never recomputes
     * this form's outputs.
     */
    private boolean onChangeEtValuOptionsGiftCard(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding EtValuOptionsGiftCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValuOptionsViewModelRemainingAmount(MutableStateFlow<Double> ValuOptionsViewModelRemainingAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValuOptionsViewModelDownPaymentAmount(MutableStateFlow<String> ValuOptionsViewModelDownPaymentAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValuOptionsViewModelCashBackAmount(MutableStateFlow<String> ValuOptionsViewModelCashBackAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValuOptionsViewModelGiftCardAmount(MutableStateFlow<String> ValuOptionsViewModelGiftCardAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEtValuOptionsCashBack(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding EtValuOptionsCashBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEtValuOptionsDownPayment(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding EtValuOptionsDownPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValuOptionsViewModelValueConfigResponse(StateFlow<ValuConfig> ValuOptionsViewModelValueConfigResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValuOptionsViewModelSelectedTenure(MutableStateFlow<Tenure> ValuOptionsViewModelSelectedTenure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. Any change that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsHandler valuOptionsHandler = mValuOptionsHandler;
        ValuOptionsViewModel valuOptionsViewModel = mValuOptionsViewModel;
        double doubleAmount = 0.0;
        String giftCardAmountGetValue = null;
        Tenure selectedTenureGetValue = null;
        boolean cashBackAmountNotEmpty = false;
        String cashBackAmountGetValue = null;
        int giftCardVisibility = 0;
        boolean tenureSelected = false;
        int downPaymentVisibility = 0;
        boolean giftCardAmountNotEmpty = false;
        int installmentPlanVisibility = 0;
        int cashBackVisibility = 0;
        MutableStateFlow<String> downPaymentAmount = null;
        MutableStateFlow<String> giftCardAmount = null;
        MutableStateFlow<String> cashBackAmount = null;
        String installmentPlanText = null;
        HeaderData header = null;
        String maxDownPaymentText = null;

        // The mask 0x2b3d is the union of every view-model-derived group (0x1, 0x4, 0x8, 0x10,
        // 0x20, 0x100, 0x200, 0x800, 0x2000). If none of those bits is set, for example when only
        // the handler or the checkbox changed, the whole read block is skipped.
        if ((dirtyFlags & 0x2b3dL) != 0) {
            if ((dirtyFlags & 0x2804L) != 0) {
                MutableStateFlow<Double> remainingAmount = null;
                if (valuOptionsViewModel != null) {
                    // read viewModel.getRemainingAmount()
                    remainingAmount = valuOptionsViewModel.getRemainingAmount();
                }
                // Moves the observer with id 2 onto the current flow, or drops it when the flow is
                // null, so later emissions call onFieldChange. Observing a StateFlow this way
                // needs a lifecycle owner to have been set.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, remainingAmount);
                Double remainingAmountGetValue = null;
                if (remainingAmount != null) {
                    // read viewModel.getRemainingAmount().getValue()
                    remainingAmountGetValue = remainingAmount.getValue();
                }
                // safeUnbox turns a null value into 0.0, so a missing remaining amount takes the
                // hidden branch below.
                double remainingAmountUnboxed = ViewDataBinding.safeUnbox(remainingAmountGetValue);
                // The format receives the boxed value, which may be null. For example, a remaining
                // amount of 150.0 is formatted into the installment-plan string, and because 150.0
                // is greater than 0.0 the label becomes VISIBLE. A value of 0.0 or null hides it.
                installmentPlanText = String.format(tvBankInstallmentPlan.getResources().getString(R.string.obremex_sdk_pay_valu_installments_plan), remainingAmountGetValue);
                // read viewModel.getRemainingAmount().getValue() > 0.0
                boolean hasRemainingAmount = remainingAmountUnboxed > 0.0;
                if ((dirtyFlags & 0x2804L) != 0) {
                    // Records which branch was taken in the high bits of the local copy. These
                    // bits never reach mDirtyFlags.
                    dirtyFlags |= hasRemainingAmount ? 0x800000L : 0x400000L;
                }
                installmentPlanVisibility = hasRemainingAmount ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2808L) != 0) {
                if (valuOptionsViewModel != null) {
                    // read viewModel.getDownPaymentAmount()
                    downPaymentAmount = valuOptionsViewModel.getDownPaymentAmount();
                }
                // The value read just below is discarded. Only the flow object is used, because it
                // is passed to the edit text later in this pass.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, downPaymentAmount);
                if (downPaymentAmount != null) {
                    // read viewModel.getDownPaymentAmount().getValue()
                    downPaymentAmount.getValue();
                }
            }
            // The maximum down payment and the header data are plain getters, not flows. They are
            // re-read only when the view model changes or on a full pass, so later changes to them
            // do not update the screen by themselves.
            if ((dirtyFlags & 0x2800L) != 0) {
                Double maximumDownPayment = null;
                if (valuOptionsViewModel != null) {
                    // read viewModel.getMaximumDownPayment()
                    maximumDownPayment = valuOptionsViewModel.getMaximumDownPayment();
                    // read viewModel.getHeaderData()
                    header = valuOptionsViewModel.getHeaderData();
                }
                // If no view model is set, the limit text is formatted with a null argument.
                maxDownPaymentText = String.format(tvMaxDownPayment.getResources().getString(R.string.obremex_sdk_pay_valu_down_payment_limit), maximumDownPayment);
            }
            if ((dirtyFlags & 0x2810L) != 0) {
                if (valuOptionsViewModel != null) {
                    // read viewModel.getCashBackAmount()
                    cashBackAmount = valuOptionsViewModel.getCashBackAmount();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, cashBackAmount);
                if (cashBackAmount != null) {
                    // read viewModel.getCashBackAmount().getValue()
                    cashBackAmountGetValue = cashBackAmount.getValue();
                }
                // Only a non-null empty string counts as empty here, so a null value is treated as
                // not empty.
                boolean cashBackAmountEmpty = cashBackAmountGetValue != null ? cashBackAmountGetValue.isEmpty() : false;
                cashBackAmountNotEmpty = !cashBackAmountEmpty;
                if ((dirtyFlags & 0x2810L) != 0) {
                    dirtyFlags |= cashBackAmountNotEmpty ? 0x20000000L : 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x2820L) != 0) {
                if (valuOptionsViewModel != null) {
                    // read viewModel.getGiftCardAmount()
                    giftCardAmount = valuOptionsViewModel.getGiftCardAmount();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, giftCardAmount);
                if (giftCardAmount != null) {
                    // read viewModel.getGiftCardAmount().getValue()
                    giftCardAmountGetValue = giftCardAmount.getValue();
                }
                boolean giftCardAmountEmpty = giftCardAmountGetValue != null ? giftCardAmountGetValue.isEmpty() : false;
                giftCardAmountNotEmpty = !giftCardAmountEmpty;
                if ((dirtyFlags & 0x2820L) != 0) {
                    // Bit 0x8000 marks the gift-card amount as non-empty. Together with 0x20000000
                    // for cash-back, it decides below whether the purchase amount is read and
                    // whether the string is parsed.
                    dirtyFlags |= giftCardAmountNotEmpty ? 0x8000L : 0x4000L;
                }
            }
            // Field visibility follows the config flags. When the config value is null, all three
            // flags stay false and the cash-back, gift-card and down-payment inputs are GONE.
            if ((dirtyFlags & 0x2900L) != 0) {
                StateFlow<ValuConfig> valueConfigResponse = null;
                if (valuOptionsViewModel != null) {
                    // read viewModel.getValueConfigResponse()
                    valueConfigResponse = valuOptionsViewModel.getValueConfigResponse();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, valueConfigResponse);
                ValuConfig valueConfigResponseValuConfig = null;
                if (valueConfigResponse != null) {
                    // read viewModel.getValueConfigResponse().getValue()
                    valueConfigResponseValuConfig = valueConfigResponse.getValue();
                }
                boolean allowCashback = false;
                boolean allowGiftCard = false;
                boolean allowDownPayment = false;
                if (valueConfigResponseValuConfig != null) {
                    allowCashback = valueConfigResponseValuConfig.getAllowCashback();
                    allowGiftCard = valueConfigResponseValuConfig.getAllowGiftCard();
                    allowDownPayment = valueConfigResponseValuConfig.getAllowDownPayment();
                }
                // All three checks test the same mask, which is already known to be set inside
                // this block, so each branch bit is always written.
                if ((dirtyFlags & 0x2900L) != 0) {
                    dirtyFlags |= allowCashback ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x2900L) != 0) {
                    dirtyFlags |= allowGiftCard ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x2900L) != 0) {
                    dirtyFlags |= allowDownPayment ? 0x2000000L : 0x1000000L;
                }
                cashBackVisibility = allowCashback ? View.VISIBLE : View.GONE;
                giftCardVisibility = allowGiftCard ? View.VISIBLE : View.GONE;
                downPaymentVisibility = allowDownPayment ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2a01L) != 0) {
                MutableStateFlow<Tenure> selectedTenure = null;
                if (valuOptionsViewModel != null) {
                    // read viewModel.getSelectedTenure()
                    selectedTenure = valuOptionsViewModel.getSelectedTenure();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, selectedTenure);
                // The tenure value is read here for two later uses: the null test that gates the
                // checkbox, and the admin-fee sum.
                if (selectedTenure != null) {
                    // read viewModel.getSelectedTenure().getValue()
                    selectedTenureGetValue = selectedTenure.getValue();
                }
                tenureSelected = selectedTenureGetValue != null;
                if ((dirtyFlags & 0x2a01L) != 0) {
                    // Bit 0x800000000 is set only when a tenure is selected. The fee computation
                    // below runs only when that bit is set.
                    dirtyFlags |= tenureSelected ? 0x800000000L : 0x400000000L;
                }
            }
        }
        boolean chbAgreeIsChecked = false;
        if ((dirtyFlags & 0x3000L) != 0) {
                // read chbAgree.isChecked()
                chbAgreeIsChecked = chbAgree.isChecked();
        }
        // admin fees plus down payment of the selected tenure are positive
        boolean hasFeesOrDownPayment = false;
        // The down-payment number flow is registered as id 0 only on this branch. With no tenure
        // selected, its registration is not refreshed in this pass.
        if ((dirtyFlags & 0x800000000L) != 0) {
            MutableStateFlow<Double> downPaymentAmountDouble = null;
            if (valuOptionsViewModel != null) {
                // read viewModel.getDownPaymentAmountDouble()
                downPaymentAmountDouble = valuOptionsViewModel.getDownPaymentAmountDouble();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, downPaymentAmountDouble);
            Double adminFees = selectedTenureGetValue != null ? selectedTenureGetValue.getAdminFees() : null;
            Double downPaymentAmountDoubleGetValue = downPaymentAmountDouble != null ? downPaymentAmountDouble.getValue() : null;
            // Null admin fees or a null down payment count as 0.0. For example, fees of 25.0 plus
            // a down payment of 0.0 give 25.0, which is greater than 0.0, so the agreement
            // checkbox will be shown. Fees of 0.0 plus a down payment of 0.0 keep it hidden.
            hasFeesOrDownPayment = ViewDataBinding.safeUnbox(adminFees) + ViewDataBinding.safeUnbox(downPaymentAmountDoubleGetValue) > 0.0;
        }
        // The purchase amount is read only when at least one of the cash-back or gift-card strings
        // is non-empty. Otherwise doubleAmount stays 0.0 and is not compared.
        if ((dirtyFlags & 0x20008000L) != 0 && valuOptionsViewModel != null) {
            // read viewModel.getDoubleAmount()
            doubleAmount = valuOptionsViewModel.getDoubleAmount();
        }
        // Short-circuit evaluation means each string is parsed only when its non-empty bit was set
        // above. For example, a cash-back of "1500" against an amount of 1000.0 gives true.
        boolean cashBackExceedsAmount = (dirtyFlags & 0x20000000L) != 0 && Double.parseDouble(cashBackAmountGetValue) > doubleAmount;
        boolean giftCardExceedsAmount = (dirtyFlags & 0x8000L) != 0 && Double.parseDouble(giftCardAmountGetValue) > doubleAmount;
        int giftCardErrorVisibility = 0;
        if ((dirtyFlags & 0x2820L) != 0) {
            // An empty field can never show the over-amount error, whatever the comparison above
            // produced.
            if (!giftCardAmountNotEmpty) {
                giftCardExceedsAmount = false;
            }
            if ((dirtyFlags & 0x2820L) != 0) {
                dirtyFlags |= giftCardExceedsAmount ? 0x8000000L : 0x4000000L;
            }
            // The per-field error shows only while the total-amount label is GONE. That label's
            // current visibility is read from the view at bind time; it is not observed.
            boolean showGiftCardError = giftCardExceedsAmount && tvTotalGreaterThanAmount.getVisibility() == View.GONE;
            if ((dirtyFlags & 0x2820L) != 0) {
                dirtyFlags |= showGiftCardError ? 0x2000000000L : 0x1000000000L;
            }
            giftCardErrorVisibility = showGiftCardError ? View.VISIBLE : View.GONE;
        }
        int cashBackErrorVisibility = 0;
        if ((dirtyFlags & 0x2810L) != 0) {
            if (!cashBackAmountNotEmpty) {
                cashBackExceedsAmount = false;
            }
            if ((dirtyFlags & 0x2810L) != 0) {
                dirtyFlags |= cashBackExceedsAmount ? 0x80000000L : 0x40000000L;
            }
            boolean showCashBackError = cashBackExceedsAmount && tvTotalGreaterThanAmount.getVisibility() == View.GONE;
            if ((dirtyFlags & 0x2810L) != 0) {
                dirtyFlags |= showCashBackError ? 0x200000L : 0x100000L;
            }
            cashBackErrorVisibility = showCashBackError ? View.VISIBLE : View.GONE;
        }
        int chbAgreeVisibility = 0;
        // The checkbox appears only when a tenure is selected and its fees plus the down payment
        // are positive. In every other case it is GONE.
        if ((dirtyFlags & 0x2a01L) != 0) {
            if (!tenureSelected) {
                hasFeesOrDownPayment = false;
            }
            if ((dirtyFlags & 0x2a01L) != 0) {
                dirtyFlags |= hasFeesOrDownPayment ? 0x200000000L : 0x100000000L;
            }
            chbAgreeVisibility = hasFeesOrDownPayment ? View.VISIBLE : View.GONE;
        }
        // Bit 0x2000 is set only by invalidateAll, so this flag marks the first full pass or any
        // forced full pass.
        boolean firstBinding = (dirtyFlags & 0x2000L) != 0;

        if ((dirtyFlags & 0x3000L) != 0) {
            // The proceed button is enabled exactly when the checkbox is checked. This uses the
            // value read on a checkbox toggle or a full pass, regardless of whether the checkbox
            // is visible.
            this.btnProceedPayment.setEnabled(chbAgreeIsChecked);
        }
        // One-time wiring: the click callback, the checkbox change listener, and each field's
        // label, input type and length limit. Cash-back allows a length of 16; down payment and
        // gift card allow 6.
        if (firstBinding) {
            this.btnProceedPayment.setOnClickListener(mCallback32);
            CompoundButtonBindingAdapter.setListeners(this.chbAgree, null, chbAgreeandroidCheckedAttrChanged);
            this.etValuOptionsCashBack.setFieldName(getRoot().getResources().getString(R.string.obremex_sdk_pay_valu_cash_back_account_hint));
            this.etValuOptionsCashBack.setInput(2);
            this.etValuOptionsCashBack.setLength(16);
            // Swaps the stored previous listener for the current one on the child's value
            // property. On the first pass the previous one is still null.
            setBindingInverseListener(this.etValuOptionsCashBack, mOldEventValue1936681132, etValuOptionsCashBackvalue);
            this.etValuOptionsDownPayment.setFieldName(getRoot().getResources().getString(R.string.obremex_sdk_pay_valu_down_payment_hint));
            this.etValuOptionsDownPayment.setInput(2);
            this.etValuOptionsDownPayment.setLength(6);
            setBindingInverseListener(this.etValuOptionsDownPayment, mOldEventValue730543246, etValuOptionsDownPaymentvalue);
            this.etValuOptionsGiftCard.setFieldName(getRoot().getResources().getString(R.string.obremex_sdk_pay_valu_gift_card_hint));
            this.etValuOptionsGiftCard.setInput(2);
            this.etValuOptionsGiftCard.setLength(6);
            setBindingInverseListener(this.etValuOptionsGiftCard, mOldEventValue879389127, etValuOptionsGiftCardvalue);
        }
        // Outputs are written only for the groups whose bits are set, so views that did not change
        // are not touched.
        if ((dirtyFlags & 0x2a01L) != 0) {
            this.chbAgree.setVisibility(chbAgreeVisibility);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            this.etValuOptionsCashBack.getRoot().setVisibility(cashBackVisibility);
            this.etValuOptionsDownPayment.getRoot().setVisibility(downPaymentVisibility);
            this.etValuOptionsGiftCard.getRoot().setVisibility(giftCardVisibility);
            this.tvMaxDownPayment.setVisibility(downPaymentVisibility);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            // Passes the view model's flow object itself, not its string, to the edit-text
            // binding. The same flow is the target of the inverse listener's write-back.
            this.etValuOptionsCashBack.setValue(cashBackAmount);
            this.tvValuOptionsCashBackError.setVisibility(cashBackErrorVisibility);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            this.etValuOptionsDownPayment.setValue(downPaymentAmount);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            this.etValuOptionsGiftCard.setValue(giftCardAmount);
            this.tvValuOptionsGiftCardError.setVisibility(giftCardErrorVisibility);
        }
        // The header's back or close actions go to whatever handler is current, which may be null.
        if ((dirtyFlags & 0x2400L) != 0) {
            this.mboundView11.setHandler(valuOptionsHandler);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.mboundView11.setHeader(header);
            TextViewBindingAdapter.setText(this.tvMaxDownPayment, maxDownPaymentText);
        }
        // Text and visibility are applied together, so a zero remaining amount hides the label
        // even though its text is still set.
        if ((dirtyFlags & 0x2804L) != 0) {
            TextViewBindingAdapter.setText(this.tvBankInstallmentPlan, installmentPlanText);
            this.tvBankInstallmentPlan.setVisibility(installmentPlanVisibility);
        }
        // The current listeners are remembered so a later full pass can replace exactly these
        // registrations.
        if (firstBinding) {
            mOldEventValue1936681132 = etValuOptionsCashBackvalue;
            mOldEventValue730543246 = etValuOptionsDownPaymentvalue;
            mOldEventValue879389127 = etValuOptionsGiftCardvalue;
        }
        // Child bindings run after this binding has pushed values into them, so they draw with the
        // values set in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(etValuOptionsGiftCard);
        executeBindingsOn(etValuOptionsCashBack);
        executeBindingsOn(etValuOptionsDownPayment);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // valuOptionsHandler
        ValuOptionsHandler valuOptionsHandler = mValuOptionsHandler;
        // sourceId is not checked because the button is the only callback source. With no handler
        // set, the click does nothing.
        if (valuOptionsHandler != null) {
            valuOptionsHandler.pay();
        }
    }
}
