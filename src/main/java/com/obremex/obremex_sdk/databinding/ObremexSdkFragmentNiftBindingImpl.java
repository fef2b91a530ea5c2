/*
 * Concrete binding for the payment layout. The constructor maps six binding slots, wires in two
 * included header bindings and an optional powered-by binding, then calls invalidateAll so the
 * first pass pushes everything. Setters OR one bit into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, pushes view model data and the handler
 * into the included headers, and flushes them. Clicks on the proceed button go through a generated
 * OnClickListener back into _internalCallbackOnClick, which calls pay on whatever handler is
 * current.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

/**
 * Implements the callback Listener so the single click listener built in the constructor can call
 * back into this binding.
 */
public class ObremexSdkFragmentNiftBindingImpl extends ObremexSdkFragmentNiftBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the scroll root, 1 the linear container, 2 the button, 3 the powered-by
    // view, and 4 and 5 the two included headers.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    // Both includes sit inside the view in slot 1 and are stored as bindings in slots 4 and 5
    // rather than as plain views.
    sIncludes.setIncludes(1,
        new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header"},
        new int[] {4, 5},
        new int[] {R.layout.obremex_sdk_main_header, R.layout.obremex_sdk_amount_header});
    // With no id-only entries, every slot is filled from the views' binding tags.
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
   * Null when slot 3 held no view; this binding never invalidates it, checks it for pending work
   * or rebinds it.
   */
  @Nullable
  private final com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding mboundView13;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback38;

  public ObremexSdkFragmentNiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills an array of six, which the private
    // constructor then unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ObremexSdkFragmentNiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable objects are watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
      , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[2]
      );
    // Clearing the tag removes the binding marker that mapBindings used to find this view.
    this.btnProceedPayment.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[4];
    // Marks the included binding as contained, so a rebind it requests is routed through this
    // parent binding.
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[5];
    setContainedBinding(this.mboundView12);
    // The powered-by view is not in the includes table, so it is bound directly, and only when the
    // layout provided it.
    this.mboundView13 = bindings[3] != null ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((android.view.View) bindings[3]) : null;
    setRootTag(root);
    // listeners
    mCallback38 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
    // Replaces the all-ones initial flag value with the full-invalidation bit and schedules the
    // first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone opens every branch of executeBindings: 0x4 & 0x6 and 0x4 & 0x5 are both
        // nonzero, so the listener, the handler and all view model values get pushed.
        mDirtyFlags = 0x4L;
    }
    // The children are invalidated too, because their own flags decide what they refresh when
    // executeBindingsOn flushes them.
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero flag means a pass is still owed; the included headers are asked only after
        // that.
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
    // Returns false for any id this layout does not declare. A value of the wrong type fails with
    // a ClassCastException at the cast.
    if (BR.niftHandler == variableId) {
      setNiftHandler((com.obremex.obremex_sdk.ui.payment_methods.pk.nift.NiftHandler) variable);
    }
    else if (BR.niftViewModel == variableId) {
      setNiftViewModel((com.obremex.obremex_sdk.ui.payment_methods.pk.nift.NiftViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNiftHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.pk.nift.NiftHandler NiftHandler) {
    this.mNiftHandler = NiftHandler;
    synchronized(this) {
      // Bit 0x1 matches only the 0x5 mask in executeBindings, so a new handler re-sets the header
      // handler alone.
      mDirtyFlags |= 0x1L;
    }
    // Property listeners are told first. The rebind is only scheduled, so the views change later
    // rather than inside this call.
    notifyPropertyChanged(BR.niftHandler);
    super.requestRebind();
  }
  @Override
  public void setNiftViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.pk.nift.NiftViewModel NiftViewModel) {
    this.mNiftViewModel = NiftViewModel;
    synchronized(this) {
      // Bit 0x2 matches only the 0x6 masks, so a new view model refreshes the header and amount
      // data without touching the handler.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.niftViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included bindings get the same owner, so their lifecycle-aware bindings follow this
    // binding's owner.
    this.mboundView11.setLifecycleOwner(lifecycleOwner);
    this.mboundView12.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under one lock means a setter that runs during this pass sets bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String amountStringViewModelCurrencyStringAmount = null;
    // The fields are read once into locals, so the whole pass uses one consistent handler and view
    // model.
    com.obremex.obremex_sdk.ui.payment_methods.pk.nift.NiftHandler niftHandler = mNiftHandler;
    com.obremex.obremex_sdk.ui.base.header.HeaderData headerDataViewModelHeaderData = null;
    com.obremex.obremex_sdk.ui.payment_methods.pk.nift.NiftViewModel niftViewModel = mNiftViewModel;
    java.lang.String currencyViewModelCurrency = null;

    if ((dirtyFlags & 0x6L) != 0) {
        // With a null view model the three locals stay null, and those nulls are pushed to the
        // headers.
        if (niftViewModel != null) {
            // read headerData, currencyStringAmount and currency
            headerDataViewModelHeaderData = niftViewModel.getHeaderData();
            amountStringViewModelCurrencyStringAmount = niftViewModel.getCurrencyStringAmount();
            currencyViewModelCurrency = niftViewModel.getCurrency();
        }
    }

    if ((dirtyFlags & 0x4L) != 0) {
        // The listener object never changes, so it is attached only on full invalidation. Swapping
        // the handler needs no new listener, because the click reads mNiftHandler at click time.
        this.btnProceedPayment.setOnClickListener(mCallback38);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.mboundView11.setHandler(niftHandler);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Example: after setNiftViewModel alone, dirtyFlags is 0x2. Since 0x2 & 0x4 and 0x2 & 0x5
        // are both zero, only this block runs.
        this.mboundView11.setHeader(headerDataViewModelHeaderData);
            this.mboundView12.setAmountString(amountStringViewModelCurrencyStringAmount);
            this.mboundView12.setCurrency(currencyViewModelCurrency);
    }
    // Flushing the children here applies the values just set on them in this pass, rather than
    // waiting for their own scheduled rebind.
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
  }
  // callback functions
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // niftHandler
    com.obremex.obremex_sdk.ui.payment_methods.pk.nift.NiftHandler niftHandler = mNiftHandler;
    // niftHandler != null
    boolean niftHandlerJavaLangObjectNull = false;



    // A click while no handler is set is ignored and does not throw.
    niftHandlerJavaLangObjectNull = (niftHandler) != (null);
    if (niftHandlerJavaLangObjectNull) {


        niftHandler.pay();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): niftHandler
      flag 1 (0x2L): niftViewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
