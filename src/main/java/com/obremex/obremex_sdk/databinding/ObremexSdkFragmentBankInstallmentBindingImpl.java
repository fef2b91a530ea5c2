/*
 * Wires the bank installment screen to its handler and view model. A main header and an amount
 * header are included layouts with their own bindings, and the pay button routes clicks to the
 * handler. All variables share one dirty bit. executeBindings refreshes the header data, the
 * header handler, the button listener, and the amount and currency, then runs both included
 * bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each also act
 * on both included bindings.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;

/**
 * Bank installment screen: header, amount, bank spinner, plan list; the pay button calls the handler.
 */
public class ObremexSdkFragmentBankInstallmentBindingImpl extends ObremexSdkFragmentBankInstallmentBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six view slots: the root LinearLayout at index 0 includes the main header at index 1 and
        // the amount header at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header"},
            new int[] {1, 2},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header, com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header});
        // The spinner and plan list are found by id and placed at indices 3 and 4; the pay button
        // at index 5 is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.bank_installment_choose_bank_spinner, 3);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.bank_installment_plan_list, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView1;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding mboundView2;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ObremexSdkFragmentBankInstallmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six matches the slots declared in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentBankInstallmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[3]
            , (android.widget.ListView) bindings[4]
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[5]
            );
        this.btnProceedPayment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[1];
        // Registers the included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // A single listener object carries source id 1 and calls back into
        // _internalCallbackOnClick.
        mCallback1 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Also invalidates both included bindings, so a full rebind refreshes them too.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        this.mboundView1.invalidateAll();
        this.mboundView2.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids other than the two declared variables return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bankInstallmentsHandler == variableId) {
            setBankInstallmentsHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentHandler) variable);
        }
        else if (BR.bankInstallmentsViewModel == variableId) {
            setBankInstallmentsViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, marks the binding dirty under the lock, notifies observers, then
     * requests a rebind.
     */
    public void setBankInstallmentsHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentHandler BankInstallmentsHandler) {
        this.mBankInstallmentsHandler = BankInstallmentsHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bankInstallmentsHandler);
        super.requestRebind();
    }

    public void setBankInstallmentsViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentsViewModel BankInstallmentsViewModel) {
        this.mBankInstallmentsViewModel = BankInstallmentsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bankInstallmentsViewModel);
        super.requestRebind();
    }

    /**
     * Forwarded to both included bindings so they share this binding's lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are tracked, so field changes never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Without a view model the header keeps its previous data, while the handler is passed
            // even when null.
            if (mBankInstallmentsViewModel != null) {
                this.mboundView1.setHeader(mBankInstallmentsViewModel.getHeaderData());
            }
            this.mboundView1.setHandler(mBankInstallmentsHandler);
            this.btnProceedPayment.setOnClickListener(mCallback1);
        }
        // Amount and currency are both skipped when no view model is bound.
        if ((dirtyFlags & 0x1L) != 0 && mBankInstallmentsViewModel != null) {
            this.mboundView2.setAmountString(mBankInstallmentsViewModel.getCurrencyStringAmount());
            this.mboundView2.setCurrency(mBankInstallmentsViewModel.getCurrency());
        }
        // Runs the included bindings after their variables are set, so they show the new values in
        // this same pass.
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView2);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the pay button. The handler is read at click time, so one set after
        // binding still receives the click; with no handler the click is ignored.
        switch(sourceId) {
            case 1: {
                if (mBankInstallmentsHandler != null) mBankInstallmentsHandler.pay();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
