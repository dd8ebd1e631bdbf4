/*
 * Binds the full broker-rank row: a LinearLayout root with nine TextViews covering rank, buyer,
 * seller and the buy and sell figures. Callers get an instance either by inflating the layout or
 * by passing an existing root to bind. bind looks each child up by id in a fixed order and builds
 * the instance only once all nine are found. The first absent id aborts with a
 * NullPointerException naming it, and a non-LinearLayout root fails the final cast.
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

public final class CellStockBrokerRankBinding implements ViewBinding {
  /**
   * Root of the row, exposed through getRoot as a LinearLayout so callers can use its
   * layout-specific API without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuyAvg;

  @NonNull
  public final TextView tvBuyLot;

  @NonNull
  public final TextView tvBuyVal;

  @NonNull
  public final TextView tvBuyer;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSellAvg;

  @NonNull
  public final TextView tvSellLot;

  @NonNull
  public final TextView tvSellVal;

  @NonNull
  public final TextView tvSeller;

  private CellStockBrokerRankBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuyAvg,
      @NonNull TextView tvBuyLot, @NonNull TextView tvBuyVal, @NonNull TextView tvBuyer,
      @NonNull TextView tvRank, @NonNull TextView tvSellAvg, @NonNull TextView tvSellLot,
      @NonNull TextView tvSellVal, @NonNull TextView tvSeller) {
    this.rootView = rootView;
    this.tvBuyAvg = tvBuyAvg;
    this.tvBuyLot = tvBuyLot;
    this.tvBuyVal = tvBuyVal;
    this.tvBuyer = tvBuyer;
    this.tvRank = tvRank;
    this.tvSellAvg = tvSellAvg;
    this.tvSellLot = tvSellLot;
    this.tvSellVal = tvSellVal;
    this.tvSeller = tvSeller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockBrokerRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the row is inflated without a parent, so its root gets no container layout
    // params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockBrokerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attaching happens separately below, which
    // keeps root pointing at the row itself for bind.
    View root = inflater.inflate(R.layout.cell_stock_broker_rank, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent when attachToParent is true, since addView is
      // invoked on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockBrokerRankBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when the block is left early, id still
      // holds the child that was not found.
      id = R.id.tvBuyAvg;
      TextView tvBuyAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAvg == null) {
        break missingId;
      }

      id = R.id.tvBuyLot;
      TextView tvBuyLot = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyLot == null) {
        break missingId;
      }

      id = R.id.tvBuyVal;
      TextView tvBuyVal = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVal == null) {
        break missingId;
      }

      id = R.id.tvBuyer;
      TextView tvBuyer = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyer == null) {
        break missingId;
      }

      // tvRank is checked fifth. A layout without it, but with the four buy views, reports tvRank,
      // and the sell views after it are never checked.
      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvSellAvg;
      TextView tvSellAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAvg == null) {
        break missingId;
      }

      id = R.id.tvSellLot;
      TextView tvSellLot = ViewBindings.findChildViewById(rootView, id);
      if (tvSellLot == null) {
        break missingId;
      }

      id = R.id.tvSellVal;
      TextView tvSellVal = ViewBindings.findChildViewById(rootView, id);
      if (tvSellVal == null) {
        break missingId;
      }

      id = R.id.tvSeller;
      TextView tvSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvSeller == null) {
        break missingId;
      }

      // Every reference passed here is non-null by this point. Only the root cast can still fail,
      // with ClassCastException.
      return new CellStockBrokerRankBinding((LinearLayout) rootView, tvBuyAvg, tvBuyLot, tvBuyVal,
          tvBuyer, tvRank, tvSellAvg, tvSellLot, tvSellVal, tvSeller);
    }
    // Turns the integer id into its resource name through the root's Resources, so the exception
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
