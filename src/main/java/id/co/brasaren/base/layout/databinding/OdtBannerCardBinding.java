/*
 * Binds the odt_banner_card layout to public fields: a MaterialCardView root holding one ImageView
 * and two TextViews. The inflate overloads create the view and pass it to bind, which checks each
 * child in a fixed order and throws naming the first absent one. The card root is reachable
 * through getRoot and again as vCardContainer.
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

import com.google.android.material.card.MaterialCardView;

import id.co.brasaren.base.layout.R;

public final class OdtBannerCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivArt;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialCardView vCardContainer;

  /**
   * Private, so bind is the only source of instances and every argument has been checked for null.
   */
  private OdtBannerCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivArt,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull MaterialCardView vCardContainer) {
    this.rootView = rootView;
    this.ivArt = ivArt;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vCardContainer = vCardContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OdtBannerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card comes back detached and its layout params come from
    // no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdtBannerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the card is attached below, and a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.odt_banner_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdtBannerCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so a missing ivArt is reported even if the text views are missing too.
      id = R.id.ivArt;
      ImageView ivArt = ViewBindings.findChildViewById(rootView, id);
      if (ivArt == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vCardContainer is the root cast to MaterialCardView rather than a looked-up child; a root
      // of another type throws ClassCastException.
      MaterialCardView vCardContainer = (MaterialCardView) rootView;

      return new OdtBannerCardBinding((MaterialCardView) rootView, ivArt, tvDesc, tvTitle,
          vCardContainer);
    }
    // If tvTitle alone is absent, id equals R.id.tvTitle here and the message ends with
    // id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
