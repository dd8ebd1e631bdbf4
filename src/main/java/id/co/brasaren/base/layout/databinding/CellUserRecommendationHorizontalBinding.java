/*
 * Gives typed access to the views of the cell_user_recommendation_horizontal layout, which has a
 * ConstraintLayout root. Its children are the same kinds as in cell_user_recommendation, without
 * the two barriers: two buttons, a profile image, a badge RecyclerView and two text views. Both
 * inflate overloads inflate the layout detached, attach it when asked, and delegate to bind. bind
 * resolves the six children in order and reuses the root as vParent.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class CellUserRecommendationHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final Button btnFollowing;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final RecyclerView rvBadge;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvUsername;

  /**
   * The root itself, taken by a cast in bind, so it is the same instance getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout vParent;

  private CellUserRecommendationHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFollow, @NonNull Button btnFollowing, @NonNull ImageView ivProfile,
      @NonNull RecyclerView rvBadge, @NonNull TextView tvFollowers, @NonNull TextView tvUsername,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnFollowing = btnFollowing;
    this.ivProfile = ivProfile;
    this.rvBadge = rvBadge;
    this.tvFollowers = tvFollowers;
    this.tvUsername = tvUsername;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUserRecommendationHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's layout_* attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUserRecommendationHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater. addView below
    // attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.cell_user_recommendation_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUserRecommendationHorizontalBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    // Six lookups in the order btnFollow, btnFollowing, ivProfile, rvBadge, tvFollowers,
    // tvUsername. With only rvBadge missing, the first three succeed, id ends as R.id.rvBadge, and
    // the last two are never checked.
    missingId: {
      id = R.id.btnFollow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btnFollowing;
      Button btnFollowing = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowing == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.rvBadge;
      RecyclerView rvBadge = ViewBindings.findChildViewById(rootView, id);
      if (rvBadge == null) {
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

      // Comes after the lookups, so a root of another type throws ClassCastException only after
      // all six children are found.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellUserRecommendationHorizontalBinding((ConstraintLayout) rootView, btnFollow,
          btnFollowing, ivProfile, rvBadge, tvFollowers, tvUsername, vParent);
    }
    // getResourceName renders the id left by the break, so the exception names the missing child
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
