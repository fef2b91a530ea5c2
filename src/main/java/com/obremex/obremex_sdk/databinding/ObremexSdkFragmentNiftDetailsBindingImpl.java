/*
 * Concrete binding for the details layout. The constructor maps seven binding slots, wires three
 * included bindings (main header, amount header and an edit text) plus an optional powered-by
 * binding, then forces a full first pass. Setters set one dirty bit each and schedule a rebind.
 * executeBindings snapshots the bits, pushes view model data, the handler and fixed edit-text
 * settings into the children, and flushes them. Clicks on the proceed button reach
 * _internalCallbackOnClick through a generated listener, and that method calls pay on the current
 * handler.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

/**
 * Acts as the Listener for the generated click listener, which calls back here with its source id.
 */
public class ObremexSdkFragmentNiftDetailsBindingImpl extends ObremexSdkFragmentNiftDetailsBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the scroll root, 1 the container, 2 the button, 3 the powered-by view, and
    // 4 to 6 the three includes.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    // All three includes are children of the view in slot 1 and are held as bindings in slots 4, 5
    // and 6.
    sIncludes.setIncludes(1,
        new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header", "obremex_sdk_edit_text"},
        new int[] {4, 5, 6},
        new int[] {R.layout.obremex_sdk_main_header, R.layout.obremex_sdk_amount_header,
            R.layout.obremex_sdk_edit_text});
    sViewsWithIds = null;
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
   * This edit-text binding is the one that receives the constant field name, input and length
   * values during a full bind.
   */
  @NonNull
  private final com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding mboundView13;
  /**
   * Null when slot 3 is empty; unlike the other three includes, it is never invalidated, polled or
   * flushed by this binding.
   */
  @Nullable
  private final com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding mboundView14;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback7;

  public ObremexSdkFragmentNiftDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ObremexSdkFragmentNiftDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local observable fields are registered, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
      , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[2]
      );
    // Clearing the tag drops the binding marker that mapBindings used to locate the view.
    this.btnProceedPayment.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[4];
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[5];
    setContainedBinding(this.mboundView12);
    this.mboundView13 = (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[6];
    // Containing the child routes its rebind requests through this parent binding.
    setContainedBinding(this.mboundView13);
    // The powered-by view is bound only when the layout supplied it, outside the includes table.
    this.mboundView14 = bindings[3] != null ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((android.view.View) bindings[3]) : null;
    setRootTag(root);
    // listeners
    mCallback7 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
    // Overwrites the all-ones initial flags and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Here bit 0x1 is the view model and bit 0x2 the handler. Bit 0x4 alone opens every
        // branch: 0x4 & 0x5 and 0x4 & 0x6 are both nonzero.
        mDirtyFlags = 0x4L;
    }
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    // All three children are invalidated, because each one's own flags decide what it refreshes
    // when it is flushed.
    mboundView13.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still owed. The three contained bindings are checked only
        // after that.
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
    if (mboundView13.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false. A value of the wrong type throws a ClassCastException at the cast.
    if (BR.niftDetailsViewModel == variableId) {
      setNiftDetailsViewModel((com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsViewModel) variable);
    }
    else if (BR.niftDetailsHandler == variableId) {
      setNiftDetailsHandler((com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNiftDetailsViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsViewModel NiftDetailsViewModel) {
    this.mNiftDetailsViewModel = NiftDetailsViewModel;
    synchronized(this) {
      // Bit 0x1 falls inside only the 0x5 masks, so a new view model re-reads the header and
      // amount data but leaves the handler alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.niftDetailsViewModel);
    // The rebind is only scheduled, so the views update after this call returns.
    super.requestRebind();
  }
  @Override
  public void setNiftDetailsHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsHandler NiftDetailsHandler) {
    this.mNiftDetailsHandler = NiftDetailsHandler;
    synchronized(this) {
      // Bit 0x2 falls inside only the 0x6 mask, so a new handler re-sets just the header handler.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.niftDetailsHandler);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each included binding gets the same lifecycle owner as this one.
    this.mboundView11.setLifecycleOwner(lifecycleOwner);
    this.mboundView12.setLifecycleOwner(lifecycleOwner);
    this.mboundView13.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and the reset happen under one lock, so a setter racing with this pass sets bits
      // for the next one instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String amountStringViewModelCurrencyStringAmount = null;
    // Reading the fields once gives the pass a single consistent view model and handler.
    com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsViewModel niftDetailsViewModel = mNiftDetailsViewModel;
    com.obremex.obremex_sdk.ui.base.header.HeaderData headerDataViewModelHeaderData = null;
    com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsHandler niftDetailsHandler = mNiftDetailsHandler;
    java.lang.String currencyViewModelCurrency = null;

    if ((dirtyFlags & 0x5L) != 0) {
        // A null view model leaves the three locals null, and those nulls are pushed to the
        // headers.
        if (niftDetailsViewModel != null) {
            // read currencyStringAmount, headerData and currency
            amountStringViewModelCurrencyStringAmount = niftDetailsViewModel.getCurrencyStringAmount();
            headerDataViewModelHeaderData = niftDetailsViewModel.getHeaderData();
            currencyViewModelCurrency = niftDetailsViewModel.getCurrency();
        }
    }

    if ((dirtyFlags & 0x4L) != 0) {
        // The listener never changes, so it is attached only on full invalidation. The click
        // itself reads the current handler.
        this.btnProceedPayment.setOnClickListener(mCallback7);
            // The field name, input and length are constants for this layout, so they are pushed
            // only on full invalidation. The hint text is looked up from the root view's resources
            // each time this runs.
            this.mboundView13.setFieldName(getRoot().getResources().getString(R.string.obremex_sdk_nift_details_account_num_hint));
            this.mboundView13.setInput(2);
            this.mboundView13.setLength(16);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Example: setNiftDetailsHandler alone leaves dirtyFlags at 0x2. Both 0x2 & 0x4 and 0x2 &
        // 0x5 are zero, so this is the only block that runs.
        this.mboundView11.setHandler(niftDetailsHandler);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.mboundView11.setHeader(headerDataViewModelHeaderData);
            this.mboundView12.setAmountString(amountStringViewModelCurrencyStringAmount);
            this.mboundView12.setCurrency(currencyViewModelCurrency);
    }
    // The children are flushed right away, so the values set on them above take effect in this
    // same pass.
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
    executeBindingsOn(mboundView13);
  }
  // callback functions
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // niftDetailsHandler
    com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsHandler niftDetailsHandler = mNiftDetailsHandler;
    // niftDetailsHandler != null
    boolean niftDetailsHandlerJavaLangObjectNull = false;



    // With no handler set, a click is ignored rather than throwing.
    niftDetailsHandlerJavaLangObjectNull = (niftDetailsHandler) != (null);
    if (niftDetailsHandlerJavaLangObjectNull) {


        niftDetailsHandler.pay();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): niftDetailsViewModel
      flag 1 (0x2L): niftDetailsHandler
      flag 2 (0x4L): null
  flag mapping end*/
}
