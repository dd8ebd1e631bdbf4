/*
 * Binds the order book layout. inflate turns its resource into a view tree, and bind looks up the
 * divider, the guideline, two RecyclerViews and four TextViews, then passes them with the
 * ConstraintLayout root to the private constructor. The divider child is not stored as a view but
 * wrapped in a DividerBinding, so callers reach its inner views through that nested binding.
 * Lookups run in a fixed order, and the first missing id ends binding with a NullPointerException
 * naming it.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.databinding.DividerBinding;
import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionTradingOrderBookFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included divider layout, built in bind from the child with
   * R.id.divider.
   */
  public final DividerBinding divider;

  public final Guideline guide;

  public final RecyclerView rvBuy;

  public final RecyclerView rvSell;

  public final TextView vAsk;

  public final TextView vBid;

  public final TextView vBuyTotal;

  public final TextView vSellTotal;

  private CoinTransactionTradingOrderBookFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerBinding divider, @NonNull Guideline guide, @NonNull RecyclerView rvBuy,
      @NonNull RecyclerView rvSell, @NonNull TextView vAsk, @NonNull TextView vBid,
      @NonNull TextView vBuyTotal, @NonNull TextView vSellTotal) {
    this.rootView = rootView;
    this.divider = divider;
    this.guide = guide;
    this.rvBuy = rvBuy;
    this.rvSell = rvSell;
    this.vAsk = vAsk;
    this.vBid = vBid;
    this.vBuyTotal = vBuyTotal;
    this.vSellTotal = vSellTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTradingOrderBookFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingOrderBookFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The root is added to it on the next lines when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.coin_transaction_trading_order_book_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingOrderBookFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the failed view. For example, if
    // rvSell is missing, rvBuy was already found, id is R.id.rvSell, and that name goes into the
    // message.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // DividerBinding.bind runs before the remaining lookups, so anything it throws takes
      // precedence over a missing view later in the list.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.rvBuy;
      RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
      if (rvBuy == null) {
        break missingId;
      }

      id = R.id.rvSell;
      RecyclerView rvSell = ViewBindings.findChildViewById(rootView, id);
      if (rvSell == null) {
        break missingId;
      }

      id = R.id.vAsk;
      TextView vAsk = ViewBindings.findChildViewById(rootView, id);
      if (vAsk == null) {
        break missingId;
      }

      id = R.id.vBid;
      TextView vBid = ViewBindings.findChildViewById(rootView, id);
      if (vBid == null) {
        break missingId;
      }

      id = R.id.vBuyTotal;
      TextView vBuyTotal = ViewBindings.findChildViewById(rootView, id);
      if (vBuyTotal == null) {
        break missingId;
      }

      id = R.id.vSellTotal;
      TextView vSellTotal = ViewBindings.findChildViewById(rootView, id);
      if (vSellTotal == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new CoinTransactionTradingOrderBookFragmentBinding((ConstraintLayout) rootView,
          binding_divider, guide, rvBuy, rvSell, vAsk, vBid, vBuyTotal, vSellTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
