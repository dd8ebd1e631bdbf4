/*
 * Gives typed access to the views of the cell_user_recommendation_loader layout, whose root is a
 * ShimmerFrameLayout. It binds four children: btnFollow as a plain View, the profile image and two
 * text views. Both inflate overloads inflate the layout detached, optionally add it to the parent,
 * and pass the root to bind. bind finds each child by id and builds the binding through the
 * private constructor.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.R;

public final class CellUserRecommendationLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as a plain View, not a Button, so bind accepts any view type carrying this id.
   */
  @NonNull
  public final View btnFollow;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvUsername;

  private CellUserRecommendationLoaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View btnFollow, @NonNull ImageView ivProfile, @NonNull TextView tvFollowers,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivProfile = ivProfile;
    this.tvFollowers = tvFollowers;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    // Returns the root as ShimmerFrameLayout, so callers can use that class's own methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static CellUserRecommendationLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUserRecommendationLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached only through addView below. A null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.cell_user_recommendation_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUserRecommendationLoaderBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    // Checks btnFollow, ivProfile, tvFollowers and tvUsername in that order, and stops at the
    // first one not found.
    missingId: {
      id = R.id.btnFollow;
      View btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvFollowers;
      TextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast to ShimmerFrameLayout only after all four children are found, so a
      // different root type throws ClassCastException here.
      return new CellUserRecommendationLoaderBinding((ShimmerFrameLayout) rootView, btnFollow,
          ivProfile, tvFollowers, tvUsername);
    }
    // Runs only after a break. getResourceName turns the missing id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
