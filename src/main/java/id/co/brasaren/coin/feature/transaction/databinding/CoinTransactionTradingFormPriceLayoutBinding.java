/*
 * Binds the coin_transaction_trading_form_price_layout layout, whose ConstraintLayout root holds a
 * Guideline, a NumberDoublePickerV2, three TextViews and a LinearLayoutCompat. The inflate
 * overloads inflate the layout and pass the root to bind. bind fetches six children by id in
 * declaration order and treats the root itself as the price container. It returns an instance only
 * when every lookup succeeds and otherwise throws a NullPointerException that names the missing
 * id.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.numberPicker.NumberDoublePickerV2;
import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionTradingFormPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glPrice;

  @NonNull
  public final NumberDoublePickerV2 npPrice;

  @NonNull
  public final TextView tvPriceEquivalent;

  @NonNull
  public final TextView tvPriceError;

  @NonNull
  public final TextView tvPriceLabel;

  /**
   * Same object as rootView, taken by casting the root in bind, so changes to it are changes to
   * the root.
   */
  @NonNull
  public final ConstraintLayout vContainerPrice;

  @NonNull
  public final LinearLayoutCompat vInputPriceContainer;

  private CoinTransactionTradingFormPriceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glPrice, @NonNull NumberDoublePickerV2 npPrice,
      @NonNull TextView tvPriceEquivalent, @NonNull TextView tvPriceError,
      @NonNull TextView tvPriceLabel, @NonNull ConstraintLayout vContainerPrice,
      @NonNull LinearLayoutCompat vInputPriceContainer) {
    this.rootView = rootView;
    this.glPrice = glPrice;
    this.npPrice = npPrice;
    this.tvPriceEquivalent = tvPriceEquivalent;
    this.tvPriceError = tvPriceError;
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
  public static CoinTransactionTradingFormPriceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingFormPriceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because attaching is done by addView below and
    // not by the inflater.
    View root = inflater.inflate(R.layout.coin_transaction_trading_form_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingFormPriceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so on a break id names the child that was missing;
    // lookups stop at the first failure.
    missingId: {
      id = R.id.glPrice;
      Guideline glPrice = ViewBindings.findChildViewById(rootView, id);
      if (glPrice == null) {
        break missingId;
      }

      id = R.id.npPrice;
      NumberDoublePickerV2 npPrice = ViewBindings.findChildViewById(rootView, id);
      if (npPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceEquivalent;
      TextView tvPriceEquivalent = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceEquivalent == null) {
        break missingId;
      }

      id = R.id.tvPriceError;
      TextView tvPriceError = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceError == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      // Taken by casting the root instead of by an id lookup, so no null check applies; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout vContainerPrice = (ConstraintLayout) rootView;

      id = R.id.vInputPriceContainer;
      LinearLayoutCompat vInputPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (vInputPriceContainer == null) {
        break missingId;
      }

      return new CoinTransactionTradingFormPriceLayoutBinding((ConstraintLayout) rootView, glPrice,
          npPrice, tvPriceEquivalent, tvPriceError, tvPriceLabel, vContainerPrice,
          vInputPriceContainer);
    }
    // For example, if tvPriceError is absent the fourth lookup breaks with id at
    // R.id.tvPriceError, and getResourceName turns that into the package:id/tvPriceError name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
