/*
 * Holds typed references to the image and three text views inside one user theme-investment card,
 * along with its CardView root. inflate inflates the card layout and hands the root to bind. bind
 * looks up the four children in order, reuses the root as vParent, and throws with the name of the
 * first child that is missing.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellUserThemeInvestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvBottomReturn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  /**
   * This is the same CardView as rootView, because bind passes the cast root twice.
   */
  @NonNull
  public final CardView vParent;

  private CellUserThemeInvestBinding(@NonNull CardView rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvBottomReturn, @NonNull TextView tvName, @NonNull TextView tvTotal,
      @NonNull CardView vParent) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvBottomReturn = tvBottomReturn;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUserThemeInvestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUserThemeInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation, and attaching happens below. Passing
    // attachToParent as true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.cell_user_theme_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUserThemeInvestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order is ivImage, tvBottomReturn, tvName, tvTotal. If the first two resolve and
    // tvName does not, id is R.id.tvName when the block breaks, and the message names tvName.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvBottomReturn;
      TextView tvBottomReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomReturn == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast, not found, so a non-CardView root fails with ClassCastException instead
      // of the missing-view exception.
      CardView vParent = (CardView) rootView;

      return new CellUserThemeInvestBinding((CardView) rootView, ivImage, tvBottomReturn, tvName,
          tvTotal, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
