/*
 * Plain view binding for the buyback_view layout, holding direct references to three text views
 * and an image, with no data variables and no rebinds. inflate creates the view tree and hands it
 * to bind. bind looks up each child by id and either builds the binding or throws, naming the
 * first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrelin.android.v2.R;

public final class BuybackViewBinding implements ViewBinding {
  /**
   * This is the same object as buyBackViewRoot, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAssesYourItem;

  @NonNull
  public final ConstraintLayout buyBackViewRoot;

  @NonNull
  public final ImageView icHandsExchange;

  @NonNull
  public final TextView tvWantToGet;

  @NonNull
  public final TextView tvWeWillBuyBack;

  private BuybackViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAssesYourItem, @NonNull ConstraintLayout buyBackViewRoot,
      @NonNull ImageView icHandsExchange, @NonNull TextView tvWantToGet,
      @NonNull TextView tvWeWillBuyBack) {
    this.rootView = rootView;
    this.btnAssesYourItem = btnAssesYourItem;
    this.buyBackViewRoot = buyBackViewRoot;
    this.icHandsExchange = icHandsExchange;
    this.tvWantToGet = tvWantToGet;
    this.tvWeWillBuyBack = tvWeWillBuyBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuybackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuybackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params. Attaching happens
    // separately afterwards, when attachToParent is true.
    View root = inflater.inflate(R.layout.buyback_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root, since it is cast without a check.
   */
  @NonNull
  public static BuybackViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its id below.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the view that was not found. The lookups run in a fixed order, so the first missing view is
    // the one reported.
    missingId: {
      id = R.id.btnAssesYourItem;
      TextView btnAssesYourItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAssesYourItem == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast instead of searched for among the children.
      ConstraintLayout buyBackViewRoot = (ConstraintLayout) rootView;

      id = R.id.icHandsExchange;
      ImageView icHandsExchange = ViewBindings.findChildViewById(rootView, id);
      if (icHandsExchange == null) {
        break missingId;
      }

      id = R.id.tvWantToGet;
      TextView tvWantToGet = ViewBindings.findChildViewById(rootView, id);
      if (tvWantToGet == null) {
        break missingId;
      }

      id = R.id.tvWeWillBuyBack;
      TextView tvWeWillBuyBack = ViewBindings.findChildViewById(rootView, id);
      if (tvWeWillBuyBack == null) {
        break missingId;
      }

      return new BuybackViewBinding((ConstraintLayout) rootView, btnAssesYourItem,
          buyBackViewRoot, icHandsExchange, tvWantToGet, tvWeWillBuyBack);
    }
    // getResourceName returns the full package:type/entry name, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
