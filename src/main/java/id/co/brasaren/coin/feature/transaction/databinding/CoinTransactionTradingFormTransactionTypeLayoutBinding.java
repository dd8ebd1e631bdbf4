/*
 * Wraps the buy/sell header layout: a MaterialCardView root holding two buttons. inflate builds
 * the tree and then calls bind. bind finds both buttons by id, buy first, and throws a
 * NullPointerException naming whichever is missing first.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionTradingFormTransactionTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnBuyHeader;

  @NonNull
  public final Button btnSellHeader;

  private CoinTransactionTradingFormTransactionTypeLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull Button btnBuyHeader, @NonNull Button btnSellHeader) {
    this.rootView = rootView;
    this.btnBuyHeader = btnBuyHeader;
    this.btnSellHeader = btnSellHeader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTradingFormTransactionTypeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingFormTransactionTypeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching follows separately and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.coin_transaction_trading_form_transaction_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingFormTransactionTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If btnBuyHeader is found but btnSellHeader is not, id is R.id.btnSellHeader after the break.
    missingId: {
      id = R.id.btnBuyHeader;
      Button btnBuyHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyHeader == null) {
        break missingId;
      }

      id = R.id.btnSellHeader;
      Button btnSellHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnSellHeader == null) {
        break missingId;
      }

      // Unlike the other form layouts, this root is not stored under a second field name. The cast
      // throws ClassCastException if the root is not a MaterialCardView.
      return new CoinTransactionTradingFormTransactionTypeLayoutBinding((MaterialCardView) rootView,
          btnBuyHeader, btnSellHeader);
    }
    // The failure path, reached only when a button is missing; it reports the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
