/*
 * Implements the post-pay binding: it maps the inflated views, keeps a bit set of pending changes
 * and pushes view-model values into the views whenever executeBindings runs. The included email
 * field is observed in slot 0, and the view model's email and mobile-number StateFlows in slots 1
 * and 2. Each change sets a dirty bit, and the next pass recomputes only the values whose mask
 * matches. Two inverse listeners carry user edits back into those flows, and button clicks reach
 * the handler through _internalCallbackOnClick.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

import kotlinx.coroutines.flow.MutableStateFlow;

public class ObremexSdkFragmentPostPayBindingImpl extends ObremexSdkFragmentPostPayBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps 11 slots. The three included layouts sit inside the view at index 1 and
        // land at indexes 5, 6 and 7 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header", "obremex_sdk_edit_text"},
            new int[] {5, 6, 7},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text});
        // Views that have ids but no expressions are mapped to indexes 8 to 10, so the parent
        // constructor can receive them from the same array.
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
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView11;
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding mboundView12;
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding mboundView13;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // dirty flag bits: 0x1 email binding, 0x2 viewModel.email, 0x4 viewModel.mobileNumber,
    // 0x8 viewModel, 0x10 handler, 0x20 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ObremexSdkFragmentPostPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 11-entry array using the index tables
        // above; the private constructor then picks each view out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentPostPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots and matches the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[3]
            , (com.hbb20.CountryCodePicker) bindings[9]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the binding tags left on these views after mapping.
        this.btnProceedPayment.setTag(null);
        // Registers the included email binding as a child, so it becomes part of this binding's
        // passes.
        setContainedBinding(this.email);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        java.lang.Object poweredByView = bindings[4];
        // The powered-by view may be absent from the inflated tree, in which case this field stays
        // null; otherwise it is bound directly from that view.
        this.mboundView13 = poweredByView != null ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((View) poweredByView) : null;
        this.walletEtPhoneNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass attaches the listeners and sets the email
        // field's fixed properties.
        invalidateAll();
    }

    /**
     * Resets the flags to the invalidate-all bit alone, then invalidates the three included
     * bindings before scheduling a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        email.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then each included binding in turn; any one
     * pending is enough to return true.
     */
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
        if (email.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the matching setter; an unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.postPayViewModel == variableId) {
            setPostPayViewModel((com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayViewModel) variable);
        }
        else if (BR.postPayHandler == variableId) {
            setPostPayHandler((com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets 0x8 and notifies observers of the bindable property before
     * asking for a rebind. A null view model is accepted, and the next pass then writes null into
     * the header, amount, currency, email and phone bindings.
     */
    public void setPostPayViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayViewModel PostPayViewModel) {
        this.mPostPayViewModel = PostPayViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.postPayViewModel);
        super.requestRebind();
    }
    /**
     * Sets 0x10, which only the 0x30 mask tests, so a new handler reaches the header binding
     * without rereading any view-model value.
     */
    public void setPostPayHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayHandler PostPayHandler) {
        this.mPostPayHandler = PostPayHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.postPayHandler);
        super.requestRebind();
    }

    /**
     * Passes the owner to the three included bindings as well, so their own observations run under
     * the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.mboundView12.setLifecycleOwner(lifecycleOwner);
        this.email.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change in slot 0, 1 or 2 to its handler. Returning true tells the base class a
     * rebind is needed; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmail((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
            case 1 :
                return onChangePostPayViewModelEmail((MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePostPayViewModelMobileNumber((MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; a change reported for a single property id
     * returns false and sets no flag.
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
    private boolean onChangePostPayViewModelEmail(MutableStateFlow<java.lang.String> PostPayViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, so the next pass rereads the mobile number and rewrites the phone field's text.
     */
    private boolean onChangePostPayViewModelMobileNumber(MutableStateFlow<java.lang.String> PostPayViewModelMobileNumber, int fieldId) {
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
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during this pass sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PostPayViewModelEmailGetValue = null;
        java.lang.String currencyStringAmount = null;
        java.lang.String postPayViewModelCurrency = null;
        com.obremex.obremex_sdk.ui.base.header.HeaderData postPayViewModelHeaderData = null;
        com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayViewModel postPayViewModel = mPostPayViewModel;
        MutableStateFlow<java.lang.String> PostPayViewModelMobileNumber = null;
        com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayHandler postPayHandler = mPostPayHandler;
        java.lang.String PostPayViewModelMobileNumberGetValue = null;
        MutableStateFlow<java.lang.String> PostPayViewModelEmail = null;

        // 0x2e covers invalidate-all, view model, email and mobile number. A change to only the
        // handler or the email binding skips every view-model read.
        if ((dirtyFlags & 0x2eL) != 0) {


            // Header data, amount string and currency are plain getters, not observed flows. They
            // are reread only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x28L) != 0) {
                    if (postPayViewModel != null) {
                        // read postPayViewModel.currencyStringAmount
                        currencyStringAmount = postPayViewModel.getCurrencyStringAmount();
                        // read postPayViewModel.currency
                        postPayViewModelCurrency = postPayViewModel.getCurrency();
                        // read postPayViewModel.headerData
                        postPayViewModelHeaderData = postPayViewModel.getHeaderData();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (postPayViewModel != null) {
                        // read postPayViewModel.email
                        PostPayViewModelEmail = postPayViewModel.getEmail();
                    }
                    // Runs even when the flow is null, so replacing the view model moves the
                    // slot-1 observation to the new flow or drops it.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, PostPayViewModelEmail);


                    if (PostPayViewModelEmail != null) {
                        // read postPayViewModel.email.getValue()
                        PostPayViewModelEmailGetValue = PostPayViewModelEmail.getValue();
                    }
            }
            // Example: a new mobile number emitted by the flow sets 0x4. That matches 0x2e and
            // 0x2c but not 0x28 or 0x2a, so only the phone field is rewritten.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (postPayViewModel != null) {
                        // read postPayViewModel.mobileNumber
                        PostPayViewModelMobileNumber = postPayViewModel.getMobileNumber();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, PostPayViewModelMobileNumber);


                    if (PostPayViewModelMobileNumber != null) {
                        // read postPayViewModel.mobileNumber.getValue()
                        PostPayViewModelMobileNumberGetValue = PostPayViewModelMobileNumber.getValue();
                    }
            }
        }
        // This fixed setup runs only on invalidate-all passes, which the constructor starts; later
        // view-model changes never redo it.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnProceedPayment.setOnClickListener(mCallback16);
            this.email.setFieldHint("");
            this.email.setFieldName(getRoot().getResources().getString(R.string.obremex_sdk_tabby_email_hint));
            this.email.setInput(32);
            this.email.setLength(100);
            // Attaches the email inverse listener and passes in the one attached before, so the
            // old listener is replaced rather than added to.
            setBindingInverseListener(this.email, mOldEventValue1346698605, emailvalue);
            // Only the inverse listener is supplied, so each text change in the phone field is
            // written back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletEtPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, walletEtPhoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Hands the included email field the view model's flow itself rather than its current
            // string.
            this.email.setValue(PostPayViewModelEmail);
        }
        // Matches either a new handler or an invalidate-all pass.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView11.setHandler(postPayHandler);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView11.setHeader(postPayViewModelHeaderData);
            this.mboundView12.setAmountString(currencyStringAmount);
            this.mboundView12.setCurrency(postPayViewModelCurrency);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Writes the flow's current value; when the view model or its flow is null, null is
            // written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletEtPhoneNumber, PostPayViewModelMobileNumberGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                        // Records the listener just attached, so the next invalidate-all pass
                        // hands it in as the previous one.
                        mOldEventValue1346698605 = emailvalue;
        }
        // Flushes the included bindings last, after all of their inputs above have been set.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(email);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // postPayHandler
        com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayHandler postPayHandler = mPostPayHandler;



        // A click is ignored while no handler is set. sourceId is not checked, because mCallback16
        // with id 1 is the only callback this binding creates.
        if (postPayHandler != null) {
            postPayHandler.proceed();
        }
    }
    // Listeners for bindings
    private androidx.databinding.InverseBindingListener mOldEventValue1346698605;
    /**
     * Copies the included email field's current value into the view model's email flow. Nothing is
     * written when the view model or its email flow is null.
     */
    private ViewDataBinding.PropertyChangedInverseListener emailvalue = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Writes the edit text's current value back to postPayViewModel.email
            MutableStateFlow<java.lang.String> postPayViewModelEmail = email.getValue();
            com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayViewModel postPayViewModel = mPostPayViewModel;

            if ((postPayViewModel != null)) {
                // read postPayViewModel.email
                MutableStateFlow<java.lang.String> postPayViewModelEmail1 = postPayViewModel.getEmail();

                if (postPayViewModelEmail1 != null) {
                    postPayViewModelEmail1.setValue(postPayViewModelEmail.getValue());
                }
            }
        }
    };
    /**
     * Reads the phone field as a string and writes it to the mobile-number flow. That emission
     * sets 0x4, so the next pass writes the same text back into the field.
     */
    private androidx.databinding.InverseBindingListener walletEtPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of postPayViewModel.mobileNumber.getValue()
            //         is postPayViewModel.mobileNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletEtPhoneNumber);
            // localize variables for thread safety
            // postPayViewModel
            com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayViewModel postPayViewModel = mPostPayViewModel;

            if (postPayViewModel != null) {
                // read postPayViewModel.mobileNumber
                MutableStateFlow<java.lang.String> postPayViewModelMobileNumber = postPayViewModel.getMobileNumber();

                if (postPayViewModelMobileNumber != null) {
                    postPayViewModelMobileNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
