/*
 * Gives typed access to the views of the cell_user_recommendation layout, which has a
 * ConstraintLayout root. The inflate overloads inflate the layout detached, attach it to the
 * parent when asked, and then call bind. bind runs eight id lookups in a fixed order: two
 * barriers, two buttons, an image, a RecyclerView and two text views. It reuses the root as
 * vParent. Each result goes through the private constructor into a public final field, so callers
 * need no further findViewById calls.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class CellUserRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * barrier and barrierBtnFollow are ConstraintLayout Barrier helpers. They are still required
   * children, so bind fails if either id is absent from the layout.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierBtnFollow;

  /**
   * btnFollow and btnFollowing are looked up and stored separately, and both must exist for bind
   * to succeed.
   */
  @NonNull
  public final Button btnFollow;

  @NonNull
  public final Button btnFollowing;

  @NonNull
  public final ImageView ivProfile;

  /**
   * Held as a RecyclerView. This binding only exposes it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvBadge;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvUsername;

  /**
   * Filled by casting rootView, so it is the root itself, not a nested child.
   */
  @NonNull
  public final ConstraintLayout vParent;

  private CellUserRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierBtnFollow, @NonNull Button btnFollow,
      @NonNull Button btnFollowing, @NonNull ImageView ivProfile, @NonNull RecyclerView rvBadge,
      @NonNull TextView tvFollowers, @NonNull TextView tvUsername,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierBtnFollow = barrierBtnFollow;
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
  public static CellUserRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUserRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching happens separately below, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.cell_user_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUserRecommendationBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    // The lookup order sets which id is reported: barrier, barrierBtnFollow, btnFollow,
    // btnFollowing, ivProfile, rvBadge, tvFollowers, tvUsername. For example, if btnFollowing and
    // tvUsername are both missing, the search stops at btnFollowing and tvUsername is never
    // checked.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierBtnFollow;
      Barrier barrierBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (barrierBtnFollow == null) {
        break missingId;
      }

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

      // This cast runs after all eight lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child has been found.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellUserRecommendationBinding((ConstraintLayout) rootView, barrier,
          barrierBtnFollow, btnFollow, btnFollowing, ivProfile, rvBadge, tvFollowers, tvUsername,
          vParent);
    }
    // Reached only through a break. getResourceName gives the missing id's full resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
