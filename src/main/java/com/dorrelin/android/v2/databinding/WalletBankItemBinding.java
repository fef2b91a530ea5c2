/*
 * Declares the typed view fields and the item variable for the wallet_bank_item layout, plus the
 * static entry points that create or attach such a binding. Each inflate overload ends in
 * inflateInternal with that layout id, and each bind overload casts the binding obtained for an
 * existing view. Overloads without a component argument pass DataBindingUtil's default component.
 * The concrete subclass supplies setItem and the binding logic.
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
import com.dorrelin.android.v2.models.redeemwallet.walletbank.WalletBanksList;

public abstract class WalletBankItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardViewRoot;

  @NonNull
  public final TextView checkBtn;

  /**
   * Subclasses write this in setItem; getItem only reads it back, so it holds null until an item
   * is set.
   */
  @Bindable
  protected WalletBanksList mItem;

  protected WalletBankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardViewRoot,
      TextView checkBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRoot = cardViewRoot;
    this.checkBtn = checkBtn;
  }

  public abstract void setItem(@Nullable WalletBanksList item);

  @Nullable
  public WalletBanksList getItem() {
    return mItem;
  }

  @NonNull
  public static WalletBankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletBankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletBankItemBinding>inflateInternal(inflater, R.layout.wallet_bank_item, root, attachToRoot, component);
  }

  @NonNull
  public static WalletBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletBankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<WalletBankItemBinding>inflateInternal(inflater, R.layout.wallet_bank_item, null, false, component);
  }

  public static WalletBankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletBankItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletBankItemBinding)bind(component, view, R.layout.wallet_bank_item);
  }
}
