/*
 * Gives typed access to the views of R.layout.activity_redeem_wallet: six EditTexts, the
 * requestWithdrawalBtn TextView and the binding of an included toolbar. Static inflate and bind
 * methods create the binding. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that call ViewDataBinding. A
 * subclass passes the views in through the protected constructor.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;

public abstract class ActivityRedeemWalletBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccNumber;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etIBAN;

  @NonNull
  public final EditText etPayeeName;

  @NonNull
  public final EditText etSwiftCode;

  @NonNull
  public final TextView requestWithdrawalBtn;

  /**
   * A child binding rather than a View; the toolbar's own views are reached through that binding's
   * fields.
   */
  @NonNull
  public final ToolbarWithBackButtonBinding toolbar;

  /**
   * Arguments are stored unchanged, in the same order as the fields.
   */
  protected ActivityRedeemWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccNumber,
      EditText etAmount,
      EditText etBankName,
      EditText etIBAN,
      EditText etPayeeName,
      EditText etSwiftCode,
      TextView requestWithdrawalBtn,
      ToolbarWithBackButtonBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccNumber = etAccNumber;
    this.etAmount = etAmount;
    this.etBankName = etBankName;
    this.etIBAN = etIBAN;
    this.etPayeeName = etPayeeName;
    this.etSwiftCode = etSwiftCode;
    this.requestWithdrawalBtn = requestWithdrawalBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRedeemWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedeemWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityRedeemWalletBinding>inflateInternal(inflater, R.layout.activity_redeem_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedeemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedeemWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityRedeemWalletBinding>inflateInternal(inflater, R.layout.activity_redeem_wallet, null, false, component);
  }

  public static ActivityRedeemWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedeemWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for this layout id is an
    // ActivityRedeemWalletBinding.
    return (ActivityRedeemWalletBinding)bind(component, view, R.layout.activity_redeem_wallet);
  }
}
