/*
 * Gives typed access to the rate-your-experience screen's views: three review images, a group, a
 * recycler, four text views and a divider, under a ConstraintLayout root. inflate creates the
 * hierarchy and always finishes through bind. bind looks up each child by id and builds the
 * binding only when all ten are found; otherwise it throws an exception naming the first missing
 * id.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrelin.android.v2.R;

public final class RateYourExperienceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHappyReview;

  @NonNull
  public final ImageView imgRegularReview;

  @NonNull
  public final ImageView imgUnHappyReview;

  @NonNull
  public final Group reviewReasonGroup;

  @NonNull
  public final RecyclerView reviewReasonRecycler;

  @NonNull
  public final TextView tvImprovedText;

  @NonNull
  public final TextView tvRateYourExperience;

  @NonNull
  public final TextView tvReviewText;

  @NonNull
  public final TextView tvSelectReasonText;

  @NonNull
  public final View viewDivider;

  /**
   * Private: instances come only from bind, which has already checked every view for null.
   */
  private RateYourExperienceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHappyReview, @NonNull ImageView imgRegularReview,
      @NonNull ImageView imgUnHappyReview, @NonNull Group reviewReasonGroup,
      @NonNull RecyclerView reviewReasonRecycler, @NonNull TextView tvImprovedText,
      @NonNull TextView tvRateYourExperience, @NonNull TextView tvReviewText,
      @NonNull TextView tvSelectReasonText, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgHappyReview = imgHappyReview;
    this.imgRegularReview = imgRegularReview;
    this.imgUnHappyReview = imgUnHappyReview;
    this.reviewReasonGroup = reviewReasonGroup;
    this.reviewReasonRecycler = reviewReasonRecycler;
    this.tvImprovedText = tvImprovedText;
    this.tvRateYourExperience = tvRateYourExperience;
    this.tvReviewText = tvReviewText;
    this.tvSelectReasonText = tvSelectReasonText;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given as the root.
    return rootView;
  }

  @NonNull
  public static RateYourExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateYourExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view by hand. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.rate_your_experience_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateYourExperienceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. Checks run in this fixed order, so when several views are absent the first
    // one in this order is reported.
    missingId: {
      id = R.id.imgHappyReview;
      ImageView imgHappyReview = ViewBindings.findChildViewById(rootView, id);
      if (imgHappyReview == null) {
        break missingId;
      }

      id = R.id.imgRegularReview;
      ImageView imgRegularReview = ViewBindings.findChildViewById(rootView, id);
      if (imgRegularReview == null) {
        break missingId;
      }

      id = R.id.imgUnHappyReview;
      ImageView imgUnHappyReview = ViewBindings.findChildViewById(rootView, id);
      if (imgUnHappyReview == null) {
        break missingId;
      }

      id = R.id.reviewReasonGroup;
      Group reviewReasonGroup = ViewBindings.findChildViewById(rootView, id);
      if (reviewReasonGroup == null) {
        break missingId;
      }

      id = R.id.reviewReasonRecycler;
      RecyclerView reviewReasonRecycler = ViewBindings.findChildViewById(rootView, id);
      if (reviewReasonRecycler == null) {
        break missingId;
      }

      id = R.id.tvImprovedText;
      TextView tvImprovedText = ViewBindings.findChildViewById(rootView, id);
      if (tvImprovedText == null) {
        break missingId;
      }

      id = R.id.tvRateYourExperience;
      TextView tvRateYourExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvRateYourExperience == null) {
        break missingId;
      }

      id = R.id.tvReviewText;
      TextView tvReviewText = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewText == null) {
        break missingId;
      }

      id = R.id.tvSelectReasonText;
      TextView tvSelectReasonText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectReasonText == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new RateYourExperienceLayoutBinding((ConstraintLayout) rootView, imgHappyReview,
          imgRegularReview, imgUnHappyReview, reviewReasonGroup, reviewReasonRecycler,
          tvImprovedText, tvRateYourExperience, tvReviewText, tvSelectReasonText, viewDivider);
    }
    // Reached only by a break. getResourceName turns the int id into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
