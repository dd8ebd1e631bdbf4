/*
 * Binds one sell-side order book row with the same shape as the other row binding. inflate builds
 * the row from its own layout resource, and bind looks up tvKey, tvValue and vBar, then reuses the
 * ConstraintLayout root as vParent. Callers read the four public final fields, and getRoot and
 * vParent refer to the same view. The first child missing in lookup order ends binding with a
 * NullPointerException that names it.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionTradingOrderBookSellItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvKey;

  public final TextView tvValue;

  public final View vBar;

  /**
   * Not found by id but taken from the root in bind, so it is always the same object getRoot
   * returns.
   */
  public final ConstraintLayout vParent;

  private CoinTransactionTradingOrderBookSellItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvKey, @NonNull TextView tvValue, @NonNull View vBar,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
    this.vBar = vBar;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTradingOrderBookSellItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingOrderBookSellItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true, the root is added to
    // parent by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.coin_transaction_trading_order_book_sell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingOrderBookSellItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // id tracks the current lookup, so a missing vBar, for example, leaves id equal to R.id.vBar
    // for the message below.
    missingId: {
      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.vBar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      // No lookup is needed for vParent, so once vBar is found nothing can fail except the cast to
      // ConstraintLayout.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CoinTransactionTradingOrderBookSellItemBinding((ConstraintLayout) rootView, tvKey,
          tvValue, vBar, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
