/*
 * Binds the pocket_plus_layout view tree, a MaterialCardView root holding an icon and a text view,
 * to typed fields. inflate builds the tree from the layout resource and hands it to bind. bind
 * looks up each required child by ID and either returns a complete binding or throws an exception
 * naming the first ID it could not find.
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

public final class PocketPlusLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvNotification;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPocketPlus;

  private PocketPlusLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvNotification, @NonNull ImageView ivIcon,
      @NonNull TextView tvPocketPlus) {
    this.rootView = rootView;
    this.cvNotification = cvNotification;
    this.ivIcon = ivIcon;
    this.tvPocketPlus = tvPocketPlus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PocketPlusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PocketPlusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the card rather than the parent, and the optional addView
    // attaches it separately.
    View root = inflater.inflate(R.layout.pocket_plus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PocketPlusLayoutBinding bind(@NonNull View rootView) {
    // cvNotification is the root itself, not a child, so this cast needs a MaterialCardView root
    // and throws ClassCastException for any other view type.
    MaterialCardView cvNotification = (MaterialCardView) rootView;

    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves the failing ID
    // ready for the error message after it.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvPocketPlus;
      TextView tvPocketPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPocketPlus == null) {
        break missingId;
      }

      return new PocketPlusLayoutBinding((MaterialCardView) rootView, cvNotification, ivIcon,
          tvPocketPlus);
    }
    // For example, if ivIcon is found but tvPocketPlus is not, id is R.id.tvPocketPlus here, and
    // the message ends with that resource name in package:id/tvPocketPlus form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
