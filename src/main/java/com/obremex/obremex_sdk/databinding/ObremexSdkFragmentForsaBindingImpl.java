/*
 * Connects the Forsa payment screen's views to a ForsaViewModel and a ForsaHandler through Android
 * data binding. Three things request a rebind: setting either variable, or a change in one of
 * three observed StateFlows (down-payment toggle, financed amount, selected tenure). Each of them
 * sets a bit in mDirtyFlags first. executeBindings then takes and clears those bits under a lock
 * and pushes only the affected values into the views. The visibility of the down-payment field,
 * the tenure details, the admin-fee row and the agreement checkbox all comes from those flows.
 * Three included layouts are child bindings that get their variables here and are then executed in
 * the same pass, and the proceed button forwards taps to ForsaHandler.pay().
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.base.header.HeaderData;
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaHandler;
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaTenure;
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Also acts as the Listener behind the OnClickListener wrapper, so taps on bound views arrive in
 * _internalCallbackOnClick with the source id they were created with.
 */
public class ObremexSdkFragmentForsaBindingImpl extends ObremexSdkFragmentForsaBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty binding slots: 0-10 are the layout's bound views, 11-13 the included layouts and
        // 14-19 views found by id. The same count is passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The root layout (slot 0) includes the main header and the amount header, which are
        // stored in slots 11 and 12.
        sIncludes.setIncludes(0, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header"},
            new int[] {11, 12},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header});
        // The LinearLayout in slot 1 includes the edit text used for the down payment, which is
        // stored in slot 13.
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_edit_text"},
            new int[] {13},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text});
        // These views carry no expressions but are still exposed as fields; each resource id maps
        // to its slot, 14 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.countryCodePicker, 14);
        sViewsWithIds.put(R.id.wallet_et_phone_number, 15);
        sViewsWithIds.put(R.id.offers_spinner, 16);
        sViewsWithIds.put(R.id.ivClearSpinner, 17);
        sViewsWithIds.put(R.id.tv_bank_installment_plan, 18);
        sViewsWithIds.put(R.id.forsa_plan_list, 19);
    }
    // views
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding mboundView02;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Stays null when slot 10 holds no view. It is bound directly rather than registered as a
     * contained binding, so it is left out of setLifecycleOwner, invalidateAll and
     * executeBindingsOn below.
     */
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Maps the inflated root into 20 slots using the include and id tables above, then passes the
     * filled array to the private constructor.
     */
    public ObremexSdkFragmentForsaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the parent constructor expects. The 4 is the
     * number of observed local fields, matching cases 0-3 of onFieldChange.
     */
    private ObremexSdkFragmentForsaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (com.hbb20.CountryCodePicker) bindings[14]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[15]
            );
        // The tag used to locate each bound view while mapping is cleared once the view has been
        // captured in a field.
        this.btnProceedPayment.setTag(null);
        this.chbAgree.setTag(null);
        // Registers the included edit text as a child binding so that its invalidation and pending
        // work are tracked with this one; the two headers are registered the same way below.
        setContainedBinding(this.downPaymentEditText);
        this.mboundView0 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[11];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[12];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (bindings[10] != null) ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Associates this binding with the root view so that looking up the binding of that root
        // later returns this instance.
        setRootTag(root);
        // Source id 1 is the id delivered to _internalCallbackOnClick when the proceed button is
        // tapped.
        mCallback1 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field is assigned, so the first executeBindings pass sees the
        // full-rebind bit and the children are invalidated too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also replaces the all-ones starting value. Every
                // mask tested in executeBindings includes 0x40, so this one bit makes every block
                // run.
                mDirtyFlags = 0x40L;
        }
        // The child bindings are invalidated as well so their views are rebuilt in the same pass.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        downPaymentEditText.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own bits are set or if any of the three child
     * bindings has some. The flag read is locked because setters and flow callbacks write
     * mDirtyFlags.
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
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (downPaymentEditText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for any other id, telling the caller the variable
     * does not belong to this layout. A value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.forsaViewModel == variableId) {
            setForsaViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaViewModel) variable);
        }
        else if (BR.forsaHandler == variableId) {
            setForsaHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForsaViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaViewModel ForsaViewModel) {
        this.mForsaViewModel = ForsaViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.forsaViewModel);
        super.requestRebind();
    }
    @Override
    public void setForsaHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaHandler ForsaHandler) {
        this.mForsaHandler = ForsaHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.forsaHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        downPaymentEditText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeForsaViewModelEnableDownPayment((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeForsaViewModelFinancedAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeForsaViewModelSelectedTenure((kotlinx.coroutines.flow.MutableStateFlow<com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaTenure>) object, fieldId);
            case 3 :
                return onChangeDownPaymentEditText((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id sent when the whole observed object changes, sets bit 0x1; any other
     * field id is ignored and returns false. The next three methods follow the same rule with bits
     * 0x2, 0x4 and 0x8.
     */
    private boolean onChangeForsaViewModelEnableDownPayment(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ForsaViewModelEnableDownPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForsaViewModelFinancedAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Double> ForsaViewModelFinancedAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForsaViewModelSelectedTenure(kotlinx.coroutines.flow.MutableStateFlow<com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaTenure> ForsaViewModelSelectedTenure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownPaymentEditText(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding DownPaymentEditText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so that a setter running at the same time
        // cannot swap objects in the middle of a pass.
        ForsaViewModel forsaViewModel = mForsaViewModel;
        ForsaHandler forsaHandler = mForsaHandler;
        // Starts null because it is assigned only when the selected-tenure flow is read in the
        // 0x54 block.
        ForsaTenure forsaViewModelSelectedTenureValue = null;
        int forsaViewModelEnableDownPaymentViewVISIBLEViewGONE;
        java.lang.String forsaViewModelCurrency;
        java.lang.String forsaViewModelCurrencyStringAmount;
        java.lang.String forsaViewModelFinancedAmountToString;
        double forsaViewModelSelectedTenureAdminFees;
        boolean forsaViewModelSelectedTenureNotNull;
        int forsaViewModelSelectedTenureViewVISIBLEViewGONE;
        java.lang.String adminFeesText;
        HeaderData forsaViewModelHeaderData;

        // 0x57 covers every bit that needs a read from the view model: full rebind, new view model
        // and the three flows. When only 0x8 or 0x20 is set, this block is skipped and the
        // defaults below are used.
        if ((dirtyFlags & 0x57L) != 0) {

                // Runs on a full rebind, a new view model or a change to the down-payment flag
                // flow.
                if ((dirtyFlags & 0x51L) != 0) {
                        MutableStateFlow<java.lang.Boolean> forsaViewModelEnableDownPayment = null;
                        if (forsaViewModel != null) {
                            // read forsaViewModel.enableDownPayment
                            forsaViewModelEnableDownPayment = forsaViewModel.getEnableDownPayment();
                        }
                        // Attaches this binding to the current flow in slot 0. The subscription
                        // moves if the view model now returns a different flow and is dropped when
                        // the flow is null; emissions come back through onFieldChange case 0.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, forsaViewModelEnableDownPayment);

                        // safeUnbox turns a missing flow or a null value into false, so the
                        // down-payment field starts hidden.
                        boolean forsaViewModelEnableDownPaymentSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(forsaViewModelEnableDownPayment != null ? forsaViewModelEnableDownPayment.getValue() : null);
                    if((dirtyFlags & 0x51L) != 0) {
                        if(forsaViewModelEnableDownPaymentSafeUnbox) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        forsaViewModelEnableDownPaymentViewVISIBLEViewGONE = ((forsaViewModelEnableDownPaymentSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                else {
                        forsaViewModelEnableDownPaymentViewVISIBLEViewGONE = 0;
                }

                // Currency, formatted amount and header data are plain properties, not flows, so
                // they refresh only when the view model itself is replaced or on a full rebind.
                if ((dirtyFlags & 0x50L) != 0 && forsaViewModel != null) {
                        // read forsaViewModel.currency
                        forsaViewModelCurrency = forsaViewModel.getCurrency();
                        // read forsaViewModel.currencyStringAmount
                        forsaViewModelCurrencyStringAmount = forsaViewModel.getCurrencyStringAmount();
                        // read forsaViewModel.headerData
                        forsaViewModelHeaderData = forsaViewModel.getHeaderData();
                }
                else {
                        forsaViewModelCurrency = null;
                        forsaViewModelCurrencyStringAmount = null;
                        forsaViewModelHeaderData = null;
                }
                // Runs on a full rebind, a new view model or a change to the financed-amount flow.
                if ((dirtyFlags & 0x52L) != 0) {
                        MutableStateFlow<java.lang.Double> forsaViewModelFinancedAmount = null;
                        if (forsaViewModel != null) {
                            // read forsaViewModel.financedAmount
                            forsaViewModelFinancedAmount = forsaViewModel.getFinancedAmount();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, forsaViewModelFinancedAmount);

                        java.lang.Double forsaViewModelFinancedAmountValue = null;
                        if (forsaViewModelFinancedAmount != null) {
                            // read forsaViewModel.financedAmount.getValue()
                            forsaViewModelFinancedAmountValue = forsaViewModelFinancedAmount.getValue();
                        }
                        // Example: a value of 1500.0 is shown as "1500.0" by Double.toString. A
                        // null flow or a null value leaves the text null.
                        if (forsaViewModelFinancedAmountValue != null) {
                            // read forsaViewModel.financedAmount.getValue().toString()
                            forsaViewModelFinancedAmountToString = forsaViewModelFinancedAmountValue.toString();
                        }
                        else {
                            forsaViewModelFinancedAmountToString = null;
                        }
                }
                else {
                        forsaViewModelFinancedAmountToString = null;
                }
                // Runs on a full rebind, a new view model or a change to the selected-tenure flow.
                if ((dirtyFlags & 0x54L) != 0) {
                        MutableStateFlow<ForsaTenure> forsaViewModelSelectedTenure = null;
                        if (forsaViewModel != null) {
                            // read forsaViewModel.selectedTenure
                            forsaViewModelSelectedTenure = forsaViewModel.getSelectedTenure();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, forsaViewModelSelectedTenure);

                        if (forsaViewModelSelectedTenure != null) {
                            // read forsaViewModel.selectedTenure.getValue()
                            forsaViewModelSelectedTenureValue = forsaViewModelSelectedTenure.getValue();
                        }

                        // With no tenure selected, the admin fees fall back to 0.0.
                        if (forsaViewModelSelectedTenureValue != null) {
                            // read forsaViewModel.selectedTenure.getValue().getAdminFees()
                            forsaViewModelSelectedTenureAdminFees = forsaViewModelSelectedTenureValue.getAdminFees();
                        }
                        else {
                            forsaViewModelSelectedTenureAdminFees = 0.0;
                        }
                        forsaViewModelSelectedTenureNotNull = forsaViewModelSelectedTenureValue != null;
                    // These branch bits are set only on the local copy and they gate the two fee
                    // comparisons after this block. The set for a non-null tenure includes 0x1000
                    // and 0x4000; the set for a null tenure includes neither.
                    if((dirtyFlags & 0x54L) != 0) {
                        if(forsaViewModelSelectedTenureNotNull) {
                                dirtyFlags |= 0x15000L;
                        }
                        else {
                                dirtyFlags |= 0xA800L;
                        }
                    }
                        // Example: admin fees of 25.0 give the currency label from resources, a
                        // space and "25.0". With no tenure the fees are 0.0, which also keeps the
                        // admin-fee row hidden.
                        adminFeesText = mboundView7.getResources().getString(R.string.obremex_sdk_item_installment_plan_currency_text) + " " + forsaViewModelSelectedTenureAdminFees;
                        forsaViewModelSelectedTenureViewVISIBLEViewGONE = ((forsaViewModelSelectedTenureNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                else {
                        forsaViewModelSelectedTenureAdminFees = 0.0;
                        adminFeesText = null;
                        forsaViewModelSelectedTenureViewVISIBLEViewGONE = 0;
                        forsaViewModelSelectedTenureNotNull = false;
                }
        }
        else {
                // These defaults never reach a view, because every setter below that uses them
                // sits behind a mask contained in 0x57.
                forsaViewModelSelectedTenureAdminFees = 0.0;
                forsaViewModelHeaderData = null;
                forsaViewModelFinancedAmountToString = null;
                adminFeesText = null;
                forsaViewModelCurrency = null;
                forsaViewModelCurrencyStringAmount = null;
                forsaViewModelSelectedTenureViewVISIBLEViewGONE = 0;
                forsaViewModelEnableDownPaymentViewVISIBLEViewGONE = 0;
                forsaViewModelSelectedTenureNotNull = false;
        }

        // read (adminFees + downPayment) > 0.0
        boolean adminFeesPlusDownPaymentGreaterThanZero = (dirtyFlags & 0x4000L) != 0
                && forsaViewModelSelectedTenureAdminFees + (forsaViewModel != null ? forsaViewModel.getDownPayment() : 0.0) > 0.0;
        // read adminFees > 0.0
        boolean adminFeesGreaterThanZero = (dirtyFlags & 0x1000L) != 0 && forsaViewModelSelectedTenureAdminFees > 0.0;

        // The down payment is read through a plain getter with no flow registration, so the sum is
        // recomputed only on passes that also re-evaluate the tenure. Example: with fees of 0.0
        // and a down payment of 50.0, the fee row is GONE but 50.0 > 0.0 makes the agreement
        // checkbox VISIBLE; when both are 0.0, both stay GONE.
        int adminFeesViewVISIBLEViewGONE;
        int agreeViewVISIBLEViewGONE;
        if ((dirtyFlags & 0x54L) != 0) {
                // With no tenure selected, both results are forced false, so the fee row and the
                // checkbox are hidden whatever the down payment is.
                if (!forsaViewModelSelectedTenureNotNull) {
                        adminFeesGreaterThanZero = false;
                        adminFeesPlusDownPaymentGreaterThanZero = false;
                }
            if((dirtyFlags & 0x54L) != 0) {
                if(adminFeesGreaterThanZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x54L) != 0) {
                if(adminFeesPlusDownPaymentGreaterThanZero) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                adminFeesViewVISIBLEViewGONE = ((adminFeesGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                agreeViewVISIBLEViewGONE = ((adminFeesPlusDownPaymentGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
                agreeViewVISIBLEViewGONE = 0;
                adminFeesViewVISIBLEViewGONE = 0;
        }

            // Runs only on a full rebind, because none of these depends on a variable. The click
            // listener and the edit text's fixed hint "0", its label from resources, and its input
            // and length values are set once.
            if ((dirtyFlags & 0x40L) != 0) {
                this.btnProceedPayment.setOnClickListener(mCallback1);
                this.downPaymentEditText.setFieldHint("0");

                this.downPaymentEditText.setFieldName(getRoot().getResources().getString(R.string.obremex_sdk_forsa_down_payment_hint));

                this.downPaymentEditText.setInput(2);

                this.downPaymentEditText.setLength(8);
            }
            // The tenure text and container follow whether a tenure is selected, the two fee views
            // follow the fee check, and the checkbox follows the fee-plus-down-payment check.
            if ((dirtyFlags & 0x54L) != 0) {
                this.chbAgree.setVisibility(agreeViewVISIBLEViewGONE);
                this.mboundView2.setVisibility(forsaViewModelSelectedTenureViewVISIBLEViewGONE);
                this.mboundView3.setVisibility(forsaViewModelSelectedTenureViewVISIBLEViewGONE);
                this.mboundView5.setVisibility(adminFeesViewVISIBLEViewGONE);
                this.mboundView6.setVisibility(adminFeesViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, adminFeesText);
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    // Hides or shows the whole included edit text, not only its input.
                    this.downPaymentEditText.getRoot().setVisibility(forsaViewModelEnableDownPaymentViewVISIBLEViewGONE);
            }
            // Runs only when the handler changed or on a full rebind.
            if ((dirtyFlags & 0x60L) != 0) {
                this.mboundView0.setHandler(forsaHandler);
            }
            if ((dirtyFlags & 0x50L) != 0) {
                this.mboundView0.setHeader(forsaViewModelHeaderData);
                this.mboundView02.setAmountString(forsaViewModelCurrencyStringAmount);
                this.mboundView02.setCurrency(forsaViewModelCurrency);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, forsaViewModelFinancedAmountToString);
            }
        // The child bindings run after their variables are set above, so they show the new values
        // in this same pass instead of waiting for their own scheduled rebind.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(downPaymentEditText);
    }

    /**
     * Invoked by mCallback1; sourceId is not checked because this is the only callback. The
     * handler is read at tap time, so a tap before setForsaHandler, or after it is set to null,
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaHandler forsaHandler = mForsaHandler;
        boolean forsaHandlerJavaLangObjectNull = false;



        forsaHandlerJavaLangObjectNull = (forsaHandler) != (null);
        if (forsaHandlerJavaLangObjectNull) {


            forsaHandler.pay();
        }
    }
    // dirty flag: bits 0-3 are the observed fields, 0x10 forsaViewModel, 0x20 forsaHandler, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
