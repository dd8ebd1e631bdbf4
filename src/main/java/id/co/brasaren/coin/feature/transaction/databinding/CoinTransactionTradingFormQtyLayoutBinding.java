/*
 * Wraps the quantity form layout so callers can reach its views through typed fields instead of
 * looking each one up. Both inflate methods end in bind, and bind can also be called directly on a
 * root that is already inflated. bind looks up each required child by id, in a fixed order. If one
 * is absent it throws a NullPointerException naming the first missing view; otherwise it builds a
 * holder whose fields never change. The root ConstraintLayout is also stored as vContainerQty, so
 * both fields point at the same view.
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

public final class CoinTransactionTradingFormQtyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glQty;

  @NonNull
  public final NumberDoublePickerV2 npQty;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvQtyError;

  @NonNull
  public final TextView tvQtyLabel;

  /**
   * Same object as rootView. bind casts the root to fill it rather than searching, because the
   * child lookup only looks beneath the root.
   */
  @NonNull
  public final ConstraintLayout vContainerQty;

  @NonNull
  public final LinearLayoutCompat vContainerQtyInput;

  private CoinTransactionTradingFormQtyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glQty, @NonNull NumberDoublePickerV2 npQty, @NonNull TextView tvQty,
      @NonNull TextView tvQtyError, @NonNull TextView tvQtyLabel,
      @NonNull ConstraintLayout vContainerQty, @NonNull final LinearLayoutCompat vContainerQtyInput) {
    this.rootView = rootView;
    this.glQty = glQty;
    this.npQty = npQty;
    this.tvQty = tvQty;
    this.tvQtyError = tvQtyError;
    this.tvQtyLabel = tvQtyLabel;
    this.vContainerQty = vContainerQty;
    this.vContainerQtyInput = vContainerQtyInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTradingFormQtyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingFormQtyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in with attachToParent false, so the inflater can build layout params
    // from it without attaching the view; the attaching happens in the next step. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.coin_transaction_trading_form_qty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingFormQtyLayoutBinding bind(@NonNull View rootView) {
    // id is set before every lookup and is not changed when a lookup fails, so after a break it
    // holds the missing view's id. For example, if glQty and npQty are found but tvQty is not, the
    // exception names tvQty.
    int id;
    missingId: {
      id = R.id.glQty;
      Guideline glQty = ViewBindings.findChildViewById(rootView, id);
      if (glQty == null) {
        break missingId;
      }

      id = R.id.npQty;
      NumberDoublePickerV2 npQty = ViewBindings.findChildViewById(rootView, id);
      if (npQty == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvQtyError;
      TextView tvQtyError = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyError == null) {
        break missingId;
      }

      id = R.id.tvQtyLabel;
      TextView tvQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyLabel == null) {
        break missingId;
      }

      // The root is cast here, not looked up, and id is not updated. A root that is not a
      // ConstraintLayout fails with ClassCastException, not the missing-view message.
      ConstraintLayout vContainerQty = (ConstraintLayout) rootView;

      id = R.id.vContainerQtyInput;
      LinearLayoutCompat vContainerQtyInput = ViewBindings.findChildViewById(rootView, id);
      if (vContainerQtyInput == null) {
        break missingId;
      }

      return new CoinTransactionTradingFormQtyLayoutBinding((ConstraintLayout) rootView, glQty,
          npQty, tvQty, tvQtyError, tvQtyLabel, vContainerQty, vContainerQtyInput);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
