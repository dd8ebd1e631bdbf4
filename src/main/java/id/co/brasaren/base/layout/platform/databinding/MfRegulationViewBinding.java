/*
 * Binds mf_regulation_view, whose RelativeLayout root contains an image, a description text and
 * two child containers: one ConstraintLayout and one LinearLayout. bind looks each up by ID in the
 * order image, description, horizontal, vertical, and throws on the first absent one. Callers can
 * therefore use all four fields without null checks.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.platform.R;

public final class MfRegulationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRegulation;

  @NonNull
  public final TextView tvRegulationDesc;

  /**
   * Typed as ConstraintLayout because bind assigns the lookup result to that type. A view with
   * this ID of another class would fail with ClassCastException during bind.
   */
  @NonNull
  public final ConstraintLayout vHorizontal;

  @NonNull
  public final LinearLayout vVertical;

  private MfRegulationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRegulation, @NonNull TextView tvRegulationDesc,
      @NonNull ConstraintLayout vHorizontal, @NonNull LinearLayout vVertical) {
    this.rootView = rootView;
    this.ivRegulation = ivRegulation;
    this.tvRegulationDesc = tvRegulationDesc;
    this.vHorizontal = vHorizontal;
    this.vVertical = vVertical;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfRegulationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfRegulationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the RelativeLayout root
    // that bind expects. Attaching is done by addView below if asked.
    View root = inflater.inflate(R.layout.mf_regulation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfRegulationViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivRegulation;
      ImageView ivRegulation = ViewBindings.findChildViewById(rootView, id);
      if (ivRegulation == null) {
        break missingId;
      }

      id = R.id.tvRegulationDesc;
      TextView tvRegulationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRegulationDesc == null) {
        break missingId;
      }

      id = R.id.vHorizontal;
      // The two containers are checked after the image and text, so a layout missing both a
      // container and the image reports the image.
      ConstraintLayout vHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontal == null) {
        break missingId;
      }

      id = R.id.vVertical;
      LinearLayout vVertical = ViewBindings.findChildViewById(rootView, id);
      if (vVertical == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found.
      return new MfRegulationViewBinding((RelativeLayout) rootView, ivRegulation, tvRegulationDesc,
          vHorizontal, vVertical);
    }
    // Example: if only vVertical is missing, the first three checks pass, id is left at
    // R.id.vVertical, and the thrown message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
