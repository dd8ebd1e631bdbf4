/*
 * Binds the badge_layout layout: a LinearLayoutCompat root containing an ImageView ivBadge and a
 * TextView tvBadgeTitle. bind looks up those two by ID and uses the root itself as
 * vBadgeBackground, so only two lookups can fail. inflate builds the tree and passes the root to
 * bind.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class BadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvBadgeTitle;

  /**
   * Holds the same object as getRoot(), never a separate child.
   */
  @NonNull
  public final LinearLayoutCompat vBadgeBackground;

  private BadgeLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBadge,
      @NonNull TextView tvBadgeTitle, @NonNull LinearLayoutCompat vBadgeBackground) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.tvBadgeTitle = tvBadgeTitle;
    this.vBadgeBackground = vBadgeBackground;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tvBadgeTitle;
      TextView tvBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeTitle == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast, so a root that is not a LinearLayoutCompat
      // throws ClassCastException rather than the missing-view exception.
      LinearLayoutCompat vBadgeBackground = (LinearLayoutCompat) rootView;

      return new BadgeLayoutBinding((LinearLayoutCompat) rootView, ivBadge, tvBadgeTitle,
          vBadgeBackground);
    }
    // Runs only after a break, with id naming ivBadge or tvBadgeTitle, whichever was looked up
    // first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
