/*
 * Implements the EasyPaisa payment binding. It maps the inflated views and ties the CNIC and
 * wallet-number edit fields two-way to the view model's MutableStateFlow values. A click on the
 * proceed button goes to the handler's pay(), and header and amount data go to two included
 * bindings. Setters and observed changes set bits in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears those bits under the lock and updates only the views those
 * bits cover. The four included bindings are invalidated, given the lifecycle owner and executed
 * along with this one.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

/**
 * Implements the click Listener so the proceed button's callback can reach the handler through
 * _internalCallbackOnClick.
 */
public class ObremexSdkFragmentEasyPaisaBindingImpl extends ObremexSdkFragmentEasyPaisaBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, matching the count passed to mapBindings. setIncludes(1, ...) says the view
        // at slot 1 holds four included layouts, whose bindings fill slots 4 to 7 in the order
        // listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header", "obremex_sdk_edit_text", "obremex_sdk_edit_text"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.obremex_sdk_main_header, R.layout.obremex_sdk_amount_header,
                R.layout.obremex_sdk_edit_text, R.layout.obremex_sdk_edit_text});
        // With this null, only the tagged views and the includes above are recorded.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView11;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding mboundView12;
    /**
     * Nullable because it is bound only when slot 3 was found. It is not registered as a contained
     * binding, so invalidateAll, hasPendingBindings and executeBindings never touch it.
     */
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding mboundView13;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * The etCnic inverse listener installed on the last full setup. setBindingInverseListener
     * needs it so the old listener can be removed before the new one is added.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener mOldEventValue2056480146;
    @Nullable
    private androidx.databinding.InverseBindingListener mOldEventValue1261247656;
    /**
     * Fires when the etCnic binding reports a change to its value property. It copies that string
     * into the view model's CNIC flow, which gives the reverse half of the two-way binding.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener etCnicvalue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of viewModel.CNIC.value
            //         is viewModel.CNIC.setValue((java.lang.String) callbackArg_0)
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> value = etCnic.getValue();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.EasyPaisaViewModel viewModel = mEasyPaisaViewModel;
            // viewModel.CNIC
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelCNIC = null;
            // viewModel.CNIC != null
            boolean viewModelCNICSetValueAnd = false;


            // When the view model or its CNIC flow is null, nothing is written and the edit is not
            // carried into the view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCNIC = viewModel.getCNIC();

                viewModelCNICSetValueAnd = (viewModelCNIC) != (null);
                if (viewModelCNICSetValueAnd) {

                    // A MutableStateFlow that already holds an equal string does not emit again,
                    // so this write does not set off a fresh forward update.
                    viewModelCNIC.setValue((java.lang.String) value.getValue());
                }
            }
        }
    };
    /**
     * The same reverse path as etCnicvalue, but from the etWalletAcc binding into the view model's
     * walletNumber flow.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener etWalletAccvalue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of viewModel.walletNumber.value
            //         is viewModel.walletNumber.setValue((java.lang.String) callbackArg_0)
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> value = etWalletAcc.getValue();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.EasyPaisaViewModel viewModel = mEasyPaisaViewModel;
            // viewModel.walletNumber
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelWalletNumber = null;
            // viewModel.walletNumber != null
            boolean viewModelWalletNumberSetValueAnd = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelWalletNumber = viewModel.getWalletNumber();

                viewModelWalletNumberSetValueAnd = (viewModelWalletNumber) != (null);
                if (viewModelWalletNumberSetValueAnd) {

                    // Skipped when the view model or walletNumber is null, as with the CNIC
                    // listener.
                    viewModelWalletNumber.setValue((java.lang.String) value.getValue());
                }
            }
        }
    };

    public ObremexSdkFragmentEasyPaisaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the slots. Slot 0 is the ScrollView, 1 the
        // LinearLayout, 2 the proceed button, 3 the powered-by view, and 4 to 7 the includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentEasyPaisaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 local slots: 0 and 1 for the two flows, 2 and 3 for the edit-text bindings,
        // matching the cases in onFieldChange. Slot 7 becomes etCnic and slot 6 etWalletAcc, so
        // CNIC is the second edit-text include.
        super(bindingComponent, root, 4
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[2]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[7]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[6]
            );
        // Clears the tag that mapBindings used to find this view.
        this.btnProceedPayment.setTag(null);
        // Makes etCnic a child of this binding, like the other included bindings registered here.
        setContainedBinding(this.etCnic);
        setContainedBinding(this.etWalletAcc);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        // The powered-by view is not in sIncludes, so it gets its own binding here, and only if
        // the view exists.
        this.mboundView13 = (bindings[3] != null)?com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((android.view.View) bindings[3]):null;
        // Stores this binding on the root view, so a later bind on the same view returns it
        // instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback33 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind once every field above is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x40 (for
                // example 0x63, 0x50, 0x61), so this one bit reruns every branch.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty flags, so they must be invalidated
        // separately.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        etWalletAcc.invalidateAll();
        etCnic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of the four included bindings has unapplied changes. The
        // powered-by binding is not checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (etWalletAcc.hasPendingBindings()) {
            return true;
        }
        if (etCnic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a caller setting a variable by id can tell that this
        // layout does not declare it.
        if (BR.easyPaisaHandler == variableId) {
            setEasyPaisaHandler((com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.EasyPaisaHandler) variable);
        }
        else if (BR.easyPaisaViewModel == variableId) {
            setEasyPaisaViewModel((com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.EasyPaisaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEasyPaisaHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.EasyPaisaHandler EasyPaisaHandler) {
        // The field is written before the flag is set, so the rebind reads the new handler. Bit
        // 0x10 is caught only by mask 0x50, which passes the handler to the main header.
        this.mEasyPaisaHandler = EasyPaisaHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.easyPaisaHandler);
        super.requestRebind();
    }
    @Override
    public void setEasyPaisaViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.EasyPaisaViewModel EasyPaisaViewModel) {
        // Bit 0x20 matches masks 0x63, 0x60, 0x61 and 0x62. A new view model therefore re-reads
        // the currency, amount and header and re-registers both flows.
        this.mEasyPaisaViewModel = EasyPaisaViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.easyPaisaViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the owner to each included binding as well. The data binding library needs a
        // lifecycle owner to collect StateFlow values.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        etWalletAcc.setLifecycleOwner(lifecycleOwner);
        etCnic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are those given to updateStateFlowRegistration in executeBindings.
        // Returning true asks for a rebind; any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEasyPaisaViewModelCNIC((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEasyPaisaViewModelWalletNumber((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEtCnic((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
            case 3 :
                return onChangeEtWalletAcc((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEasyPaisaViewModelCNIC(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> EasyPaisaViewModelCNIC, int fieldId) {
        // Only a whole-object change (BR._all) is acted on; any other field id returns false and
        // sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEasyPaisaViewModelWalletNumber(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> EasyPaisaViewModelWalletNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 (and 0x8 below) appears in no mask in executeBindings. So it only triggers a pass
     * that runs the included bindings.
     */
    private boolean onChangeEtCnic(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding EtCnic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEtWalletAcc(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding EtWalletAcc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrency = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelWalletNumber = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelCNIC = null;
        com.obremex.obremex_sdk.ui.base.header.HeaderData viewModelHeaderData = null;
        java.lang.String viewModelWalletNumberValue = null;
        com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.EasyPaisaHandler easyPaisaHandler = mEasyPaisaHandler;
        com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.EasyPaisaViewModel easyPaisaViewModel = mEasyPaisaViewModel;
        java.lang.String viewModelCNICValue = null;
        java.lang.String viewModelCurrencyStringAmount = null;

        // 0x63 covers the all bit (0x40), the view model (0x20) and both flows (0x1, 0x2). A
        // handler-only change (0x10) skips every view-model read.
        if ((dirtyFlags & 0x63L) != 0) {


            // Only a new view model or a full rebind re-reads the currency, amount and header. A
            // flow emission alone (0x1) does not.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (easyPaisaViewModel != null) {
                        // read viewModel.currency
                        viewModelCurrency = easyPaisaViewModel.getCurrency();
                        // read viewModel.currencyStringAmount
                        viewModelCurrencyStringAmount = easyPaisaViewModel.getCurrencyStringAmount();
                        // read viewModel.headerData
                        viewModelHeaderData = easyPaisaViewModel.getHeaderData();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (easyPaisaViewModel != null) {
                        // read viewModel.CNIC
                        viewModelCNIC = easyPaisaViewModel.getCNIC();
                    }

                    // Runs even when viewModelCNIC is null. A null leaves slot 0 with no flow, so
                    // a flow from a replaced view model stops triggering rebinds.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCNIC);


                    if (viewModelCNIC != null) {
                        // read viewModel.CNIC.value
                        viewModelCNICValue = viewModelCNIC.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (easyPaisaViewModel != null) {
                        // read viewModel.walletNumber
                        viewModelWalletNumber = easyPaisaViewModel.getWalletNumber();
                    }

                    // Slot 1 does the same for the wallet-number flow.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelWalletNumber);


                    if (viewModelWalletNumber != null) {
                        // read viewModel.walletNumber.value
                        viewModelWalletNumberValue = viewModelWalletNumber.getValue();
                    }
            }
        }
        // One-time setup, run only on the all bit: click listener, field labels, input code,
        // lengths (6 for CNIC, 10 for wallet) and inverse listeners. Changing any of these takes
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnProceedPayment.setOnClickListener(mCallback33);
            this.etCnic.setFieldName(getRoot().getResources().getString(R.string.obremex_sdk_easypaisa_wallet_cnic_hint));
            this.etCnic.setInput(2);
            this.etCnic.setLength(6);
            // Swaps the old inverse listener for the new one on etCnic, so at most one copy stays
            // attached.
            setBindingInverseListener(this.etCnic, mOldEventValue2056480146, etCnicvalue);
            this.etWalletAcc.setFieldName(getRoot().getResources().getString(R.string.obremex_sdk_easypaisa_wallet_account_hint));
            this.etWalletAcc.setInput(2);
            this.etWalletAcc.setLength(10);
            setBindingInverseListener(this.etWalletAcc, mOldEventValue1261247656, etWalletAccvalue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes the flow object, not its string, so the edit-text binding and the view model
            // share the same MutableStateFlow.
            this.etCnic.setValue(viewModelCNIC);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.etWalletAcc.setValue(viewModelWalletNumber);
        }
        // 0x50: runs on a handler change (0x10) or a full rebind (0x40).
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView11.setHandler(easyPaisaHandler);
        }
        // Header and amount values are null when no view model is set, so the included bindings
        // receive nulls.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView11.setHeader(viewModelHeaderData);
            this.mboundView12.setAmountString(viewModelCurrencyStringAmount);
            this.mboundView12.setCurrency(viewModelCurrency);
        }
        // Stored after the swaps above, so the next full setup removes exactly these listeners.
        if ((dirtyFlags & 0x40L) != 0) {
            // remember the inverse listeners so they can be swapped on the next rebind
            mOldEventValue2056480146 = etCnicvalue;
            mOldEventValue1261247656 = etWalletAccvalue;
        }
        // The included bindings run last so they apply the values just pushed into them.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(etWalletAcc);
        executeBindingsOn(etCnic);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // easyPaisaHandler
        com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.EasyPaisaHandler easyPaisaHandler = mEasyPaisaHandler;
        // easyPaisaHandler != null




        if ((easyPaisaHandler) != (null)) {

            // Nothing happens while no handler is set. sourceId is not checked because mCallback33
            // is the only callback.
            easyPaisaHandler.pay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): easyPaisaViewModel.CNIC
        flag 1 (0x2L): easyPaisaViewModel.walletNumber
        flag 2 (0x4L): etCnic
        flag 3 (0x8L): etWalletAcc
        flag 4 (0x10L): easyPaisaHandler
        flag 5 (0x20L): easyPaisaViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
