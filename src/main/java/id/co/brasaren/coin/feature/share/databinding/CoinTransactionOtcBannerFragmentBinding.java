/*
 * Inflates or wraps the OTC banner card layout and exposes its image, title and description views
 * as public fields. Both inflate overloads end in bind, which looks each child up by ID and stops
 * at the first one absent, reporting its resource name. The root card is also kept as vCardParent,
 * so getRoot and that field refer to the same view.
 */
package id.co.brasaren.coin.feature.share.databinding;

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

import id.co.brasaren.coin.feature.share.R;

public final class CoinTransactionOtcBannerFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivOtcBanner;

  @NonNull
  public final TextView tvOtcBannerDesc;

  @NonNull
  public final TextView tvOtcBannerTitle;

  /**
   * Same object as rootView; bind casts the root instead of looking up a child.
   */
  @NonNull
  public final CardView vCardParent;

  private CoinTransactionOtcBannerFragmentBinding(@NonNull CardView rootView,
      @NonNull ImageView ivOtcBanner, @NonNull TextView tvOtcBannerDesc,
      @NonNull TextView tvOtcBannerTitle, @NonNull CardView vCardParent) {
    this.rootView = rootView;
    this.ivOtcBanner = ivOtcBanner;
    this.tvOtcBannerDesc = tvOtcBannerDesc;
    this.tvOtcBannerTitle = tvOtcBannerTitle;
    this.vCardParent = vCardParent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionOtcBannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated card gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionOtcBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot fixed to false so the inflater can still build layout
    // params from it, while the actual attaching is done by addView only when requested.
    View root = inflater.inflate(R.layout.coin_transaction_otc_banner_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionOtcBannerFragmentBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // Each failed lookup breaks out with id still holding the ID that failed, so the code after
    // the block can name it; when all views are found the block returns instead.
    missingId: {
      id = R.id.ivOtcBanner;
      ImageView ivOtcBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivOtcBanner == null) {
        break missingId;
      }

      id = R.id.tvOtcBannerDesc;
      TextView tvOtcBannerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOtcBannerDesc == null) {
        break missingId;
      }

      id = R.id.tvOtcBannerTitle;
      TextView tvOtcBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtcBannerTitle == null) {
        break missingId;
      }

      // The layout root must itself be a CardView; a root of any other type makes this cast throw
      // ClassCastException.
      CardView vCardParent = (CardView) rootView;

      return new CoinTransactionOtcBannerFragmentBinding((CardView) rootView, ivOtcBanner,
          tvOtcBannerDesc, tvOtcBannerTitle, vCardParent);
    }
    // getResourceName turns the numeric ID into its readable package, type and entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
