/*
 * Binds one order book row. After inflate builds the row from its layout resource, bind finds the
 * key and value TextViews and the vBar view under the ConstraintLayout root and stores them
 * through the private constructor. vParent is not looked up; it is the root itself, so getRoot and
 * vParent return the same object. A missing child stops binding with a NullPointerException naming
 * the first absent id.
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

public final class CoinTransactionTradingOrderBookItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvKey;

  public final TextView tvValue;

  public final View vBar;

  /**
   * Same object as rootView, exposed as a public field; it can never be reported missing because
   * bind takes it from the root without a lookup.
   */
  public final ConstraintLayout vParent;

  private CoinTransactionTradingOrderBookItemBinding(@NonNull ConstraintLayout rootView,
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
  public static CoinTransactionTradingOrderBookItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingOrderBookItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.coin_transaction_trading_order_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingOrderBookItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Lookups run tvKey, tvValue, then vBar. When several are absent, the earliest in that order
      // is the one named in the exception.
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

      // Reuses the root instead of a lookup; this cast, like the one below, throws
      // ClassCastException if the row's root is not a ConstraintLayout.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CoinTransactionTradingOrderBookItemBinding((ConstraintLayout) rootView, tvKey,
          tvValue, vBar, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
