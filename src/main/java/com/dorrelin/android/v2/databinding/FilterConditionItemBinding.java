/*
 * Base binding for filter_condition_item. It exposes the condition card, its inner layout, the
 * grade icon and two text views, all fixed at construction. It also holds a bindable Grade, set
 * through the abstract setGrade and read back through getGrade. A concrete subclass implements
 * setGrade. The static inflate and bind factories here name the layout id and let the data binding
 * library supply that subclass. Non-deprecated overloads add DataBindingUtil's default component
 * and forward to their deprecated twins.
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
import com.dorrelin.android.v2.models.newsearchmodel.Grade;
import com.google.android.material.card.MaterialCardView;

public abstract class FilterConditionItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conditionsLay;

  @NonNull
  public final MaterialCardView conditionsRootView;

  @NonNull
  public final ImageView icGrade;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvConditionType;

  @Bindable
  protected Grade mGrade;

  protected FilterConditionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conditionsLay,
      MaterialCardView conditionsRootView,
      ImageView icGrade,
      TextView tvCondition,
      TextView tvConditionType) {
    // The super call keeps the component, root and local field count before the five view
    // references are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionsLay = conditionsLay;
    this.conditionsRootView = conditionsRootView;
    this.icGrade = icGrade;
    this.tvCondition = tvCondition;
    this.tvConditionType = tvConditionType;
  }

  /**
   * The subclass stores the grade and schedules a rebind. Null is allowed.
   */
  public abstract void setGrade(@Nullable Grade grade);

  @Nullable
  public Grade getGrade() {
    // Returns the stored reference as it is, or null if nothing was set.
    return mGrade;
  }

  @NonNull
  public static FilterConditionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterConditionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library returns the concrete subclass mapped to R.layout.filter_condition_item.
    return ViewDataBinding.<FilterConditionItemBinding>inflateInternal(inflater, R.layout.filter_condition_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterConditionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the new item view detached.
    return ViewDataBinding.<FilterConditionItemBinding>inflateInternal(inflater, R.layout.filter_condition_item, null, false, component);
  }

  public static FilterConditionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterConditionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing filter_condition_item view rather than inflating a new one.
    return (FilterConditionItemBinding)bind(component, view, R.layout.filter_condition_item);
  }
}
