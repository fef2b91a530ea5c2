/*
 * Gives typed access to the one ImageView in the item_details_imageview layout and holds one
 * bindable Photo for it. Every static inflate or bind method ends in a ViewDataBinding call with
 * this layout's id. The forms that take no component fill in DataBindingUtil's default one. The
 * Photo setter is abstract: ItemDetailsImageviewBindingImpl stores the value and schedules a
 * rebind that loads the photo into imgSlider.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.itemdetailsmodel.Photo;

public abstract class ItemDetailsImageviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSlider;

  @Bindable
  protected Photo mItemDetails;

  protected ItemDetailsImageviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSlider = imgSlider;
  }

  /**
   * Implementations must store the value in mItemDetails, or getItemDetails will not see it.
   */
  public abstract void setItemDetails(@Nullable Photo itemDetails);

  @Nullable
  public Photo getItemDetails() {
    return mItemDetails;
  }

  @NonNull
  public static ItemDetailsImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemDetailsImageviewBinding>inflateInternal(inflater, R.layout.item_details_imageview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root element gets no parent-derived layout parameters
    // until a caller adds it to a ViewGroup.
    return ViewDataBinding.<ItemDetailsImageviewBinding>inflateInternal(inflater, R.layout.item_details_imageview, null, false, component);
  }

  public static ItemDetailsImageviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsImageviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return (ItemDetailsImageviewBinding)bind(component, view, R.layout.item_details_imageview);
  }
}
