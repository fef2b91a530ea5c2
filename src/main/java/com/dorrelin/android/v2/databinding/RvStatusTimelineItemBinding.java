/*
 * Declares the binding for rv_status_timeline_item. It covers a timeline row with date and status
 * text, a check image and a dotted connector, and ties them to an OrderTrackingData item. The
 * inflate and bind overloads all reach the library with that layout id. The subclass supplies the
 * views, and its setItem schedules a pass that fills the two text views.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.ordertrackingmodel.OrderTrackingData;

public abstract class RvStatusTimelineItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dottedLine;

  @NonNull
  public final ImageView statusCheckedView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  /**
   * The current item. Because the subclass setItem only schedules the screen update, reading this
   * right after setItem can come before the views show the new value.
   */
  @Bindable
  protected OrderTrackingData mItem;

  /**
   * Only the four child views are passed here. The row's root is held by the subclass instead.
   */
  protected RvStatusTimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dottedLine, ImageView statusCheckedView, TextView tvDate, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dottedLine = dottedLine;
    this.statusCheckedView = statusCheckedView;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  /**
   * The subclass implementation marks the item dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable OrderTrackingData item);

  @Nullable
  public OrderTrackingData getItem() {
    return mItem;
  }

  /**
   * Default-component path. With a non-null root and attachToRoot true, the row is added to that
   * parent at once.
   */
  @NonNull
  public static RvStatusTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvStatusTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvStatusTimelineItemBinding>inflateInternal(inflater, R.layout.rv_status_timeline_item, root, attachToRoot, component);
  }

  /**
   * Parentless inflate, so the result carries no layout params from a container.
   */
  @NonNull
  public static RvStatusTimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvStatusTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvStatusTimelineItemBinding>inflateInternal(inflater, R.layout.rv_status_timeline_item, null, false, component);
  }

  /**
   * Wraps an existing rv_status_timeline_item view, keyed by the layout id.
   */
  public static RvStatusTimelineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvStatusTimelineItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvStatusTimelineItemBinding)bind(component, view, R.layout.rv_status_timeline_item);
  }
}
