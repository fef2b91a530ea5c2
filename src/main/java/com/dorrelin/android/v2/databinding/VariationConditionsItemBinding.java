/*
 * Binds the variation_conditions_item layout: a card view and a condition text as final fields,
 * plus a bindable Grade variable. Callers store a grade through the abstract setGrade, which the
 * subclass implements, and read it back with getGrade. Inflate and bind overloads pass the layout
 * resource to the data binding library, using the default component when none is given.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.newsearchmodel.Grade;
import com.google.android.material.card.MaterialCardView;

public abstract class VariationConditionsItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final TextView tvCondition;

  @Bindable
  protected Grade mGrade;

  protected VariationConditionsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardViewRoot, TextView tvCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRoot = cardViewRoot;
    this.tvCondition = tvCondition;
  }

  @NonNull
  public static VariationConditionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VariationConditionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<VariationConditionsItemBinding>inflateInternal(inflater, R.layout.variation_conditions_item, root, attachToRoot, component);
  }

  @NonNull
  public static VariationConditionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VariationConditionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and LayoutInflater then
    // ignores the root element's layout parameters.
    return ViewDataBinding.<VariationConditionsItemBinding>inflateInternal(inflater, R.layout.variation_conditions_item, null, false, component);
  }

  public static VariationConditionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VariationConditionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VariationConditionsItemBinding)bind(component, view, R.layout.variation_conditions_item);
  }

  /**
   * Implemented by the subclass; setVariable with the grade id also routes here.
   */
  public abstract void setGrade(@Nullable Grade grade);

  @Nullable
  public Grade getGrade() {
    // Returns the last value stored by setGrade, or null if none was stored.
    return mGrade;
  }
}
