/*
 * Maps the coin_transaction_trading_tp_sl_fragment_shimmer layout onto typed view references. Both
 * inflate overloads build the view tree from that resource and hand it to bind. bind looks up each
 * required view by ID and returns a holder of them, or throws an exception naming the first ID it
 * could not find. Every field is final and set once by the private constructor, so a binding
 * always reflects the one tree it was bound to.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.databinding.DividerBinding;
import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionTradingTpSlFragmentShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DividerBinding mainDivider;

  /**
   * This is the root view itself, cast in bind, not a separate child; it and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout vContainerTPSL;

  @NonNull
  public final TextView vToggleTakeProfitStopLoss;

  private CoinTransactionTradingTpSlFragmentShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull DividerBinding mainDivider, @NonNull LinearLayout vContainerTPSL,
      @NonNull TextView vToggleTakeProfitStopLoss) {
    this.rootView = rootView;
    this.mainDivider = mainDivider;
    this.vContainerTPSL = vContainerTPSL;
    this.vToggleTakeProfitStopLoss = vToggleTakeProfitStopLoss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTradingTpSlFragmentShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingTpSlFragmentShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater resolve the root's layout params
    // against parent without adding it. The add happens only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.coin_transaction_trading_tp_sl_fragment_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingTpSlFragmentShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID just tried, so the
    // code after the block reports that exact view. Only a pass that finds every view reaches the
    // return.
    missingId: {
      id = R.id.mainDivider;
      View mainDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainDivider == null) {
        break missingId;
      }
      // The divider is an included layout, so its view is wrapped in its own binding instead of
      // being stored directly.
      DividerBinding binding_mainDivider = DividerBinding.bind(mainDivider);

      // No lookup is needed here because the container is the root; a root of any other type
      // throws ClassCastException.
      LinearLayout vContainerTPSL = (LinearLayout) rootView;

      id = R.id.vToggleTakeProfitStopLoss;
      TextView vToggleTakeProfitStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (vToggleTakeProfitStopLoss == null) {
        break missingId;
      }

      return new CoinTransactionTradingTpSlFragmentShimmerBinding((LinearLayout) rootView,
          binding_mainDivider, vContainerTPSL, vToggleTakeProfitStopLoss);
    }
    // Converts the int ID into its "package:id/name" form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
