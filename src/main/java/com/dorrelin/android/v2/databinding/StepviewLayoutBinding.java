/*
 * Exposes the ten views of stepview_layout as typed public fields: four ImageViews, four
 * TextViews, a plain View and the ConstraintLayout container. It also provides static factories
 * that inflate that layout or wrap an existing view inflated from it. The three overloads without
 * a component fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which delegate to ViewDataBinding with R.layout.stepview_layout. The layout has no bindable
 * variables, so the class offers only view fields and no variable setters.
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

public abstract class StepviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chooseDevicesView;

  @NonNull
  public final ImageView collectView;

  @NonNull
  public final ImageView gradeView;

  @NonNull
  public final ImageView paidView;

  @NonNull
  public final View progressLine;

  @NonNull
  public final ConstraintLayout stepsLay;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvOrderPlaced;

  @NonNull
  public final TextView tvProcessing;

  @NonNull
  public final TextView tvShipped;

  /**
   * The parameter order must match the cast order in the subclass constructor. Swapping two
   * arguments of the same type, such as two ImageViews, would still compile but would wire the
   * wrong view to a field.
   */
  protected StepviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chooseDevicesView, ImageView collectView, ImageView gradeView, ImageView paidView,
      View progressLine, ConstraintLayout stepsLay, TextView tvDelivered, TextView tvOrderPlaced,
      TextView tvProcessing, TextView tvShipped) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDevicesView = chooseDevicesView;
    this.collectView = collectView;
    this.gradeView = gradeView;
    this.paidView = paidView;
    this.progressLine = progressLine;
    this.stepsLay = stepsLay;
    this.tvDelivered = tvDelivered;
    this.tvOrderPlaced = tvOrderPlaced;
    this.tvProcessing = tvProcessing;
    this.tvShipped = tvShipped;
  }

  @NonNull
  public static StepviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so the result matches calling the
    // four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepviewLayoutBinding>inflateInternal(inflater, R.layout.stepview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StepviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root view has no parent layout params
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<StepviewLayoutBinding>inflateInternal(inflater, R.layout.stepview_layout, null, false, component);
  }

  public static StepviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view; the cast relies on the binding created for
    // R.layout.stepview_layout extending this type.
    return (StepviewLayoutBinding)bind(component, view, R.layout.stepview_layout);
  }
}
