/*
 * Exposes the buyback host layout's single FrameLayout and offers static ways to inflate or bind
 * it. Every overload ends in inflateInternal or bind with R.layout.fragment_buyback_host. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class FragmentBuybackHostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buybackContainer;

  /**
   * _localFieldCount tells the parent how many observable fields a subclass watches;
   * buybackContainer is the only view kept here.
   */
  protected FragmentBuybackHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buybackContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buybackContainer = buybackContainer;
  }

  @NonNull
  public static FragmentBuybackHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuybackHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
    // layout params and the view is returned unattached.
    return ViewDataBinding.<FragmentBuybackHostBinding>inflateInternal(inflater, R.layout.fragment_buyback_host, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuybackHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuybackHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated with no parent layout params and
    // left unattached.
    return ViewDataBinding.<FragmentBuybackHostBinding>inflateInternal(inflater, R.layout.fragment_buyback_host, null, false, component);
  }

  public static FragmentBuybackHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuybackHostBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_buyback_host.
    return (FragmentBuybackHostBinding)bind(component, view, R.layout.fragment_buyback_host);
  }
}
