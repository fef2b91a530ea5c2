/*
 * Declares the typed binding for the item_filter_search_listing layout, which has no bound
 * variables and no exposed child views. The inflate overloads all pass
 * R.layout.item_filter_search_listing to ViewDataBinding.inflateInternal, and bind casts
 * ViewDataBinding's result. Callers get a binding that mainly gives access to the inflated root.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;

public abstract class ItemFilterSearchListingBinding extends ViewDataBinding {
  /**
   * No view fields are passed up, only the component, root and local field count.
   */
  protected ItemFilterSearchListingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFilterSearchListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this is the form to call when no custom
    // component is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterSearchListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters. With true, the new view is
    // also added to it.
    return ViewDataBinding.<ItemFilterSearchListingBinding>inflateInternal(inflater, R.layout.item_filter_search_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterSearchListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterSearchListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemFilterSearchListingBinding>inflateInternal(inflater, R.layout.item_filter_search_listing, null, false, component);
  }

  public static ItemFilterSearchListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterSearchListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_filter_search_listing, since the cast trusts the concrete class
    // that ViewDataBinding selects for that layout.
    return (ItemFilterSearchListingBinding)bind(component, view, R.layout.item_filter_search_listing);
  }
}
