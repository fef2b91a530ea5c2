/*
 * Exposes the full-screen image screen's widgets as typed final fields and provides factories for
 * the activity_full_image layout. A concrete subclass supplies the views through the protected
 * constructor. The inflate and bind overloads that take no component fall back to
 * DataBindingUtil's default one, then go through ViewDataBinding's inflateInternal or bind and
 * cast the result to this type.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrelin.android.v2.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityFullImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ViewPager2 fullImagesSlider;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TabLayout itemImagesIndicator;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * Stores each view exactly as given; the base class receives the local field count it uses for
   * observed fields.
   */
  protected ActivityFullImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, ViewPager2 fullImagesSlider, ImageView imgLogo,
      TabLayout itemImagesIndicator, RecyclerView rvImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.fullImagesSlider = fullImagesSlider;
    this.imgLogo = imgLogo;
    this.itemImagesIndicator = itemImagesIndicator;
    this.rvImages = rvImages;
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFullImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_full_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied to the returned root.
    return (ActivityFullImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_full_image, null, false, component);
  }

  public static ActivityFullImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_full_image tree.
    return (ActivityFullImageBinding)bind(component, view, R.layout.activity_full_image);
  }
}
