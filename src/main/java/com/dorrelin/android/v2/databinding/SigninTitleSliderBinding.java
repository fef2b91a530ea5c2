/*
 * Holds a bindable title string for the sign-in title slider layout and offers the usual entry
 * points for creating its binding. No views are exposed as fields, so the content changes only
 * through setTitle, which a subclass implements to store the value and rebind. Every inflate and
 * bind path ends in ViewDataBinding with R.layout.signin_title_slider, using DataBindingUtil's
 * default component when none is given.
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

public abstract class SigninTitleSliderBinding extends ViewDataBinding {
  /**
   * The last title set. It is null until setTitle, or setVariable, supplies one.
   */
  @Bindable
  protected String mTitle;

  protected SigninTitleSliderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null. The implementation shown then writes null into its text view.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static SigninTitleSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SigninTitleSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SigninTitleSliderBinding>inflateInternal(inflater, R.layout.signin_title_slider, root, attachToRoot, component);
  }

  @NonNull
  public static SigninTitleSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SigninTitleSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned view.
    return ViewDataBinding.<SigninTitleSliderBinding>inflateInternal(inflater, R.layout.signin_title_slider, null, false, component);
  }

  public static SigninTitleSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SigninTitleSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated slider view and casts it to this type.
    return (SigninTitleSliderBinding)bind(component, view, R.layout.signin_title_slider);
  }
}
