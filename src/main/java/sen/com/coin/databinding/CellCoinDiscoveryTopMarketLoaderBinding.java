/*
 * Holds typed references to the views of the top-market loader cell, whose root is a
 * ShimmerFrameLayout holding a LineChart and three AppCompatTextView children. Both inflate
 * overloads build the tree from R.layout.cell_coin_discovery_top_market_loader and pass the root
 * to bind. bind finds each child by ID, casts it and hands all of them to the private constructor,
 * so an instance never holds a null view.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.LineChart;

import sen.com.coin.R;

/**
 * A view binding for the cell_coin_discovery_top_market_loader.xml file.
 *
 */
public final class CellCoinDiscoveryTopMarketLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final AppCompatTextView tvAsset;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceChange;

  private CellCoinDiscoveryTopMarketLoaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LineChart lineChart, @NonNull AppCompatTextView tvAsset,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceChange) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.tvAsset = tvAsset;
    this.tvPrice = tvPrice;
    this.tvPriceChange = tvPriceChange;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCoinDiscoveryTopMarketLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false, so parent only supplies layout parameters, and the root
   * is added afterwards by addView. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static CellCoinDiscoveryTopMarketLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_coin_discovery_top_market_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCoinDiscoveryTopMarketLoaderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the ID that was not found.
    // Checks run in field order: with both tvPrice and tvPriceChange absent, tvPrice is the one
    // reported.
    missingId: {
      id = R.id.lineChart;
      LineChart lineChart = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tvAsset;
      AppCompatTextView tvAsset = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceChange;
      AppCompatTextView tvPriceChange = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChange == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ShimmerFrameLayout.
      return new CellCoinDiscoveryTopMarketLoaderBinding((ShimmerFrameLayout) rootView, lineChart,
          tvAsset, tvPrice, tvPriceChange);
    }
    // Converts the numeric ID left in id into its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
