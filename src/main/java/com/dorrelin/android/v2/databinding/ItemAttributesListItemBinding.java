/*
 * Declares the binding for the item_attributes_list_item layout, which holds one bindable
 * Attribute and offers static ways to create or attach a binding. Each inflate or bind overload
 * without a component argument forwards to its twin with DataBindingUtil's default component. The
 * inflate paths end in ViewDataBinding.inflateInternal and the bind paths in ViewDataBinding.bind,
 * all with the same layout id. Subclasses supply setSpec, which stores the value and schedules the
 * views' refresh.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.Attribute;

public abstract class ItemAttributesListItemBinding extends ViewDataBinding {
  /**
   * Holds the Attribute last passed to setSpec. getSpec returns it unchanged, and it is null until
   * the first call.
   */
  @Bindable
  protected Attribute mSpec;

  protected ItemAttributesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSpec(@Nullable Attribute spec);

  @Nullable
  public Attribute getSpec() {
    return mSpec;
  }

  @NonNull
  public static ItemAttributesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttributesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root is passed on unchanged. With attachToRoot false, it only supplies layout parameters
    // and the new view is returned detached.
    return ViewDataBinding.<ItemAttributesListItemBinding>inflateInternal(inflater, R.layout.item_attributes_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttributesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttributesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAttributesListItemBinding>inflateInternal(inflater, R.layout.item_attributes_list_item, null, false, component);
  }

  public static ItemAttributesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttributesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_attributes_list_item.
    return (ItemAttributesListItemBinding)bind(component, view, R.layout.item_attributes_list_item);
  }
}
