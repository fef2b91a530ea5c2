/*
 * Declares typed fields for the dispute view screen's ten views (buttons, message input, item
 * image and id, chat list and total labels). It also provides the static inflate and bind entry
 * points for R.layout.activity_view_dispute. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated forms, which do the work.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrelin.android.v2.R;

public abstract class ActivityViewDisputeBinding extends ViewDataBinding {
  @NonNull
  public final TextView attachBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final EditText etChatMessage;

  @NonNull
  public final TextView itemID;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView tvTotalCurrency;

  @NonNull
  public final TextView tvTotalPayableAmount;

  /**
   * Each field is final and assigned once from views the subclass has already cast from its mapped
   * slots, so the parameter order must match the subclass's super call.
   */
  protected ActivityViewDisputeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attachBtn,
      ImageView backBtn,
      TextView cancelBtn,
      EditText etChatMessage,
      TextView itemID,
      ImageView itemImage,
      RecyclerView rvChat,
      TextView sendBtn,
      TextView tvTotalCurrency,
      TextView tvTotalPayableAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachBtn = attachBtn;
    this.backBtn = backBtn;
    this.cancelBtn = cancelBtn;
    this.etChatMessage = etChatMessage;
    this.itemID = itemID;
    this.itemImage = itemImage;
    this.rvChat = rvChat;
    this.sendBtn = sendBtn;
    this.tvTotalCurrency = tvTotalCurrency;
    this.tvTotalPayableAmount = tvTotalPayableAmount;
  }

  @NonNull
  public static ActivityViewDisputeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so the work happens in the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewDisputeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dispute layout into the given parent, attaching only when
    // attachToRoot is true, and returns its binding typed as this class.
    return ViewDataBinding.<ActivityViewDisputeBinding>inflateInternal(inflater, R.layout.activity_view_dispute, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewDisputeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewDisputeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<ActivityViewDisputeBinding>inflateInternal(inflater, R.layout.activity_view_dispute, null, false, component);
  }

  public static ActivityViewDisputeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewDisputeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that the base bind returns to this screen's type.
    return (ActivityViewDisputeBinding)bind(component, view, R.layout.activity_view_dispute);
  }
}
