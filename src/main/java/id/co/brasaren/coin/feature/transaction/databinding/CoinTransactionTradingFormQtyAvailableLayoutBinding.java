/*
 * Binds the coin_transaction_trading_form_qty_available_layout layout, whose root is a
 * MaterialCardView containing a Button, an included divider, a Guideline, an ImageView, three
 * TextViews and two ConstraintLayouts. The inflate overloads inflate the layout and pass its root
 * to bind. bind walks the children in declaration order, wraps the divider view in its own
 * DividerBinding and reuses the root as the outer container. It builds an instance only if every
 * lookup succeeds; otherwise the first missing id becomes a NullPointerException message.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import id.co.brasaren.base.layout.databinding.DividerBinding;
import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionTradingFormQtyAvailableLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnBuyAvailableKripto;

  /**
   * Holds the DividerBinding built from the view under R.id.danaKriptoDivider, not that view
   * itself.
   */
  @NonNull
  public final DividerBinding danaKriptoDivider;

  @NonNull
  public final Guideline glKriptoAvailable;

  @NonNull
  public final ImageView icKriptoAvailable;

  @NonNull
  public final TextView tvAvailableKriptoErrorMessage;

  @NonNull
  public final TextView tvKriptoAvailableLabel;

  @NonNull
  public final TextView tvKriptoAvailableValue;

  @NonNull
  public final ConstraintLayout vAvailableKriptoError;

  /**
   * Same object as rootView, assigned by casting the root in bind, so it needs no lookup of its
   * own.
   */
  @NonNull
  public final MaterialCardView vContainerAvailableKripto;

  /**
   * Found by id below the card, so it is a view nested inside the root, distinct from
   * vContainerAvailableKripto.
   */
  @NonNull
  public final ConstraintLayout vContainerInsideAvailableKripto;

  private CoinTransactionTradingFormQtyAvailableLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull Button btnBuyAvailableKripto, @NonNull DividerBinding danaKriptoDivider,
      @NonNull Guideline glKriptoAvailable, @NonNull ImageView icKriptoAvailable,
      @NonNull TextView tvAvailableKriptoErrorMessage, @NonNull TextView tvKriptoAvailableLabel,
      @NonNull TextView tvKriptoAvailableValue,
      @NonNull ConstraintLayout vAvailableKriptoError,
      @NonNull MaterialCardView vContainerAvailableKripto,
      @NonNull ConstraintLayout vContainerInsideAvailableKripto) {
    this.rootView = rootView;
    this.btnBuyAvailableKripto = btnBuyAvailableKripto;
    this.danaKriptoDivider = danaKriptoDivider;
    this.glKriptoAvailable = glKriptoAvailable;
    this.icKriptoAvailable = icKriptoAvailable;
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
  public static CoinTransactionTradingFormQtyAvailableLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingFormQtyAvailableLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the card; passing false
    // keeps the returned view the card itself rather than the parent.
    View root = inflater.inflate(R.layout.coin_transaction_trading_form_qty_available_layout, parent, false);
    // Attaching happens here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingFormQtyAvailableLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a lookup returns null the break leaves id pointing at
    // that view; later children are never searched.
    missingId: {
      id = R.id.btnBuyAvailableKripto;
      Button btnBuyAvailableKripto = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyAvailableKripto == null) {
        break missingId;
      }

      id = R.id.danaKriptoDivider;
      View danaKriptoDivider = ViewBindings.findChildViewById(rootView, id);
      if (danaKriptoDivider == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so DividerBinding.bind is never handed a null
      // view.
      DividerBinding binding_danaKriptoDivider = DividerBinding.bind(danaKriptoDivider);

      id = R.id.glKriptoAvailable;
      Guideline glKriptoAvailable = ViewBindings.findChildViewById(rootView, id);
      if (glKriptoAvailable == null) {
        break missingId;
      }

      id = R.id.icKriptoAvailable;
      ImageView icKriptoAvailable = ViewBindings.findChildViewById(rootView, id);
      if (icKriptoAvailable == null) {
        break missingId;
      }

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
      ConstraintLayout vAvailableKriptoError = ViewBindings.findChildViewById(rootView, id);
      if (vAvailableKriptoError == null) {
        break missingId;
      }

      // No null check is needed since the root came in non-null; a root other than a
      // MaterialCardView throws ClassCastException here.
      MaterialCardView vContainerAvailableKripto = (MaterialCardView) rootView;

      id = R.id.vContainerInsideAvailableKripto;
      ConstraintLayout vContainerInsideAvailableKripto = ViewBindings.findChildViewById(rootView, id);
      if (vContainerInsideAvailableKripto == null) {
        break missingId;
      }

      return new CoinTransactionTradingFormQtyAvailableLayoutBinding((MaterialCardView) rootView,
          btnBuyAvailableKripto, binding_danaKriptoDivider, glKriptoAvailable, icKriptoAvailable,
          tvAvailableKriptoErrorMessage, tvKriptoAvailableLabel, tvKriptoAvailableValue,
          vAvailableKriptoError, vContainerAvailableKripto, vContainerInsideAvailableKripto);
    }
    // For example, if vAvailableKriptoError is absent, the eighth lookup breaks with id at
    // R.id.vAvailableKriptoError, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
