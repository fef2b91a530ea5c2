/*
 * Declares the binding for the preview image layout: a card, the image view inside it, and one
 * bindable Photo. The setter is left to a subclass; the getter simply returns the stored field.
 * The static inflate and bind methods all end in the library's inflateInternal or bind for
 * R.layout.preview_images_layout. The overloads without a component argument fill in
 * DataBindingUtil's default component.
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
import com.google.android.material.card.MaterialCardView;

public abstract class PreviewImagesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView brandsRootView;

  @NonNull
  public final ImageView imgCategory;

  /**
   * Written only by the subclass's setPhoto. Null until a photo is set.
   */
  @Bindable
  protected Photo mPhoto;

  protected PreviewImagesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView brandsRootView, ImageView imgCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandsRootView = brandsRootView;
    this.imgCategory = imgCategory;
  }

  public abstract void setPhoto(@Nullable Photo photo);

  @Nullable
  public Photo getPhoto() {
    return mPhoto;
  }

  /**
   * Inflates into the given parent, attaching only when attachToRoot is true.
   */
  @NonNull
  public static PreviewImagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewImagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviewImagesLayoutBinding>inflateInternal(inflater, R.layout.preview_images_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static PreviewImagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewImagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreviewImagesLayoutBinding>inflateInternal(inflater, R.layout.preview_images_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static PreviewImagesLayoutBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewImagesLayoutBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The cast assumes the library returns a binding of this layout's type for this view.
    return (PreviewImagesLayoutBinding)bind(component, view, R.layout.preview_images_layout);
  }
}
