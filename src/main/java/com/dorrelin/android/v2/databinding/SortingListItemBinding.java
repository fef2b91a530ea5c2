/*
 * Exposes the views of the sorting_list_item layout as typed fields and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component, including bind(View), pass DataBindingUtil's default component to the
 * overloads marked deprecated. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.sorting_list_item. The concrete subclass fills the four view fields through the
 * protected constructor.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class SortingListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnSorting;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView tvSorting;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass shown passes 0 here.
   */
  protected SortingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnSorting, View divider, ImageView imgTick, TextView tvSorting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSorting = btnSorting;
    this.divider = divider;
    this.imgTick = imgTick;
    this.tvSorting = tvSorting;
  }

  @NonNull
  public static SortingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added under root; with false, root only supplies
    // layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SortingListItemBinding>inflateInternal(inflater, R.layout.sorting_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SortingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach inflates the view without parent layout params and leaves it
    // detached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<SortingListItemBinding>inflateInternal(inflater, R.layout.sorting_list_item, null, false, component);
  }

  public static SortingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SortingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding.bind creates for
    // R.layout.sorting_list_item being a subclass of this type.
    return (SortingListItemBinding)bind(component, view, R.layout.sorting_list_item);
  }
}
