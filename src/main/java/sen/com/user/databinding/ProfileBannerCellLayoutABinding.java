/*
 * Binds the profile_banner_cell_layout_a layout: a MaterialCardView, a chevron icon, a logo icon,
 * a description text and an inner ConstraintLayout, under a ConstraintLayout root. inflate builds
 * the tree and hands its root to bind. bind resolves the five children in the order cvContainer,
 * ivChevronRight, ivLogo, tvDesc, vContainer. Only when all are present does bind build the
 * holder. The held references are final, so one instance stays tied to one inflated cell.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sen.com.user.R;

public final class ProfileBannerCellLayoutABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final AppCompatImageView ivChevronRight;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvDesc;

  /**
   * Found by id below the root, so it is a separate field from the ConstraintLayout returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout vContainer;

  /**
   * Private; bind supplies the five children after checking each for null.
   */
  private ProfileBannerCellLayoutABinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvContainer, @NonNull AppCompatImageView ivChevronRight,
      @NonNull AppCompatImageView ivLogo, @NonNull TextView tvDesc,
      @NonNull ConstraintLayout vContainer) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.ivChevronRight = ivChevronRight;
    this.ivLogo = ivLogo;
    this.tvDesc = tvDesc;
    this.vContainer = vContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBannerCellLayoutABinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new cell unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBannerCellLayoutABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the cell's own root. Passing parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.profile_banner_cell_layout_a, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBannerCellLayoutABinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cvContainer;
      MaterialCardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.ivChevronRight;
      // Both icons are AppCompatImageView. A view with this id of another type would fail at the
      // assignment.
      AppCompatImageView ivChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronRight == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.vContainer;
      ConstraintLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      // Last lookup; reaching past it means all five ids resolved.
      if (vContainer == null) {
        break missingId;
      }

      // Requires the layout's outermost view to be a ConstraintLayout, or the cast throws.
      return new ProfileBannerCellLayoutABinding((ConstraintLayout) rootView, cvContainer,
          ivChevronRight, ivLogo, tvDesc, vContainer);
    }
    // id still holds the failing lookup. If ivLogo is missing, cvContainer and ivChevronRight
    // pass, ivLogo breaks out, and the message names ivLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
