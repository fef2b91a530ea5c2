/*
 * Holds typed references to the contact-us screen's views and its HelpResponse item, and provides
 * the static ways to get a binding for R.layout.activity_contact_us. A binding comes either from
 * inflating that layout or from binding a view that is already inflated. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated overload,
 * which does the work through ViewDataBinding. A subclass such as ActivityContactUsBindingImpl
 * passes the views in through the protected constructor and implements setItem.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.network.responses.HelpResponse;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etOrderNum;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final Spinner topicSpinner;

  @NonNull
  public final TextView tvAddress2;

  /**
   * Last item handed to setItem, returned by getItem and read by the subclass's executeBindings;
   * null until set.
   */
  @Bindable
  protected HelpResponse mItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and each view argument is stored
   * unchanged in its final field.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn,
      EditText etEmail,
      EditText etFullName,
      EditText etMessage,
      EditText etOrderNum,
      TextView sendBtn,
      Spinner topicSpinner,
      TextView tvAddress2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etMessage = etMessage;
    this.etOrderNum = etOrderNum;
    this.sendBtn = sendBtn;
    this.topicSpinner = topicSpinner;
    this.tvAddress2 = tvAddress2;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind, so the views change on a
   * later pass rather than inside this call.
   */
  public abstract void setItem(@Nullable HelpResponse item);

  @Nullable
  public HelpResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding for it; the view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and nothing is attached.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for R.layout.activity_contact_us is of this type.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
