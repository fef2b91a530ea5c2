/*
 * Connects the failure result layout to a FailViewModel and a FailHandler. Setters set bits in
 * mDirtyFlags and request a rebind. executeBindings shows the view model's error message and shows
 * the try-again button only when tryCounts is above zero. The try-again button (source id 1) calls
 * retry and the cancel view (id 2) calls finishSdk, each only when a handler is set. A full
 * invalidation (bit 0x4) also attaches both listeners. mDirtyFlags is always accessed under
 * synchronized(this).
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;

public class ObremexSdkFragmentFailBindingImpl extends ObremexSdkFragmentFailBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public ObremexSdkFragmentFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots because the private constructor reads indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the cancel text view, slot 2 the try-again button and slot 0 the root layout.
        // The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.failBtnCancel.setTag(null);
        this.failBtnTryAgain.setTag(null);
        this.layoutParentNewCard.setTag(null);
        // the "powered by" layout may be absent
        this.mboundView0 = bindings[4] != null ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((View) bindings[4]) : null;
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still passes the 0x5 mask (0x4 & 0x5 = 0x4), so the first pass
                // sets the message text and button visibility as well as the listeners.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.obremex.obremex_sdk.ui.result.fail.FailViewModel) variable);
        }
        else if (BR.failHandler == variableId) {
            setFailHandler((com.obremex.obremex_sdk.ui.result.fail.FailHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obremex.obremex_sdk.ui.result.fail.FailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask, so a new view model refreshes the message and the
            // try-again visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setFailHandler(@Nullable com.obremex.obremex_sdk.ui.result.fail.FailHandler FailHandler) {
        this.mFailHandler = FailHandler;
        synchronized(this) {
            // No view update tests bit 0x2, because the handler is read only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.failHandler);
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
            // Taking and clearing the flags under one lock keeps any bit set during this pass for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obremex.obremex_sdk.ui.result.fail.FailViewModel viewModel = mViewModel;
        com.obremex.obremex_sdk.ui.result.fail.FailHandler failHandler = mFailHandler;
        java.lang.String viewModelGetErrorMessage = null;
        int viewModelTryCountsJavaLangObjectNull0 = 0;
        int viewModelTryCounts = 0;
        boolean viewModelTryCountsJavaLangObjectNull = false;

        // With a null view model, tryCounts stays 0 and the message stays null, so the button is
        // GONE and the text is cleared. With tryCounts 2, the test 2 > 0 is true and the button
        // becomes VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {


            if (viewModel != null) {
                // read viewModel.tryCounts
                viewModelTryCounts = viewModel.getTryCounts();
                // read viewModel.errorMessage
                viewModelGetErrorMessage = viewModel.getErrorMessage();
            }


                // read (viewModel.tryCounts) > (0)
                viewModelTryCountsJavaLangObjectNull = (viewModelTryCounts) > (0);
        if((dirtyFlags & 0x5L) != 0) {
            if(viewModelTryCountsJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


                // read (viewModel.tryCounts) > (0) ? View.VISIBLE : View.GONE
                viewModelTryCountsJavaLangObjectNull0 = ((viewModelTryCountsJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation, because the click targets read the
        // current handler when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.failBtnCancel.setOnClickListener(mCallback40);
            this.failBtnTryAgain.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility is applied on the same mask as the message text, so both always reflect
            // the same view model.
            this.failBtnTryAgain.setVisibility(viewModelTryCountsJavaLangObjectNull0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetErrorMessage);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // failHandler
        com.obremex.obremex_sdk.ui.result.fail.FailHandler failHandler = mFailHandler;
        // failHandler != null
        boolean failHandlerJavaLangObjectNull = false;



        // The handler is copied into a local before the switch, so the null check and the call use
        // one reference. An id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // failHandler != null
                failHandlerJavaLangObjectNull = (failHandler) != (null);
                if (failHandlerJavaLangObjectNull) {
                    // failHandler.retry()
                    failHandler.retry();
                }
                break;
            }
            case 2: {
                // failHandler != null
                failHandlerJavaLangObjectNull = (failHandler) != (null);
                if (failHandlerJavaLangObjectNull) {
                    // failHandler.finishSdk()
                    failHandler.finishSdk();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): failHandler
        flag 2 (0x4L): null
        flag 3 (0x8L): (viewModel.tryCounts) > (0) is false, View.GONE
        flag 4 (0x10L): (viewModel.tryCounts) > (0) is true, View.VISIBLE
    flag mapping end*/
}
