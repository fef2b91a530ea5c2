/*
 * Binds the new-card payment form to its view model and handler, using a bit set of dirty flags to
 * decide which parts of the layout to refresh. Setters, state-flow changes and child-binding
 * changes each OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears the flags under the lock, reads only the view-model values whose bits are set, pushes
 * them into the button, header and included edit-text bindings, then runs pending bindings on each
 * child. Three inverse listeners carry edits from the holder-name, CVV and expiry children back
 * into the view model's flows, and the pay button's click goes to the handler's saveAndPay.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.obremex.obremex_sdk.BR;

/**
 * Dirty bits: 0x1 card-number child, 0x2 loading flow, 0x4 holder-name flow, 0x8 holder-name
 * child, 0x10 CVV child, 0x20 expiry flow, 0x40 expiry child, 0x80 CVN flow, 0x100 view model,
 * 0x200 handler, 0x400 full refresh. Implementing the click-listener callback interface lets this
 * instance receive button clicks in _internalCallbackOnClick.
 */
public class ObremexSdkFragmentNewCardBindingImpl extends ObremexSdkFragmentNewCardBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    /**
     * Describes include tags for mapBindings: for each parent slot, the layout names, the
     * binding-array slots their bindings go into, and their layout resources.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 matches the slot count passed to mapBindings in the public constructor. A new
        // view or include in the layout needs this size, the slot tables and the constructor casts
        // to agree.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Includes directly under the root (slot 0) land in slots 5, 6 and 9: the header, the
        // card-number field and the holder-name field, as the private constructor casts them.
        sIncludes.setIncludes(0, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_edit_text", "obremex_sdk_edit_text"},
            new int[] {5, 6, 9},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header, com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text, com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text});
        // The include under the LinearLayout in slot 1 goes to slot 7, which the private
        // constructor reads as the expiry field.
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_edit_text"},
            new int[] {7},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text});
        // The include under the LinearLayout in slot 2 goes to slot 8, read as the CVV field.
        sIncludes.setIncludes(2, 
            new String[] {"obremex_sdk_edit_text"},
            new int[] {8},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text});
        // Maps view ids to slots 10 to 18 for the error texts, the save-card checkbox and the
        // force-save text, so that mapBindings can place these plain views by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.card_number_error, 10);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.card_number_text_empty_error, 11);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.new_card_et_expiry_error, 12);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.new_card_et_expiry_text_empty_error, 13);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.cvv_error, 14);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.cvv_text_empty_error, 15);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.card_holder_name_error, 16);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.new_card_cb_save_card, 17);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.new_card_tv_force_save_text, 18);
    }
    // views
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView0;
    /**
     * Bound from slot 4 only when that view exists in the inflated layout; otherwise it stays
     * null.
     */
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    private final android.view.View.OnClickListener mCallback3;
    // previously registered inverse listeners
    private InverseBindingListener mOldEventValue1655271499;
    private InverseBindingListener mOldEventValue286026794;
    private InverseBindingListener mOldEventValue34659368;

    /**
     * Walks the root view once through mapBindings, filling a 19-slot array from the include and
     * id tables. It then delegates to the private constructor with that array.
     */
    public ObremexSdkFragmentNewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 8 as the local field count, one per id 0 to 7 handled in onFieldChange. It hands the
     * superclass the views cast from their fixed slots, for example the pay button from slot 3 and
     * the root layout from slot 0.
     */
    private ObremexSdkFragmentNewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[3]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.CheckBox) bindings[17]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            );
        // Views mapped through layout tags have those tags cleared here. The root is tagged with
        // this binding by setRootTag below.
        this.btnProceedPayment.setTag(null);
        setContainedBinding(this.cardHolderName);
        setContainedBinding(this.cardNumber);
        setContainedBinding(this.cvv);
        this.layoutParentNewCard.setTag(null);
        this.mboundView0 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (bindings[4] != null) ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.newCardEtExpiry);
        setRootTag(root);
        // listeners
        mCallback3 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Starts with the full-refresh bit, so the first executeBindings sets hints, lengths,
        // input types, listeners and the title. Instance fields such as the inverse listeners and
        // mDirtyFlags are already initialised when this body runs, because Java runs field
        // initialisers right after the super call.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x400 rather than ORing it in. Every refresh mask in executeBindings
     * contains 0x400, so all sections run on the next pass. Each child is invalidated too, because
     * their bindings are executed from this binding's pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        mboundView0.invalidateAll();
        cardNumber.invalidateAll();
        newCardEtExpiry.invalidateAll();
        cvv.invalidateAll();
        cardHolderName.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the five child bindings
     * does. The lock covers only this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (cardNumber.hasPendingBindings()) {
            return true;
        }
        if (newCardEtExpiry.hasPendingBindings()) {
            return true;
        }
        if (cvv.hasPendingBindings()) {
            return true;
        }
        if (cardHolderName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to the matching typed setter. An unknown id returns false and changes
     * nothing, while a known id with a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.newCardViewModel == variableId) {
            setNewCardViewModel((com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x100 and schedules a rebind. The masks 0x500, 0x502, 0x504,
     * 0x520 and 0x580 all contain this bit, so the label, header, loading flow and all three field
     * flows are re-read.
     */
    public void setNewCardViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardViewModel NewCardViewModel) {
        this.mNewCardViewModel = NewCardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.newCardViewModel);
        super.requestRebind();
    }
    /**
     * Only mask 0x600 contains the handler bit, so a new handler just reaches the header binding
     * on the next pass. The pay button reads mHandler at click time instead.
     */
    public void setHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * The owner is passed to all five child bindings as well as to this one. The state-flow
     * registrations made in executeBindings are collected through this owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        cardNumber.setLifecycleOwner(lifecycleOwner);
        newCardEtExpiry.setLifecycleOwner(lifecycleOwner);
        cvv.setLifecycleOwner(lifecycleOwner);
        cardHolderName.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 1, 2, 5 and 7 are the flows registered in executeBindings under those same ids; 0,
     * 3, 4 and 6 are cast to child bindings. An unknown id returns false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardNumber((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
            case 1 :
                return onChangeNewCardViewModelLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNewCardViewModelCardHolderName((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCardHolderName((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
            case 4 :
                return onChangeCvv((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
            case 5 :
                return onChangeNewCardViewModelCardExpiry((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeNewCardEtExpiry((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
            case 7 :
                return onChangeNewCardViewModelCardCVN((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method reacts only to a whole-object change (BR._all) by setting its own bit.
     * A notification for a single property returns false and marks nothing.
     */
    private boolean onChangeCardNumber(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding CardNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewCardViewModelLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> NewCardViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewCardViewModelCardHolderName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> NewCardViewModelCardHolderName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardHolderName(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding CardHolderName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvv(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding Cvv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewCardViewModelCardExpiry(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> NewCardViewModelCardExpiry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewCardEtExpiry(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding NewCardEtExpiry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewCardViewModelCardCVN(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> NewCardViewModelCardCVN, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and clears them under the lock, so a change arriving mid-pass sets fresh
     * bits and triggers another pass rather than being lost. Everything after this works on the
     * local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newCardViewModelCurrencyJavaLangStringNewCardViewModelCurrencyStringAmount = null;
        java.lang.String newCardViewModelCardExpiryGetValue = null;
        com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardViewModel newCardViewModel = mNewCardViewModel;
        java.lang.String newCardViewModelCardCVNGetValue = null;
        com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardHandler handler = mHandler;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> newCardViewModelLoading = null;
        boolean newCardViewModelLoadingGetValue = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> newCardViewModelCardExpiry = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> newCardViewModelCardCVN = null;
        java.lang.String newCardViewModelCurrencyStringAmount = null;
        java.lang.String newCardViewModelCurrency = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> newCardViewModelCardHolderName = null;
        com.obremex.obremex_sdk.ui.base.header.HeaderData newCardViewModelHeaderData = null;
        java.lang.String newCardViewModelCardHolderNameGetValue = null;

        // 0x5a6 is the union of the full-refresh, view-model, CVN, expiry, holder-name and loading
        // bits, the only ones whose sections read from the view model.
        if ((dirtyFlags & 0x5a6L) != 0) {


            // Builds the pay label as the pay string followed by the currency, a space and the
            // amount. For example, with a resource of "Pay ", currency "USD" and amount "10.00",
            // the button reads "Pay USD 10.00".
            if ((dirtyFlags & 0x500L) != 0) {

                    if (newCardViewModel != null) {
                        // read newCardViewModel.currency
                        newCardViewModelCurrency = newCardViewModel.getCurrency();
                        // read newCardViewModel.currencyStringAmount
                        newCardViewModelCurrencyStringAmount = newCardViewModel.getCurrencyStringAmount();
                        // read newCardViewModel.headerData
                        newCardViewModelHeaderData = newCardViewModel.getHeaderData();
                    }


                    // read btnProceedPayment.getResources().getString(R.string.obremex_sdk_new_card_pay)
                    newCardViewModelCurrencyJavaLangStringNewCardViewModelCurrencyStringAmount = btnProceedPayment.getResources().getString(com.obremex.obremex_sdk.R.string.obremex_sdk_new_card_pay);
                    // read (btnProceedPayment.getResources().getString(R.string.obremex_sdk_new_card_pay)) + (newCardViewModel.currency)
                    newCardViewModelCurrencyJavaLangStringNewCardViewModelCurrencyStringAmount = newCardViewModelCurrencyJavaLangStringNewCardViewModelCurrencyStringAmount.concat(newCardViewModelCurrency);


                    if (newCardViewModelCurrencyJavaLangStringNewCardViewModelCurrencyStringAmount != null) {
                        // read ((btnProceedPayment.getResources().getString(R.string.obremex_sdk_new_card_pay)) + (newCardViewModel.currency)) + (" ")
                        newCardViewModelCurrencyJavaLangStringNewCardViewModelCurrencyStringAmount = newCardViewModelCurrencyJavaLangStringNewCardViewModelCurrencyStringAmount.concat(" ");
                    }
                    else {
                        newCardViewModelCurrencyJavaLangStringNewCardViewModelCurrencyStringAmount = null;
                    }


                    if (newCardViewModelCurrencyJavaLangStringNewCardViewModelCurrencyStringAmount != null) {
                        // read ((((btnProceedPayment.getResources().getString(R.string.obremex_sdk_new_card_pay)) + (newCardViewModel.currency)) + (" "))) + (newCardViewModel.currencyStringAmount)
                        newCardViewModelCurrencyJavaLangStringNewCardViewModelCurrencyStringAmount = newCardViewModelCurrencyJavaLangStringNewCardViewModelCurrencyStringAmount.concat(newCardViewModelCurrencyStringAmount);
                    }
                    else {
                        newCardViewModelCurrencyJavaLangStringNewCardViewModelCurrencyStringAmount = null;
                    }
            }
            // Re-registers the loading flow under local id 1, so later emissions arrive through
            // onFieldChange and set bit 0x2. Passing null when there is no view model drops the
            // previous registration.
            if ((dirtyFlags & 0x502L) != 0) {

                    if (newCardViewModel != null) {
                        // read newCardViewModel.loading
                        newCardViewModelLoading = newCardViewModel.getLoading();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, newCardViewModelLoading);
                    // safeUnbox turns a null flow or a null value into false.
                    newCardViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(newCardViewModelLoading != null ? newCardViewModelLoading.getValue() : null);
                // Records the loading result in the local flag copy only: bit 0x1000 for true and
                // 0x800 for false.
                if ((dirtyFlags & 0x502L) != 0) {
                    if (newCardViewModelLoadingGetValue) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            // The holder-name flow is registered under id 2 and its current value is read. The
            // flow object itself, not the string, is what the 0x504 step hands to the child.
            if ((dirtyFlags & 0x504L) != 0) {

                    if (newCardViewModel != null) {
                        // read newCardViewModel.cardHolderName
                        newCardViewModelCardHolderName = newCardViewModel.getCardHolderName();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, newCardViewModelCardHolderName);


                    if (newCardViewModelCardHolderName != null) {
                        // read newCardViewModel.cardHolderName.value
                        newCardViewModelCardHolderNameGetValue = newCardViewModelCardHolderName.getValue();
                    }
            }
            // Expiry uses id 5 and bit 0x20, matching onChangeNewCardViewModelCardExpiry.
            if ((dirtyFlags & 0x520L) != 0) {

                    if (newCardViewModel != null) {
                        // read newCardViewModel.cardExpiry
                        newCardViewModelCardExpiry = newCardViewModel.getCardExpiry();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, newCardViewModelCardExpiry);


                    if (newCardViewModelCardExpiry != null) {
                        // read newCardViewModel.cardExpiry.value
                        newCardViewModelCardExpiryGetValue = newCardViewModelCardExpiry.getValue();
                    }
            }
            // CVN uses id 7 and bit 0x80.
            if ((dirtyFlags & 0x580L) != 0) {

                    if (newCardViewModel != null) {
                        // read newCardViewModel.cardCVN
                        newCardViewModelCardCVN = newCardViewModel.getCardCVN();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, newCardViewModelCardCVN);


                    if (newCardViewModelCardCVN != null) {
                        // read newCardViewModel.cardCVN.value
                        newCardViewModelCardCVNGetValue = newCardViewModelCardCVN.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x502L) != 0) {

            this.btnProceedPayment.setEnabled(false);
        }
        // Runs only on a full refresh, because hints, input types, maximum lengths (25, 16, 3 and
        // 5 characters), the title and the click callback never depend on view-model values.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnProceedPayment.setOnClickListener(mCallback3);
            this.cardHolderName.setFieldHint(getRoot().getResources().getString(com.obremex.obremex_sdk.R.string.obremex_sdk_new_card_holder_name));
            this.cardHolderName.setInput(android.text.InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            this.cardHolderName.setLength(25);
            // Swaps the child's value-change listener from the one recorded on the last pass to
            // cardHolderNamevalue. The recorded fields are updated at the end of this method, so
            // the next swap passes in the instance attached now.
            setBindingInverseListener(this.cardHolderName, mOldEventValue1655271499, cardHolderNamevalue);
            this.cardNumber.setFieldHint(getRoot().getResources().getString(com.obremex.obremex_sdk.R.string.obremex_sdk_new_card_hint_card_number));
            this.cardNumber.setInput(android.text.InputType.TYPE_CLASS_NUMBER);
            this.cardNumber.setIsLogoVisible(true);
            this.cardNumber.setLength(16);
            this.cvv.setFieldHint(getRoot().getResources().getString(com.obremex.obremex_sdk.R.string.obremex_sdk_new_card_hint_card_cvv));
            this.cvv.setInput(android.text.InputType.TYPE_CLASS_NUMBER);
            this.cvv.setLength(3);
            setBindingInverseListener(this.cvv, mOldEventValue286026794, cvvvalue);
            this.mboundView0.setTitleString(getRoot().getResources().getString(com.obremex.obremex_sdk.R.string.obremex_sdk_new_card_title));
            this.newCardEtExpiry.setFieldHint(getRoot().getResources().getString(com.obremex.obremex_sdk.R.string.obremex_sdk_new_card_hint_expiry_date));
            this.newCardEtExpiry.setInput(android.text.InputType.TYPE_CLASS_NUMBER);
            this.newCardEtExpiry.setLength(5);
            setBindingInverseListener(this.newCardEtExpiry, mOldEventValue34659368, newCardEtExpiryvalue);
        }
        // Label text and header data change together, on a view-model change or a full refresh.
        if ((dirtyFlags & 0x500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnProceedPayment, newCardViewModelCurrencyJavaLangStringNewCardViewModelCurrencyStringAmount);
            this.mboundView0.setHeader(newCardViewModelHeaderData);
        }
        // Hands the child the holder-name flow itself, so the inverse listener can later read the
        // same flow back through cardHolderName.getValue().
        if ((dirtyFlags & 0x504L) != 0) {

            this.cardHolderName.setValue(newCardViewModelCardHolderName);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            this.cvv.setValue(newCardViewModelCardCVN);
        }
        // The handler goes only to the header binding; mask 0x600 means a handler change or a full
        // refresh.
        if ((dirtyFlags & 0x600L) != 0) {

            this.mboundView0.setHandler(handler);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            this.newCardEtExpiry.setValue(newCardViewModelCardExpiry);
        }
        // Remembers the listeners just attached, which become the old-listener arguments on the
        // next full refresh.
        if ((dirtyFlags & 0x400L) != 0) {
            mOldEventValue1655271499 = cardHolderNamevalue;
            mOldEventValue286026794 = cvvvalue;
            mOldEventValue34659368 = newCardEtExpiryvalue;
        }
        // Children run their own pending bindings after this pass has given them their values, so
        // the hints, flows and header set above take effect in the same pass.
        executeBindingsOn(this.mboundView0);
        executeBindingsOn(this.cardNumber);
        executeBindingsOn(this.newCardEtExpiry);
        executeBindingsOn(this.cvv);
        executeBindingsOn(this.cardHolderName);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Reads mHandler once into a local, so a concurrent setHandler cannot change it between
        // the null check and the call. sourceId is ignored because the pay button is the only
        // callback, created with id 1.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.saveAndPay();
        }
    }
    /**
     * Fires when the holder-name child reports a change to its value property. It reads the
     * child's current flow and that flow's string, then writes the string into the view model's
     * own holder-name flow. Nothing is written when the view model or its flow is null.
     */
    private ViewDataBinding.PropertyChangedInverseListener cardHolderNamevalue = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of cardHolderName.getValue()
            //         is newCardViewModel.getCardHolderName().setValue((java.lang.String) callbackArg_0)
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> newCardViewModelCardHolderNameGetValue = cardHolderName.getValue();
            // cardHolderName.getValue()
            // newCardViewModel.getCardHolderName().setValue((java.lang.String) callbackArg_0)
            // java.lang.String callbackArg_0
            java.lang.String newCardViewModelGetCardHolderNameCallbackArg_0 = newCardViewModelCardHolderNameGetValue.getValue();
            // newCardViewModel
            com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardViewModel newCardViewModel = mNewCardViewModel;
            // newCardViewModel != null
            boolean newCardViewModelJavaLangObjectNull = false;
            // newCardViewModel.getCardHolderName()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> newCardViewModelCardHolderName = null;
            // newCardViewModel.getCardHolderName() != null
            boolean newCardViewModelCardHolderNameJavaLangObjectNull = false;



            newCardViewModelJavaLangObjectNull = (newCardViewModel) != (null);
            if (newCardViewModelJavaLangObjectNull) {



                newCardViewModelCardHolderName = newCardViewModel.getCardHolderName();

                newCardViewModelCardHolderNameJavaLangObjectNull = (newCardViewModelCardHolderName) != (null);
                if (newCardViewModelCardHolderNameJavaLangObjectNull) {




                    // When the child holds the same flow instance as the view model, this writes
                    // the flow's current value back into itself. Since a StateFlow skips equal
                    // values, that emits nothing and does not loop.
                    newCardViewModelCardHolderName.setValue(((java.lang.String) newCardViewModelGetCardHolderNameCallbackArg_0));
                }
            }
        }
    };
    /**
     * Same steps as the holder-name listener, for the CVV child and the view model's CVN flow.
     */
    private ViewDataBinding.PropertyChangedInverseListener cvvvalue = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of cvv.getValue()
            //         is newCardViewModel.getCardCVN().setValue((java.lang.String) callbackArg_0)
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> newCardViewModelCardCVNGetValue = cvv.getValue();
            // cvv.getValue()
            // newCardViewModel.getCardCVN().setValue((java.lang.String) callbackArg_0)
            // java.lang.String callbackArg_0
            java.lang.String newCardViewModelGetCardCVNCallbackArg_0 = newCardViewModelCardCVNGetValue.getValue();
            // newCardViewModel
            com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardViewModel newCardViewModel = mNewCardViewModel;
            // newCardViewModel != null
            boolean newCardViewModelJavaLangObjectNull = false;
            // newCardViewModel.getCardCVN()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> newCardViewModelCardCVN = null;
            // newCardViewModel.getCardCVN() != null
            boolean newCardViewModelCardCVNJavaLangObjectNull = false;



            newCardViewModelJavaLangObjectNull = (newCardViewModel) != (null);
            if (newCardViewModelJavaLangObjectNull) {



                newCardViewModelCardCVN = newCardViewModel.getCardCVN();

                newCardViewModelCardCVNJavaLangObjectNull = (newCardViewModelCardCVN) != (null);
                if (newCardViewModelCardCVNJavaLangObjectNull) {




                    newCardViewModelCardCVN.setValue(((java.lang.String) newCardViewModelGetCardCVNCallbackArg_0));
                }
            }
        }
    };
    /**
     * Same steps for the expiry child and the view model's expiry flow.
     */
    private ViewDataBinding.PropertyChangedInverseListener newCardEtExpiryvalue = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of newCardEtExpiry.getValue()
            //         is newCardViewModel.getCardExpiry().setValue((java.lang.String) callbackArg_0)
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> newCardViewModelCardExpiryGetValue = newCardEtExpiry.getValue();
            // newCardEtExpiry.getValue()
            // newCardViewModel.getCardExpiry().setValue((java.lang.String) callbackArg_0)
            // java.lang.String callbackArg_0
            java.lang.String newCardViewModelGetCardExpiryCallbackArg_0 = newCardViewModelCardExpiryGetValue.getValue();
            // newCardViewModel
            com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardViewModel newCardViewModel = mNewCardViewModel;
            // newCardViewModel != null
            boolean newCardViewModelJavaLangObjectNull = false;
            // newCardViewModel.getCardExpiry()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> newCardViewModelCardExpiry = null;
            // newCardViewModel.getCardExpiry() != null
            boolean newCardViewModelCardExpiryJavaLangObjectNull = false;



            newCardViewModelJavaLangObjectNull = (newCardViewModel) != (null);
            if (newCardViewModelJavaLangObjectNull) {



                newCardViewModelCardExpiry = newCardViewModel.getCardExpiry();

                newCardViewModelCardExpiryJavaLangObjectNull = (newCardViewModelCardExpiry) != (null);
                if (newCardViewModelCardExpiryJavaLangObjectNull) {




                    newCardViewModelCardExpiry.setValue(((java.lang.String) newCardViewModelGetCardExpiryCallbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
