/*
 * Binds the card that shows the available crypto quantity: a buy button, a divider from an
 * included layout, a label and value, and an error area with its own message text. bind finds the
 * children in a fixed order and wraps the divider view in its own DividerBinding. It treats the
 * root MaterialCardView as vContainerAvailableKripto without a lookup. The constructor runs only
 * when every id resolves. A missing id stops the process with an exception that names the first
 * one not found. Callers reach the nested divider's views through danaKriptoDivider rather than
 * through a flat field.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import id.co.brasaren.base.layout.databinding.DividerBinding;
import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionStakingFormQtyAvailableLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnBuyAvailableKripto;

  /**
   * Holds a nested binding rather than a View, so the divider's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final DividerBinding danaKriptoDivider;

  @NonNull
  public final TextView tvAvailableKriptoErrorMessage;

  @NonNull
  public final TextView tvKriptoAvailableLabel;

  @NonNull
  public final TextView tvKriptoAvailableValue;

  @NonNull
  public final ConstraintLayout vAvailableKriptoError;

  /**
   * Same object as rootView and getRoot(), since the card is the layout's root.
   */
  @NonNull
  public final MaterialCardView vContainerAvailableKripto;

  @NonNull
  public final ConstraintLayout vContainerInsideAvailableKripto;

  private CoinTransactionStakingFormQtyAvailableLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull Button btnBuyAvailableKripto, @NonNull DividerBinding danaKriptoDivider,
      @NonNull TextView tvAvailableKriptoErrorMessage, @NonNull TextView tvKriptoAvailableLabel,
      @NonNull TextView tvKriptoAvailableValue, @NonNull ConstraintLayout vAvailableKriptoError,
      @NonNull MaterialCardView vContainerAvailableKripto,
      @NonNull ConstraintLayout vContainerInsideAvailableKripto) {
    this.rootView = rootView;
    this.btnBuyAvailableKripto = btnBuyAvailableKripto;
    this.danaKriptoDivider = danaKriptoDivider;
    this.tvAvailableKriptoErrorMessage = tvAvailableKriptoErrorMessage;
    this.tvKriptoAvailableLabel = tvKriptoAvailableLabel;
    this.tvKriptoAvailableValue = tvKriptoAvailableValue;
    this.vAvailableKriptoError = vAvailableKriptoError;
    this.vContainerAvailableKripto = vContainerAvailableKripto;
    this.vContainerInsideAvailableKripto = vContainerInsideAvailableKripto;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionStakingFormQtyAvailableLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionStakingFormQtyAvailableLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_transaction_staking_form_qty_available_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionStakingFormQtyAvailableLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBuyAvailableKripto;
      Button btnBuyAvailableKripto = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyAvailableKripto == null) {
        break missingId;
      }

      id = R.id.danaKriptoDivider;
      // Found as a plain View because only its presence is checked here; typing is left to
      // DividerBinding.
      View danaKriptoDivider = ViewBindings.findChildViewById(rootView, id);
      if (danaKriptoDivider == null) {
        break missingId;
      }
      // The divider root must exist before this call, which is why the null check comes first; any
      // check inside DividerBinding.bind can throw from here as well.
      DividerBinding danaKriptoDividerBinding = DividerBinding.bind(danaKriptoDivider);

      id = R.id.tvAvailableKriptoErrorMessage;
      TextView tvAvailableKriptoErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableKriptoErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvKriptoAvailableLabel;
      TextView tvKriptoAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvKriptoAvailableLabel == null) {
        break missingId;
      }

      id = R.id.tvKriptoAvailableValue;
      TextView tvKriptoAvailableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKriptoAvailableValue == null) {
        break missingId;
      }

      id = R.id.vAvailableKriptoError;
      // The error area and its message text are separate fields, so they can be shown or hidden
      // apart from the message.
      ConstraintLayout vAvailableKriptoError = ViewBindings.findChildViewById(rootView, id);
      if (vAvailableKriptoError == null) {
        break missingId;
      }

      // rootView must be a MaterialCardView; no id is assigned, so this step cannot be named in
      // the exception.
      MaterialCardView vContainerAvailableKripto = (MaterialCardView) rootView;

      // Checked last, so if this view and any earlier one are both missing, the earlier id is the
      // one reported.
      id = R.id.vContainerInsideAvailableKripto;
      ConstraintLayout vContainerInsideAvailableKripto = ViewBindings.findChildViewById(rootView, id);
      if (vContainerInsideAvailableKripto == null) {
        break missingId;
      }

      return new CoinTransactionStakingFormQtyAvailableLayoutBinding((MaterialCardView) rootView,
          btnBuyAvailableKripto, danaKriptoDividerBinding, tvAvailableKriptoErrorMessage,
          tvKriptoAvailableLabel, tvKriptoAvailableValue, vAvailableKriptoError,
          vContainerAvailableKripto, vContainerInsideAvailableKripto);
    }
    // Reached only through a break, with id still set to the failed lookup. For example, a missing
    // btnBuyAvailableKripto gives the resource name of R.id.btnBuyAvailableKripto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
