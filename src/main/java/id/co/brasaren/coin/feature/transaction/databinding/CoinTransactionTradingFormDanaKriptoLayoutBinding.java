/*
 * Gives typed access to the views of the Dana Kripto card layout, whose root is a
 * MaterialCardView. inflate inflates R.layout.coin_transaction_trading_form_dana_kripto_layout and
 * passes the root to bind. bind looks up each child id in field order, stops at the first absent
 * one and throws with its resource name. The divider is found as a plain view and wrapped in its
 * own DividerBinding, so its inner views are reached through that binding. The root is exposed
 * twice, through getRoot and as vContainerDanaKripto.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import id.co.brasaren.base.layout.databinding.DividerBinding;
import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionTradingFormDanaKriptoLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnDepositKripto;

  /**
   * Holds the nested binding built from the included divider, not the view itself; its getRoot
   * gives the view.
   */
  @NonNull
  public final DividerBinding danaKriptoDivider;

  @NonNull
  public final Guideline glDanaKripto;

  @NonNull
  public final TextView tvDanaKriptoErrorMessage;

  @NonNull
  public final TextView tvDanaKriptoLabel;

  @NonNull
  public final TextView tvDanaKriptoValue;

  /**
   * Same object as rootView, since bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final MaterialCardView vContainerDanaKripto;

  @NonNull
  public final ConstraintLayout vContainerInsideDanaKripto;

  @NonNull
  public final ConstraintLayout vDanaKriptoError;

  private CoinTransactionTradingFormDanaKriptoLayoutBinding(
      @NonNull MaterialCardView rootView,
      @NonNull Button btnDepositKripto,
      @NonNull DividerBinding danaKriptoDivider,
      @NonNull Guideline glDanaKripto,
      @NonNull TextView tvDanaKriptoErrorMessage,
      @NonNull TextView tvDanaKriptoLabel,
      @NonNull TextView tvDanaKriptoValue,
      @NonNull MaterialCardView vContainerDanaKripto,
      @NonNull ConstraintLayout vContainerInsideDanaKripto,
      @NonNull ConstraintLayout vDanaKriptoError) {
    this.rootView = rootView;
    this.btnDepositKripto = btnDepositKripto;
    this.danaKriptoDivider = danaKriptoDivider;
    this.glDanaKripto = glDanaKripto;
    this.tvDanaKriptoErrorMessage = tvDanaKriptoErrorMessage;
    this.tvDanaKriptoLabel = tvDanaKriptoLabel;
    this.tvDanaKriptoValue = tvDanaKriptoValue;
    this.vContainerDanaKripto = vContainerDanaKripto;
    this.vContainerInsideDanaKripto = vContainerInsideDanaKripto;
    this.vDanaKriptoError = vDanaKriptoError;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTradingFormDanaKriptoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingFormDanaKriptoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching separately keeps the card,
    // not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.coin_transaction_trading_form_dana_kripto_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingFormDanaKriptoLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnDepositKripto;
      Button btnDepositKripto = ViewBindings.findChildViewById(rootView, id);
      if (btnDepositKripto == null) {
        break missingId;
      }

      id = R.id.danaKriptoDivider;
      // Fetched as a plain View because the field stores a binding, not the included layout's root
      // type.
      View danaKriptoDivider = ViewBindings.findChildViewById(rootView, id);
      if (danaKriptoDivider == null) {
        break missingId;
      }
      // The divider's binding is built right after it is found, before the guideline and text
      // views are checked.
      DividerBinding binding_danaKriptoDivider = DividerBinding.bind(danaKriptoDivider);

      id = R.id.glDanaKripto;
      // The Guideline is only a positioning helper, yet it must carry this id in the layout or
      // bind fails.
      Guideline glDanaKripto = ViewBindings.findChildViewById(rootView, id);
      if (glDanaKripto == null) {
        break missingId;
      }

      id = R.id.tvDanaKriptoErrorMessage;
      TextView tvDanaKriptoErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDanaKriptoErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvDanaKriptoLabel;
      TextView tvDanaKriptoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDanaKriptoLabel == null) {
        break missingId;
      }

      id = R.id.tvDanaKriptoValue;
      TextView tvDanaKriptoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDanaKriptoValue == null) {
        break missingId;
      }

      // No lookup and no break: the container is the root itself, so this step cannot report a
      // missing id, though the cast throws ClassCastException if the root is not a
      // MaterialCardView.
      MaterialCardView vContainerDanaKripto = (MaterialCardView) rootView;

      id = R.id.vContainerInsideDanaKripto;
      ConstraintLayout vContainerInsideDanaKripto = ViewBindings.findChildViewById(rootView, id);
      if (vContainerInsideDanaKripto == null) {
        break missingId;
      }

      id = R.id.vDanaKriptoError;
      ConstraintLayout vDanaKriptoError = ViewBindings.findChildViewById(rootView, id);
      if (vDanaKriptoError == null) {
        break missingId;
      }

      // The first argument casts the same root again, so rootView and vContainerDanaKripto are one
      // object.
      return new CoinTransactionTradingFormDanaKriptoLayoutBinding((MaterialCardView) rootView,
          btnDepositKripto, binding_danaKriptoDivider, glDanaKripto, tvDanaKriptoErrorMessage,
          tvDanaKriptoLabel, tvDanaKriptoValue, vContainerDanaKripto, vContainerInsideDanaKripto,
          vDanaKriptoError);
    }
    // For example, with every earlier view present and tvDanaKriptoValue absent, id stays
    // R.id.tvDanaKriptoValue and the message ends with package:id/tvDanaKriptoValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
