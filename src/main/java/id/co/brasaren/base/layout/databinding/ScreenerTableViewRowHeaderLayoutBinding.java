/*
 * Binds a table row header: a ConstraintLayout root, also exposed as the row header container, a
 * logo image and two text views for name and ticker. The inflate overloads pass the root to bind,
 * which looks up the logo, casts the root, then looks up name and ticker. It throws with the first
 * missing id. getRoot and rowHeaderContainer return the same view.
 */
package id.co.brasaren.base.layout.databinding;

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

import id.co.brasaren.base.layout.R;

public final class ScreenerTableViewRowHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ConstraintLayout rowHeaderContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTicker;

  private ScreenerTableViewRowHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull ConstraintLayout rowHeaderContainer,
      @NonNull TextView tvName, @NonNull TextView tvTicker) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rowHeaderContainer = rowHeaderContainer;
    this.tvName = tvName;
    this.tvTicker = tvTicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenerTableViewRowHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row header detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenerTableViewRowHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; when attachToParent is true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.screener_table_view_row_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenerTableViewRowHeaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivLogo;
      // The logo is checked before the root is cast, so a missing logo is reported by name even
      // when the root type is also wrong.
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The cast sits between lookups; with the logo present and a root that is not a
      // ConstraintLayout, ClassCastException is thrown here and tvName is never checked.
      ConstraintLayout rowHeaderContainer = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTicker;
      TextView tvTicker = ViewBindings.findChildViewById(rootView, id);
      if (tvTicker == null) {
        break missingId;
      }

      return new ScreenerTableViewRowHeaderLayoutBinding((ConstraintLayout) rootView, ivLogo,
          rowHeaderContainer, tvName, tvTicker);
    }
    // If the logo and name are present but the ticker is absent, id is R.id.tvTicker and the
    // message ends in id/tvTicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
