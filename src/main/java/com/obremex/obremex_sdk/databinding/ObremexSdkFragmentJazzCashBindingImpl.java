/*
 * Binds the JazzCash payment form to a JazzCashViewModel and a JazzCashHandler. It fills a main
 * header and an amount header from the view model. It links two included edit-text bindings to the
 * view model's CNIC and WalletNumber state flows in both directions, and sends proceed-button
 * clicks to the handler's pay(). Setters and flow emissions set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, refreshes only the views they select,
 * and runs the included bindings. Text typed into either field flows back into the view model
 * through the two inverse listeners.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

/**
 * Implements the click Listener so the shared OnClickListener wrapper can call back into
 * _internalCallbackOnClick with its source id.
 */
public class ObremexSdkFragmentJazzCashBindingImpl extends ObremexSdkFragmentJazzCashBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; the four layouts included inside the view at slot 1 fill
        // slots 4 to 7, in this order: main header, amount header, then the two edit texts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
            new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header", "obremex_sdk_edit_text", "obremex_sdk_edit_text"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.obremex_sdk_main_header, R.layout.obremex_sdk_amount_header, R.layout.obremex_sdk_edit_text, R.layout.obremex_sdk_edit_text});
        // Null means no bound view is looked up by id; every one is found through its binding tag.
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
     * Nullable because slot 3 is bound only when that view exists in the inflated layout; this
     * class never invalidates or executes it.
     */
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding mboundView13;
    /**
     * The only click wrapper, created with source id 1, which the full pass attaches to the
     * proceed button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mOldEventValue1101923149;
    /**
     * These two fields hold the inverse listeners last registered on each edit text; both are null
     * until the first full pass, so setBindingInverseListener has nothing to detach then.
     */
    private androidx.databinding.InverseBindingListener mOldEventValue112088508;
    /**
     * Runs when the CNIC edit text's bindable value changes and copies that field's current string
     * into the view model's CNIC flow; it does nothing while the view model or its flow is null.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener etCnicvalue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of jazzCashViewModel.CNIC.getValue()
            //         is jazzCashViewModel.CNIC.setValue(callbackArg_0.getValue())
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> callbackArg_0 = etCnic.getValue();
            // localize variables for thread safety
            // jazzCashViewModel
            com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashViewModel jazzCashViewModel = mJazzCashViewModel;
            // jazzCashViewModel != null
            boolean jazzCashViewModelJavaLangObjectNull = false;
            // jazzCashViewModel.CNIC
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> jazzCashViewModelCNIC = null;
            // jazzCashViewModel.CNIC != null
            boolean jazzCashViewModelCNICJavaLangObjectNull = false;

            jazzCashViewModelJavaLangObjectNull = (jazzCashViewModel) != (null);
            if (jazzCashViewModelJavaLangObjectNull) {




                // The flow is fetched at change time, so a view model swapped in later is written
                // to without re-registering this listener.
                jazzCashViewModelCNIC = jazzCashViewModel.getCNIC();
                jazzCashViewModelCNICJavaLangObjectNull = (jazzCashViewModelCNIC) != (null);
                if (jazzCashViewModelCNICJavaLangObjectNull) {


                    // A MutableStateFlow emits only when the value differs; the emission returns
                    // through local field 1 as bit 0x2 and a rebind.
                    jazzCashViewModelCNIC.setValue(callbackArg_0.getValue());
                }
            }
        }
    };
    /**
     * The same round trip as etCnicvalue, for the wallet-number edit text and the view model's
     * WalletNumber flow; emissions return through local field 0 as bit 0x1.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener etWalletAccvalue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of jazzCashViewModel.WalletNumber.getValue()
            //         is jazzCashViewModel.WalletNumber.setValue(callbackArg_0.getValue())
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> callbackArg_0 = etWalletAcc.getValue();
            // localize variables for thread safety
            // jazzCashViewModel
            com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashViewModel jazzCashViewModel = mJazzCashViewModel;
            // jazzCashViewModel != null
            boolean jazzCashViewModelJavaLangObjectNull = false;
            // jazzCashViewModel.WalletNumber
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> jazzCashViewModelWalletNumber = null;
            // jazzCashViewModel.WalletNumber != null
            boolean jazzCashViewModelWalletNumberJavaLangObjectNull = false;

            jazzCashViewModelJavaLangObjectNull = (jazzCashViewModel) != (null);
            if (jazzCashViewModelJavaLangObjectNull) {




                jazzCashViewModelWalletNumber = jazzCashViewModel.getWalletNumber();
                jazzCashViewModelWalletNumberJavaLangObjectNull = (jazzCashViewModelWalletNumber) != (null);
                if (jazzCashViewModelWalletNumberJavaLangObjectNull) {


                    jazzCashViewModelWalletNumber.setValue(callbackArg_0.getValue());
                }
            }
        }
    };

    /**
     * mapBindings walks the root and collects the eight slots described by sIncludes before the
     * private constructor casts them.
     */
    public ObremexSdkFragmentJazzCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentJazzCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, matching ids 0 to 3 in onFieldChange; slot 2 is
        // cast to the custom button and slots 7 and 6 to edit-text bindings.
        super(bindingComponent, root, 4
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[2]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[7]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[6]
            );
        // Binding tags are needed only while mapBindings runs, so each is cleared once its view is
        // held.
        this.btnProceedPayment.setTag(null);
        // Makes this binding the parent of each included one, so a rebind requested by a child is
        // passed up here.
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
        // The powered-by view is bound on its own rather than through sIncludes, and only if slot
        // 3 holds a view.
        this.mboundView13 = (bindings[3] != null) ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((android.view.View) bindings[3]) : null;
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // listeners
        mCallback41 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Starts with a full pass so that the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit (mapped to null below). Assigning it drops any
                // partial bits, which is harmless because 0x40 is part of every mask
                // executeBindings tests.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own flags, so each is invalidated before the single rebind
        // request.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        etWalletAcc.invalidateAll();
        etCnic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding, or any included one, still has bits set.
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
        // Returns false for ids this layout does not declare, so callers can tell an unknown
        // variable from a null value.
        boolean variableSet = true;
        if (BR.jazzCashViewModel == variableId) {
            setJazzCashViewModel((com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashViewModel) variable);
        }
        else if (BR.jazzCashHandler == variableId) {
            setJazzCashHandler((com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJazzCashViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashViewModel JazzCashViewModel) {
        // Bit 0x10 drives every view-model read in executeBindings; notifyPropertyChanged tells
        // observers of this binding that the variable changed.
        this.mJazzCashViewModel = JazzCashViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.jazzCashViewModel);
        super.requestRebind();
    }
    public void setJazzCashHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashHandler JazzCashHandler) {
        // Bit 0x20 only re-passes the handler to the main header; the click callback reads
        // mJazzCashHandler at click time.
        this.mJazzCashHandler = JazzCashHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.jazzCashHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to each included binding; the library collects the registered state
        // flows within this owner's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        etWalletAcc.setLifecycleOwner(lifecycleOwner);
        etCnic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 come from the updateStateFlowRegistration calls in executeBindings;
        // returning true asks the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeJazzCashViewModelWalletNumber((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeJazzCashViewModelCNIC((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEtCnic((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
            case 3 :
                return onChangeEtWalletAcc((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJazzCashViewModelWalletNumber(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> JazzCashViewModelWalletNumber, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJazzCashViewModelCNIC(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> JazzCashViewModelCNIC, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEtCnic(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding EtCnic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * No block in executeBindings tests 0x4 or 0x8, so these bits only cause a pass that
     * re-executes the included bindings.
     */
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
        // Bits are copied and cleared under the lock, so a change made while binding sets fresh
        // bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jazzCashViewModelCurrency = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> jazzCashViewModelWalletNumber = null;
        com.obremex.obremex_sdk.ui.base.header.HeaderData jazzCashViewModelHeaderData = null;
        java.lang.String jazzCashViewModelCurrencyStringAmount = null;
        com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashViewModel jazzCashViewModel = mJazzCashViewModel;
        com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashHandler jazzCashHandler = mJazzCashHandler;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> jazzCashViewModelCnic = null;
        java.lang.String jazzCashViewModelCnicGet = null;
        java.lang.String jazzCashViewModelWalletNumberGet = null;
        java.lang.String jazzCashDetailsCnicHintContextGetStringR_stringObremexSdkJazzcashDetailsCnicHint = null;
        java.lang.String jazzCashWalletNumHintContextGetStringR_stringObremexSdkJazzcashWalletNumHint = null;

        // 0x53 joins every bit that needs a view-model read: 0x40 full, 0x10 view model, 0x2 CNIC,
        // 0x1 wallet. Example: a new CNIC emission sets only 0x2, so 0x53 and 0x52 match and only
        // the CNIC flow is read.
        if ((dirtyFlags & 0x53L) != 0) {


            if ((dirtyFlags & 0x50L) != 0) {

                if (jazzCashViewModel != null) {
                    // read jazzCashViewModel.currency
                    jazzCashViewModelCurrency = jazzCashViewModel.getCurrency();
                    // read jazzCashViewModel.headerData
                    jazzCashViewModelHeaderData = jazzCashViewModel.getHeaderData();
                    // read jazzCashViewModel.currencyStringAmount
                    jazzCashViewModelCurrencyStringAmount = jazzCashViewModel.getCurrencyStringAmount();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                if (jazzCashViewModel != null) {
                    // read jazzCashViewModel.WalletNumber
                    jazzCashViewModelWalletNumber = jazzCashViewModel.getWalletNumber();
                }
                // Moves local id 0 to the current flow, or to null. This stops observing the flow
                // of a replaced view model and starts observing the new one.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, jazzCashViewModelWalletNumber);

                if (jazzCashViewModelWalletNumber != null) {
                    // read jazzCashViewModel.WalletNumber.getValue()
                    jazzCashViewModelWalletNumberGet = jazzCashViewModelWalletNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                if (jazzCashViewModel != null) {
                    // read jazzCashViewModel.CNIC
                    jazzCashViewModelCnic = jazzCashViewModel.getCNIC();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, jazzCashViewModelCnic);

                if (jazzCashViewModelCnic != null) {
                    // read jazzCashViewModel.CNIC.getValue()
                    jazzCashViewModelCnicGet = jazzCashViewModelCnic.getValue();
                }
            }
        }
        // Hint strings are read from resources only on a full pass, the only pass that uses them.
        if ((dirtyFlags & 0x40L) != 0) {



                    // read context.getString(R.string.obremex_sdk_jazzcash_details_cnic_hint)
                    jazzCashDetailsCnicHintContextGetStringR_stringObremexSdkJazzcashDetailsCnicHint = getRoot().getResources().getString(R.string.obremex_sdk_jazzcash_details_cnic_hint);
                    // read context.getString(R.string.obremex_sdk_jazzcash_wallet_num_hint)
                    jazzCashWalletNumHintContextGetStringR_stringObremexSdkJazzcashWalletNumHint = getRoot().getResources().getString(R.string.obremex_sdk_jazzcash_wallet_num_hint);
        }

        if ((dirtyFlags & 0x40L) != 0) {

            // Set once per full pass: the click wrapper, the field hints, the input and length
            // values given to each edit text, and the inverse listeners.
            this.btnProceedPayment.setOnClickListener(mCallback41);
            this.etCnic.setFieldName(jazzCashDetailsCnicHintContextGetStringR_stringObremexSdkJazzcashDetailsCnicHint);
            this.etCnic.setInput(2);
            this.etCnic.setLength(6);
            // Replaces the previously registered listener, null on the first pass, with
            // etCnicvalue on the edit text's value property.
            setBindingInverseListener(this.etCnic, mOldEventValue112088508, etCnicvalue);
            this.etWalletAcc.setFieldName(jazzCashWalletNumHintContextGetStringR_stringObremexSdkJazzcashWalletNumHint);
            this.etWalletAcc.setInput(2);
            this.etWalletAcc.setLength(10);
            setBindingInverseListener(this.etWalletAcc, mOldEventValue1101923149, etWalletAccvalue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Passes the flow object itself to the edit text, not its string.
            this.etCnic.setValue(jazzCashViewModelCnic);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.etWalletAcc.setValue(jazzCashViewModelWalletNumber);
        }
        // 0x60 means a new handler or a full pass.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView11.setHandler(jazzCashHandler);
        }
        // These values come from the 0x50 block above and stay null when no view model is set.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView11.setHeader(jazzCashViewModelHeaderData);
            this.mboundView12.setAmountString(jazzCashViewModelCurrencyStringAmount);
            this.mboundView12.setCurrency(jazzCashViewModelCurrency);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // remember the inverse listeners registered on the included edit texts
            this.mOldEventValue112088508 = etCnicvalue;
            this.mOldEventValue1101923149 = etWalletAccvalue;
        }
        // Runs each included binding now, so the values set above reach its views in this same
        // pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(etWalletAcc);
        executeBindingsOn(etCnic);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // jazzCashHandler != null
        boolean jazzCashHandlerJavaLangObjectNull = false;
        // jazzCashHandler
        com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashHandler jazzCashHandler = mJazzCashHandler;



        // sourceId is ignored because mCallback41 is the only wrapper; a click with no handler set
        // does nothing.
        jazzCashHandlerJavaLangObjectNull = (jazzCashHandler) != (null);
        if (jazzCashHandlerJavaLangObjectNull) {


            jazzCashHandler.pay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jazzCashViewModel.WalletNumber
        flag 1 (0x2L): jazzCashViewModel.CNIC
        flag 2 (0x4L): etCnic
        flag 3 (0x8L): etWalletAcc
        flag 4 (0x10L): jazzCashViewModel
        flag 5 (0x20L): jazzCashHandler
        flag 6 (0x40L): null
    flag mapping end*/
}
