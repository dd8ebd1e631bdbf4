/*
 * Binds a line chart and three AppCompatTextViews for asset, price and price change from the
 * cell_coin_discovery_top_market layout, with the LinearLayoutCompat root exposed as both getRoot
 * and vParent. inflate builds the tree and calls bind, which looks up lineChart, tvAsset, tvPrice
 * and tvPriceChange in that order, throws a NullPointerException naming the first absent one, and
 * otherwise passes them all to the private constructor.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import sen.com.coin.R;

public final class CellCoinDiscoveryTopMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * If the view under this id is of another class, assigning it in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final AppCompatTextView tvAsset;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceChange;

  @NonNull
  public final LinearLayoutCompat vParent;

  private CellCoinDiscoveryTopMarketBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LineChart lineChart, @NonNull AppCompatTextView tvAsset,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceChange,
      @NonNull LinearLayoutCompat vParent) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.tvAsset = tvAsset;
    this.tvPrice = tvPrice;
    this.tvPriceChange = tvPriceChange;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCoinDiscoveryTopMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCoinDiscoveryTopMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here; it is attached below, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cell_coin_discovery_top_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCoinDiscoveryTopMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tvAsset;
      AppCompatTextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceChange;
      AppCompatTextView tvPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChange == null) {
        break missingId;
      }

      // vParent is the root itself, so it is cast, not searched, and cannot be reported missing.
      LinearLayoutCompat vParent = (LinearLayoutCompat) rootView;

      return new CellCoinDiscoveryTopMarketBinding((LinearLayoutCompat) rootView, lineChart,
          tvAsset, tvPrice, tvPriceChange, vParent);
    }
    // For instance, if lineChart and tvAsset exist but tvPrice does not, the message names tvPrice
    // and tvPriceChange is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
