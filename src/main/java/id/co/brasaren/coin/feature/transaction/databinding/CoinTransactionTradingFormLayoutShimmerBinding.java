/*
 * Binds the coin_transaction_trading_form_layout_shimmer layout, whose ConstraintLayout root
 * carries a Guideline and two TextViews. Either inflate overload inflates the layout and hands the
 * root to bind. bind checks the three looked-up children in order and throws on the first one
 * missing, naming it.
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

public final class CoinTransactionTradingFormLayoutShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glPrice;

  @NonNull
  public final TextView tvPriceLabel;

  /**
   * Refers to the same object as rootView; bind assigns it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout vContainerPrice;

  @NonNull
  public final TextView vInputPriceContainer;

  private CoinTransactionTradingFormLayoutShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glPrice, @NonNull TextView tvPriceLabel,
      @NonNull ConstraintLayout vContainerPrice, @NonNull TextView vInputPriceContainer) {
    this.rootView = rootView;
    this.glPrice = glPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.vContainerPrice = vContainerPrice;
    this.vInputPriceContainer = vInputPriceContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTradingFormLayoutShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingFormLayoutShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since attaching is done by the addView call
    // below rather than by the inflater.
    View root = inflater.inflate(R.layout.coin_transaction_trading_form_layout_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingFormLayoutShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.glPrice;
      Guideline glPrice = ViewBindings.findChildViewById(rootView, id);
      if (glPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      // No null check is needed here because the root was passed in non-null; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout vContainerPrice = (ConstraintLayout) rootView;

      id = R.id.vInputPriceContainer;
      TextView vInputPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (vInputPriceContainer == null) {
        break missingId;
      }

      return new CoinTransactionTradingFormLayoutShimmerBinding((ConstraintLayout) rootView, glPrice,
          tvPriceLabel, vContainerPrice, vInputPriceContainer);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null, for
    // example R.id.tvPriceLabel if that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
