/*
 * Exposes the views of the home_banner_item layout as typed fields: an image carousel with a tab
 * indicator, a message text with its container, and several constraint layouts. It holds no
 * bindable data, so a caller inflates or binds it and then drives the views directly through the
 * public fields. The static inflate methods create the layout and its binding together, while bind
 * wraps a view already inflated from home_banner_item.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.google.android.material.tabs.TabLayout;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public abstract class HomeBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageCarousel carousel;

  @NonNull
  public final TextView covidMessage;

  @NonNull
  public final ConstraintLayout covidMessageLay;

  @NonNull
  public final ConstraintLayout dummyView;

  @NonNull
  public final TabLayout itemImagesIndicator;

  @NonNull
  public final ConstraintLayout itemImagesIndicatorLay;

  @NonNull
  public final ConstraintLayout topBannerLay;

  /**
   * Each view is stored once in a final field, so the binding keeps pointing at the views it was
   * built with.
   */
  protected HomeBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageCarousel carousel, TextView covidMessage, ConstraintLayout covidMessageLay,
      ConstraintLayout dummyView, TabLayout itemImagesIndicator,
      ConstraintLayout itemImagesIndicatorLay, ConstraintLayout topBannerLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carousel = carousel;
    this.covidMessage = covidMessage;
    this.covidMessageLay = covidMessageLay;
    this.dummyView = dummyView;
    this.itemImagesIndicator = itemImagesIndicator;
    this.itemImagesIndicatorLay = itemImagesIndicatorLay;
    this.topBannerLay = topBannerLay;
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so the app-wide one is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. A non-null root also supplies
    // its layout parameters.
    return ViewDataBinding.<HomeBannerItemBinding>inflateInternal(inflater, R.layout.home_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<HomeBannerItemBinding>inflateInternal(inflater, R.layout.home_banner_item, null, false, component);
  }

  public static HomeBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from home_banner_item, because the lookup is keyed by that
    // layout id before the cast.
    return (HomeBannerItemBinding)bind(component, view, R.layout.home_banner_item);
  }
}
