/*
 * Binds the coin_transaction_trading_form_order_type_layout_shimmer layout: a ConstraintLayout
 * root with a Guideline and two TextViews. The inflate overloads pass the inflated root to bind,
 * which requires all three children and throws a NullPointerException naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionTradingFormOrderTypeLayoutShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glOrderType;

  @NonNull
  public final TextView tvLabelOrderType;

  /**
   * Held as a TextView; the view under R.id.vContainerOrderType must be a TextView or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView vContainerOrderType;

  private CoinTransactionTradingFormOrderTypeLayoutShimmerBinding(
      @NonNull ConstraintLayout rootView, @NonNull Guideline glOrderType,
      @NonNull TextView tvLabelOrderType, @NonNull TextView vContainerOrderType) {
    this.rootView = rootView;
    this.glOrderType = glOrderType;
    this.tvLabelOrderType = tvLabelOrderType;
    this.vContainerOrderType = vContainerOrderType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTradingFormOrderTypeLayoutShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingFormOrderTypeLayoutShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, comes back; attaching is left to the
    // next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.coin_transaction_trading_form_order_type_layout_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingFormOrderTypeLayoutShimmerBinding bind(
      @NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the id just searched.
    missingId: {
      id = R.id.glOrderType;
      Guideline glOrderType = ViewBindings.findChildViewById(rootView, id);
      if (glOrderType == null) {
        break missingId;
      }

      id = R.id.tvLabelOrderType;
      TextView tvLabelOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOrderType == null) {
        break missingId;
      }

      id = R.id.vContainerOrderType;
      TextView vContainerOrderType = ViewBindings.findChildViewById(rootView, id);
      if (vContainerOrderType == null) {
        break missingId;
      }

      return new CoinTransactionTradingFormOrderTypeLayoutShimmerBinding((ConstraintLayout) rootView,
          glOrderType, tvLabelOrderType, vContainerOrderType);
    }
    // For example, if tvLabelOrderType is absent the block is left after the second lookup, and
    // the message names R.id.tvLabelOrderType by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
