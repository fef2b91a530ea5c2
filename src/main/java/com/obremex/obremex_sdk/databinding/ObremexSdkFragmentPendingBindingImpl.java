/*
 * Binds the pending-result screen. The view model's error message fills the text view, and the
 * try-again button calls the handler's finishSdk. Each setter ORs its own dirty bit and requests a
 * rebind, and invalidateAll sets the full-rebind bit. executeBindings takes and clears the bits,
 * reads the message only when the view model or a full rebind is dirty, and attaches the click
 * listener only on a full rebind.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;

public class ObremexSdkFragmentPendingBindingImpl extends ObremexSdkFragmentPendingBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Powered-by include built from slot 3 when that view exists. It is not invalidated or
     * executed by this binding.
     */
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding mboundView0;
    /**
     * Routes try-again clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Bits: 0x1 handler, 0x2 view model, 0x4 full rebind. Starting at -1 marks everything dirty
     * until the first pass.
     */
    private long mDirtyFlags = -1L;
    
    static {
        sIncludes = null;
        // With both tables null, all four slots are found by binding tags: the parent layout at 0,
        // text at 1, button at 2 and the include at 3.
        sViewsWithIds = null;
    }

    public ObremexSdkFragmentPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.failBtnTryAgain.setTag(null);
        this.layoutParentNewCard.setTag(null);
        this.mboundView0 = (bindings[3] != null) ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((android.view.View) bindings[3]) : null;
        this.pendingText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Runs after the fields and callback are set, so the first pass has everything it binds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.pendingHandler == variableId) {
            setPendingHandler((com.obremex.obremex_sdk.ui.result.pending.PendingHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obremex.obremex_sdk.ui.result.pending.PendingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPendingHandler(@Nullable com.obremex.obremex_sdk.ui.result.pending.PendingHandler PendingHandler) {
        this.mPendingHandler = PendingHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pendingHandler);
        // Bit 0x1 changes no view in executeBindings, because the click reads the handler when it
        // happens. The rebind is still requested.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obremex.obremex_sdk.ui.result.pending.PendingViewModel PendingViewModel) {
        this.mViewModel = PendingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        // field variables
        com.obremex.obremex_sdk.ui.result.pending.PendingHandler pendingHandler = mPendingHandler;
        com.obremex.obremex_sdk.ui.result.pending.PendingViewModel viewModel = mViewModel;
        // Read PendingViewModel.errorMessage
        java.lang.String viewModelErrorMessage = null;

        // 0x6 covers a view-model change or a full rebind. A null view model leaves the message
        // null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read PendingViewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
        }
        // Only a full rebind attaches the listener, so later setter calls do not attach it again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.failBtnTryAgain.setOnClickListener(mCallback31);
        }
        // Example: setViewModel sets 0x2, so 0x2 & 0x6 is non-zero and the message is read and
        // shown. 0x2 & 0x4 is zero, so the listener step above is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pendingText, viewModelErrorMessage);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // pendingHandler
        com.obremex.obremex_sdk.ui.result.pending.PendingHandler pendingHandler = mPendingHandler;
        // pendingHandler != null
        boolean pendingHandlerJavaLangObjectNull = false;



        // Without a handler the click does nothing, so the try-again button only works once
        // setPendingHandler has stored a non-null handler.
        pendingHandlerJavaLangObjectNull = (pendingHandler) != (null);
        if (pendingHandlerJavaLangObjectNull) {


            pendingHandler.finishSdk();
        }
    }
}
