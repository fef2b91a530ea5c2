/*
 * Declares the typed handle for the view_all_messages_layout layout: five public view references
 * (item image, root card, date, item title and message text) and the contactsellermodel Result it
 * shows. Instances come from the inflate overloads or from bind on an existing view, and all of
 * them hand off to ViewDataBinding with this layout's id. setItem is abstract here, and getItem
 * returns the mItem field.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.contactsellermodel.Result;
import com.google.android.material.card.MaterialCardView;

public abstract class ViewAllMessagesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final MaterialCardView messagesRootView;

  @NonNull
  public final TextView msgDate;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvMsg;

  /**
   * The displayed Result; it starts null, and setItem accepts null as well.
   */
  @Bindable
  protected Result mItem;

  /**
   * Stores views that are already located. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ViewAllMessagesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImg, MaterialCardView messagesRootView, TextView msgDate, TextView tvItemTitle,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.messagesRootView = messagesRootView;
    this.msgDate = msgDate;
    this.tvItemTitle = tvItemTitle;
    this.tvMsg = tvMsg;
  }

  public abstract void setItem(@Nullable Result item);

  @Nullable
  public Result getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAllMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id with the caller's parent and attach choice.
    return ViewDataBinding.<ViewAllMessagesLayoutBinding>inflateInternal(inflater, R.layout.view_all_messages_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAllMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAllMessagesLayoutBinding>inflateInternal(inflater, R.layout.view_all_messages_layout, null, false, component);
  }

  public static ViewAllMessagesLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAllMessagesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the result is cast to this type.
    return (ViewAllMessagesLayoutBinding)bind(component, view, R.layout.view_all_messages_layout);
  }
}
