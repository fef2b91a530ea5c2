/*
 * Binds the Tabby payment screen two ways to a TabbyViewModel and a TabbyHandler. executeBindings
 * reads the view model's email and mobileNumber MutableStateFlows and registers them as observed
 * fields 0 and 2, so each emission sets a dirty bit and triggers a rebind. It passes the email
 * flow to the included edit-text binding and writes the phone value into the EditText. In reverse,
 * emailvalue copies the edit-text binding's value into the view model's email flow, and a text
 * watcher copies typed phone text into mobileNumber. The proceed button calls the handler's
 * proceed through _internalCallbackOnClick.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.ui.base.header.HeaderData;
import com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public class ObremexSdkFragmentTabbyBindingImpl extends ObremexSdkFragmentTabbyBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view tree is mapped into 11 slots. View slot 1 holds three included layouts, whose
        // bindings land in slots 5, 6 and 7, with slot 7 becoming the email field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
            new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header", "obremex_sdk_edit_text"},
            new int[] {5, 6, 7},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text});
        // These views have ids but no expressions, and they fill slots 8, 9 and 10 for the email
        // error text, country picker and mobile error text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.email_error, 8);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.countryCodePicker, 9);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.mobile_number_error, 10);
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
     * Slot 4 can be empty after mapping, leaving this null.
     */
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding mboundView13;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    // Inverse Binding Event Handlers
    private InverseBindingListener mOldEventValue1611043481;
    /**
     * Fires when the email child's value property changes. It writes the current value of the flow
     * that child holds into the view model's email flow.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener emailvalue = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of tabbyViewModel.email
            //         is tabbyViewModel.email.setValue(email.value.getValue())
            // tabbyViewModel != null
            boolean tabbyViewModelJavaLangObjectNull = false;
            // tabbyViewModel
            TabbyViewModel tabbyViewModel = mTabbyViewModel;
            // tabbyViewModel.email != null
            boolean tabbyViewModelEmailJavaLangObjectNull = false;
            // tabbyViewModel.email
            MutableStateFlow<java.lang.String> tabbyViewModelEmail = null;
            MutableStateFlow<java.lang.String> emailGetFieldValue = null;

            emailGetFieldValue = email.getValue();

            // tabbyViewModel != null
            tabbyViewModelJavaLangObjectNull = (tabbyViewModel) != (null);
            // A null view model or a null email flow drops the change silently.
            if (tabbyViewModelJavaLangObjectNull) {
                // tabbyViewModel.email
                tabbyViewModelEmail = tabbyViewModel.getEmail();

                tabbyViewModelEmailJavaLangObjectNull = (tabbyViewModelEmail) != (null);
                if (tabbyViewModelEmailJavaLangObjectNull) {
                    tabbyViewModelEmail.setValue(emailGetFieldValue.getValue());
                }
            }
        }
    };
    /**
     * Fires on every text change in the phone EditText. A MutableStateFlow ignores a value equal
     * to its current one, and setText skips unchanged text, so the write-back does not loop.
     */
    private InverseBindingListener walletEtPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of tabbyViewModel.mobileNumber.getValue()
            //         is tabbyViewModel.mobileNumber.setValue(walletEtPhoneNumber text)
            // walletEtPhoneNumber text
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(ObremexSdkFragmentTabbyBindingImpl.this.walletEtPhoneNumber);
            // localize variables for thread safety
            // tabbyViewModel
            TabbyViewModel tabbyViewModel = mTabbyViewModel;
            // tabbyViewModel != null
            boolean tabbyViewModelJavaLangObjectNull = false;
            // tabbyViewModel.mobileNumber != null
            boolean tabbyViewModelMobileNumberJavaLangObjectNull = false;
            // tabbyViewModel.mobileNumber
            MutableStateFlow<java.lang.String> tabbyViewModelMobileNumber = null;

            // tabbyViewModel != null
            tabbyViewModelJavaLangObjectNull = (tabbyViewModel) != (null);
            // With no view model or no mobileNumber flow the typed text is not stored anywhere.
            if (tabbyViewModelJavaLangObjectNull) {
                // tabbyViewModel.mobileNumber
                tabbyViewModelMobileNumber = tabbyViewModel.getMobileNumber();

                // tabbyViewModel.mobileNumber != null
                tabbyViewModelMobileNumberJavaLangObjectNull = (tabbyViewModelMobileNumber) != (null);
                if (tabbyViewModelMobileNumberJavaLangObjectNull) {
                    // Set the new text in tabbyViewModel.mobileNumber
                    tabbyViewModelMobileNumber.setValue(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ObremexSdkFragmentTabbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 11 slots once from tags and the two static tables before the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentTabbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are used: 0 is the email flow, 1 is the email child binding and 2 is
        // the mobileNumber flow, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[3]
            , (com.hbb20.CountryCodePicker) bindings[9]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[2]
            );
        this.btnProceedPayment.setTag(null);
        // Registers the included email binding as a child of this one.
        setContainedBinding(this.email);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        // The slot 4 view gets a standalone binding only when it exists.
        this.mboundView13 = (bindings[4] != null) ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((android.view.View) bindings[4]) : null;
        this.walletEtPhoneNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // initialize invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the initial bit. It is part of every mask in executeBindings (0x2d,
                // 0x29, 0x28, 0x2c, 0x20, 0x30), so the next pass redoes everything.
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        // The email child is invalidated together with the two headers so all three rebind.
        email.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Pending work in the email child counts as pending here.
        if (email.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false without changing either field.
        if (BR.tabbyViewModel == variableId) {
            setTabbyViewModel((com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyViewModel) variable);
        }
        else if (BR.tabbyHandler == variableId) {
            setTabbyHandler((com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabbyViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyViewModel TabbyViewModel) {
        this.mTabbyViewModel = TabbyViewModel;
        synchronized(this) {
            // Bit 0x8 is in every view-model mask, so a new view model rereads all values and
            // moves both flow registrations to its flows.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tabbyViewModel);
        super.requestRebind();
    }
    @Override
    public void setTabbyHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyHandler TabbyHandler) {
        this.mTabbyHandler = TabbyHandler;
        synchronized(this) {
            // Bit 0x10 only reaches the 0x30 branch, so a new handler is pushed to the header
            // alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tabbyHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The flow registrations here and in the children observe through this owner, so it is
        // passed to all three included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        email.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTabbyViewModelEmail((MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEmail((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
            case 2 :
                return onChangeTabbyViewModelMobileNumber((MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabbyViewModelEmail(MutableStateFlow<java.lang.String> TabbyViewModelEmail, int fieldId) {
        // A flow emission arrives as BR._all. Any other field id returns false, meaning no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding Email, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 appears in none of the masks in executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabbyViewModelMobileNumber(MutableStateFlow<java.lang.String> TabbyViewModelMobileNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: the user types a digit, mobileNumber emits and this sets 0x4. The
                    // next pass runs only the 0x2c branch and writes the same text back, which
                    // setText skips.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes that arrive during the
            // pass for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tabbyViewModelEmailGetValue = null;
        java.lang.String tabbyViewModelMobileNumberGetValue = null;
        MutableStateFlow<java.lang.String> tabbyViewModelEmail = null;
        TabbyViewModel tabbyViewModel = mTabbyViewModel;
        java.lang.String tabbyViewModelCurrencyStringAmount = null;
        HeaderData tabbyViewModelHeaderData = null;
        java.lang.String tabbyViewModelCurrency = null;
        MutableStateFlow<java.lang.String> tabbyViewModelMobileNumber = null;
        com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyHandler tabbyHandler = mTabbyHandler;

        // 0x2d is the union of the three inner masks below, so this outer test only skips the case
        // where none of them applies.
        if ((dirtyFlags & 0x2dL) != 0) {


            // Runs on the initial bit, a new view model or an email flow emission. Example: an
            // emission sets 0x1, and 0x1 passes 0x29 but fails 0x28 and 0x2c.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (tabbyViewModel != null) {
                        // read tabbyViewModel.email
                        tabbyViewModelEmail = tabbyViewModel.getEmail();
                    }
                    // Moves observed slot 0 to the current email flow and stops observing the
                    // previous one. A null flow ends observation.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, tabbyViewModelEmail);


                    if (tabbyViewModelEmail != null) {
                        // read tabbyViewModel.email.getValue()
                        tabbyViewModelEmailGetValue = tabbyViewModelEmail.getValue();
                    }
            }
            // Header, amount and currency are plain getters, not observed, so they refresh only on
            // the initial pass or when the view model is replaced.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (tabbyViewModel != null) {
                        // read tabbyViewModel.currencyStringAmount
                        tabbyViewModelCurrencyStringAmount = tabbyViewModel.getCurrencyStringAmount();
                        // read tabbyViewModel.currency
                        tabbyViewModelCurrency = tabbyViewModel.getCurrency();
                        // read tabbyViewModel.headerData
                        tabbyViewModelHeaderData = tabbyViewModel.getHeaderData();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (tabbyViewModel != null) {
                        // read tabbyViewModel.mobileNumber
                        tabbyViewModelMobileNumber = tabbyViewModel.getMobileNumber();
                    }
                    // Same as slot 0 but for mobileNumber, on slot 2.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, tabbyViewModelMobileNumber);


                    if (tabbyViewModelMobileNumber != null) {
                        // read tabbyViewModel.mobileNumber.getValue()
                        tabbyViewModelMobileNumberGetValue = tabbyViewModelMobileNumber.getValue();
                    }
            }
        }
        // One-time setup on the initial pass: the proceed click listener, the email field's
        // configuration, its inverse listener and the phone text watcher.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnProceedPayment.setOnClickListener(mCallback25);
            this.email.setFieldHint("");
            this.email.setFieldName(getRoot().getResources().getString(com.obremex.obremex_sdk.R.string.obremex_sdk_tabby_email_hint));
            this.email.setInput(32);
            this.email.setLength(100);
            // Swaps the email child's inverse listener from the previous one (null on the first
            // pass) to emailvalue.
            setBindingInverseListener(this.email, mOldEventValue1611043481, emailvalue);
            // Only the after-change inverse listener is given, so every edit of the phone field
            // runs walletEtPhoneNumberandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletEtPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, walletEtPhoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The child receives the flow itself, not its current string, so it can observe and
            // update it.
            this.email.setValue(tabbyViewModelEmail);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 means either the initial bit or a new handler.
            this.mboundView11.setHandler(tabbyHandler);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView11.setHeader(tabbyViewModelHeaderData);
            this.mboundView12.setAmountString(tabbyViewModelCurrencyStringAmount);
            this.mboundView12.setCurrency(tabbyViewModelCurrency);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Updates the phone field from the flow's value; null when the view model or flow is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletEtPhoneNumber, tabbyViewModelMobileNumberGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Remembered after attaching so the next initial pass knows which listener it is
            // replacing.
            this.mOldEventValue1611043481 = emailvalue;
        }
        // Flushes all three included bindings in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(email);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // tabbyHandler
        com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyHandler tabbyHandler = mTabbyHandler;
        // tabbyHandler != null
        boolean tabbyHandlerJavaLangObjectNull = false;

        // tabbyHandler != null
        tabbyHandlerJavaLangObjectNull = (tabbyHandler) != (null);
        // With a null handler the click does nothing. sourceId is not read because mCallback25 is
        // the only listener.
        if (tabbyHandlerJavaLangObjectNull) {
            tabbyHandler.proceed();
        }
    }
    /* flag mapping
        flag 0 (0x1L): tabbyViewModel.email
        flag 1 (0x2L): email
        flag 2 (0x4L): tabbyViewModel.mobileNumber
        flag 3 (0x8L): tabbyViewModel
        flag 4 (0x10L): tabbyHandler
        flag 5 (0x20L): null
    flag mapping end*/
}
