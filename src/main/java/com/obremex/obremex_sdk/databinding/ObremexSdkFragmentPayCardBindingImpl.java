/*
 * Binds the pay-card screen. It builds the proceed button's text from PayCardViewModel, passes
 * header flags, amount and currency into two included bindings, and routes two clicks to
 * PayCardHandler. The payment-method StateFlow is observed as local field 0, so each emission sets
 * a dirty bit and requests a rebind. Setters and field changes only OR bits into mDirtyFlags.
 * executeBindings takes a snapshot, recomputes only the values whose mask matches, then runs the
 * included header-actions and amount-header bindings, which also receive this binding's
 * invalidation and lifecycle owner.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.generated.callback.OnClickListener;
import com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardHandler;
import com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardViewModel;

public class ObremexSdkFragmentPayCardBindingImpl extends ObremexSdkFragmentPayCardBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are eleven slots. Slot 1, the ConstraintLayout, includes the header-actions layout at
    // slot 7, and slot 2, the LinearLayout, includes the amount header at slot 6, so mapBindings
    // creates those two child bindings.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
        new String[] {"obremex_sdk_fragment_header_actions"},
        new int[] {7},
        new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_header_actions});
    sIncludes.setIncludes(2, 
        new String[] {"obremex_sdk_amount_header"},
        new int[] {6},
        new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header});
    sViewsWithIds = new android.util.SparseIntArray();
    // The select-card text, the edit text and the saved-cards list have no binding expressions and
    // are reached only through these slots.
    sViewsWithIds.put(R.id.pay_card_tv_select_card, 8);
    sViewsWithIds.put(R.id.pay_card_tv_edit, 9);
    sViewsWithIds.put(R.id.rv_saved_cards, 10);
  }

  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  @NonNull
  private final LinearLayout mboundView2;

  /**
   * Slot 5 is bound directly, not through sIncludes. It is null when absent and is never
   * invalidated, executed or given the lifecycle owner here.
   */
  @Nullable
  private final ObremexSdkPoweredByBinding mboundView22;

  @NonNull
  private final LinearLayout mboundView3;

  @NonNull
  private final ObremexSdkFragmentHeaderActionsBinding mboundView11;

  @NonNull
  private final ObremexSdkAmountHeaderBinding mboundView21;

  // listeners
  private final View.OnClickListener mCallback21;

  private final View.OnClickListener mCallback20;

  public ObremexSdkFragmentPayCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ObremexSdkFragmentPayCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observed field, slot 0, used for payCardViewModel.paymentMethod by
    // updateStateFlowRegistration and onFieldChange.
    super(bindingComponent, root, 1
        , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        );
    this.btnProceedPayment.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkFragmentHeaderActionsBinding) bindings[7];
    // Marking the included binding as contained routes any rebind it requests through this
    // binding.
    setContainedBinding(this.mboundView11);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[6];
    setContainedBinding(this.mboundView21);
    Object childView = bindings[5];
    this.mboundView22 = (childView != null) ? com.obremex.obremex_sdk.databinding.ObremexSdkPoweredByBinding.bind((android.view.View) childView) : null;
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback21 = new OnClickListener(this, 2);
    mCallback20 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x8 is set, which reattaches the click listeners. View-model values are recomputed
      // only once a setter or a flow emission adds 0x1, 0x2 or 0x4. The children are invalidated
      // so their own bindings rerun.
      mDirtyFlags = 0x8L;
    }
    mboundView21.invalidateAll();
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
    // Pending work in either included binding counts as pending for this one.
    if (mboundView21.hasPendingBindings()) {
      return true;
    }
    if (mboundView11.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids change nothing and return false.
    if (BR.payCardViewModel == variableId) {
      setPayCardViewModel((com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardViewModel) variable);
    }
    else if (BR.payCardHandler == variableId) {
      setPayCardHandler((com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPayCardViewModel(
      @Nullable PayCardViewModel PayCardViewModel) {
    this.mPayCardViewModel = PayCardViewModel;
    synchronized(this) {
      // 0x2 falls in masks 0xb and 0xa. A new view model therefore rebuilds the button text,
      // re-registers the flow and refreshes the header and amount values.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.payCardViewModel);
    super.requestRebind();
  }

  @Override
  public void setPayCardHandler(@Nullable PayCardHandler PayCardHandler) {
    this.mPayCardHandler = PayCardHandler;
    synchronized(this) {
      // 0x4 matches only mask 0xc, so a new handler is just passed to the header actions. The
      // click callbacks read mPayCardHandler when a click happens.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.payCardHandler);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwarding the owner lets the included bindings observe their own fields. The StateFlow in
    // slot 0 is collected only once an owner is set.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered field, so any other id returns false and causes no rebind.
        return onChangePayCardViewModelPaymentMethod((kotlinx.coroutines.flow.MutableStateFlow<com.obremex.obremex_sdk.domain.model.PaymentMethod>) object, fieldId);
    }
    return false;
  }

  private boolean onChangePayCardViewModelPaymentMethod(
      kotlinx.coroutines.flow.MutableStateFlow<com.obremex.obremex_sdk.domain.model.PaymentMethod> PayCardViewModelPaymentMethod,
      int fieldId) {
    // A StateFlow emission arrives as BR._all and sets 0x1, so the button text, which depends on
    // the emitted PaymentMethod's currency, is rebuilt.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot is taken and cleared under the lock, so a change made during this pass sets
    // fresh bits and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String payCardViewModelCurrencyStringAmount = null;
    java.lang.String stringBtnProceedPaymentResourcesGetStringObremex_sdkPayCardButtonTxtCurrencyStringAmount = null;
    java.lang.String javaLangStringStringBtnProceedPaymentResourcesGetStringObremex_sdkPayCardButtonTxtCurrency = null;
    java.lang.String stringBtnProceedPaymentResourcesGetStringObremex_sdkPayCardButtonTxtCurrency = null;
    com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardViewModel payCardViewModel = mPayCardViewModel;
    boolean payCardViewModelHeaderDataCancelable = false;
    java.lang.String payCardViewModelCurrency = null;
    com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardHandler payCardHandler = mPayCardHandler;
    boolean payCardViewModelHeaderDataReturnable = false;
    kotlinx.coroutines.flow.MutableStateFlow<com.obremex.obremex_sdk.domain.model.PaymentMethod> payCardViewModelPaymentMethod = null;
    com.obremex.obremex_sdk.domain.model.PaymentMethod payCardViewModelPaymentMethodValue = null;
    java.lang.String payCardViewModelPaymentMethodCurrency = null;
    com.obremex.obremex_sdk.ui.base.header.HeaderData payCardViewModelHeaderData = null;

    // 0xb is 0x1|0x2|0x8: a flow emission, a new view model or a full invalidation. The 0xa block
    // below is nested here and still runs whenever 0xa matches, because every bit of 0xa is also
    // in 0xb.
    if ((dirtyFlags & 0xbL) != 0) {



        if (payCardViewModel != null) {
          // read payCardViewModel.currencyStringAmount
          payCardViewModelCurrencyStringAmount = payCardViewModel.getCurrencyStringAmount();
          // read payCardViewModel.paymentMethod
          payCardViewModelPaymentMethod = payCardViewModel.getPaymentMethod();
        }
        // The registration is renewed on every pass through this block. A new flow replaces the
        // old subscription, and a null flow, from a null view model, removes it.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, payCardViewModelPaymentMethod);


        if (payCardViewModelPaymentMethod != null) {
          // read payCardViewModel.paymentMethod.getValue()
          payCardViewModelPaymentMethodValue = payCardViewModelPaymentMethod.getValue();
        }


        // The button text is the resource string, this currency, a space, then
        // currencyStringAmount. For example, with currency "OMR" and amount "1.500" it ends in
        // "OMR 1.500". String concatenation writes a null currency or amount as the text null.
        if (payCardViewModelPaymentMethodValue != null) {
          // read payCardViewModel.paymentMethod.getValue().getCurrency()
          payCardViewModelPaymentMethodCurrency = payCardViewModelPaymentMethodValue.getCurrency();
        }


        // read .btnProceedPayment.getResources().getString(R.string.obremex_sdk_pay_card_button_txt) + payCardViewModel.paymentMethod.getValue().getCurrency()
        stringBtnProceedPaymentResourcesGetStringObremex_sdkPayCardButtonTxtCurrency = btnProceedPayment.getResources().getString(R.string.obremex_sdk_pay_card_button_txt) + payCardViewModelPaymentMethodCurrency;


        // read (.btnProceedPayment.getResources().getString(R.string.obremex_sdk_pay_card_button_txt) + payCardViewModel.paymentMethod.getValue().getCurrency()) + " "
        javaLangStringStringBtnProceedPaymentResourcesGetStringObremex_sdkPayCardButtonTxtCurrency = stringBtnProceedPaymentResourcesGetStringObremex_sdkPayCardButtonTxtCurrency.concat(" ");
        // read ((.btnProceedPayment.getResources().getString(R.string.obremex_sdk_pay_card_button_txt) + payCardViewModel.paymentMethod.getValue().getCurrency()) + " ") + (payCardViewModel.currencyStringAmount)
        stringBtnProceedPaymentResourcesGetStringObremex_sdkPayCardButtonTxtCurrencyStringAmount = javaLangStringStringBtnProceedPaymentResourcesGetStringObremex_sdkPayCardButtonTxtCurrency + payCardViewModelCurrencyStringAmount;
    // 0xa is 0x2|0x8: a new view model or a full invalidation. A flow emission alone does not
    // refresh the header or the amount header.
    if ((dirtyFlags & 0xaL) != 0) {

        if (payCardViewModel != null) {
          // read payCardViewModel.headerData
          payCardViewModelHeaderData = payCardViewModel.getHeaderData();
          // read payCardViewModel.currency
          payCardViewModelCurrency = payCardViewModel.getCurrency();
        }


        // With no header data, both flags stay false, so the back and cancel actions both receive
        // false.
        if (payCardViewModelHeaderData != null) {
          // read payCardViewModel.headerData.cancelable
          payCardViewModelHeaderDataCancelable = payCardViewModelHeaderData.getCancelable();
          // read payCardViewModel.headerData.returnable
          payCardViewModelHeaderDataReturnable = payCardViewModelHeaderData.getReturnable();
        }
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      this.btnProceedPayment.setOnClickListener(mCallback21);
      this.mboundView3.setOnClickListener(mCallback20);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // TextViewBindingAdapter leaves the view alone when the new text equals the current one.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnProceedPayment, stringBtnProceedPaymentResourcesGetStringObremex_sdkPayCardButtonTxtCurrencyStringAmount);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      this.mboundView11.setBack(payCardViewModelHeaderDataReturnable);
      this.mboundView11.setCancel(payCardViewModelHeaderDataCancelable);
      this.mboundView21.setAmountString(payCardViewModelCurrencyStringAmount);
      this.mboundView21.setCurrency(payCardViewModelCurrency);
    }
    // 0xc is 0x4|0x8: a new handler or a full invalidation.
    if ((dirtyFlags & 0xcL) != 0) {

      this.mboundView11.setHandler(payCardHandler);
    }
    // The children run last, so the values just handed to them are applied in this same pass.
    executeBindingsOn(mboundView21);
    executeBindingsOn(mboundView11);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // payCardHandler != null
        boolean payCardHandlerJavaLangObjectNull = false;
        com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardHandler payCardHandler = mPayCardHandler;



        payCardHandlerJavaLangObjectNull = (payCardHandler) != (null);
        // With no handler, the click is ignored. Because the handler is read at click time, one
        // set after binding takes effect at once.
        if (payCardHandlerJavaLangObjectNull) {


          payCardHandler.payWithSavedCard();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // payCardHandler != null
        boolean payCardHandlerJavaLangObjectNull = false;
        com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardHandler payCardHandler = mPayCardHandler;



        payCardHandlerJavaLangObjectNull = (payCardHandler) != (null);
        if (payCardHandlerJavaLangObjectNull) {


          payCardHandler.openNewCard();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): payCardViewModel.paymentMethod
      flag 1 (0x2L): payCardViewModel
      flag 2 (0x4L): payCardHandler
      flag 3 (0x8L): null
    flag mapping end*/
}
