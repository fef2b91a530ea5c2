/*
 * Binds the wallet payment screen. It fills the included header, labels and enables the pay
 * button, and sends a pay-button click to the wallet handler. Setters, the payment-method flow and
 * the phone field's text watcher each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and runs only the update blocks whose masks
 * they touch. The button is enabled from the phone number's length and leading digits, which are
 * re-checked on each text change. Its label is built from a string resource, the payment method's
 * currency and the view model's amount.
 */
package com.obremex.obremex_sdk.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

/**
 * Implements the click-callback listener so that the pay button's click, registered with source id
 * 1, comes back into _internalCallbackOnClick.
 */
public class ObremexSdkFragmentWalletBindingImpl extends ObremexSdkFragmentWalletBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the header inside the root view (slot 0) is mapped to
     * bindings slot 3, out of six slots in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"obremex_sdk_main_header"},
            new int[] {3},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header});
        // Views found only by id: the phone number field goes to slot 4 and the country code
        // picker to slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wallet_et_phone_number, 4);
        sViewsWithIds.put(R.id.countryCodePicker, 5);
    }
    // views
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView0;
    /**
     * Root LinearLayout from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Nullable because the powered-by view in slot 2 may be absent from the inflated layout. When
     * present it gets its own binding through bind instead of being a contained binding, and this
     * class never executes it.
     */
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding mboundView02;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves the six view slots from root once and hands them to the private constructor, whose
     * casts depend on this slot order.
     */
    public ObremexSdkFragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the view model's payment-method flow, is
        // tracked as local field 0.
        super(bindingComponent, root, 1
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[1]
            , (com.hbb20.CountryCodePicker) bindings[5]
            , (android.widget.EditText) bindings[4]
            );
        // Clears the view tags that mapBindings read to place these views in their slots.
        this.btnProceedPayment.setTag(null);
        this.mboundView0 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[3];
        // Registers the header as a child binding. Its pending work is still run explicitly at the
        // end of executeBindings and counted in hasPendingBindings.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (bindings[2] != null) ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((android.view.View) bindings[2]) : null;
        // Tags the root with this binding so the binding can later be looked up from the view.
        this.setRootTag(root);
        // listeners
        mCallback34 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit 0x10 so the first pass runs every block, including attaching
        // the click listener and text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs. 0x10 alone selects every block in executeBindings
                // because each block's mask includes it (0x18, 0x15, 0x14, 0x12, 0x10).
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated too, so its own fields are rebound on the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own dirty bit is set or the header binding has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching setter. Any other id stores nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.walletHandler == variableId) {
            setWalletHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletHandler) variable);
        }
        else if (BR.walletViewModel == variableId) {
            setWalletViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, which on the next pass only re-passes the handler to the header (mask 0x12).
     * The click callback reads mWalletHandler at click time, so a new handler takes effect for
     * clicks before any rebind.
     */
    public void setWalletHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletHandler WalletHandler) {
        this.mWalletHandler = WalletHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.walletHandler);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, which selects the header-data block (0x14) and the button-label block (0x15).
     * The latter also re-registers the payment-method flow, so swapping view models moves
     * observation to the new model's flow.
     */
    public void setWalletViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletViewModel WalletViewModel) {
        this.mWalletViewModel = WalletViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.walletViewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner down to the header binding as well.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a tracked observable changes. Local field 0 is the payment-method flow
     * registered in executeBindings, and any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWalletViewModelPaymentMethod((kotlinx.coroutines.flow.MutableStateFlow<com.obremex.obremex_sdk.domain.model.PaymentMethod>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletViewModelPaymentMethod(kotlinx.coroutines.flow.MutableStateFlow<com.obremex.obremex_sdk.domain.model.PaymentMethod> WalletViewModelPaymentMethod, int fieldId) {
        // Only a whole-value change (BR._all) counts. It sets bit 0x1, which reruns the
        // button-label block so the currency is re-read, and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each if-block compares its mask with the snapshot of dirty bits and updates only the views
     * that depend on them. Bits 0x20 and above are set during the pass to record which branch of
     * the phone check was taken, so later blocks read values computed by earlier ones and the
     * block order must stay as it is.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // updated then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int walletEtPhoneNumberGetTextLength = 0;
        com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletHandler walletHandler = mWalletHandler;
        boolean walletEtPhoneNumberIsEleven = false;
        java.lang.String walletViewModelCurrencyStringAmount = null;
        com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletViewModel walletViewModel = mWalletViewModel;
        boolean walletEtPhoneNumberIsTen = false;
        com.obremex.obremex_sdk.ui.base.header.HeaderData walletViewModelHeaderData = null;
        com.obremex.obremex_sdk.domain.model.PaymentMethod walletViewModelPaymentMethodValue = null;
        java.lang.String walletViewModelPaymentMethodValueCurrency = null;
        char walletEtPhoneNumberGetTextCharAt0 = 0;
        char walletEtPhoneNumberGetTextCharAt1 = 0;
        boolean walletEtPhoneNumberGetTextCharAt0IsOne = false;
        boolean walletEtPhoneNumberGetTextCharAt1IsOne = false;
        boolean walletEtPhoneNumberGetTextCharAt0IsZero = false;
        boolean walletEtPhoneNumberIsTenStartsWithOne = false;
        boolean walletEtPhoneNumberIsElevenSecondIsOne = false;
        boolean walletEtPhoneNumberIsElevenValid = false;
        boolean walletEtPhoneNumberIsValid = false;
        java.lang.String btnProceedPaymentAndroidStringObremexSdkPayCardButtonTxtCurrencyWhiteSpaceCurrencyStringAmount = null;
        kotlinx.coroutines.flow.MutableStateFlow<com.obremex.obremex_sdk.domain.model.PaymentMethod> walletViewModelPaymentMethod = null;
        Editable walletEtPhoneNumberGetText = null;
        java.lang.String btnProceedPaymentAndroidStringObremexSdkPayCardButtonTxtCurrency = null;
        java.lang.String btnProceedPaymentAndroidStringObremexSdkPayCardButtonTxtCurrencyWhiteSpace = null;

        // the pay button is enabled for a ten digit number starting with 1
        // or an eleven digit number starting with 01
        if ((dirtyFlags & 0x18L) != 0) {

                // read walletEtPhoneNumber.getText()
                walletEtPhoneNumberGetText = walletEtPhoneNumber.getText();
            // Bit 0x8 (text change) or 0x10 (full refresh) triggers the phone check. A null text
            // leaves the length at 0, which fails both the ten-length and eleven-length tests.
            if (walletEtPhoneNumberGetText != null) {
                // read walletEtPhoneNumber.getText().length()
                walletEtPhoneNumberGetTextLength = walletEtPhoneNumberGetText.length();
            }

            // Records the length branch as 0x400 (exactly ten) or 0x200 (otherwise). 0x400 later
            // guards the charAt(0) read.
            walletEtPhoneNumberIsTen = (walletEtPhoneNumberGetTextLength) == (10);
            if((dirtyFlags & 0x18L) != 0) {
                if(walletEtPhoneNumberIsTen) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Bit 0x1 (flow emitted), 0x4 (new view model) or 0x10 rebuilds the button label. The
        // header data is re-read only for 0x4 or 0x10, since the flow does not affect it.
        if ((dirtyFlags & 0x15L) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {

                if (walletViewModel != null) {
                    // read walletViewModel.headerData
                    walletViewModelHeaderData = walletViewModel.getHeaderData();
                }
            }


                // With no view model, the flow and amount stay null, and so do the value and
                // currency below.
                if (walletViewModel != null) {
                    // read walletViewModel.paymentMethod
                    walletViewModelPaymentMethod = walletViewModel.getPaymentMethod();
                    // read walletViewModel.currencyStringAmount
                    walletViewModelCurrencyStringAmount = walletViewModel.getCurrencyStringAmount();
                }
                // Points local field 0 at the current flow, or at nothing when it is null, so
                // later emissions reach onFieldChange. This runs on every pass through this block,
                // so a replaced flow or view model is followed.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, walletViewModelPaymentMethod);


                if (walletViewModelPaymentMethod != null) {
                    // read walletViewModel.paymentMethod.getValue()
                    walletViewModelPaymentMethodValue = walletViewModelPaymentMethod.getValue();
                }


                if (walletViewModelPaymentMethodValue != null) {
                    // read walletViewModel.paymentMethod.getValue().getCurrency()
                    walletViewModelPaymentMethodValueCurrency = walletViewModelPaymentMethodValue.getCurrency();
                }


                // read btnProceedPayment.getResources().getString(R.string.obremex_sdk_pay_card_button_txt) + walletViewModel.paymentMethod.getValue().getCurrency()
                btnProceedPaymentAndroidStringObremexSdkPayCardButtonTxtCurrency = btnProceedPayment.getResources().getString(R.string.obremex_sdk_pay_card_button_txt) + walletViewModelPaymentMethodValueCurrency;
                // The label is the resource text, then the currency, a space and the amount. For
                // example, currency "USD" and amount "150.00" give the resource text followed by
                // "USD 150.00".
                if (btnProceedPaymentAndroidStringObremexSdkPayCardButtonTxtCurrency != null) {
                    btnProceedPaymentAndroidStringObremexSdkPayCardButtonTxtCurrencyWhiteSpace = btnProceedPaymentAndroidStringObremexSdkPayCardButtonTxtCurrency.concat(" ");
                }
                if (btnProceedPaymentAndroidStringObremexSdkPayCardButtonTxtCurrencyWhiteSpace != null) {
                    // read ... + " " + walletViewModel.currencyStringAmount
                    btnProceedPaymentAndroidStringObremexSdkPayCardButtonTxtCurrencyWhiteSpaceCurrencyStringAmount = btnProceedPaymentAndroidStringObremexSdkPayCardButtonTxtCurrencyWhiteSpace.concat(walletViewModelCurrencyStringAmount);
                }
        }
        // Only reached when the text is exactly ten characters long, so charAt(0) is in range
        // here.
        if ((dirtyFlags & 0x400L) != 0) {

                // read walletEtPhoneNumber.getText()
                walletEtPhoneNumberGetText = walletEtPhoneNumber.getText();
                if (walletEtPhoneNumberGetText != null) {
                    // read walletEtPhoneNumber.getText().charAt(0)
                    walletEtPhoneNumberGetTextCharAt0 = walletEtPhoneNumberGetText.charAt(0);
                }
            // read walletEtPhoneNumber.getText().charAt(0) == '1'
            walletEtPhoneNumberGetTextCharAt0IsOne = (walletEtPhoneNumberGetTextCharAt0) == ('1');
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read walletEtPhoneNumberIsTen ? walletEtPhoneNumber.getText().charAt(0) == '1' : false
                walletEtPhoneNumberIsTenStartsWithOne = ((walletEtPhoneNumberIsTen) ? (walletEtPhoneNumberGetTextCharAt0IsOne) : (false));
            if((dirtyFlags & 0x18L) != 0) {
                // A ten-character number starting with '1' sets 0x100 and skips the eleven-digit
                // branch. Any other text sets 0x80, which runs the eleven-digit checks below.
                if(walletEtPhoneNumberIsTenStartsWithOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Example: for "01123456789" the ten-length test fails, so 0x80 is set, and the length-11
        // test succeeds, setting 0x40.
        if ((dirtyFlags & 0x80L) != 0) {

                // read walletEtPhoneNumber.getText().length() == 11
                walletEtPhoneNumberIsEleven = ((walletEtPhoneNumberGetTextLength) == (11));
            if((dirtyFlags & 0x80L) != 0) {
                if(walletEtPhoneNumberIsEleven) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Only reached for exactly eleven characters, so charAt(1) is in range.
        if ((dirtyFlags & 0x40L) != 0) {

                // read walletEtPhoneNumber.getText()
                walletEtPhoneNumberGetText = walletEtPhoneNumber.getText();
                if (walletEtPhoneNumberGetText != null) {
                    // read walletEtPhoneNumber.getText().charAt(1)
                    walletEtPhoneNumberGetTextCharAt1 = walletEtPhoneNumberGetText.charAt(1);
                }
            // read walletEtPhoneNumber.getText().charAt(1) == '1'
            walletEtPhoneNumberGetTextCharAt1IsOne = (walletEtPhoneNumberGetTextCharAt1) == ('1');
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read walletEtPhoneNumberIsEleven ? walletEtPhoneNumber.getText().charAt(1) == '1' : false
                walletEtPhoneNumberIsElevenSecondIsOne = ((walletEtPhoneNumberIsEleven) ? (walletEtPhoneNumberGetTextCharAt1IsOne) : (false));
            if((dirtyFlags & 0x80L) != 0) {
                if(walletEtPhoneNumberIsElevenSecondIsOne) {
                        // 0x4000 records that the second character is '1' and enables the
                        // first-character check below. Otherwise 0x2000 leaves the eleven-digit
                        // result false.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Reads charAt(0) again because the earlier read in the 0x400 block only ran for
        // ten-character text.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read walletEtPhoneNumber.getText()
                walletEtPhoneNumberGetText = walletEtPhoneNumber.getText();
                if (walletEtPhoneNumberGetText != null) {
                    // read walletEtPhoneNumber.getText().charAt(0)
                    walletEtPhoneNumberGetTextCharAt0 = walletEtPhoneNumberGetText.charAt(0);
                }
            // read walletEtPhoneNumber.getText().charAt(0) == '0'
            walletEtPhoneNumberGetTextCharAt0IsZero = (walletEtPhoneNumberGetTextCharAt0) == ('0');
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read walletEtPhoneNumberIsElevenSecondIsOne ? walletEtPhoneNumber.getText().charAt(0) == '0' : false
                walletEtPhoneNumberIsElevenValid = ((walletEtPhoneNumberIsElevenSecondIsOne) ? (walletEtPhoneNumberGetTextCharAt0IsZero) : (false));
        }
        // Worked example: "1234567890" passes through the ten-digit branch directly. "0123456789"
        // has length 10 but starts with '0', so it falls to the eleven-digit branch, fails its
        // length test and leaves the button disabled. "01123456789" passes through the
        // eleven-digit branch.
        if ((dirtyFlags & 0x18L) != 0) {

                // read walletEtPhoneNumberIsTenStartsWithOne ? true : walletEtPhoneNumberIsElevenValid
                walletEtPhoneNumberIsValid = ((walletEtPhoneNumberIsTenStartsWithOne) ? (true) : (walletEtPhoneNumberIsElevenValid));
            if((dirtyFlags & 0x18L) != 0) {
                if(walletEtPhoneNumberIsValid) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            if ((dirtyFlags & 0x18L) != 0) {

                this.btnProceedPayment.setEnabled(walletEtPhoneNumberIsValid);
            }
        }
        // Runs on full refresh only: header title, click listener, and the text watcher whose
        // inverse listener sets bit 0x8 on each edit. None of these is reapplied when a single
        // variable changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setTitleString(getRoot().getResources().getString(R.string.obremex_sdk_wallet_header_text));
            this.btnProceedPayment.setOnClickListener(mCallback34);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletEtPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) (null), (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) (null), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) (null), walletEtPhoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnProceedPayment, btnProceedPaymentAndroidStringObremexSdkPayCardButtonTxtCurrencyWhiteSpaceCurrencyStringAmount);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Reached for bit 0x2 or a full refresh, so the header always holds the latest
            // handler, which may be null.
            this.mboundView0.setHandler(walletHandler);
        }

        if ((dirtyFlags & 0x14L) != 0) {

            // With no view model the header receives null header data.
            this.mboundView0.setHeader(walletViewModelHeaderData);
        }
        // Runs the header's own pending bindings now, after its handler, title and header data
        // were set above, so it shows them in this same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletHandler walletHandler = mWalletHandler;
        // walletHandler != null
        boolean walletHandlerJavaLangObjectNull = false;
        // walletHandler != null
        walletHandlerJavaLangObjectNull = (walletHandler) != (null);
        // A click with no handler set does nothing.
        if (walletHandlerJavaLangObjectNull) {
            walletHandler.pay();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener walletEtPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // a text change only marks the phone number checks dirty
            synchronized(ObremexSdkFragmentWalletBindingImpl.this) {
                mDirtyFlags |= 0x8L;
            }
            // The request schedules a pass instead of running one at once, so several quick edits
            // may be handled by one executeBindings call.
            ObremexSdkFragmentWalletBindingImpl.this.requestRebind();
        }
    };
}
