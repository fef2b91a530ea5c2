/*
 * Binds the payment screen's layout: a root scroll view, three included layouts (main header,
 * amount header and pin edit text), a phone number field with a country picker, a proceed button
 * and a resend-code text view. Setting the view model or handler, or typing in the phone field,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits in one synchronized step and updates only the views that depend on them. The proceed button
 * is enabled from the phone text, and both clickable views call into _internalCallbackOnClick,
 * which forwards to the handler.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;

/**
 * Implements the click listener interface so each OnClickListener made in the constructor can call
 * back here with its own source id.
 */
public class ObremexSdkFragmentSouhoolaBindingImpl extends ObremexSdkFragmentSouhoolaBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    /**
     * Maps the LinearLayout at binding index 1 to three included layouts, placed at indices 5, 6
     * and 7 of the 11-slot bindings array, with their layout resources in the same order.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header", "obremex_sdk_edit_text"},
            new int[] {5, 6, 7},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header, com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text});
        // Views that have ids but no binding expressions, stored at indices 8 to 10 so the
        // constructor can take them out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.et_souhoola_phone_number, 8);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.countryCodePicker, 9);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.linearVerifyOtpResendContainer, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView11;
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding mboundView12;
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private androidx.databinding.InverseBindingListener etSouhoolaPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The phone number text changed, so the proceed button state is re-evaluated
            synchronized (ObremexSdkFragmentSouhoolaBindingImpl.this) {
                // Bit 0x8 is tested in executeBindings through the 0x18 mask, together with the
                // full-refresh bit 0x10.
                mDirtyFlags |= 0x8L;
            }
            ObremexSdkFragmentSouhoolaBindingImpl.this.requestRebind();
        }
    };
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x10 alone. The bits set outside executeBindings are 0x1 for the pin binding, 0x2 for the
     * view model, 0x4 for the handler, 0x8 for the phone text and 0x10 for a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Listener for the proceed button, with source id 2.
     */
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Listener for the resend-code text view, with source id 1.
     */
    private final android.view.View.OnClickListener mCallback14;

    /**
     * mapBindings walks the root view tree and fills an 11-slot array from the include and id
     * tables above; the private constructor then casts each slot.
     */
    public ObremexSdkFragmentSouhoolaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentSouhoolaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the pin edit text binding, which onFieldChange sees as
        // field 0. Slot 2 holds the resend-code text view and slot 3 the proceed button.
        super(bindingComponent, root, 1
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[3]
            , (com.hbb20.CountryCodePicker) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.btnProceedPayment.setTag(null);
        setContainedBinding(this.etSouhoolaPin);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        // Index 4 is not in the include table, so its binding is made here by binding the view
        // directly, or left null if that slot is empty.
        this.mboundView13 = (com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding) ((bindings[4]) != null ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((android.view.View) bindings[4]) : null);
        this.otpTvResendCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on; the
        // listeners are attached only in the full-refresh pass of executeBindings.
        mCallback14 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which applies the listeners, the text watcher and the pin
        // settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone matches every mask in
                // executeBindings, so other pending bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated as well.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        etSouhoolaPin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bits of this binding are checked first, then each included binding, since a
            // child can have pending work while this one has none.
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
        if (etSouhoolaPin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than the two this layout declares.
        boolean variableSet = true;
        if (BR.souhoolaViewModel == variableId) {
            setSouhoolaViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaViewModel) variable);
        }
        else if (BR.souhoolaHandler == variableId) {
            setSouhoolaHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSouhoolaViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaViewModel SouhoolaViewModel) {
        // The model is not observed: the header and amount views refresh only when bit 0x2 or 0x10
        // is pending, that is after this setter or invalidateAll is called, not when values inside
        // the model change.
        this.mSouhoolaViewModel = SouhoolaViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.souhoolaViewModel);
        super.requestRebind();
    }
    @Override
    public void setSouhoolaHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaHandler SouhoolaHandler) {
        // Bit 0x4 pushes the handler into the main header on the next pass, while click callbacks
        // read the stored field at click time and so see the new handler at once.
        this.mSouhoolaHandler = SouhoolaHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.souhoolaHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to the three included bindings that this class also invalidates and executes.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        etSouhoolaPin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the pin edit text binding, the only observed field; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeEtSouhoolaPin((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEtSouhoolaPin(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding EtSouhoolaPin, int fieldId) {
        // Only a change reported for all fields sets bit 0x1 and returns true; a single-property
        // change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared under the lock, so a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaViewModel souhoolaViewModel = mSouhoolaViewModel;
        com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaHandler souhoolaHandler = mSouhoolaHandler;
        // Defaults apply when a branch is skipped: with a null view model, the header data,
        // currency and amount stay null, and those nulls are still pushed to the headers below.
        java.lang.String souhoolaViewModelCurrency = null;
        com.obremex.obremex_sdk.ui.base.header.HeaderData souhoolaViewModelHeaderData = null;
        java.lang.String souhoolaViewModelCurrencyStringAmount = null;
        android.text.Editable etSouhoolaPhoneNumberText = null;
        int etSouhoolaPhoneNumberTextLength = 0;
        boolean etSouhoolaPhoneNumberTextLengthEquals10 = false;
        boolean etSouhoolaPhoneNumberTextCharAt0Equals49 = false;
        // length == 10 && text[0] == '1'
        boolean etSouhoolaPhoneNumberTextLengthEquals10CharAt0Equals49 = false;
        boolean etSouhoolaPhoneNumberTextLengthEquals11 = false;
        boolean etSouhoolaPhoneNumberTextCharAt1Equals49 = false;
        // length == 11 && text[1] == '1'
        boolean etSouhoolaPhoneNumberTextLengthEquals11CharAt1Equals49 = false;
        boolean etSouhoolaPhoneNumberTextCharAt0Equals48 = false;
        // length == 11 && text[1] == '1' && text[0] == '0'
        boolean etSouhoolaPhoneNumberTextLengthEquals11CharAt0Equals48 = false;
        boolean btnProceedPaymentEnabled = false;

        // Mask 0x18 means the phone text changed or a full refresh is due. A null Editable leaves
        // the length at 0. The branch bits set here and below, 0x20 up to 0x4000, exist only in
        // this local copy and choose which later blocks run.
        if ((dirtyFlags & 0x18L) != 0) {
                // read etSouhoolaPhoneNumber.text
                etSouhoolaPhoneNumberText = etSouhoolaPhoneNumber.getText();
                if (etSouhoolaPhoneNumberText != null) {
                    // read etSouhoolaPhoneNumber.text.length()
                    etSouhoolaPhoneNumberTextLength = etSouhoolaPhoneNumberText.length();
                }
                etSouhoolaPhoneNumberTextLengthEquals10 = (etSouhoolaPhoneNumberTextLength) == (10);
            if(etSouhoolaPhoneNumberTextLengthEquals10) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // Mask 0x12 means the view model was replaced or a full refresh is due.
        if ((dirtyFlags & 0x12L) != 0) {
            // souhoolaViewModel != null
            if (souhoolaViewModel != null) {
                // read souhoolaViewModel.headerData
                souhoolaViewModelHeaderData = souhoolaViewModel.getHeaderData();
                // read souhoolaViewModel.currency
                souhoolaViewModelCurrency = souhoolaViewModel.getCurrency();
                // read souhoolaViewModel.currencyStringAmount
                souhoolaViewModelCurrencyStringAmount = souhoolaViewModel.getCurrencyStringAmount();
            }
        }
        // Runs only when the length is 10 (bit 0x40), so index 0 is in range.
        if ((dirtyFlags & 0x40L) != 0) {
                // read etSouhoolaPhoneNumber.text[0] == '1'
                etSouhoolaPhoneNumberTextCharAt0Equals49 = ((etSouhoolaPhoneNumberText != null) ? etSouhoolaPhoneNumberText.charAt(0) : '\0') == ('1');
        }
        if ((dirtyFlags & 0x18L) != 0) {
                etSouhoolaPhoneNumberTextLengthEquals10CharAt0Equals49 = (etSouhoolaPhoneNumberTextLengthEquals10) ? etSouhoolaPhoneNumberTextCharAt0Equals49 : false;
            if(etSouhoolaPhoneNumberTextLengthEquals10CharAt0Equals49) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // Bit 0x80 means the 10-character rule failed, so only then is the 11-character rule
        // tried.
        if ((dirtyFlags & 0x80L) != 0) {
                etSouhoolaPhoneNumberTextLengthEquals11 = (etSouhoolaPhoneNumberTextLength) == (11);
            if(etSouhoolaPhoneNumberTextLengthEquals11) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        // Bit 0x4000 is set only when the length is 11, which keeps index 1 in range.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read etSouhoolaPhoneNumber.text[1] == '1'
                etSouhoolaPhoneNumberTextCharAt1Equals49 = ((etSouhoolaPhoneNumberText != null) ? etSouhoolaPhoneNumberText.charAt(1) : '\0') == ('1');
        }
        if ((dirtyFlags & 0x80L) != 0) {
                etSouhoolaPhoneNumberTextLengthEquals11CharAt1Equals49 = (etSouhoolaPhoneNumberTextLengthEquals11) ? etSouhoolaPhoneNumberTextCharAt1Equals49 : false;
            if(etSouhoolaPhoneNumberTextLengthEquals11CharAt1Equals49) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // Reached only when the length is 11 and the second character is '1', so index 0 is in
        // range.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read etSouhoolaPhoneNumber.text[0] == '0'
                etSouhoolaPhoneNumberTextCharAt0Equals48 = ((etSouhoolaPhoneNumberText != null) ? etSouhoolaPhoneNumberText.charAt(0) : '\0') == ('0');
        }
        if ((dirtyFlags & 0x80L) != 0) {
                etSouhoolaPhoneNumberTextLengthEquals11CharAt0Equals48 = (etSouhoolaPhoneNumberTextLengthEquals11CharAt1Equals49) ? etSouhoolaPhoneNumberTextCharAt0Equals48 : false;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Enabled when either rule holds. For example, "1234567890" has length 10 and
                // starts with '1', so it passes, and "01234567890" has length 11 and starts with
                // '0' then '1', so it passes. "0234567890" has length 10 but starts with '0', so
                // the button is disabled.
                btnProceedPaymentEnabled = (etSouhoolaPhoneNumberTextLengthEquals10CharAt0Equals49) ? true : etSouhoolaPhoneNumberTextLengthEquals11CharAt0Equals48;
            if(btnProceedPaymentEnabled) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }

        // Runs on every phone text change, so the button follows the text as it is typed.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.btnProceedPayment.setEnabled(btnProceedPaymentEnabled);
        }
        // Needs bit 0x10: listeners, the text watcher and the pin settings are applied only on a
        // full refresh. On each text change the watcher calls the inverse listener, which sets bit
        // 0x8 and requests a rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.btnProceedPayment.setOnClickListener(mCallback15);
            if (etSouhoolaPhoneNumberandroidTextAttrChanged != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSouhoolaPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSouhoolaPhoneNumberandroidTextAttrChanged);
            }
            // The pin field label is a string resource read through the root view's resources.
            this.etSouhoolaPin.setFieldName(getRoot().getResources().getString(com.obremex.obremex_sdk.R.string.obremex_sdk_souhoola_pin_hint));
            this.etSouhoolaPin.setInput(2);
            this.etSouhoolaPin.setLength(5);
            this.otpTvResendCode.setOnClickListener(mCallback14);
        }
        // Mask 0x14 means the handler was replaced or a full refresh is due; the main header gets
        // the current handler, which may be null.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView11.setHandler(souhoolaHandler);
        }
        // These three values were read in the 0x12 block above and are null when there is no view
        // model.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView11.setHeader(souhoolaViewModelHeaderData);
            this.mboundView12.setAmountString(souhoolaViewModelCurrencyStringAmount);
            this.mboundView12.setCurrency(souhoolaViewModelCurrency);
        }
        // Children run after their inputs are set above, so the new values show in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(etSouhoolaPin);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is the resend-code text view and 2 is the
        // proceed button. With no handler set, either click does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean javaLangObjectNull = false;
                // handler
                com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaHandler handler = mSouhoolaHandler;



                // The handler is read once into a local, so the null check and the call use the
                // same object even if the setter runs in between.
                javaLangObjectNull = (handler) != (null);
                if (javaLangObjectNull) {


                    handler.signUpSouhoola();
                }
                break;
            }
            // Sends the phone text as a plain String, and sends nothing if the field or its text
            // is null. The string is not checked against the enable rule here, so an empty field
            // would pass an empty String.
            case 2: {
                // handler != null
                boolean javaLangObjectNull = false;
                // etSouhoolaPhoneNumber != null
                boolean etSouhoolaPhoneNumberJavaLangObjectNull = false;
                // handler
                com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaHandler handler = mSouhoolaHandler;
                // etSouhoolaPhoneNumber.getText().toString()
                java.lang.String etSouhoolaPhoneNumberGetTextToString = null;
                // etSouhoolaPhoneNumber.getText()
                android.text.Editable etSouhoolaPhoneNumberGetText = null;
                // etSouhoolaPhoneNumber.getText() != null
                boolean etSouhoolaPhoneNumberGetTextJavaLangObjectNull = false;



                javaLangObjectNull = (handler) != (null);
                if (javaLangObjectNull) {


                    etSouhoolaPhoneNumberJavaLangObjectNull = (etSouhoolaPhoneNumber) != (null);
                    if (etSouhoolaPhoneNumberJavaLangObjectNull) {


                        etSouhoolaPhoneNumberGetText = etSouhoolaPhoneNumber.getText();

                        etSouhoolaPhoneNumberGetTextJavaLangObjectNull = (etSouhoolaPhoneNumber.getText()) != (null);
                        if (etSouhoolaPhoneNumberGetTextJavaLangObjectNull) {


                            etSouhoolaPhoneNumberGetTextToString = etSouhoolaPhoneNumber.getText().toString();
                            handler.getInstallmentPlans(etSouhoolaPhoneNumberGetTextToString);
                        }
                    }
                }
                break;
            }
        }
    }
}
