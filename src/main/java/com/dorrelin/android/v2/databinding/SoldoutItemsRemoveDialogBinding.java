/*
 * Base binding for the dialog that lists sold-out items for removal. It exposes the list
 * RecyclerView plus the title, description and remove-all texts, and declares no data variables,
 * so callers configure these views directly. Static factories inflate
 * R.layout.soldout_items_remove_dialog or bind an existing view; the ones without a component
 * argument forward DataBindingUtil's default component to their deprecated overload.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;

public abstract class SoldoutItemsRemoveDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSoldOutItems;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRemoveAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the four views handed over by the generated subclass, which found them in the layout.
   */
  protected SoldoutItemsRemoveDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSoldOutItems, TextView tvDescription,
      TextView tvRemoveAll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSoldOutItems = rvSoldOutItems;
    this.tvDescription = tvDescription;
    this.tvRemoveAll = tvRemoveAll;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SoldoutItemsRemoveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldoutItemsRemoveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SoldoutItemsRemoveDialogBinding>inflateInternal(inflater, R.layout.soldout_items_remove_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SoldoutItemsRemoveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldoutItemsRemoveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<SoldoutItemsRemoveDialogBinding>inflateInternal(inflater, R.layout.soldout_items_remove_dialog, null, false, component);
  }

  @NonNull
  public static SoldoutItemsRemoveDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldoutItemsRemoveDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding for this layout id on the view; the cast relies on the view having
    // been inflated from that layout.
    return (SoldoutItemsRemoveDialogBinding)bind(component, view, R.layout.soldout_items_remove_dialog);
  }
}
