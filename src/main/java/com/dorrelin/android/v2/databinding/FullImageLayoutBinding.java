/*
 * Declares the binding for the full image layout, which holds one bindable Photo and exposes no
 * view fields. setItemDetails is left to the subclass, which records the value and schedules the
 * image update; getItemDetails returns the stored reference. The inflate and bind factories
 * resolve to R.layout.full_image_layout through the ViewDataBinding library.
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
import com.dorrelin.android.v2.models.itemdetailsmodel.Photo;

public abstract class FullImageLayoutBinding extends ViewDataBinding {
  /**
   * Only the subclass's setItemDetails writes this field. It may be null, and in that case the
   * image is loaded with a null URL.
   */
  @Bindable
  protected Photo mItemDetails;

  /**
   * Passes no views upward, because the subclass keeps the layout's image view privately.
   */
  protected FullImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemDetails(@Nullable Photo itemDetails);

  @Nullable
  public Photo getItemDetails() {
    return mItemDetails;
  }

  @NonNull
  public static FullImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FullImageLayoutBinding>inflateInternal(inflater, R.layout.full_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FullImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FullImageLayoutBinding>inflateInternal(inflater, R.layout.full_image_layout, null, false, component);
  }

  /**
   * Binds a view of full_image_layout that is already inflated, using DataBindingUtil's default
   * component.
   */
  public static FullImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FullImageLayoutBinding)bind(component, view, R.layout.full_image_layout);
  }
}
