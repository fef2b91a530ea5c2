/*
 * Keeps the Tamara payment form in step with a view model and a handler. Setters and flow
 * emissions each set a bit in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the lock, refreshes only the views whose masks match, and then runs the
 * included header, amount and email bindings. Two inverse listeners carry edits back: the phone
 * text goes into the view model's mobile number flow, and the email binding's value goes into its
 * email flow. The proceed click reaches the handler's proceed method through a callback numbered
 * 1.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

/**
 * Implementing the listener interface lets the click wrapper created in the constructor route
 * clicks back here with its source id.
 */
public class ObremexSdkFragmentTamaraBindingImpl extends ObremexSdkFragmentTamaraBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots. The three included layouts sit inside the view in slot 1
        // and take slots 7, 8 and 9 in this order: main header, amount header, edit text.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header", "obremex_sdk_edit_text"},
            new int[] {7, 8, 9},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text});
        // The country picker is located by its id rather than by a binding tag, and it lands in
        // slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.countryCodePicker, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final ObremexSdkMainHeaderBinding mboundView11;
    @NonNull
    private final ObremexSdkAmountHeaderBinding mboundView12;
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding mboundView13;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // inverse listener last registered on the email field
    private androidx.databinding.InverseBindingListener mOldEmailValueListener;

    public ObremexSdkFragmentTamaraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-entry array from the layout's tags, the include records and the
        // id map; the private constructor then casts entries out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentTamaraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 is the email binding, 1 the view model's
        // email flow and 2 its mobile number flow, which match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[5]
            , (com.hbb20.CountryCodePicker) bindings[10]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        // Tags used to find views during mapping are cleared once the views are held in fields.
        this.btnProceedPayment.setTag(null);
        // Linking the included binding makes its rebind requests go through this parent, so both
        // update in one pass.
        setContainedBinding(this.email);
        this.emailError.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ObremexSdkMainHeaderBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ObremexSdkAmountHeaderBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        // Slot 6 can be empty. Only a present view is wrapped with the powered-by binding;
        // otherwise the field stays null.
        this.mboundView13 = (bindings[6] != null) ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((android.view.View) bindings[6]) : null;
        this.mobileNumberError.setTag(null);
        this.walletEtPhoneNumber.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback28 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass does all one-time wiring as well as the data
        // updates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and it replaces the starting all-ones value.
                // Bit 0x20 alone satisfies every mask in executeBindings, so the next pass
                // reapplies everything. Bit meanings: 0x1 email binding, 0x2 email flow, 0x4
                // mobile flow, 0x8 handler, 0x10 view model, 0x20 full refresh.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty state, so they are reset as well.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        email.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the three included bindings still has
        // dirty bits.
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
        if (email.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id. An unknown id returns false, so callers can tell the variable does
     * not belong to this layout. An object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tamaraHandler == variableId) {
            setTamaraHandler((com.obremex.obremex_sdk.ui.payment_methods.uae.tamara.TamaraHandler) variable);
        }
        else if (BR.tamaraViewModel == variableId) {
            setTamaraViewModel((com.obremex.obremex_sdk.ui.payment_methods.uae.tamara.TamaraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTamaraHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.uae.tamara.TamaraHandler TamaraHandler) {
        // Bit 0x8 feeds only the 0x28 mask, which pushes the handler into the main header. The
        // proceed click reads the field directly, so it sees the new handler even before the
        // rebind runs.
        this.mTamaraHandler = TamaraHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tamaraHandler);
        super.requestRebind();
    }
    @Override
    public void setTamaraViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.uae.tamara.TamaraViewModel TamaraViewModel) {
        // Bit 0x10 is part of masks 0x30, 0x32 and 0x34. Swapping the view model therefore rereads
        // the header, currency and amount and both flows, and moves both flow subscriptions.
        this.mTamaraViewModel = TamaraViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tamaraViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        email.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId BR._all marks anything dirty. Returning true triggers a rebind; any other
        // id returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeEmail((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
            case 1 :
                return onChangeTamaraViewModelEmail((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTamaraViewModelMobileNumber((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which no mask in executeBindings tests, so the resulting pass only reaches the
     * included bindings at its end.
     */
    private boolean onChangeEmail(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding Email, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * An email emission sets 0x2, which matches 0x32 and 0x36 but not 0x30. The email field and
     * its error text are refreshed, but the header is not.
     */
    private boolean onChangeTamaraViewModelEmail(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> TamaraViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A mobile emission sets 0x4, which matches 0x34, so only the phone text and its error label
     * are refreshed.
     */
    private boolean onChangeTamaraViewModelMobileNumber(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> TamaraViewModelMobileNumber, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tamaraViewModelCurrencyStringAmount = null;
        com.obremex.obremex_sdk.ui.base.header.HeaderData tamaraViewModelHeaderData = null;
        java.lang.String tamaraViewModelEmailJavaLangStringNull = null;
        java.lang.String tamaraViewModelEmailAndroidStringObremex_sdk_error_empty_emailTamaraViewModelEmailValueLengthGreaterThanInt0TamaraViewModelEmailError1TamaraViewModelEmailError = null;
        // Both variables are read once into locals, so a setter running during this pass cannot
        // swap one of them halfway through.
        com.obremex.obremex_sdk.ui.payment_methods.uae.tamara.TamaraHandler tamaraHandler = mTamaraHandler;
        java.lang.String javaLangStringEmpty = "";
        int tamaraViewModelEmailValueLengthJavaLangStringNull = 0;
        boolean tamaraViewModelEmailValueLengthJavaLangStringNull1 = false;
        java.lang.String tamaraViewModelCurrency = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> tamaraViewModelEmail = null;
        com.obremex.obremex_sdk.ui.payment_methods.uae.tamara.TamaraViewModel tamaraViewModel = mTamaraViewModel;
        java.lang.String tamaraViewModelMobileNumberAndroidStringObremex_sdk_error_empty_mobileTamaraViewModelMobileNumberValueLengthGreaterThanInt0TamaraViewModelMobileNumberError1TamaraViewModelMobileNumberErrorJavaLangString = null;
        boolean tamaraViewModelMobileNumberValueLengthJavaLangStringNull1TamaraViewModelMobileNumberValueLengthGreaterThanInt0 = false;
        java.lang.String tamaraViewModelMobileNumberJavaLangStringNull = null;
        int tamaraViewModelMobileNumberValueLengthJavaLangStringNull = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> tamaraViewModelMobileNumber = null;

        // 0x36 gathers every bit whose block reads the view model. A pass caused only by 0x8 or
        // 0x1 skips all of this.
        if ((dirtyFlags & 0x36L) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null view model these locals stay null, so the header and amount
                    // views are later given null.
                    if (tamaraViewModel != null) {
                        // read tamaraViewModel.headerData
                        tamaraViewModelHeaderData = tamaraViewModel.getHeaderData();
                        // read tamaraViewModel.currency
                        tamaraViewModelCurrency = tamaraViewModel.getCurrency();
                        // read tamaraViewModel.currencyStringAmount
                        tamaraViewModelCurrencyStringAmount = tamaraViewModel.getCurrencyStringAmount();
                    }
            }
            // Runs on full refresh, on a view model change or on an email emission. For example, a
            // value of "a@b" has length 3, which is greater than 0, and gives the invalid-email
            // message; an empty or null value leaves the length at 0 and gives the empty-email
            // message.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (tamaraViewModel != null) {
                        // read tamaraViewModel.email
                        tamaraViewModelEmail = tamaraViewModel.getEmail();
                    }
                    // Moves the observation for local field 1 to the current flow and drops any
                    // earlier one. With a null flow nothing is observed.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, tamaraViewModelEmail);


                    if (tamaraViewModelEmail != null) {
                        // read tamaraViewModel.email.getValue()
                        tamaraViewModelEmailJavaLangStringNull = tamaraViewModelEmail.getValue();
                    }


                    // A null flow or a null value skips this, leaving the length at 0.
                    if (tamaraViewModelEmailJavaLangStringNull != null) {
                        // read tamaraViewModel.email.getValue().length()
                        tamaraViewModelEmailValueLengthJavaLangStringNull = tamaraViewModelEmailJavaLangStringNull.length();
                    }


                    // read tamaraViewModel.email.getValue().length() > 0
                    tamaraViewModelEmailValueLengthJavaLangStringNull1 = ((tamaraViewModelEmailValueLengthJavaLangStringNull) > (0));
                if((dirtyFlags & 0x32L) != 0) {
                    if(tamaraViewModelEmailValueLengthJavaLangStringNull1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read ((tamaraViewModel.email.getValue().length() > 0)) ? (emailError.getResources().getString(R.string.obremex_sdk_error_invalid_email)) : (emailError.getResources().getString(R.string.obremex_sdk_error_empty_email))
                    tamaraViewModelEmailAndroidStringObremex_sdk_error_empty_emailTamaraViewModelEmailValueLengthGreaterThanInt0TamaraViewModelEmailError1TamaraViewModelEmailError = ((tamaraViewModelEmailValueLengthJavaLangStringNull1) ? (emailError.getResources().getString(R.string.obremex_sdk_error_invalid_email)) : (emailError.getResources().getString(R.string.obremex_sdk_error_empty_email)));
            }
            // Follows the same steps as the email block, but for the mobile flow observed through
            // local field 2. For example, "12345" yields the invalid-mobile message, and an empty
            // or null value yields the empty-mobile one.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (tamaraViewModel != null) {
                        // read tamaraViewModel.mobileNumber
                        tamaraViewModelMobileNumber = tamaraViewModel.getMobileNumber();
                    }
                    // Subscribes local field 2, so later emissions reach
                    // onChangeTamaraViewModelMobileNumber.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, tamaraViewModelMobileNumber);


                    if (tamaraViewModelMobileNumber != null) {
                        // read tamaraViewModel.mobileNumber.getValue()
                        tamaraViewModelMobileNumberJavaLangStringNull = tamaraViewModelMobileNumber.getValue();
                    }


                    if (tamaraViewModelMobileNumberJavaLangStringNull != null) {
                        // read tamaraViewModel.mobileNumber.getValue().length()
                        tamaraViewModelMobileNumberValueLengthJavaLangStringNull = tamaraViewModelMobileNumberJavaLangStringNull.length();
                    }


                    // read tamaraViewModel.mobileNumber.getValue().length() > 0
                    tamaraViewModelMobileNumberValueLengthJavaLangStringNull1TamaraViewModelMobileNumberValueLengthGreaterThanInt0 = ((tamaraViewModelMobileNumberValueLengthJavaLangStringNull) > (0));
                if((dirtyFlags & 0x34L) != 0) {
                    if(tamaraViewModelMobileNumberValueLengthJavaLangStringNull1TamaraViewModelMobileNumberValueLengthGreaterThanInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read ((tamaraViewModel.mobileNumber.getValue().length() > 0)) ? (mobileNumberError.getResources().getString(R.string.obremex_sdk_error_invalid_mobile)) : (mobileNumberError.getResources().getString(R.string.obremex_sdk_error_empty_mobile))
                    tamaraViewModelMobileNumberAndroidStringObremex_sdk_error_empty_mobileTamaraViewModelMobileNumberValueLengthGreaterThanInt0TamaraViewModelMobileNumberError1TamaraViewModelMobileNumberErrorJavaLangString = ((tamaraViewModelMobileNumberValueLengthJavaLangStringNull1TamaraViewModelMobileNumberValueLengthGreaterThanInt0) ? (mobileNumberError.getResources().getString(R.string.obremex_sdk_error_invalid_mobile)) : (mobileNumberError.getResources().getString(R.string.obremex_sdk_error_empty_mobile)));
            }
        }
        // One-time wiring, done only on a full refresh: the click listener, the email field setup,
        // its inverse listener and the phone text watcher.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnProceedPayment.setOnClickListener(mCallback28);
            // The hint is empty, and the field name comes from a string resource resolved through
            // the root view's resources.
            this.email.setFieldHint(javaLangStringEmpty);
            this.email.setFieldName(getRoot().getResources().getString(R.string.obremex_sdk_tamara_email_hint));
            this.email.setInput(32);
            this.email.setLength(100);
            // Unregisters the listener installed last time (mOldEmailValueListener) and registers
            // emailvalue, which reacts to changes of the email binding's value property.
            setBindingInverseListener(this.email, mOldEmailValueListener, emailvalue);
            // Only the attribute-change listener is supplied, so each phone edit calls
            // walletEtPhonenumberAndroidTextAttrChanged to copy the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletEtPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , walletEtPhonenumberAndroidTextAttrChanged);
        }




        if ((dirtyFlags & 0x32L) != 0) {

                // Hands the email flow itself to the included binding, which shows and edits it
                // through its own variable.
                this.email.setValue(tamaraViewModelEmail);
            TextViewBindingAdapter.setText(this.emailError, tamaraViewModelEmailAndroidStringObremex_sdk_error_empty_emailTamaraViewModelEmailValueLengthGreaterThanInt0TamaraViewModelEmailError1TamaraViewModelEmailError);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // The header binding gets the handler only through this call, which runs on a full
                // refresh or after setTamaraHandler.
                this.mboundView11.setHandler(tamaraHandler);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // A null view model leaves these values null, which clears the header and amount
                // display.
                this.mboundView11.setHeader(tamaraViewModelHeaderData);
                this.mboundView12.setAmountString(tamaraViewModelCurrencyStringAmount);
                this.mboundView12.setCurrency(tamaraViewModelCurrency);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                TextViewBindingAdapter.setText(this.mobileNumberError, tamaraViewModelMobileNumberAndroidStringObremex_sdk_error_empty_mobileTamaraViewModelMobileNumberValueLengthGreaterThanInt0TamaraViewModelMobileNumberError1TamaraViewModelMobileNumberErrorJavaLangString);
                // The text adapter skips text that has not changed, so when the watcher writes a
                // value into the flow, the same value coming back does not reset the field.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletEtPhoneNumber, tamaraViewModelMobileNumberJavaLangStringNull);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Recorded after the listener is installed above, so the next full refresh can
                // unregister exactly this one.
                mOldEmailValueListener = emailvalue;
        }
        // Included bindings apply their own pending updates now, after this pass has pushed new
        // variables into them.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(email);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // tamaraHandler
        com.obremex.obremex_sdk.ui.payment_methods.uae.tamara.TamaraHandler tamaraHandler = mTamaraHandler;
        // tamaraHandler != null
        boolean tamaraHandlerJavaLangObjectNull = false;



        // The handler is read when the click happens, so a null handler makes the click do
        // nothing. sourceId is not consulted because only callback 1 is created.
        tamaraHandlerJavaLangObjectNull = (tamaraHandler) != (null);
        if (tamaraHandlerJavaLangObjectNull) {



            tamaraHandler.proceed();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener walletEtPhonenumberAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of walletEtPhoneNumber.getText()
            //         is tamaraViewModel.mobileNumber.setValue((java.lang.String) callbackArg_0)
            com.obremex.obremex_sdk.ui.payment_methods.uae.tamara.TamaraViewModel tamaraViewModel = mTamaraViewModel;
            java.lang.String walletEtPhoneNumbergetTextJavaLangStringNull = null;
            // tamaraViewModel != null
            boolean tamaraViewModelJavaLangObjectNull = false;
            // tamaraViewModel.mobileNumber
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> tamaraViewModelMobileNumberJavaLangObjectNullTamaraViewModelMobileNumber = null;
            // walletEtPhoneNumber.getText()
            walletEtPhoneNumbergetTextJavaLangStringNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletEtPhoneNumber);



            tamaraViewModelJavaLangObjectNull = (tamaraViewModel) != (null);
            if (tamaraViewModelJavaLangObjectNull) {




                tamaraViewModelMobileNumberJavaLangObjectNullTamaraViewModelMobileNumber = tamaraViewModel.getMobileNumber();
                if (tamaraViewModelMobileNumberJavaLangObjectNullTamaraViewModelMobileNumber != null) {

                    // A changed value emitted here sets 0x4 through onFieldChange, so the mobile
                    // error label is recomputed after the keystroke.
                    tamaraViewModelMobileNumberJavaLangObjectNullTamaraViewModelMobileNumber.setValue(((java.lang.String) (walletEtPhoneNumbergetTextJavaLangStringNull)));
                }
            }
        }
    };
    /**
     * Fires when the email binding reports a change to its BR.value property. It copies the string
     * held in that binding's flow into the view model's email flow, and does nothing if the view
     * model or its flow is null.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener emailvalue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of email.getValue().getValue()
            //         is tamaraViewModel.email.setValue((java.lang.String) callbackArg_0)
            com.obremex.obremex_sdk.ui.payment_methods.uae.tamara.TamaraViewModel tamaraViewModel = mTamaraViewModel;
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> emailGetValue = null;
            // tamaraViewModel != null
            boolean tamaraViewModelJavaLangObjectNull = false;
            // tamaraViewModel.email
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> tamaraViewModelEmail = null;
            // tamaraViewModel.email != null
            boolean tamaraViewModelEmailJavaLangObjectNull = false;
            // email.getValue()
            emailGetValue = email.getValue();



            tamaraViewModelJavaLangObjectNull = (tamaraViewModel) != (null);
            if (tamaraViewModelJavaLangObjectNull) {





                tamaraViewModelEmail = tamaraViewModel.getEmail();

                tamaraViewModelEmailJavaLangObjectNull = (tamaraViewModelEmail) != (null);
                if (tamaraViewModelEmailJavaLangObjectNull) {




                    // A changed value emitted here sets 0x2, so the email error text is recomputed
                    // on the next pass.
                    tamaraViewModelEmail.setValue(((java.lang.String) (emailGetValue.getValue())));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
