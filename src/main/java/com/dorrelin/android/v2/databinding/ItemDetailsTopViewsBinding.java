/*
 * Binds a LinearLayout that contains two nested blocks, the product-info and quantity-selector
 * layouts. bind finds each block's root by id and then runs that block's own bind on it, so the
 * result holds ready child bindings rather than bare views. Any id missing at either level stops
 * binding with a NullPointerException.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrelin.android.v2.R;

/**
 * View binding for item_details_top_views: the quantity selector and the product info blocks.
 */
public final class ItemDetailsTopViewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemDetailsProductInfoBinding productInfoLay;

  @NonNull
  public final ItemDetailsQuantitySelectorBinding selectorQuantityLay;

  private ItemDetailsTopViewsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemDetailsProductInfoBinding productInfoLay,
      @NonNull ItemDetailsQuantitySelectorBinding selectorQuantityLay) {
    this.rootView = rootView;
    this.productInfoLay = productInfoLay;
    this.selectorQuantityLay = selectorQuantityLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsTopViewsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets both lookups share one failure path. A break leaves id holding the id
    // that failed, and the code after the block reports it.
    missingId: {
      id = R.id.productInfoLay;
      View productInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (productInfoLay == null) {
        // Checking productInfoLay first means that if both blocks are missing, the message names
        // productInfoLay.
        break missingId;
      }

      id = R.id.selectorQuantityLay;
      View selectorQuantityLay = ViewBindings.findChildViewById(rootView, id);
      if (selectorQuantityLay == null) {
        break missingId;
      }

      // Nested binding can still throw, for example when productInfoLay exists but has no
      // productDescriptionTv. It can also fail when either block root is not a FrameLayout, or
      // when this root is not a LinearLayout.
      return new ItemDetailsTopViewsBinding((LinearLayout) rootView,
          ItemDetailsProductInfoBinding.bind(productInfoLay),
          ItemDetailsQuantitySelectorBinding.bind(selectorQuantityLay));
    }
    // The code only reaches this point through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
