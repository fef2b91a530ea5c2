/*
 * Exposes the views of the home_bottom_grade_item layout as typed final fields: a grade icon, four
 * text views and their container. There are no bindable variables. Callers get an instance from an
 * inflate method, which inflates the layout and wraps it, or from bind, which wraps an existing
 * view, and then fill the views themselves through the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class HomeBottomGradeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conditionsLay;

  @NonNull
  public final ImageView icGrade;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvConditionDescription;

  @NonNull
  public final TextView tvConditionTypeOne;

  @NonNull
  public final TextView tvConditionTypeTwo;

  /**
   * The fields are final and assigned once here, so a binding always refers to the views it was
   * built with.
   */
  protected HomeBottomGradeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conditionsLay, ImageView icGrade, TextView tvCondition,
      TextView tvConditionDescription, TextView tvConditionTypeOne, TextView tvConditionTypeTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionsLay = conditionsLay;
    this.icGrade = icGrade;
    this.tvCondition = tvCondition;
    this.tvConditionDescription = tvConditionDescription;
    this.tvConditionTypeOne = tvConditionTypeOne;
    this.tvConditionTypeTwo = tvConditionTypeTwo;
  }

  @NonNull
  public static HomeBottomGradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which the other overloads take explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBottomGradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the returned root is already added to root. Otherwise root, if
    // present, only provides layout parameters.
    return ViewDataBinding.<HomeBottomGradeItemBinding>inflateInternal(inflater, R.layout.home_bottom_grade_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBottomGradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBottomGradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view carries no parent layout parameters.
    return ViewDataBinding.<HomeBottomGradeItemBinding>inflateInternal(inflater, R.layout.home_bottom_grade_item, null, false, component);
  }

  public static HomeBottomGradeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBottomGradeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_bottom_grade_item, because the lookup is keyed by that layout
    // id before the cast.
    return (HomeBottomGradeItemBinding)bind(component, view, R.layout.home_bottom_grade_item);
  }
}
