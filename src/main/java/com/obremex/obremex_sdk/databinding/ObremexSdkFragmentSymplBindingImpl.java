/*
 * Binds a payment screen to a SymplHandler and a SymplViewModel. The screen has a main header and
 * an amount header as included layouts, a pay button and a clickable row. Each setter stores its
 * object, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits under the lock and pushes header data, amount and currency into the two included
 * bindings. It reads the view model only when its bit or the initial bit is set. Clicks go through
 * two listeners tagged with ids 1 and 2 into _internalCallbackOnClick, which forwards them to the
 * handler.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;

public class ObremexSdkFragmentSymplBindingImpl extends ObremexSdkFragmentSymplBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view tree is mapped into 9 slots. View slot 1, the LinearLayout, holds the two
        // included layouts, and their bindings land in slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header"},
            new int[] {5, 6},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header});
        // These views have ids but no expressions. They are mapped to slots 7 and 8, which the
        // constructor passes to the parent as the two TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.pay_card_tv_select_card, 7);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.pay_card_tv_edit, 8);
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
     * Slot 4 may be empty after mapping, so this stays null in that case and is never dereferenced
     * here.
     */
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    /**
     * mCallback30 carries source id 2 and goes on the pay button. mCallback29 carries id 1 and
     * goes on the row, so each click reaches _internalCallbackOnClick with its id.
     */
    private final android.view.View.OnClickListener mCallback29;

    public ObremexSdkFragmentSymplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 9-slot array from view tags, sIncludes and
        // sViewsWithIds before the private constructor casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentSymplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.btnProceedPayment.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[5];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        // Slot 4 gets its own standalone binding through bind() rather than through sIncludes, and
        // only when the view exists.
        this.mboundView13 = (bindings[4] != null) ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback30 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // initialize invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the initial bit 0x4. Every mask in executeBindings (0x6,
                // 0x4, 0x5) includes it, so the next pass rebinds every value and listener.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        // Schedules executeBindings; the children were invalidated just above so their own passes
        // run too.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding still has dirty
            // bits.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id leaves both fields untouched and returns false.
        if (BR.symplHandler == variableId) {
            setSymplHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplHandler) variable);
        }
        else if (BR.symplViewModel == variableId) {
            setSymplViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSymplHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplHandler SymplHandler) {
        this.mSymplHandler = SymplHandler;
        synchronized(this) {
            // Bit 0x1 only reaches the 0x5 branch, so a new handler is pushed to the header
            // without rereading the view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.symplHandler);
        super.requestRebind();
    }
    @Override
    public void setSymplViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplViewModel SymplViewModel) {
        this.mSymplViewModel = SymplViewModel;
        synchronized(this) {
            // Bit 0x2 reaches both 0x6 branches, rereading the header, amount and currency.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.symplViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both included bindings so they observe with the same lifecycle as
        // this one.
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
        synchronized(this) {
            // The flags are copied and cleared atomically, so a setter that runs during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplHandler symplHandler = mSymplHandler;
        java.lang.String symplViewModelCurrencyStringAmount = null;
        com.obremex.obremex_sdk.ui.base.header.HeaderData symplViewModelHeaderData = null;
        java.lang.String symplViewModelCurrency = null;
        com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplViewModel symplViewModel = mSymplViewModel;

        // Example: after only setSymplHandler the flags are 0x1, and 0x1 & 0x6 is 0, so these
        // reads and the header and amount updates are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model the three values stay null and are then pushed to the
                // children, which blanks them.
                if (symplViewModel != null) {
                    // read SymplViewModel.currencyStringAmount
                    symplViewModelCurrencyStringAmount = symplViewModel.getCurrencyStringAmount();
                    // read SymplViewModel.headerData
                    symplViewModelHeaderData = symplViewModel.getHeaderData();
                    // read SymplViewModel.currency
                    symplViewModelCurrency = symplViewModel.getCurrency();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a pass with the initial bit, so listeners are attached once per
            // invalidateAll.
            this.btnProceedPayment.setOnClickListener(mCallback30);
            this.mboundView2.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView11.setHandler(symplHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView11.setHeader(symplViewModelHeaderData);
            this.mboundView12.setAmountString(symplViewModelCurrencyStringAmount);
            this.mboundView12.setCurrency(symplViewModelCurrency);
        }
        // Flushes the included bindings in the same pass so their values show at once.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // symplHandler != null
        boolean symplHandlerJavaLangObjectNull = false;
        // symplHandler
        com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplHandler symplHandler = mSymplHandler;

        // Source id 1 (the row) calls addNewCard and id 2 (the pay button) calls pay. A null
        // handler, or any other id, makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // symplHandler != null
                symplHandlerJavaLangObjectNull = (symplHandler) != (null);
                if (symplHandlerJavaLangObjectNull) {
                    symplHandler.addNewCard();
                }
                break;
            }
            case 2: {
                // symplHandler != null
                symplHandlerJavaLangObjectNull = (symplHandler) != (null);
                if (symplHandlerJavaLangObjectNull) {
                    symplHandler.pay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): symplHandler
        flag 1 (0x2L): symplViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
