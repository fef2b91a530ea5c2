/*
 * Gives typed access to the five views of the notifications_layout layout and holds the
 * PushNotificationsResult they show. The static inflate and bind methods pass the layout id to the
 * Data Binding library. The library returns the concrete subclass, whose setItem supplies the
 * bound item. The views are public final fields filled by the constructor, and the current item is
 * read back through getItem.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.pushnotificationmodel.PushNotificationsResult;

public abstract class NotificationsLayoutBinding extends ViewDataBinding {
  /**
   * Image view for the notification.
   */
  @NonNull
  public final ImageView itemImg;

  /**
   * Text view for the message date.
   */
  @NonNull
  public final TextView msgDate;

  /**
   * Root card of the layout.
   */
  @NonNull
  public final CardView notiRootView;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvMsg;

  /**
   * Bound item; set only through the subclass's setItem and null until then.
   */
  @Bindable
  protected PushNotificationsResult mItem;

  /**
   * Receives the five views already found in the inflated tree; the local field count goes to the
   * base class unchanged.
   */
  protected NotificationsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImg, TextView msgDate, CardView notiRootView, TextView tvItemTitle,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.msgDate = msgDate;
    this.notiRootView = notiRootView;
    this.tvItemTitle = tvItemTitle;
    this.tvMsg = tvMsg;
  }

  /**
   * Abstract; the concrete binding decides how the item reaches the views.
   */
  public abstract void setItem(@Nullable PushNotificationsResult item);

  @Nullable
  public PushNotificationsResult getItem() {
    return mItem;
  }

  @NonNull
  public static NotificationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; root gives layout params, and attachToRoot decides whether the
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationsLayoutBinding>inflateInternal(inflater, R.layout.notifications_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<NotificationsLayoutBinding>inflateInternal(inflater, R.layout.notifications_layout, null, false, component);
  }

  public static NotificationsLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from notifications_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding by the notifications_layout id, which is why the cast holds
    // for a view from that layout.
    return (NotificationsLayoutBinding)bind(component, view, R.layout.notifications_layout);
  }
}
