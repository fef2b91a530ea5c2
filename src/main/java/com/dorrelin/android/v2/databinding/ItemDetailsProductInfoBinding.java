/*
 * Wraps an inflated product-info layout whose root is a FrameLayout and exposes its one
 * description TextView. bind finds that child by id once and the constructor stores both
 * references, so callers can read productDescriptionTv directly and never search the view tree
 * again.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrelin.android.v2.R;

/**
 * View binding for item_details_product_info.
 */
public final class ItemDetailsProductInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView productDescriptionTv;

  private ItemDetailsProductInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView productDescriptionTv) {
    this.rootView = rootView;
    this.productDescriptionTv = productDescriptionTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsProductInfoBinding bind(@NonNull View rootView) {
    int id = R.id.productDescriptionTv;
    TextView productDescriptionTv = ViewBindings.findChildViewById(rootView, id);
    // A missing child fails at once with a NullPointerException whose message carries the full
    // resource name of R.id.productDescriptionTv.
    if (productDescriptionTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the passed root itself to be a FrameLayout. Any other view type throws
    // ClassCastException here, after the child check has passed.
    return new ItemDetailsProductInfoBinding((FrameLayout) rootView, productDescriptionTv);
  }
}
