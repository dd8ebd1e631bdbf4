/*
 * Binds zero_trading_fee_banner, a MaterialCardView root with a single required tvLabel child,
 * with inflate delegating to bind.
 */
package id.co.brasaren.base.layout.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import id.co.brasaren.base.layout.coin.R;

public final class ZeroTradingFeeBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The only child view; bind fails if the layout lacks it.
   */
  @NonNull
  public final TextView tvLabel;

  private ZeroTradingFeeBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroTradingFeeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroTradingFeeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root; attaching happens through addView
    // only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.zero_trading_fee_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroTradingFeeBannerBinding bind(@NonNull View rootView) {
    // With one view there is no labeled block: a null lookup throws directly, naming tvLabel's
    // resource in package:type/entry form.
    int id = R.id.tvLabel;
    TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
    if (tvLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the lookup, so a wrong root type surfaces as ClassCastException
    // only when tvLabel exists.
    return new ZeroTradingFeeBannerBinding((MaterialCardView) rootView, tvLabel);
  }
}
