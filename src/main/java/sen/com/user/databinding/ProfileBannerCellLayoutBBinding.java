/*
 * Binds the profile_banner_cell_layout_b layout: a MaterialCardView, a Lottie animation view, a
 * Guideline, a plain description text, an AppCompat title text and an inner ConstraintLayout,
 * under a ConstraintLayout root. The inflate overloads create the cell and call bind. bind
 * resolves six children in a fixed order, from cvContainer to vContainer. The holder exists only
 * once all six are found. After that, callers use the final fields directly and place the cell
 * through getRoot.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import sen.com.user.R;

public final class ProfileBannerCellLayoutBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final LottieAnimationView endAnimIcon;

  /**
   * A Guideline is still a view with an id, so it is held and checked like the other children; a
   * layout without it fails to bind.
   */
  @NonNull
  public final Guideline guidelineEndText;

  @NonNull
  public final TextView tvDesc;

  /**
   * tvTitle is an AppCompatTextView while tvDesc is a plain TextView. The declared types must
   * match the layout, or the lookup's result cannot be assigned.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout vContainer;

  /**
   * Only bind calls this, passing six views that were all confirmed non-null.
   */
  private ProfileBannerCellLayoutBBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvContainer, @NonNull LottieAnimationView endAnimIcon,
      @NonNull Guideline guidelineEndText, @NonNull TextView tvDesc,
      @NonNull AppCompatTextView tvTitle, @NonNull ConstraintLayout vContainer) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.endAnimIcon = endAnimIcon;
    this.guidelineEndText = guidelineEndText;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vContainer = vContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBannerCellLayoutBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent or attaching; the caller adds the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBannerCellLayoutBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the cell's root. The parent, when
    // given, only yields layout params.
    View root = inflater.inflate(R.layout.profile_banner_cell_layout_b, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBannerCellLayoutBBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cvContainer;
      MaterialCardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.endAnimIcon;
      // The animation view is required like the rest; its absence breaks out with this id.
      LottieAnimationView endAnimIcon = ViewBindings.findChildViewById(rootView, id);
      if (endAnimIcon == null) {
        break missingId;
      }

      id = R.id.guidelineEndText;
      // Checked in order after endAnimIcon, so a layout missing both reports endAnimIcon.
      Guideline guidelineEndText = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndText == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vContainer;
      ConstraintLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other outermost type throws
      // ClassCastException.
      return new ProfileBannerCellLayoutBBinding((ConstraintLayout) rootView, cvContainer,
          endAnimIcon, guidelineEndText, tvDesc, tvTitle, vContainer);
    }
    // Resolves the stored id to its name for the exception. If everything but vContainer exists,
    // all five earlier lookups pass and the message names vContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
