/*
 * Wraps an inflated quantity-selector layout whose root is a FrameLayout and holds a reference to
 * its QuantityStepper child. bind resolves the stepper by id and hands both views to the private
 * constructor, so a binding only exists once the stepper has been found.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.ui.activities.QuantityStepper;

/**
 * View binding for item_details_quantity_selector.
 */
public final class ItemDetailsQuantitySelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QuantityStepper quantitySelector;

  private ItemDetailsQuantitySelectorBinding(@NonNull FrameLayout rootView,
      @NonNull QuantityStepper quantitySelector) {
    this.rootView = rootView;
    this.quantitySelector = quantitySelector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsQuantitySelectorBinding bind(@NonNull View rootView) {
    int id = R.id.quantitySelector;
    QuantityStepper quantitySelector = ViewBindings.findChildViewById(rootView, id);
    // A null lookup means the layout has no view with this id. The exception message carries its
    // full resource name rather than the raw int.
    if (quantitySelector == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must itself be a FrameLayout, or this cast throws ClassCastException.
    return new ItemDetailsQuantitySelectorBinding((FrameLayout) rootView, quantitySelector);
  }
}
