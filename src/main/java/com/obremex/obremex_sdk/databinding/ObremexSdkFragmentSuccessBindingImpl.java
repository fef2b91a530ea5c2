/*
 * Success screen binding: the view model's currency and amount string go into an included
 * total-amount layout, which also gets a fixed title from resources. The Done button's click calls
 * `finishSdk` on the current handler. The setters set bits in `mDirtyFlags` under a lock, and
 * `executeBindings` takes a snapshot of those bits and clears them. Bit 0x1 marks the view model,
 * 0x2 the handler, and 0x4 a full invalidate that re-applies the title and the click listener.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

public class ObremexSdkFragmentSuccessBindingImpl extends ObremexSdkFragmentSuccessBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under the `LinearLayout` at slot 1, and its binding is stored in slot 4
        // of the five-slot array.
        sIncludes.setIncludes(1
            , new String[] {"obremex_sdk_total_amount"}
            , new int[] {4}
            , new int[] {R.layout.obremex_sdk_total_amount});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final ObremexSdkTotalAmountBinding mboundView11;
    /**
     * Slot 3 may be missing from the layout, and this then stays null. It is bound directly, so it
     * is not refreshed with this binding.
     */
    @Nullable
    private final ObremexSdkPoweredByBinding mboundView12;
    // variables
    private final android.view.View.OnClickListener mCallback2;

    public ObremexSdkFragmentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root `LinearLayout` and slot 2 the Done button, both exposed as public
        // fields by the base class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[2]
            );
        this.layoutParentNewCard.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ObremexSdkTotalAmountBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (bindings[3] != null) ? ObremexSdkPoweredByBinding.bind((android.view.View) bindings[3]) : null;
        this.successBtnDone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls under both the 0x5 and 0x4 masks, so a full invalidate re-applies
                // the amount, the currency, the title and the listener.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included total-amount binding counts as pending here too.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false and change nothing.
        if (BR.successViewModel == variableId) {
            setSuccessViewModel((com.obremex.obremex_sdk.ui.result.success.SuccessViewModel) variable);
        }
        else if (BR.successHandler == variableId) {
            setSuccessHandler((com.obremex.obremex_sdk.ui.result.success.SuccessHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuccessViewModel(@Nullable com.obremex.obremex_sdk.ui.result.success.SuccessViewModel SuccessViewModel) {
        this.mSuccessViewModel = SuccessViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.successViewModel);
        super.requestRebind();
    }
    @Override
    public void setSuccessHandler(@Nullable com.obremex.obremex_sdk.ui.result.success.SuccessHandler SuccessHandler) {
        this.mSuccessHandler = SuccessHandler;
        synchronized(this) {
            // Bit 0x2 appears in no mask of `executeBindings`. The click callback reads
            // `mSuccessHandler` directly, so a new handler takes effect even without a binding
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.successHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included total-amount binding shares this lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRootGetResourcesGetStringParam = null;
        com.obremex.obremex_sdk.ui.result.success.SuccessViewModel viewModel = mSuccessViewModel;
        java.lang.String viewModelCurrency = null;
        java.lang.String viewModelCurrencyStringAmount = null;
        com.obremex.obremex_sdk.ui.result.success.SuccessHandler handler = mSuccessHandler;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null view model leaves both the currency and the amount null, and those nulls
                // are still pushed into the included binding.
                if (viewModel != null) {
                    // read viewModel.currency
                    viewModelCurrency = viewModel.getCurrency();
                    // read viewModel.currencyStringAmount
                    viewModelCurrencyStringAmount = viewModel.getCurrencyStringAmount();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {



                // read root.getResources().getString(R.string.obremex_sdk_total_amount_txt)
                viewModelRootGetResourcesGetStringParam = getRoot().getResources().getString(R.string.obremex_sdk_total_amount_txt);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView11.setAmountString(viewModelCurrencyStringAmount);
                this.mboundView11.setCurrency(viewModelCurrency);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                this.mboundView11.setTitleString(viewModelRootGetResourcesGetStringParam);
                // The click listener is set once per full invalidate rather than on every variable
                // change.
                this.successBtnDone.setOnClickListener(mCallback2);
        }
        // Flushes the included binding's pending changes in the same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.obremex.obremex_sdk.ui.result.success.SuccessHandler handler = mSuccessHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A null handler makes the click a no-op.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.finishSdk();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
