/*
 * Wraps only the root of the crypto-available info popup layout and exposes no child views;
 * inflate builds the layout and bind null-checks the root and casts it to LinearLayoutCompat.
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

public final class CoinTransactionTradingCryptoAvailableInfoPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private CoinTransactionTradingCryptoAvailableInfoPopupBinding(
      @NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTradingCryptoAvailableInfoPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingCryptoAvailableInfoPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_transaction_trading_crypto_available_info_popup, parent, false);
    // Attaching happens here, not in the inflater call, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingCryptoAvailableInfoPopupBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only missing-view case, reported by
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a LinearLayoutCompat.
    return new CoinTransactionTradingCryptoAvailableInfoPopupBinding((LinearLayoutCompat) rootView);
  }
}
