/*
 * Wraps the broker-rank aggregate row, a LinearLayout root holding seven TextViews for the buy and
 * sell sides. Both inflate overloads end in bind, and bind is also the entry point for a root that
 * already exists. bind resolves every child before it calls the private constructor, so an
 * instance never holds a null view. A missing child fails the whole call with a
 * NullPointerException that names its id.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CellStockBrokerRankAggBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAggBuyAvg;

  @NonNull
  public final TextView tvAggBuyLot;

  @NonNull
  public final TextView tvAggBuyVal;

  @NonNull
  public final TextView tvAggBuyer;

  @NonNull
  public final TextView tvAggSellAvg;

  @NonNull
  public final TextView tvAggSellLot;

  @NonNull
  public final TextView tvAggSellVal;

  private CellStockBrokerRankAggBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAggBuyAvg, @NonNull TextView tvAggBuyLot, @NonNull TextView tvAggBuyVal,
      @NonNull TextView tvAggBuyer, @NonNull TextView tvAggSellAvg, @NonNull TextView tvAggSellLot,
      @NonNull TextView tvAggSellVal) {
    this.rootView = rootView;
    this.tvAggBuyAvg = tvAggBuyAvg;
    this.tvAggBuyLot = tvAggBuyLot;
    this.tvAggBuyVal = tvAggBuyVal;
    this.tvAggBuyer = tvAggBuyer;
    this.tvAggSellAvg = tvAggSellAvg;
    this.tvAggSellLot = tvAggSellLot;
    this.tvAggSellVal = tvAggSellVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockBrokerRankAggBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the row gets no layout params from any container and
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockBrokerRankAggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so the parent, if given, only supplies layout
    // params. With true, inflate would return the parent instead of the row, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.cell_stock_broker_rank_agg, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here, so a parent is
      // required whenever attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockBrokerRankAggBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in this fixed order, so if several children are missing, only the earliest
      // one, starting from tvAggBuyAvg, appears in the error.
      id = R.id.tvAggBuyAvg;
      TextView tvAggBuyAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAggBuyAvg == null) {
        break missingId;
      }

      id = R.id.tvAggBuyLot;
      TextView tvAggBuyLot = ViewBindings.findChildViewById(rootView, id);
      if (tvAggBuyLot == null) {
        break missingId;
      }

      id = R.id.tvAggBuyVal;
      TextView tvAggBuyVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAggBuyVal == null) {
        break missingId;
      }

      id = R.id.tvAggBuyer;
      TextView tvAggBuyer = ViewBindings.findChildViewById(rootView, id);
      if (tvAggBuyer == null) {
        break missingId;
      }

      id = R.id.tvAggSellAvg;
      TextView tvAggSellAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAggSellAvg == null) {
        break missingId;
      }

      id = R.id.tvAggSellLot;
      TextView tvAggSellLot = ViewBindings.findChildViewById(rootView, id);
      if (tvAggSellLot == null) {
        break missingId;
      }

      id = R.id.tvAggSellVal;
      TextView tvAggSellVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAggSellVal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new CellStockBrokerRankAggBinding((LinearLayout) rootView, tvAggBuyAvg, tvAggBuyLot,
          tvAggBuyVal, tvAggBuyer, tvAggSellAvg, tvAggSellLot, tvAggSellVal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
