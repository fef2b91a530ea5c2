/*
 * Binds the store-news layout, whose root is a ConstraintLayout with no child fields, through the
 * ViewBinding interface. Both inflate overloads reach bind, which wraps the root by casting it.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrelin.android.v2.R;

public final class FragmentStoreNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentStoreNewsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the same bind path serves both cases. When attachToParent
    // is true, the view is added just below.
    View root = inflater.inflate(R.layout.fragment_store_news, parent, false);
    if (attachToParent) {
      // Because parent is nullable, attachToParent set to true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreNewsBinding bind(@NonNull View rootView) {
    // rootView must be a ConstraintLayout; any other view type throws ClassCastException.
    return new FragmentStoreNewsBinding((ConstraintLayout) rootView);
  }
}
