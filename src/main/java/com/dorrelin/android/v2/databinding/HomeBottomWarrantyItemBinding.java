/*
 * Exposes the views of the home_bottom_warranty_item layout (an icon, a title and their container)
 * and holds one bindable HomeBottomWarrantyData item whose icon and title fill those views.
 * Instances come from inflate, which inflates the layout and wraps it, or from bind, which wraps
 * an existing view. setItem then supplies the data, and the subclass refreshes the views on its
 * next pass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.HomeBottomWarrantyData;

public abstract class HomeBottomWarrantyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icWarranty;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Null until setItem is first called. It is written through the subclass implementation of
   * setItem, and getItem returns it as is.
   */
  @Bindable
  protected HomeBottomWarrantyData mItem;

  protected HomeBottomWarrantyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icWarranty, ConstraintLayout rootView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icWarranty = icWarranty;
    this.rootView = rootView;
    this.title = title;
  }

  /**
   * Implementations mark the item dirty and schedule a rebind instead of touching the views at
   * once.
   */
  public abstract void setItem(@Nullable HomeBottomWarrantyData item);

  @Nullable
  public HomeBottomWarrantyData getItem() {
    return mItem;
  }

  @NonNull
  public static HomeBottomWarrantyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBottomWarrantyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. A non-null root also supplies layout
    // parameters.
    return ViewDataBinding.<HomeBottomWarrantyItemBinding>inflateInternal(inflater, R.layout.home_bottom_warranty_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBottomWarrantyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBottomWarrantyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeBottomWarrantyItemBinding>inflateInternal(inflater, R.layout.home_bottom_warranty_item, null, false, component);
  }

  public static HomeBottomWarrantyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBottomWarrantyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from home_bottom_warranty_item are accepted, because the lookup is keyed
    // by that layout id before the cast.
    return (HomeBottomWarrantyItemBinding)bind(component, view, R.layout.home_bottom_warranty_item);
  }
}
