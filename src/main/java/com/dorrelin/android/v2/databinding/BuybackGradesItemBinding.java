/*
 * Base binding for buyback_grades_item: a card, a grade text view, a triangle image, a divider and
 * a nested RecyclerView, plus a bindable BuyBackDevicesGrade. Subclasses decide how setGrade
 * reaches the views: BuybackGradesItemBindingArRSAImpl writes the grade's name into tvGrade, while
 * BuybackGradesItemBindingImpl only stores it. The binding never fills rvGradeFeatures, so whoever
 * holds it must give that list its adapter and data. Instances come from inflate or bind, and
 * overloads without a component use DataBindingUtil's default one.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.buybackmodel.BuyBackDevicesGrade;
import com.google.android.material.card.MaterialCardView;

public abstract class BuybackGradesItemBinding extends ViewDataBinding {
  @NonNull
  public final View gradeDivider;

  @NonNull
  public final MaterialCardView gradesCardView;

  @NonNull
  public final RecyclerView rvGradeFeatures;

  @NonNull
  public final ImageView triangleShape;

  @NonNull
  public final TextView tvGrade;

  /**
   * Current grade, returned by getGrade; it is null until setGrade runs.
   */
  @Bindable
  protected BuyBackDevicesGrade mGrade;

  /**
   * The views come resolved in this order; each subclass maps its own slot numbers onto these
   * parameters.
   */
  protected BuybackGradesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gradeDivider, MaterialCardView gradesCardView, RecyclerView rvGradeFeatures,
      ImageView triangleShape, TextView tvGrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeDivider = gradeDivider;
    this.gradesCardView = gradesCardView;
    this.rvGradeFeatures = rvGradeFeatures;
    this.triangleShape = triangleShape;
    this.tvGrade = tvGrade;
  }

  /**
   * Whether calling this also redraws tvGrade depends on the subclass.
   */
  public abstract void setGrade(@Nullable BuyBackDevicesGrade grade);

  @Nullable
  public BuyBackDevicesGrade getGrade() {
    return mGrade;
  }

  @NonNull
  public static BuybackGradesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuybackGradesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still builds the tree without adding it to root.
    return ViewDataBinding.<BuybackGradesItemBinding>inflateInternal(inflater, R.layout.buyback_grades_item, root, attachToRoot, component);
  }

  @NonNull
  public static BuybackGradesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuybackGradesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<BuybackGradesItemBinding>inflateInternal(inflater, R.layout.buyback_grades_item, null, false, component);
  }

  @NonNull
  public static BuybackGradesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuybackGradesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view that is the root of a buyback_grades_item tree casts successfully.
    return (BuybackGradesItemBinding)bind(component, view, R.layout.buyback_grades_item);
  }
}
