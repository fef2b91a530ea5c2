/*
 * Binds the orders host layout without data binding. inflate builds the tree, and bind looks up
 * the search card and the orders container by id, returning an object that holds them together
 * with the LinearLayout root. bind checks each view in turn and, on the first one absent, throws a
 * NullPointerException naming that id's resource.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrelin.android.v2.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for fragment_orders_host.
 */
public final class FragmentOrdersHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvSearchParent;

  @NonNull
  public final FrameLayout ordersContainer;

  private FragmentOrdersHostBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvSearchParent, @NonNull FrameLayout ordersContainer) {
    this.rootView = rootView;
    this.cvSearchParent = cvSearchParent;
    this.ordersContainer = ordersContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so it takes layout params from parent; parent must be
    // non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_orders_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersHostBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block, leaving id holding the id that was not
    // found.
    missingId: {
      id = R.id.cvSearchParent;
      MaterialCardView cvSearchParent = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchParent == null) {
        break missingId;
      }

      id = R.id.ordersContainer;
      FrameLayout ordersContainer = ViewBindings.findChildViewById(rootView, id);
      if (ordersContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the view passed in must be of that type.
      return new FragmentOrdersHostBinding((LinearLayout) rootView, cvSearchParent,
          ordersContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
