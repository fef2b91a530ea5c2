/*
 * Binds the ValU payment screen. The view model's header data, amount string and currency go into
 * two included layouts. The proceed button is enabled only when the mobile-number field holds a
 * number of an accepted shape. The handler and view-model setters, and each text edit through an
 * inverse-binding listener, set dirty bits and request a rebind. executeBindings takes and clears
 * those bits and updates only the views each bit affects. A click on proceed reaches the handler's
 * inquiry with the typed text, and the included bindings are invalidated, checked and executed
 * along with this one.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;

public class ObremexSdkFragmentPayValuBindingImpl extends ObremexSdkFragmentPayValuBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Header include at slot 4. It receives the handler and the header data.
     */
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView11;
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding mboundView12;
    /**
     * Powered-by include. invalidateAll, hasPendingBindings and executeBindings never touch it, so
     * it carries no bound values from this screen.
     */
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding mboundView13;
    /**
     * Routes proceed clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Attached as the after-text-changed hook during a full rebind. It sets only bit 0x4, so the
     * next pass recomputes the button state without reading the view model again.
     */
    private androidx.databinding.InverseBindingListener etValuMobileNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The mobile number text changed: re-evaluate the proceed button state
            synchronized(ObremexSdkFragmentPayValuBindingImpl.this) {
                mDirtyFlags |= 0x4L;
            }
            ObremexSdkFragmentPayValuBindingImpl.this.requestRebind();
        }
    };
    /**
     * Bits: 0x1 handler, 0x2 view model, 0x4 number text, 0x8 full rebind. Bits 0x10 to 0x2000 are
     * set only on the local copy inside executeBindings to chain the number checks. Starting at -1
     * marks everything dirty.
     */
    private long mDirtyFlags = -1L;
    
    static {
        // Eight slots in all. The LinearLayout at slot 1 hosts the header and amount includes at
        // slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header"},
            new int[] {4, 5},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag take slots 6 and 7.
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.et_valu_mobile_number, 6);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.countryCodePicker, 7);
    }

    public ObremexSdkFragmentPayValuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ObremexSdkFragmentPayValuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[2]
            , (com.hbb20.CountryCodePicker) bindings[7]
            , (android.widget.EditText) bindings[6]
            );
        this.btnProceedPayment.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        // Bound only when a view exists in slot 3, otherwise null.
        this.mboundView13 = (bindings[3] != null) ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        // listeners
        mCallback22 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Runs last so every field above is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so their own views refresh on the next pass.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while either include still has work, not only when its own
        // bits are set.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that is neither variable returns false and leaves both fields as they are.
        if (BR.payValuHandler == variableId) {
            setPayValuHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuHandler) variable);
        }
        else if (BR.payValuViewModel == variableId) {
            setPayValuViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayValuHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuHandler PayValuHandler) {
        this.mPayValuHandler = PayValuHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the new value, then requestRebind schedules executeBindings so
        // bit 0x1 pushes the handler into the header.
        notifyPropertyChanged(BR.payValuHandler);
        super.requestRebind();
    }
    @Override
    public void setPayValuViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuViewModel PayValuViewModel) {
        this.mPayValuViewModel = PayValuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.payValuViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings use the same lifecycle owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuHandler payValuHandler = mPayValuHandler;
        com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuViewModel payValuViewModel = mPayValuViewModel;
        // Read PayValuViewModel.currencyStringAmount
        java.lang.String payValuViewModelCurrencyStringAmount = null;
        // Read PayValuViewModel.currency
        java.lang.String payValuViewModelCurrency = null;
        // Read PayValuViewModel.headerData
        com.obremex.obremex_sdk.ui.base.header.HeaderData payValuViewModelHeaderData = null;
        // Read etValuMobileNumber.text.length()
        int etValuMobileNumberTextLength = 0;
        // Read etValuMobileNumber.text.length() == 10
        boolean etValuMobileNumberTextLengthEquals10 = false;
        // Read etValuMobileNumber.text.charAt(0)
        char etValuMobileNumberTextCharAt0 = 0;
        // Read etValuMobileNumber.text.length() == 10 && etValuMobileNumber.text.charAt(0) == '1'
        boolean etValuMobileNumberTenDigitsStartingWith1 = false;
        // Read etValuMobileNumber.text.length() == 11
        boolean etValuMobileNumberTextLengthEquals11 = false;
        // Read etValuMobileNumber.text.length() == 11 && etValuMobileNumber.text.charAt(1) == '1'
        boolean etValuMobileNumberElevenDigitsSecondIs1 = false;
        // Read the above && etValuMobileNumber.text.charAt(0) == '0'
        boolean etValuMobileNumberElevenDigitsStartingWith01 = false;
        boolean btnProceedPaymentEnabled = false;

        // 0xa covers a view-model change or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null view model leaves header, amount and currency null, and those nulls are
                // still pushed to the includes further down.
                if (payValuViewModel != null) {
                    // read PayValuViewModel.currencyStringAmount
                    payValuViewModelCurrencyStringAmount = payValuViewModel.getCurrencyStringAmount();
                    // read PayValuViewModel.currency
                    payValuViewModelCurrency = payValuViewModel.getCurrency();
                    // read PayValuViewModel.headerData
                    payValuViewModelHeaderData = payValuViewModel.getHeaderData();
                }
        }
        // 0xc covers a text edit or a full rebind. Null text counts as length 0, so it fails every
        // check.
        if ((dirtyFlags & 0xcL) != 0) {
            android.text.Editable etValuMobileNumberText = this.etValuMobileNumber.getText();
            if (etValuMobileNumberText != null) {
                etValuMobileNumberTextLength = etValuMobileNumberText.length();
            }
            etValuMobileNumberTextLengthEquals10 = (etValuMobileNumberTextLength) == (10);
            if(etValuMobileNumberTextLengthEquals10) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // 0x2000 is set only when the length is 10, so charAt(0) is in range.
        if ((dirtyFlags & 0x2000L) != 0) {
            android.text.Editable etValuMobileNumberText = this.etValuMobileNumber.getText();
            if (etValuMobileNumberText != null) {
                etValuMobileNumberTextCharAt0 = etValuMobileNumberText.charAt(0);
            }
            etValuMobileNumberTenDigitsStartingWith1 = (etValuMobileNumberTextCharAt0) == ('1');
        }
        // Example: "1234567890" has length 10, its first char is '1', so bit 0x200 is set, the
        // 11-digit branch is skipped and the button ends up enabled.
        if ((dirtyFlags & 0xcL) != 0) {
            if (!etValuMobileNumberTextLengthEquals10) {
                etValuMobileNumberTenDigitsStartingWith1 = false;
            }
            if(etValuMobileNumberTenDigitsStartingWith1) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        else {
            etValuMobileNumberTenDigitsStartingWith1 = false;
        }
        // 0x100 means the 10-digit check failed, so the 11-digit shape is tried next.
        if ((dirtyFlags & 0x100L) != 0) {
            etValuMobileNumberTextLengthEquals11 = (etValuMobileNumberTextLength) == (11);
            if(etValuMobileNumberTextLengthEquals11) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // 0x80 means the length is 11, so charAt(1) is in range.
        if ((dirtyFlags & 0x80L) != 0) {
            android.text.Editable etValuMobileNumberText = this.etValuMobileNumber.getText();
            etValuMobileNumberElevenDigitsSecondIs1 = ((etValuMobileNumberText != null) ? etValuMobileNumberText.charAt(1) : '\0') == ('1');
        }
        // Example: "01234567890" has length 11 with second char '1', and then first char '0'
        // passes. "11234567890" fails at that first-char check.
        if ((dirtyFlags & 0x100L) != 0) {
            if (!etValuMobileNumberTextLengthEquals11) {
                etValuMobileNumberElevenDigitsSecondIs1 = false;
            }
            if(etValuMobileNumberElevenDigitsSecondIs1) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        else {
            etValuMobileNumberElevenDigitsSecondIs1 = false;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            android.text.Editable etValuMobileNumberText = this.etValuMobileNumber.getText();
            etValuMobileNumberElevenDigitsStartingWith01 = ((etValuMobileNumberText != null) ? etValuMobileNumberText.charAt(0) : etValuMobileNumberTextCharAt0) == ('0');
        }
        // Clears the 11-digit result unless that branch ran and the second char was '1'.
        if ((dirtyFlags & 0x100L) == 0 || !etValuMobileNumberElevenDigitsSecondIs1) {
            etValuMobileNumberElevenDigitsStartingWith01 = false;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Valid number: 10 digits starting with '1', or 11 digits starting with "01"
            btnProceedPaymentEnabled = etValuMobileNumberTenDigitsStartingWith1 || etValuMobileNumberElevenDigitsStartingWith01;
            dirtyFlags |= btnProceedPaymentEnabled ? 0x20L : 0x10L;
        }
        // The enabled state changes only on a text edit or a full rebind. The checks look only at
        // length and the leading characters.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnProceedPayment.setEnabled(btnProceedPaymentEnabled);
        }
        // Bit 0x8 is set only by invalidateAll, so the click listener and the text watcher are
        // attached once per full rebind, not on each edit.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnProceedPayment.setOnClickListener(mCallback22);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etValuMobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etValuMobileNumberandroidTextAttrChanged);
        }
        // 0x9 covers a handler change or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView11.setHandler(payValuHandler);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView11.setHeader(payValuViewModelHeaderData);
            this.mboundView12.setAmountString(payValuViewModelCurrencyStringAmount);
            this.mboundView12.setCurrency(payValuViewModelCurrency);
        }
        // The includes run after their variables are set above, so they bind the values just
        // pushed.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }

    /**
     * Only one callback uses this listener, so sourceId is not checked. The handler is read at
     * click time, so a handler set after the last pass is still used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // payValuHandler
        com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuHandler payValuHandler = mPayValuHandler;
        // payValuHandler != null
        boolean payValuHandlerJavaLangObjectNull = false;
        // etValuMobileNumber != null
        boolean etValuMobileNumberJavaLangObjectNull = false;



        payValuHandlerJavaLangObjectNull = (payValuHandler) != (null);
        if (payValuHandlerJavaLangObjectNull) {



            etValuMobileNumberJavaLangObjectNull = (etValuMobileNumber) != (null);
            if (etValuMobileNumberJavaLangObjectNull) {


                etValuMobileNumber.getText();
                // With no handler, or no text, the click does nothing. The text goes to inquiry as
                // typed, and only the enabled state set in executeBindings stops the click for an
                // invalid number.
                if (etValuMobileNumber.getText() != null) {
                    payValuHandler.inquiry(etValuMobileNumber.getText().toString());
                }
            }
        }
    }
}
