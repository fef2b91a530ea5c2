/*
 * Declares the typed binding for the item_filter_condition layout. It exposes the check box, two
 * labels and container as final fields, and it holds the Grade to display. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads go through
 * ViewDataBinding's bind. The concrete subclass is what gets built, and it supplies setGrade.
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

public abstract class ItemFilterConditionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conditionsLay;

  @NonNull
  public final ImageView icCheckBox;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvGrade;

  /**
   * Subclasses write this field in setGrade, and getGrade reads it back. It stays null until a
   * Grade is set.
   */
  @Bindable
  protected Grade mGrade;

  protected ItemFilterConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conditionsLay,
      ImageView icCheckBox,
      TextView tvCondition,
      TextView tvGrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionsLay = conditionsLay;
    this.icCheckBox = icCheckBox;
    this.tvCondition = tvCondition;
    this.tvGrade = tvGrade;
  }

  /**
   * Implementations must store the Grade and flag it for rebinding. The concrete class does this
   * under its own dirty-flag lock.
   */
  public abstract void setGrade(@Nullable Grade grade);

  @Nullable
  public Grade getGrade() {
    return mGrade;
  }

  @NonNull
  public static ItemFilterConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, so callers without a custom component
    // can use the short form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters, and it may be null.
    return ViewDataBinding.<ItemFilterConditionBinding>inflateInternal(inflater, R.layout.item_filter_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemFilterConditionBinding>inflateInternal(inflater, R.layout.item_filter_condition, null, false, component);
  }

  public static ItemFilterConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_filter_condition. ViewDataBinding picks the
    // concrete class from that layout id.
    return (ItemFilterConditionBinding)bind(component, view, R.layout.item_filter_condition);
  }
}
