/*
 * Binds the home screen layout: it holds the views located by mapBindings, two included bindings
 * (header and total amount), a handler and a view model, and tracks pending work in a bit mask,
 * mDirtyFlags. Setters and flow-change callbacks OR bits into the mask and request a rebind.
 * executeBindings takes and clears the mask under a lock, reads only the view-model values whose
 * bits are set, and pushes them to the proceed button, the progress bar and the included bindings,
 * then runs those included bindings. A click on the proceed button goes through mCallback13 to
 * _internalCallbackOnClick, which calls the handler's proceedPayment. Invalidation, pending checks
 * and the lifecycle owner are also passed on to the two included bindings.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

public class ObremexSdkFragmentHomeBindingImpl extends ObremexSdkFragmentHomeBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included under view slot 1: the header layout fills slot 7 and the
     * total-amount layout fills slot 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 here must match the slot count passed to mapBindings in the public constructor,
        // because slots 0 to 11 are all read back in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_total_amount"},
            new int[] {7, 8},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_total_amount});
        // Maps view ids to slots 5, 9, 10 and 11, so mapBindings can put those views where the
        // constructor casts them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.tv_or_text, 5);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.tv_total_amount_egp, 9);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.home_btn_pay_google, 10);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.rv_pay_options, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView11;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkTotalAmountBinding mboundView12;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Nullable because it is bound only when slot 6 was filled; otherwise it stays null.
     */
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding mboundView31;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * mapBindings walks the root view and fills a 12-slot array, using sIncludes and sViewsWithIds
     * to decide which view goes into which slot.
     */
    public ObremexSdkFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: loading (id 0) and clickedPaymentMethod (id 1),
        // the same ids used by onFieldChange and updateStateFlowRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.gms.wallet.button.PayButton) bindings[10]
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (bindings[5] != null) ? com.obremex.obremex_sdk.databinding.ObremexSdkOrOptionBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared on the bound views once they are captured in fields.
        this.homeBtnProceedPayment.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[7];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.obremex.obremex_sdk.databinding.ObremexSdkTotalAmountBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Slot 6 may be absent from the inflated layout, in which case there is no powered-by
        // binding.
        this.mboundView31 = (bindings[6] != null) ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((android.view.View) bindings[6]) : null;
        setRootTag(root);
        // listeners
        mCallback13 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Called last, after every field is assigned, so the first executeBindings sees a full set
        // of flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces the all-ones start value. That is enough because 0x10 is
                // part of every mask tested in executeBindings (0x1b, 0x19, 0x18, 0x1a, 0x10,
                // 0x14), so the next pass recomputes everything.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their own bindings also rerun on the next pass.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a variable or flow changed since the last executeBindings.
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

    /**
     * Returns false for a variable id this layout does not declare, so the caller can tell the
     * variable was not accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeHandler == variableId) {
            setHomeHandler((com.obremex.obremex_sdk.ui.home.HomeHandler) variable);
        }
        else if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.obremex.obremex_sdk.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is part of the 0x14 test only, so a new handler reaches just the header binding.
     * Clicks read mHomeHandler at click time, so they use the new handler even before the rebind
     * runs.
     */
    public void setHomeHandler(@Nullable com.obremex.obremex_sdk.ui.home.HomeHandler HomeHandler) {
        this.mHomeHandler = HomeHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.homeHandler);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is part of the 0x19, 0x18 and 0x1a tests, so a new view model causes loading, header
     * data, currency, amount and clickedPaymentMethod to be read again, and both flows to be
     * registered again.
     */
    public void setHomeViewModel(@Nullable com.obremex.obremex_sdk.ui.home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    /**
     * The owner is also passed to both included bindings, so they are tied to the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateStateFlowRegistration. Returning true marks a
        // change that needs a rebind; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelClickedPaymentMethod((kotlinx.coroutines.flow.MutableStateFlow<com.obremex.obremex_sdk.domain.model.PaymentMethod>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> HomeViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) is handled; it sets bit 0x1, so the next pass
        // re-reads loading.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelClickedPaymentMethod(kotlinx.coroutines.flow.MutableStateFlow<com.obremex.obremex_sdk.domain.model.PaymentMethod> HomeViewModelClickedPaymentMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so bits set while this method runs
        // are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean homeViewModelLoadingInt0 = false;
        boolean homeViewModelClickedPaymentMethodIsNull1 = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> homeViewModelLoading = null;
        com.obremex.obremex_sdk.ui.home.HomeHandler homeHandler = mHomeHandler;
        com.obremex.obremex_sdk.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
        java.lang.String currencyStringAmount6 = null;
        java.lang.String currency5 = null;
        com.obremex.obremex_sdk.ui.base.header.HeaderData headerData4 = null;
        kotlinx.coroutines.flow.MutableStateFlow<com.obremex.obremex_sdk.domain.model.PaymentMethod> homeViewModelClickedPaymentMethod = null;
        com.obremex.obremex_sdk.domain.model.PaymentMethod homeViewModelClickedPaymentMethodGetValue1 = null;

        // 0x1b covers loading, clickedPaymentMethod, view model and full invalidation. A change to
        // the handler alone (0x4) skips the whole block.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Runs when loading emitted, the view model changed, or everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.loading
                        homeViewModelLoading = homeViewModel.getLoading();
                    }
                    // Called even when homeViewModelLoading is null, so removing the view model
                    // also drops the registration for the previous flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, homeViewModelLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.loading.getValue())
                    homeViewModelLoadingInt0 = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) (((homeViewModelLoading != null) ? homeViewModelLoading.getValue() : null)));
                if((dirtyFlags & 0x19L) != 0) {
                    if(homeViewModelLoadingInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // These getters are not observed, so their values refresh only when the view model is
            // set or everything is invalidated, not when a flow emits.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.headerData
                        headerData4 = homeViewModel.getHeaderData();
                        // read homeViewModel.currency
                        currency5 = homeViewModel.getCurrency();
                        // read homeViewModel.currencyStringAmount
                        currencyStringAmount6 = homeViewModel.getCurrencyStringAmount();
                    }
            }


            // The null test is negated afterwards, so the result means a payment method is
            // selected. Example: getValue() returns null, so the test gives true, the negation
            // gives false, and the proceed button is disabled.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.clickedPaymentMethod
                        homeViewModelClickedPaymentMethod = homeViewModel.getClickedPaymentMethod();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, homeViewModelClickedPaymentMethod);


                    if (homeViewModelClickedPaymentMethod != null) {
                        // read homeViewModel.clickedPaymentMethod.getValue()
                        homeViewModelClickedPaymentMethodGetValue1 = homeViewModelClickedPaymentMethod.getValue();
                    }


                    // read (homeViewModel.clickedPaymentMethod.getValue()) == (null)
                    homeViewModelClickedPaymentMethodIsNull1 = (homeViewModelClickedPaymentMethodGetValue1) == (null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(homeViewModelClickedPaymentMethodIsNull1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read !(homeViewModel.clickedPaymentMethod.getValue() == null)
                    homeViewModelClickedPaymentMethodIsNull1 = !homeViewModelClickedPaymentMethodIsNull1;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.homeBtnProceedPayment.setEnabled(homeViewModelClickedPaymentMethodIsNull1);
        }
        // Runs only on full invalidation. The click listener and the title do not depend on any
        // variable, so they are set only then.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.homeBtnProceedPayment.setOnClickListener(mCallback13);
            // The title is taken from the root view's resources each time this branch runs.
            this.mboundView11.setTitleString(getRoot().getResources().getString(R.string.obremex_sdk_new_card_title));
        }
        // 0x14 covers a handler change or full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.mboundView11.setHandler(homeHandler);
        }
        // Pushes the header, amount and currency read in the 0x18 branch. They are null when there
        // is no view model.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.mboundView11.setHeader(headerData4);
            this.mboundView12.setAmountString(currencyStringAmount6);
            this.mboundView12.setCurrency(currency5);
        }
        // Example: loading true shows the progress bar; false, or a null flow or value (safeUnbox
        // gives false), sets it to GONE.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(((homeViewModelLoadingInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // The children run after their inputs are set, so they show this pass's values.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // homeHandler
        com.obremex.obremex_sdk.ui.home.HomeHandler homeHandler = mHomeHandler;
        // homeHandler != null
        boolean homeHandlerJavaLangObjectNull = false;



        // The handler is read once into a local, so the null check and the call use the same
        // object. With no handler set, the click does nothing.
        homeHandlerJavaLangObjectNull = (homeHandler) != (null);
        if (homeHandlerJavaLangObjectNull) {



            homeHandler.proceedPayment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel.loading
        flag 1 (0x2L): homeViewModel.clickedPaymentMethod
        flag 2 (0x4L): homeHandler
        flag 3 (0x8L): homeViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): homeViewModel.loading value is false
        flag 6 (0x40L): homeViewModel.loading value is true
        flag 7 (0x80L): homeViewModel.clickedPaymentMethod value is not null
        flag 8 (0x100L): homeViewModel.clickedPaymentMethod value is null
    */
}
