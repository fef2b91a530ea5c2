/*
 * Connects the premium payment screen's views to its view model and handler. The inflated view
 * tree is mapped into fields, and each change to an input sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then pushes the header, amount, currency and card-expiry flow into the
 * included layouts and does the one-time field setup. Edits to the expiry field go back into the
 * view model's cardExpiry flow through an inverse listener. A tap on the pay button reaches the
 * handler's pay() through _internalCallbackOnClick.
 */
package com.obremex.obremex_sdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

public class ObremexSdkFragmentPremiumBindingImpl extends ObremexSdkFragmentPremiumBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 9 binding slots in total. Slot 1, the LinearLayout, holds four included
        // layouts, and mapBindings puts their bindings into slots 4, 5, 6 and 7 in the order
        // listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header", "obremex_sdk_edit_text", "obremex_sdk_edit_text"}
            , new int[] {4, 5, 6, 7}
            , new int[] {R.layout.obremex_sdk_main_header,
                R.layout.obremex_sdk_amount_header, R.layout.obremex_sdk_edit_text,
                R.layout.obremex_sdk_edit_text});
        sViewsWithIds = new android.util.SparseIntArray();
        // The spinner has an id but no binding expressions, so it is found by id and placed in
        // slot 8.
        sViewsWithIds.put(R.id.tenures_choose_bank_spinner, 8);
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
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding mboundView13;
    // listeners
    private android.view.View.OnClickListener mCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mOldEtExpiryDateValue;
    /**
     * Fires when the expiry field binding reports a change to its value property. It copies the
     * current string of that binding's flow into the view model's cardExpiry flow. Nothing is
     * written when the view model or its cardExpiry is null.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener etExpiryDateValueListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of premiumViewModel.cardExpiry
            //         is premiumViewModel.getCardExpiry().setValue((String) callbackArg_0)
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> premiumViewModelCardExpiry = etExpiryDate.getValue();
            // premiumViewModel != null
            boolean premiumViewModelJavaLangObjectNull = false;
            // premiumViewModel
            com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumViewModel premiumViewModel = mPremiumViewModel;
            // premiumViewModel.cardExpiry != null
            boolean premiumViewModelCardExpiryJavaLangObjectNull = false;
            // premiumViewModel.getCardExpiry()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> premiumViewModelCardExpiry1 = null;
            // callbackArg_0
            java.lang.String callbackArg0 = null;

            // The view model is read once into a local, so a concurrent setPremiumViewModel cannot
            // swap it between the null check and its use.
            premiumViewModelJavaLangObjectNull = (premiumViewModel) != (null);
            if (premiumViewModelJavaLangObjectNull) {




                premiumViewModelCardExpiry1 = premiumViewModel.getCardExpiry();

                premiumViewModelCardExpiryJavaLangObjectNull = (premiumViewModelCardExpiry1) != (null);
                if (premiumViewModelCardExpiryJavaLangObjectNull) {
                    callbackArg0 = premiumViewModelCardExpiry.getValue();
                    premiumViewModelCardExpiry1.setValue(callbackArg0);
                }
            }
        }
    };
    // constructor
    private ObremexSdkFragmentPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        // The 3 is the local field count and matches ids 0 to 2 handled in onFieldChange. Slots 2,
        // 6, 7 and 8 become the button, the two edit-text bindings and the spinner.
        super(bindingComponent, root, 3
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[2]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[6]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[7]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[8]
            );
        // Clears the tag the layout used to locate this view, so it holds no stale binding marker.
        this.btnProceedPayment.setTag(null);
        setContainedBinding(this.cardNumber);
        setContainedBinding(this.etExpiryDate);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        // The powered-by layout in slot 3 is bound straight from its view and is null if that view
        // is absent. It is not registered as a contained binding, so the invalidation and
        // execution below skip it.
        this.mboundView13 = (bindings[3] != null) ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        // listeners
        mCallback = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass runs the full setup.
        invalidateAll();
    }

    public ObremexSdkFragmentPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root and fills a 9-slot array using the include table and the id
        // table, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 already covers every mask in
                // executeBindings. For example, 0x20 & 0x29, 0x20 & 0x28 and 0x20 & 0x30 are all
                // nonzero.
                mDirtyFlags = 0x20L;
        }
        // Contained bindings are invalidated too, so they redraw on the same frame.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        cardNumber.invalidateAll();
        etExpiryDate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or any of the four contained bindings has
            // pending work.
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
        if (cardNumber.hasPendingBindings()) {
            return true;
        }
        if (etExpiryDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id, so the caller can tell the value was not
        // taken.
        boolean variableSet = true;
        if (BR.premiumViewModel == variableId) {
            setPremiumViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumViewModel) variable);
        }
        else if (BR.premiumHandler == variableId) {
            setPremiumHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPremiumViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumViewModel PremiumViewModel) {
        this.mPremiumViewModel = PremiumViewModel;
        synchronized(this) {
            // 0x8 falls in masks 0x28 and 0x29, so a new view model re-reads header, amount,
            // currency and the expiry flow.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.premiumViewModel);
        super.requestRebind();
    }
    public void setPremiumHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumHandler PremiumHandler) {
        this.mPremiumHandler = PremiumHandler;
        synchronized(this) {
            // 0x10 falls only in mask 0x30, so a new handler updates just the main header's
            // handler. The click callback reads mPremiumHandler at tap time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.premiumHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        cardNumber.setLifecycleOwner(lifecycleOwner);
        etExpiryDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot an observable was registered under. Slot 0 is the
        // cardExpiry flow registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePremiumViewModelCardExpiry((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCardNumber((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
            case 2 :
                return onChangeEtExpiryDate((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePremiumViewModelCardExpiry(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> PremiumViewModelCardExpiry, int fieldId) {
        // Only a whole-object change (BR._all) marks this dirty. Any other field id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardNumber(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding CardNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEtExpiryDate(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding EtExpiryDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means changes that arrive while binding
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumViewModel premiumViewModel = mPremiumViewModel;
        com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumHandler premiumHandler = mPremiumHandler;
        java.lang.String premiumViewModelCurrencyStringAmount = null;
        java.lang.String premiumViewModelCurrency = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> premiumViewModelCardExpiry = null;
        com.obremex.obremex_sdk.ui.base.header.HeaderData premiumViewModelHeaderData = null;
        java.lang.String premiumViewModelCardExpiryJavaLangObjectNull = null;

        // 0x29 covers flag 0 (expiry flow), flag 3 (view model) and flag 5 (full refresh). A new
        // expiry value sets only 0x1: 0x1 & 0x29 is nonzero, but 0x1 & 0x28 is 0, so header and
        // amount are not re-read.
        if ((dirtyFlags & 0x29L) != 0) {


            if ((dirtyFlags & 0x28L) != 0) {
                if (premiumViewModel != null) {
                    // read premiumViewModel.currencyStringAmount
                    premiumViewModelCurrencyStringAmount = premiumViewModel.getCurrencyStringAmount();
                    // read premiumViewModel.currency
                    premiumViewModelCurrency = premiumViewModel.getCurrency();
                    // read premiumViewModel.headerData
                    premiumViewModelHeaderData = premiumViewModel.getHeaderData();
                }
            }
                if (premiumViewModel != null) {
                    // read premiumViewModel.cardExpiry
                    premiumViewModelCardExpiry = premiumViewModel.getCardExpiry();
                }
            // Re-registers observation of the cardExpiry flow at local slot 0. A changed or null
            // flow replaces the earlier registration.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, premiumViewModelCardExpiry);



            // Despite its name, this variable holds the flow's current string.
            if (premiumViewModelCardExpiry != null) {
                // read premiumViewModel.cardExpiry.getValue()
                premiumViewModelCardExpiryJavaLangObjectNull = premiumViewModelCardExpiry.getValue();
            }
        }
        // One-time setup on the first pass: the click listener, the hint strings, input code 2,
        // and maximum lengths of 16 for the card number and 5 for the expiry.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnProceedPayment.setOnClickListener(mCallback);
            this.cardNumber.setFieldName(getRoot().getResources().getString(R.string.obremex_sdk_premium_card_number_hint));
            this.cardNumber.setInput(2);
            this.cardNumber.setLength(16);
            this.etExpiryDate.setFieldName(getRoot().getResources().getString(R.string.obremex_sdk_premium_card_expiry_hint));
            this.etExpiryDate.setInput(2);
            this.etExpiryDate.setLength(5);
            // Swaps the previously installed inverse listener for the current one on the expiry
            // binding.
            setBindingInverseListener(this.etExpiryDate, mOldEtExpiryDateValue, this.etExpiryDateValueListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Passes the flow object itself, not its string, to the expiry field binding.
            this.etExpiryDate.setValue(premiumViewModelCardExpiry);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // 0x30 is a full refresh or a handler change.
            this.mboundView11.setHandler(premiumHandler);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView11.setHeader(premiumViewModelHeaderData);
            this.mboundView12.setAmountString(premiumViewModelCurrencyStringAmount);
            this.mboundView12.setCurrency(premiumViewModelCurrency);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Recorded after the swap above, so the next call knows which listener to replace.
                this.mOldEtExpiryDateValue = this.etExpiryDateValueListener;
        }
        // Contained bindings execute after their variables are set, so they render the values
        // pushed in this pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(cardNumber);
        executeBindingsOn(etExpiryDate);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // premiumHandler
        com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumHandler premiumHandler = mPremiumHandler;
        // premiumHandler != null
        boolean premiumHandlerJavaLangObjectNull = false;



        // sourceId is not checked because only callback id 1 exists. The handler is read once, and
        // pay() is skipped when it is null.
        premiumHandlerJavaLangObjectNull = (premiumHandler) != (null);
        if (premiumHandlerJavaLangObjectNull) {


            premiumHandler.pay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): premiumViewModel.cardExpiry
        flag 1 (0x2L): cardNumber
        flag 2 (0x4L): etExpiryDate
        flag 3 (0x8L): premiumViewModel
        flag 4 (0x10L): premiumHandler
        flag 5 (0x20L): null
    flag mapping end*/
}
