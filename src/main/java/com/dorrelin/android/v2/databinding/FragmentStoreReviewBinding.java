/*
 * Binds the store-review layout, which is a ConstraintLayout root with a RecyclerView child,
 * through the ViewBinding interface. The inflate overloads inflate without attaching, add the view
 * to the parent when asked, and then call bind. bind requires the review list to be present and
 * throws when it is not.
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

public final class FragmentStoreReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvReviewItems;

  private FragmentStoreReviewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvReviewItems) {
    this.rootView = rootView;
    this.rvReviewItems = rvReviewItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the manual addView below decide attachment. A null parent combined
    // with attachToParent set to true throws at that addView.
    View root = inflater.inflate(R.layout.fragment_store_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreReviewBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the return and leads to the exception.
    missingId: {
      id = R.id.rvReviewItems;
      // Gives null when the id is not found under rootView.
      RecyclerView rvReviewItems = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewItems == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentStoreReviewBinding((ConstraintLayout) rootView, rvReviewItems);
    }
    // Resolves the id to its resource name so that the message can say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown whenever rvReviewItems is absent, so every binding that is returned holds a non-null
    // list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
