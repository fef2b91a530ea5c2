/*
 * Declares the binding for rv_wallet_transactions_item. It covers a wallet-transaction row with
 * transaction, credit and debit text views and an amount area, tied to a WalletTransactionsHistory
 * item. The amount area arrives as a nested CurrencyViewBinding plus the ConstraintLayout that
 * holds it, so its inner views are reached through that nested binding. The inflate and bind
 * overloads reach the library with this layout id, and the subclass fills the fields and
 * implements setItem.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.redeemwallet.wallettransaction.WalletTransactionsHistory;

public abstract class RvWalletTransactionsItemBinding extends ViewDataBinding {
  /**
   * A binding object, not a View. Use its own fields for the nested views and its getRoot for that
   * layout's root.
   */
  @NonNull
  public final CurrencyViewBinding availableAmountView;

  /**
   * The layout hosting the nested amount view. Setting it to GONE hides the amount along with it.
   */
  @NonNull
  public final ConstraintLayout availableAmountViewLay;

  /**
   * transaction and tvTransaction are two distinct TextViews.
   */
  @NonNull
  public final TextView transaction;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvDebit;

  @NonNull
  public final TextView tvTransaction;

  /**
   * The last item given to setItem, returned by getItem. It is null before any call.
   */
  @Bindable
  protected WalletTransactionsHistory mItem;

  /**
   * Fields take the arguments in this order, and the nested binding comes first, ahead of every
   * View.
   */
  protected RvWalletTransactionsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CurrencyViewBinding availableAmountView,
      ConstraintLayout availableAmountViewLay, TextView transaction, TextView tvCredit,
      TextView tvDebit, TextView tvTransaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableAmountView = availableAmountView;
    this.availableAmountViewLay = availableAmountViewLay;
    this.transaction = transaction;
    this.tvCredit = tvCredit;
    this.tvDebit = tvDebit;
    this.tvTransaction = tvTransaction;
  }

  /**
   * The subclass decides whether storing the item schedules a view update.
   */
  public abstract void setItem(@Nullable WalletTransactionsHistory item);

  @Nullable
  public WalletTransactionsHistory getItem() {
    return mItem;
  }

  /**
   * Default-component overload. A non-null root supplies layout params, and with attachToRoot true
   * it also becomes the parent.
   */
  @NonNull
  public static RvWalletTransactionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvWalletTransactionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvWalletTransactionsItemBinding>inflateInternal(inflater, R.layout.rv_wallet_transactions_item, root, attachToRoot, component);
  }

  /**
   * Parentless inflate with the default component.
   */
  @NonNull
  public static RvWalletTransactionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvWalletTransactionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvWalletTransactionsItemBinding>inflateInternal(inflater, R.layout.rv_wallet_transactions_item, null, false, component);
  }

  /**
   * Wraps an existing rv_wallet_transactions_item view. The lookup is keyed by that layout id.
   */
  public static RvWalletTransactionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvWalletTransactionsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RvWalletTransactionsItemBinding)bind(component, view, R.layout.rv_wallet_transactions_item);
  }
}
