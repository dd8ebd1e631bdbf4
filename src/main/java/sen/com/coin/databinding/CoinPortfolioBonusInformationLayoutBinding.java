/*
 * Holds typed references to the views of the coin_portfolio_bonus_information_layout card: an
 * icon, a title and a description inside a MaterialCardView root. inflate builds the layout and
 * passes its root to bind. bind takes the root as cvNotification and searches for the three
 * children, throwing on the first one absent.
 */
package sen.com.coin.databinding;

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

import sen.com.coin.R;

public final class CoinPortfolioBonusInformationLayoutBinding implements ViewBinding {
  /**
   * Root of the layout. bind passes the same object here and to cvNotification.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvNotification;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvInfoDesc;

  @NonNull
  public final TextView tvInfoTitle;

  private CoinPortfolioBonusInformationLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvNotification, @NonNull ImageView ivIcon,
      @NonNull TextView tvInfoDesc, @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.cvNotification = cvNotification;
    this.ivIcon = ivIcon;
    this.tvInfoDesc = tvInfoDesc;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinPortfolioBonusInformationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinPortfolioBonusInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root without attaching it. Attaching is done only by
    // the addView below.
    View root = inflater.inflate(R.layout.coin_portfolio_bonus_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinPortfolioBonusInformationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first entry is the root itself, cast, so no id is recorded for it. A root that is not
      // a MaterialCardView fails here with ClassCastException before any lookup runs.
      MaterialCardView cvNotification = (MaterialCardView) rootView;

      // From here each id is stored before its search, so a break leaves id on the missing view.
      // If ivIcon is found but tvInfoDesc is not, the message names tvInfoDesc.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvInfoDesc;
      TextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      return new CoinPortfolioBonusInformationLayoutBinding((MaterialCardView) rootView,
          cvNotification, ivIcon, tvInfoDesc, tvInfoTitle);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
