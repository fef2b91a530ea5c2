/*
 * Gives typed access to the views of the activity_add_credit_debit_cards layout: its toolbar,
 * divider, card list, save button and the text views for amount, currency and messages. It also
 * provides static factories that inflate that layout or bind a view already inflated from it. Each
 * overload without a component fetches DataBindingUtil's default and delegates to the deprecated
 * overload with one, which hands R.layout.activity_add_credit_debit_cards to ViewDataBinding. A
 * subclass supplies the looked-up views through the protected constructor, and the final fields
 * keep them.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;

public abstract class ActivityAddCreditDebitCardsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar addCardToolbar;

  /**
   * Declared as a plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View divider;

  /**
   * Only the RecyclerView itself is exposed here; its adapter and layout manager have to be set by
   * the code that uses this binding.
   */
  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final Button saveAndProceedBtn;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvLinkedCards;

  @NonNull
  public final TextView tvMSG;

  @NonNull
  public final TextView tvPayableAmount;

  /**
   * Parameters follow the alphabetical order of the field names, for example tvMSG before
   * tvPayableAmount, not the order of the views in the layout, so each argument must line up with
   * its field.
   */
  protected ActivityAddCreditDebitCardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar addCardToolbar, View divider, RecyclerView rvCards,
      Button saveAndProceedBtn, TextView tvCurrency, TextView tvGrandTotal, TextView tvLinkedCards,
      TextView tvMSG, TextView tvPayableAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardToolbar = addCardToolbar;
    this.divider = divider;
    this.rvCards = rvCards;
    this.saveAndProceedBtn = saveAndProceedBtn;
    this.tvCurrency = tvCurrency;
    this.tvGrandTotal = tvGrandTotal;
    this.tvLinkedCards = tvLinkedCards;
    this.tvMSG = tvMSG;
    this.tvPayableAmount = tvPayableAmount;
  }

  @NonNull
  public static ActivityAddCreditDebitCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCreditDebitCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCreditDebitCardsBinding>inflateInternal(inflater, R.layout.activity_add_credit_debit_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCreditDebitCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCreditDebitCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is returned unattached and the caller
    // decides where it goes.
    return ViewDataBinding.<ActivityAddCreditDebitCardsBinding>inflateInternal(inflater, R.layout.activity_add_credit_debit_cards, null, false, component);
  }

  public static ActivityAddCreditDebitCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCreditDebitCardsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_add_credit_debit_cards, so that ViewDataBinding
    // returns a binding of this type.
    return (ActivityAddCreditDebitCardsBinding)bind(component, view, R.layout.activity_add_credit_debit_cards);
  }
}
