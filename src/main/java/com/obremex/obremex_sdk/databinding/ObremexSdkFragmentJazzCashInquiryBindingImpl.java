/*
 * Binds the inquiry-result layout to a JazzCashInquiryViewModel and a StateHandler. It formats a
 * title from the view model's currency and amount, fills a message text from a resource string,
 * and gives both buttons a click callback that calls the handler's finishSdk(). Nothing is
 * observed, so views refresh only when a variable setter or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and updates
 * the views they select.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

/**
 * Implements the click Listener so both wrappers route into _internalCallbackOnClick with their
 * source ids.
 */
public class ObremexSdkFragmentJazzCashInquiryBindingImpl extends ObremexSdkFragmentJazzCashInquiryBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null here means nothing is included through sIncludes and no view is looked up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Slot 6 is bound separately and only if that view was found, so this may be null.
     */
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding mboundView31;
    /**
     * Source id 2, attached to the cancel text; mCallback26 uses id 1 and goes on the done button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ObremexSdkFragmentJazzCashInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 parent layout, 1 and 2 texts, 3 inner layout, 4 done button, 5 cancel
        // text, 6 powered-by view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentJazzCashInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this binding observes nothing; onFieldChange therefore has no
        // cases and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.inquiryBtnCancel.setTag(null);
        this.inquiryBtnDone.setTag(null);
        this.layoutParentNewCard.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (bindings[6] != null) ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((android.view.View) bindings[6]) : null;
        setRootTag(root);
        // listeners
        mCallback27 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Leaves mDirtyFlags at the full-pass bit 0x4, so the first executeBindings sets every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed, because 0x4 is part of both masks executeBindings
                // tests, so the full pass covers any bits it replaces.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.jazzCashViewModel == variableId) {
            setJazzCashViewModel((com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.inquiry.JazzCashInquiryViewModel) variable);
        }
        else if (BR.jazzCashHandler == variableId) {
            setJazzCashHandler((com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.inquiry.StateHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJazzCashViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.inquiry.JazzCashInquiryViewModel JazzCashViewModel) {
        this.mJazzCashViewModel = JazzCashViewModel;
        synchronized(this) {
            // 0x1 makes executeBindings rebuild the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.jazzCashViewModel);
        super.requestRebind();
    }
    public void setJazzCashHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.inquiry.StateHandler JazzCashHandler) {
        this.mJazzCashHandler = JazzCashHandler;
        synchronized(this) {
            // No block tests 0x2, because clicks read mJazzCashHandler when they happen; a new
            // handler needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.jazzCashHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so bits set during this pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int jazzCashViewModelAmount = 0;
        java.lang.String jazzCashViewModelCurrency = null;
        com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.inquiry.JazzCashInquiryViewModel jazzCashViewModel = mJazzCashViewModel;
        com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.inquiry.StateHandler jazzCashHandler = mJazzCashHandler;
        java.lang.String jazzCashViewModelCurrencyJavaLangString = null;
        java.lang.String jazzCashViewModelCurrencyJazzCashViewModelAmountJavaLangStringBlank = null;
        java.lang.String jazzCashViewModelCurrencyJazzCashViewModelAmount = null;

        // Runs for 0x1 or 0x4. It joins currency, a space and amount, so "ABC" and 1500 give "ABC
        // 1500". That text is formatted into the title string read through mboundView1's
        // resources.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no view model the defaults stay null and 0, and string concatenation turns
                // them into "null 0".
                if (jazzCashViewModel != null) {
                    // read jazzCashViewModel.amount
                    jazzCashViewModelAmount = jazzCashViewModel.getAmount();
                    // read jazzCashViewModel.currency
                    jazzCashViewModelCurrency = jazzCashViewModel.getCurrency();
                }


                // read jazzCashViewModel.currency + " "
                jazzCashViewModelCurrencyJavaLangString = jazzCashViewModelCurrency + " ";
                // read jazzCashViewModel.currency + " " + jazzCashViewModel.amount
                jazzCashViewModelCurrencyJazzCashViewModelAmount = (jazzCashViewModelCurrencyJavaLangString) + (jazzCashViewModelAmount);
                // read java.lang.String.format(context.getString(R.string.obremex_sdk_state_message_title), jazzCashViewModel.currency + " " + jazzCashViewModel.amount)
                jazzCashViewModelCurrencyJazzCashViewModelAmountJavaLangStringBlank = java.lang.String.format(mboundView1.getResources().getString(R.string.obremex_sdk_state_message_title), jazzCashViewModelCurrencyJazzCashViewModelAmount);
        }

        // Full pass only: attaches both click wrappers and sets the content message, formatted
        // with a fixed name literal that depends on no variable.
        if ((dirtyFlags & 0x4L) != 0) {

            this.inquiryBtnCancel.setOnClickListener(mCallback27);
            this.inquiryBtnDone.setOnClickListener(mCallback26);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, java.lang.String.format(this.mboundView2.getResources().getString(R.string.obremex_sdk_state_message_content), "JazzCash"));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Sets the title text built in the 0x5 block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, jazzCashViewModelCurrencyJazzCashViewModelAmountJavaLangStringBlank);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids call finishSdk(), so the done button and the cancel text act the same;
        // with no handler set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // jazzCashHandler
                com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.inquiry.StateHandler jazzCashHandler = mJazzCashHandler;
                // jazzCashHandler != null
                boolean jazzCashHandlerJavaLangObjectNull = false;



                jazzCashHandlerJavaLangObjectNull = (jazzCashHandler) != (null);
                if (jazzCashHandlerJavaLangObjectNull) {


                    jazzCashHandler.finishSdk();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // jazzCashHandler
                com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.inquiry.StateHandler jazzCashHandler = mJazzCashHandler;
                // jazzCashHandler != null
                boolean jazzCashHandlerJavaLangObjectNull = false;



                jazzCashHandlerJavaLangObjectNull = (jazzCashHandler) != (null);
                if (jazzCashHandlerJavaLangObjectNull) {


                    jazzCashHandler.finishSdk();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jazzCashViewModel
        flag 1 (0x2L): jazzCashHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
