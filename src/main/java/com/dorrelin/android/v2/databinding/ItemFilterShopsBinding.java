/*
 * Declares the typed binding for the item_filter_shops layout. It exposes the check box and the
 * row container, and it holds a Shops item. The inflate overloads resolve
 * R.layout.item_filter_shops through ViewDataBinding.inflateInternal, and bind casts
 * ViewDataBinding's result. The concrete subclass supplies setItem and writes the shop name into a
 * view that is not exposed here.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.network.responses.Shops;

public abstract class ItemFilterShopsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCheckBox;

  @NonNull
  public final ConstraintLayout shopRoot;

  /**
   * Written by the subclass's setItem and returned by getItem. It stays null until an item is set.
   */
  @Bindable
  protected Shops mItem;

  protected ItemFilterShopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCheckBox,
      ConstraintLayout shopRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCheckBox = icCheckBox;
    this.shopRoot = shopRoot;
  }

  /**
   * Implementations store the Shops item, mark it dirty and schedule a rebind, so the name text
   * follows the new item.
   */
  public abstract void setItem(@Nullable Shops item);

  @Nullable
  public Shops getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFilterShopsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterShopsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated view joins root only when attachToRoot is true. Otherwise root, which may be
    // null, only shapes its layout parameters.
    return ViewDataBinding.<ItemFilterShopsBinding>inflateInternal(inflater, R.layout.item_filter_shops, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterShopsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving attachment to the caller.
    return ViewDataBinding.<ItemFilterShopsBinding>inflateInternal(inflater, R.layout.item_filter_shops, null, false, component);
  }

  public static ItemFilterShopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterShopsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_filter_shops, so that
    // ViewDataBinding returns the matching concrete class.
    return (ItemFilterShopsBinding)bind(component, view, R.layout.item_filter_shops);
  }
}
