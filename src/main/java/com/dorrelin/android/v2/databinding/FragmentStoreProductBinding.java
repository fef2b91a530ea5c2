/*
 * Binds the store-product layout, which is a ConstraintLayout root with a RecyclerView child,
 * through the ViewBinding interface. The inflate overloads inflate without attaching, add the view
 * to the parent on request, then call bind. bind looks up the child by id and throws when it is
 * absent.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrelin.android.v2.R;

public final class FragmentStoreProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvProductItems;

  private FragmentStoreProductBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvProductItems) {
    this.rootView = rootView;
    this.rvProductItems = rvProductItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; it is attached just below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_store_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreProductBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the return and reach the shared error path
    // below.
    missingId: {
      id = R.id.rvProductItems;
      // Returns null when no descendant of rootView has this id.
      RecyclerView rvProductItems = ViewBindings.findChildViewById(rootView, id);
      if (rvProductItems == null) {
        break missingId;
      }

      // Reached only when the list was found. The cast requires the root to be a ConstraintLayout.
      return new FragmentStoreProductBinding((ConstraintLayout) rootView, rvProductItems);
    }
    // Turns the numeric id back into its resource name so that the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without rvProductItems fails here at bind time rather than later at the first use
    // of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
