/*
 * Binds the take-profit/stop-loss info screen layout, which has a RelativeLayout root holding a
 * search button, a TabLayout, a bottom LinearLayout and a ViewPager2. The inflate overloads
 * inflate the layout and pass its root to bind, which collects the four children and builds the
 * instance. The fields are final and set once in the private constructor, so a binding always
 * refers to the views it was built from. The tabs and the pager are only referenced here; nothing
 * in this code connects them.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionTpslInfoActivityBinding implements ViewBinding {
  /**
   * Private, reached through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSearchAsset;

  @NonNull
  public final TabLayout tlTakeProfitStopLossInfo;

  @NonNull
  public final LinearLayout vBottom;

  /**
   * Held next to tlTakeProfitStopLossInfo, but bind does not link the two, so any tab-to-page
   * wiring is left to the caller.
   */
  @NonNull
  public final ViewPager2 vpTakeProfitStopLossInfo;

  private CoinTransactionTpslInfoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSearchAsset, @NonNull TabLayout tlTakeProfitStopLossInfo,
      @NonNull LinearLayout vBottom, @NonNull ViewPager2 vpTakeProfitStopLossInfo) {
    this.rootView = rootView;
    this.btnSearchAsset = btnSearchAsset;
    this.tlTakeProfitStopLossInfo = tlTakeProfitStopLossInfo;
    this.vBottom = vBottom;
    this.vpTakeProfitStopLossInfo = vpTakeProfitStopLossInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTpslInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTpslInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; the optional attach happens below, so bind receives the
    // root in both cases.
    View root = inflater.inflate(R.layout.coin_transaction_tpsl_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTpslInfoActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnSearchAsset;
      AppCompatButton btnSearchAsset = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchAsset == null) {
        break missingId;
      }

      id = R.id.tlTakeProfitStopLossInfo;
      TabLayout tlTakeProfitStopLossInfo = ViewBindings.findChildViewById(rootView, id);
      if (tlTakeProfitStopLossInfo == null) {
        break missingId;
      }

      id = R.id.vBottom;
      LinearLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vpTakeProfitStopLossInfo;
      ViewPager2 vpTakeProfitStopLossInfo = ViewBindings.findChildViewById(rootView, id);
      if (vpTakeProfitStopLossInfo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new CoinTransactionTpslInfoActivityBinding((RelativeLayout) rootView, btnSearchAsset,
          tlTakeProfitStopLossInfo, vBottom, vpTakeProfitStopLossInfo);
    }
    // Only reached by a break, and id then names the failed lookup, e.g. R.id.vBottom when the
    // button and tab layout were found but the bottom bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
