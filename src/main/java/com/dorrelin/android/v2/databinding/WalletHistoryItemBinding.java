/*
 * Declares the view references and the bound item for the wallet history row layout, and leaves
 * setItem to the subclass that writes the item's fields into the views. The static inflate
 * overloads inflate wallet_history_item through the default binding component or a given one. bind
 * wraps a view that is already inflated, and each entry point returns an instance typed as this
 * class.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.redeemwallet.RedeemWalletResponseHistory;

public abstract class WalletHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final CurrencyViewBinding currencyView;

  @NonNull
  public final TextView transactionStatus;

  @NonNull
  public final TextView tvTransaction;

  /**
   * Read by getItem; only setItem in the subclass writes it, so assign through setItem to get a
   * rebind.
   */
  @Bindable
  protected RedeemWalletResponseHistory mItem;

  protected WalletHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrencyViewBinding currencyView,
      TextView transactionStatus,
      TextView tvTransaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyView = currencyView;
    this.transactionStatus = transactionStatus;
    this.tvTransaction = tvTransaction;
  }

  public abstract void setItem(@Nullable RedeemWalletResponseHistory item);

  @Nullable
  public RedeemWalletResponseHistory getItem() {
    return mItem;
  }

  @NonNull
  public static WalletHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the row itself, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletHistoryItemBinding>inflateInternal(inflater, R.layout.wallet_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static WalletHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WalletHistoryItemBinding>inflateInternal(inflater, R.layout.wallet_history_item, null, false, component);
  }

  public static WalletHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to wallet_history_item.
    return (WalletHistoryItemBinding)bind(component, view, R.layout.wallet_history_item);
  }
}
