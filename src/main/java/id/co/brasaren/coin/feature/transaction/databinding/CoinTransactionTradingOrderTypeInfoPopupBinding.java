/*
 * Wraps a popup layout with no bound child views: inflate builds the tree from its resource, and
 * bind only checks and casts the root, which getRoot then returns.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionTradingOrderTypeInfoPopupBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  private CoinTransactionTradingOrderTypeInfoPopupBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTradingOrderTypeInfoPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingOrderTypeInfoPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_transaction_trading_order_type_info_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingOrderTypeInfoPopupBinding bind(@NonNull View rootView) {
    // The only failure bind checks for itself; with no children to look up, a null root is
    // reported by its parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
    return new CoinTransactionTradingOrderTypeInfoPopupBinding((LinearLayoutCompat) rootView);
  }
}
