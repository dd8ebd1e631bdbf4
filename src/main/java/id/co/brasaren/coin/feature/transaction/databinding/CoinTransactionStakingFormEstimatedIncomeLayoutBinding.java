/*
 * Binds the estimated-income layout: a guideline, a label, an income value with its
 * price-equivalent text, and a LinearLayoutCompat holding the quantity input. bind finds five
 * children by id and reuses the root ConstraintLayout as the vContainerQty field. The root step
 * sits in the middle of the sequence but has no check. The resulting fields all point into one
 * inflated tree and never change after construction. If any child is missing, nothing is built and
 * the exception names that id.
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

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionStakingFormEstimatedIncomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View inside the ConstraintLayout, so it is found and null-checked like the
   * TextViews.
   */
  @NonNull
  public final Guideline glEstimatedIncome;

  @NonNull
  public final TextView tvEstimatedIncomeLabel;

  @NonNull
  public final TextView tvEstimatedIncomePriceEquivalent;

  @NonNull
  public final TextView tvEstimatedIncomeValue;

  /**
   * Same object that getRoot() returns; it is not a separate child.
   */
  @NonNull
  public final ConstraintLayout vContainerQty;

  /**
   * Filled by a lookup that runs after the root step, so a missing input container is reported
   * only when all four earlier children exist.
   */
  @NonNull
  public final LinearLayoutCompat vContainerQtyInput;

  private CoinTransactionStakingFormEstimatedIncomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glEstimatedIncome, @NonNull TextView tvEstimatedIncomeLabel,
      @NonNull TextView tvEstimatedIncomePriceEquivalent, @NonNull TextView tvEstimatedIncomeValue,
      @NonNull ConstraintLayout vContainerQty,
      @NonNull LinearLayoutCompat vContainerQtyInput) {
    this.rootView = rootView;
    this.glEstimatedIncome = glEstimatedIncome;
    this.tvEstimatedIncomeLabel = tvEstimatedIncomeLabel;
    this.tvEstimatedIncomePriceEquivalent = tvEstimatedIncomePriceEquivalent;
    this.tvEstimatedIncomeValue = tvEstimatedIncomeValue;
    this.vContainerQty = vContainerQty;
    this.vContainerQtyInput = vContainerQtyInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionStakingFormEstimatedIncomeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionStakingFormEstimatedIncomeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView, when requested, means the same root reaches
    // bind in both cases. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.coin_transaction_staking_form_estimated_income_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionStakingFormEstimatedIncomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from glEstimatedIncome to vContainerQtyInput. The first null result breaks to
      // the throw, and later views are not searched.
      id = R.id.glEstimatedIncome;
      Guideline glEstimatedIncome = ViewBindings.findChildViewById(rootView, id);
      if (glEstimatedIncome == null) {
        break missingId;
      }

      id = R.id.tvEstimatedIncomeLabel;
      TextView tvEstimatedIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedIncomeLabel == null) {
        break missingId;
      }

      id = R.id.tvEstimatedIncomePriceEquivalent;
      TextView tvEstimatedIncomePriceEquivalent = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedIncomePriceEquivalent == null) {
        break missingId;
      }

      id = R.id.tvEstimatedIncomeValue;
      TextView tvEstimatedIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedIncomeValue == null) {
        break missingId;
      }

      // id is not reassigned here, so this step can never be what the exception reports; the cast
      // still requires the root to be a ConstraintLayout.
      ConstraintLayout vContainerQty = (ConstraintLayout) rootView;

      id = R.id.vContainerQtyInput;
      LinearLayoutCompat vContainerQtyInput = ViewBindings.findChildViewById(rootView, id);
      if (vContainerQtyInput == null) {
        break missingId;
      }

      return new CoinTransactionStakingFormEstimatedIncomeLayoutBinding((ConstraintLayout) rootView,
          glEstimatedIncome, tvEstimatedIncomeLabel, tvEstimatedIncomePriceEquivalent,
          tvEstimatedIncomeValue, vContainerQty, vContainerQtyInput);
    }
    // For example, if tvEstimatedIncomeLabel is absent, id was last set to
    // R.id.tvEstimatedIncomeLabel, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
