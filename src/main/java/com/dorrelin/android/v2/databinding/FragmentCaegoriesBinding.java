/*
 * Declares typed, non-null references to the views of the fragment_caegories layout, plus static
 * ways to obtain them. A concrete subclass resolves the views and hands them to the protected
 * constructor. Each inflate overload ends in inflateInternal with that layout resource, and each
 * bind overload casts what the library's bind returns, so callers get this abstract type whatever
 * subclass was built.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public abstract class FragmentCaegoriesBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnViewAllCategory;

  @NonNull
  public final ImageCarousel carousel;

  @NonNull
  public final MaterialCardView carouselLay;

  /**
   * These are bindings of included layouts rather than views, and the same holds for
   * progressLayout and toolbar.
   */
  @NonNull
  public final GeneralEmptyStateLayoutBinding emptyState;

  @NonNull
  public final LoadingLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final ConstraintLayout swipeRefresh;

  @NonNull
  public final AppBarLayout tabanimAppbar;

  @NonNull
  public final CommonCustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvSub;

  /**
   * Only stores the references; _localFieldCount goes to ViewDataBinding, which uses it to size
   * its per-field listener storage.
   */
  protected FragmentCaegoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnViewAllCategory, ImageCarousel carousel, MaterialCardView carouselLay,
      GeneralEmptyStateLayoutBinding emptyState, LoadingLayoutBinding progressLayout,
      RecyclerView rvDetails, RecyclerView rvTabs, ConstraintLayout swipeRefresh,
      AppBarLayout tabanimAppbar, CommonCustomToolbarBinding toolbar, TextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAllCategory = btnViewAllCategory;
    this.carousel = carousel;
    this.carouselLay = carouselLay;
    this.emptyState = emptyState;
    this.progressLayout = progressLayout;
    this.rvDetails = rvDetails;
    this.rvTabs = rvTabs;
    this.swipeRefresh = swipeRefresh;
    this.tabanimAppbar = tabanimAppbar;
    this.toolbar = toolbar;
    this.tvSub = tvSub;
  }

  @NonNull
  public static FragmentCaegoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaegoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentCaegoriesBinding>inflateInternal(inflater, R.layout.fragment_caegories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaegoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaegoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is unattached and its layout params are
    // not resolved against any container.
    return ViewDataBinding.<FragmentCaegoriesBinding>inflateInternal(inflater, R.layout.fragment_caegories, null, false, component);
  }

  public static FragmentCaegoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaegoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_caegories.
    return (FragmentCaegoriesBinding)bind(component, view, R.layout.fragment_caegories);
  }
}
