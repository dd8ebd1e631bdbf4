/*
 * Binds the staking total-quantity layout: a label view, a value view and the root container.
 * Either inflate overload inflates the layout and passes the result to bind. bind looks up both
 * text views under the root and reuses the root itself as vContainerTotalQty, so that field and
 * getRoot return one object.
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

public final class CoinTransactionStakingFormTotalQtyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTotalQtyLabel;

  @NonNull
  public final TextView tvTotalQtyValue;

  /**
   * Same view as rootView; bind does not look it up but takes it from the cast root.
   */
  @NonNull
  public final ConstraintLayout vContainerTotalQty;

  private CoinTransactionStakingFormTotalQtyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTotalQtyLabel, @NonNull TextView tvTotalQtyValue,
      @NonNull ConstraintLayout vContainerTotalQty) {
    this.rootView = rootView;
    this.tvTotalQtyLabel = tvTotalQtyLabel;
    this.tvTotalQtyValue = tvTotalQtyValue;
    this.vContainerTotalQty = vContainerTotalQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionStakingFormTotalQtyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionStakingFormTotalQtyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_transaction_staking_form_total_qty_layout, parent, false);
    // A true flag with a null parent fails at addView. The inflate call above never attaches by
    // itself because it is passed false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionStakingFormTotalQtyLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tvTotalQtyLabel;
      TextView tvTotalQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQtyLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalQtyValue;
      TextView tvTotalQtyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQtyValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException instead
      // of the missing-view error below.
      ConstraintLayout vContainerTotalQty = (ConstraintLayout) rootView;

      return new CoinTransactionStakingFormTotalQtyLayoutBinding((ConstraintLayout) rootView,
          tvTotalQtyLabel, tvTotalQtyValue, vContainerTotalQty);
    }
    // Reached only by a break, with id left at the lookup that failed, e.g. R.id.tvTotalQtyValue
    // when the label was found but the value was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
