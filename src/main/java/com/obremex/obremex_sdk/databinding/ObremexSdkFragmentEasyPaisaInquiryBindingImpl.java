/*
 * Connects the Easy Paisa inquiry layout to a StateHandler and an EasyPaisaInquiryViewModel. Each
 * setter stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and refreshes only the views whose inputs changed. The title is
 * built from the view model's currency and amount, and the content text from the fixed "Easy
 * Paisa" argument. Both buttons send clicks through _internalCallbackOnClick, which calls
 * finishSdk on the handler when one is set. All reads and writes of mDirtyFlags happen under
 * synchronized(this).
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor passes
 * its source id back to _internalCallbackOnClick.
 */
public class ObremexSdkFragmentEasyPaisaInquiryBindingImpl extends ObremexSdkFragmentEasyPaisaInquiryBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings fills the bindings array only from the layout's own tagged
        // views, with no included-layout or id-only entries.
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
     * Nullable because slot 6 may hold nothing. In that case the "powered by" sub-binding is never
     * created.
     */
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding mboundView31;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ObremexSdkFragmentEasyPaisaInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 7 slots because the private constructor reads indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentEasyPaisaInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false. Slot 5 is the cancel text view, slot 4 the done
        // button and slot 0 the root layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the layout tags that were used to find each view, once the view is held in a
        // field.
        this.inquiryBtnCancel.setTag(null);
        this.inquiryBtnDone.setTag(null);
        this.layoutParentNewCard.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // the "powered by" layout may be absent
        this.mboundView31 = bindings[6] != null ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((View) bindings[6]) : null;
        // Registers this binding on the root view so a later lookup on that root returns this same
        // instance.
        setRootTag(root);
        // listeners
        mCallback5 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it still triggers every block: 0x4 & 0x6 = 0x4 is
                // non-zero, so the title is recomputed along with the content text and the
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bit 0x1, even though no view
            // update tests that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Sends the value to the matching typed setter by BR id. It returns false for an id this
        // layout does not declare, and the value is then ignored.
        if (BR.easyPaisaHandler == variableId) {
            setEasyPaisaHandler((com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.inquiry.StateHandler) variable);
        }
        else if (BR.easyPaisaViewModel == variableId) {
            setEasyPaisaViewModel((com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.inquiry.EasyPaisaInquiryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEasyPaisaHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.inquiry.StateHandler EasyPaisaHandler) {
        this.mEasyPaisaHandler = EasyPaisaHandler;
        synchronized(this) {
            // No view update depends on bit 0x1 alone, because the handler is read only when a
            // click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.easyPaisaHandler);
        super.requestRebind();
    }
    public void setEasyPaisaViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.inquiry.EasyPaisaInquiryViewModel EasyPaisaViewModel) {
        this.mEasyPaisaViewModel = EasyPaisaViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so changing the view model rebuilds the title
            // text on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.easyPaisaViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are registered, so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a setter that runs during
        // this pass sets fresh bits and asks for another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.inquiry.StateHandler easyPaisaHandler = mEasyPaisaHandler;
        java.lang.String viewModelGetCurrencyJavaLangStringEmpty = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxIntErrorCodeViewModelAmountLangStringEmpty = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxIntErrorCodeViewModelAmountViewModelAmount = null;
        java.lang.String viewModelGetErrorMessageI = null;
        com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.inquiry.EasyPaisaInquiryViewModel easyPaisaViewModel = mEasyPaisaViewModel;
        int viewModelAmount = 0;
        java.lang.String viewModelCurrency = null;

        // Runs when the view model changed or on a full invalidation. With a null view model,
        // amount stays 0 and currency stays null, so the argument becomes "null 0". With currency
        // "PKR" and amount 500 it becomes "PKR 500", and that value is formatted into the title
        // string resource.
        if ((dirtyFlags & 0x6L) != 0) {

                if (easyPaisaViewModel != null) {
                    // read easyPaisaViewModel.amount
                    viewModelAmount = easyPaisaViewModel.getAmount();
                    // read easyPaisaViewModel.currency
                    viewModelCurrency = easyPaisaViewModel.getCurrency();
                }

                // read easyPaisaViewModel.currency + " "
                viewModelGetCurrencyJavaLangStringEmpty = (viewModelCurrency) + (" ");

                // read easyPaisaViewModel.currency + " " + easyPaisaViewModel.amount
                androidxDatabindingViewDataBindingSafeUnboxIntErrorCodeViewModelAmountViewModelAmount = (viewModelGetCurrencyJavaLangStringEmpty) + (viewModelAmount);
                // read @{@string/obremex_sdk_state_message_title(easyPaisaViewModel.currency + " " + easyPaisaViewModel.amount)}
                viewModelGetErrorMessageI = (java.lang.String.format(mboundView1.getResources().getString(R.string.obremex_sdk_state_message_title), androidxDatabindingViewDataBindingSafeUnboxIntErrorCodeViewModelAmountViewModelAmount));
        }
        // The content text depends on no variable, so it is built only on a full invalidation (bit
        // 0x4).
        if ((dirtyFlags & 0x4L) != 0) {

                // read @{@string/obremex_sdk_state_message_content("Easy Paisa")}
                androidxDatabindingViewDataBindingSafeUnboxIntErrorCodeViewModelAmountLangStringEmpty = (java.lang.String.format(mboundView2.getResources().getString(R.string.obremex_sdk_state_message_content), "Easy Paisa"));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetErrorMessageI);
        }
        // Listeners are attached only on a full invalidation because their targets never change.
        // Replacing the handler needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.inquiryBtnCancel.setOnClickListener(mCallback6);
            this.inquiryBtnDone.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIntErrorCodeViewModelAmountLangStringEmpty);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // easyPaisaHandler != null
        boolean easyPaisaHandlerJavaLangObjectNull = false;
        // easyPaisaHandler
        com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.inquiry.StateHandler easyPaisaHandler = mEasyPaisaHandler;



        // The handler is copied into a local first, so the null check and the call use the same
        // reference. Ids 1 (done) and 2 (cancel) both end the flow through finishSdk.
        switch(sourceId) {
            case 1: {
                // easyPaisaHandler != null
                easyPaisaHandlerJavaLangObjectNull = (easyPaisaHandler) != (null);
                if (easyPaisaHandlerJavaLangObjectNull) {
                    // easyPaisaHandler.finishSdk()
                    easyPaisaHandler.finishSdk();
                }
                break;
            }
            case 2: {
                // easyPaisaHandler != null
                easyPaisaHandlerJavaLangObjectNull = (easyPaisaHandler) != (null);
                if (easyPaisaHandlerJavaLangObjectNull) {
                    // easyPaisaHandler.finishSdk()
                    easyPaisaHandler.finishSdk();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): easyPaisaHandler
        flag 1 (0x2L): easyPaisaViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
