/*
 * Binding for the buyback_grade_features_item layout. It exposes only its gradeFeaturesList text
 * view and declares no bindable variable, so callers set text on that view directly. The inflate
 * overloads create the view tree, with or without a parent, and bind wraps a tree that already
 * exists. Overloads without a component forward to the deprecated ones with DataBindingUtil's
 * default component.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class BuybackGradeFeaturesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView gradeFeaturesList;

  /**
   * gradeFeaturesList comes already resolved from the inflated tree; a subclass picks it out and
   * passes it in.
   */
  protected BuybackGradeFeaturesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView gradeFeaturesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeFeaturesList = gradeFeaturesList;
  }

  @NonNull
  public static BuybackGradeFeaturesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuybackGradeFeaturesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root as it is inflated; when it is false
    // the caller attaches the returned root later.
    return ViewDataBinding.<BuybackGradeFeaturesItemBinding>inflateInternal(inflater, R.layout.buyback_grade_features_item, root, attachToRoot, component);
  }

  @NonNull
  public static BuybackGradeFeaturesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuybackGradeFeaturesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and the caller must add it to a container.
    return ViewDataBinding.<BuybackGradeFeaturesItemBinding>inflateInternal(inflater, R.layout.buyback_grade_features_item, null, false, component);
  }

  @NonNull
  public static BuybackGradeFeaturesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuybackGradeFeaturesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a buyback_grade_features_item tree, otherwise the cast fails.
    return (BuybackGradeFeaturesItemBinding)bind(component, view, R.layout.buyback_grade_features_item);
  }
}
