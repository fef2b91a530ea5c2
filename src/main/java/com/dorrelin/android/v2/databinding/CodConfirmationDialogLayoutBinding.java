/*
 * Holds typed references to the views of the cod_confirmation_dialog_layout resource, including a
 * nested binding for the included currency view. It also offers static methods that inflate that
 * layout or attach to a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads, which name the
 * layout resource. CodConfirmationDialogLayoutBindingImpl extends this class and passes the views
 * it locates to the protected constructor.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;

public abstract class CodConfirmationDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnPlace;

  /**
   * This field is a binding for the included layout, not a view, so that layout's own views are
   * reached through it. The subclass keeps its invalidation, lifecycle owner and rebind passes in
   * step with this binding.
   */
  @NonNull
  public final CurrencyViewWithExtraSmallTextBinding currencyView;

  @NonNull
  public final TextView tvCod;

  @NonNull
  public final TextView tvCodMsggg;

  /**
   * Only stores the arguments, in the order the subclass passes them, so each final field is set
   * once per binding.
   */
  protected CodConfirmationDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNo,
      TextView btnPlace,
      CurrencyViewWithExtraSmallTextBinding currencyView,
      TextView tvCod,
      TextView tvCodMsggg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnPlace = btnPlace;
    this.currencyView = currencyView;
    this.tvCod = tvCod;
    this.tvCodMsggg = tvCodMsggg;
  }

  /**
   * Takes whatever DataBindingUtil holds as the default component, which is null if none was set,
   * and defers to the four-argument form.
   */
  @NonNull
  public static CodConfirmationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @Deprecated
  @NonNull
  public static CodConfirmationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CodConfirmationDialogLayoutBinding>inflateInternal(inflater, R.layout.cod_confirmation_dialog_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static CodConfirmationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CodConfirmationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CodConfirmationDialogLayoutBinding>inflateInternal(inflater, R.layout.cod_confirmation_dialog_layout, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout. The cast in the two-argument form
   * throws ClassCastException if the binding found is of another type.
   */
  public static CodConfirmationDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CodConfirmationDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CodConfirmationDialogLayoutBinding)bind(component, view, R.layout.cod_confirmation_dialog_layout);
  }
}
