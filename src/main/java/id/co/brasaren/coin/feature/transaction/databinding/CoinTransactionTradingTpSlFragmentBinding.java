/*
 * Gives typed access to the take-profit and stop-loss form, under a LinearLayout root. The form
 * has a toggle section, two ConstraintLayout blocks with checkbox labels, price and percentage
 * number pickers, notes and error texts, and an included divider. The inflate methods create the
 * layout detached, attach it only when asked, and hand it to bind. bind resolves seventeen
 * children by id in field-name order, wraps the divider in its own binding, and takes the
 * container as the root itself. The first child not found stops binding with a
 * NullPointerException naming its resource id, so callers either get every view or none.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import id.co.brasaren.base.layout.customView.SwitchToggleableSection;
import id.co.brasaren.base.layout.customView.numberPicker.NumberDoublePickerV2;
import id.co.brasaren.base.layout.databinding.DividerBinding;
import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionTradingTpSlFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox cbStopLossPriceLabel;

  @NonNull
  public final MaterialCheckBox cbTakeProfitPriceLabel;

  /**
   * Each side has both a price picker and a percentage picker. Both are required views, whichever
   * one the screen shows.
   */
  @NonNull
  public final NumberDoublePickerV2 etStopLossPercentage;

  @NonNull
  public final NumberDoublePickerV2 etStopLossPrice;

  @NonNull
  public final NumberDoublePickerV2 etTakeProfitPercentage;

  @NonNull
  public final NumberDoublePickerV2 etTakeProfitPrice;

  /**
   * Holds a nested binding for the included divider, not the divider's view, so its inner views
   * are reached through this object's fields.
   */
  @NonNull
  public final DividerBinding mainDivider;

  @NonNull
  public final TextView tvStopLossBottomNotes;

  @NonNull
  public final TextView tvStopLossError;

  @NonNull
  public final TextView tvStopLossPriceLabel;

  @NonNull
  public final TextView tvTakeProfitBottomNotes;

  @NonNull
  public final TextView tvTakeProfitError;

  @NonNull
  public final TextView tvTakeProfitPriceLabel;

  /**
   * Same object as rootView. bind takes it by cast instead of a lookup, so it is never reported
   * missing.
   */
  @NonNull
  public final LinearLayout vContainerTPSL;

  @NonNull
  public final ConstraintLayout vStopLoss;

  @NonNull
  public final ConstraintLayout vTakeProfit;

  @NonNull
  public final LinearLayout vTakeProfitStopLoss;

  @NonNull
  public final SwitchToggleableSection vToggleTakeProfitStopLoss;

  private CoinTransactionTradingTpSlFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox cbStopLossPriceLabel,
      @NonNull MaterialCheckBox cbTakeProfitPriceLabel,
      @NonNull NumberDoublePickerV2 etStopLossPercentage,
      @NonNull NumberDoublePickerV2 etStopLossPrice,
      @NonNull NumberDoublePickerV2 etTakeProfitPercentage,
      @NonNull NumberDoublePickerV2 etTakeProfitPrice, @NonNull DividerBinding mainDivider,
      @NonNull TextView tvStopLossBottomNotes, @NonNull TextView tvStopLossError,
      @NonNull TextView tvStopLossPriceLabel, @NonNull TextView tvTakeProfitBottomNotes,
      @NonNull TextView tvTakeProfitError, @NonNull TextView tvTakeProfitPriceLabel,
      @NonNull LinearLayout vContainerTPSL, @NonNull ConstraintLayout vStopLoss,
      @NonNull ConstraintLayout vTakeProfit, @NonNull LinearLayout vTakeProfitStopLoss,
      @NonNull SwitchToggleableSection vToggleTakeProfitStopLoss) {
    this.rootView = rootView;
    this.cbStopLossPriceLabel = cbStopLossPriceLabel;
    this.cbTakeProfitPriceLabel = cbTakeProfitPriceLabel;
    this.etStopLossPercentage = etStopLossPercentage;
    this.etStopLossPrice = etStopLossPrice;
    this.etTakeProfitPercentage = etTakeProfitPercentage;
    this.etTakeProfitPrice = etTakeProfitPrice;
    this.mainDivider = mainDivider;
    this.tvStopLossBottomNotes = tvStopLossBottomNotes;
    this.tvStopLossError = tvStopLossError;
    this.tvStopLossPriceLabel = tvStopLossPriceLabel;
    this.tvTakeProfitBottomNotes = tvTakeProfitBottomNotes;
    this.tvTakeProfitError = tvTakeProfitError;
    this.tvTakeProfitPriceLabel = tvTakeProfitPriceLabel;
    this.vContainerTPSL = vContainerTPSL;
    this.vStopLoss = vStopLoss;
    this.vTakeProfit = vTakeProfit;
    this.vTakeProfitStopLoss = vTakeProfitStopLoss;
    this.vToggleTakeProfitStopLoss = vToggleTakeProfitStopLoss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTradingTpSlFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the XML layout_ attributes of the root are not applied, so the caller
    // provides params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingTpSlFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false leaves attaching to the addView call
    // below.
    View root = inflater.inflate(R.layout.coin_transaction_trading_tp_sl_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingTpSlFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups run in field-name order: checkboxes, pickers, divider, texts, then containers. For
    // example, if tvStopLossError and vTakeProfit are both missing, id is R.id.tvStopLossError
    // when the break fires. Only that view is named, and vTakeProfit is never searched.
    missingId: {
      id = R.id.cbStopLossPriceLabel;
      // The result is cast to the declared type on assignment. An element with this id but a
      // different class throws ClassCastException instead of the missing-view error.
      MaterialCheckBox cbStopLossPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (cbStopLossPriceLabel == null) {
        break missingId;
      }

      id = R.id.cbTakeProfitPriceLabel;
      MaterialCheckBox cbTakeProfitPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (cbTakeProfitPriceLabel == null) {
        break missingId;
      }

      id = R.id.etStopLossPercentage;
      NumberDoublePickerV2 etStopLossPercentage = ViewBindings.findChildViewById(rootView, id);
      if (etStopLossPercentage == null) {
        break missingId;
      }

      id = R.id.etStopLossPrice;
      NumberDoublePickerV2 etStopLossPrice = ViewBindings.findChildViewById(rootView, id);
      if (etStopLossPrice == null) {
        break missingId;
      }

      id = R.id.etTakeProfitPercentage;
      NumberDoublePickerV2 etTakeProfitPercentage = ViewBindings.findChildViewById(rootView, id);
      if (etTakeProfitPercentage == null) {
        break missingId;
      }

      id = R.id.etTakeProfitPrice;
      NumberDoublePickerV2 etTakeProfitPrice = ViewBindings.findChildViewById(rootView, id);
      if (etTakeProfitPrice == null) {
        break missingId;
      }

      id = R.id.mainDivider;
      // The include is looked up as a plain View like any other child, so a missing divider is
      // reported with R.id.mainDivider in the usual message.
      View mainDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainDivider == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups. It is built even when a later
      // child turns out missing and binding then fails.
      DividerBinding binding_mainDivider = DividerBinding.bind(mainDivider);

      id = R.id.tvStopLossBottomNotes;
      TextView tvStopLossBottomNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossBottomNotes == null) {
        break missingId;
      }

      id = R.id.tvStopLossError;
      TextView tvStopLossError = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossError == null) {
        break missingId;
      }

      id = R.id.tvStopLossPriceLabel;
      TextView tvStopLossPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvTakeProfitBottomNotes;
      TextView tvTakeProfitBottomNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitBottomNotes == null) {
        break missingId;
      }

      id = R.id.tvTakeProfitError;
      TextView tvTakeProfitError = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitError == null) {
        break missingId;
      }

      id = R.id.tvTakeProfitPriceLabel;
      TextView tvTakeProfitPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitPriceLabel == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up. A root that is not a
      // LinearLayout throws ClassCastException here, after the first thirteen lookups have already
      // passed.
      LinearLayout vContainerTPSL = (LinearLayout) rootView;

      id = R.id.vStopLoss;
      ConstraintLayout vStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (vStopLoss == null) {
        break missingId;
      }

      id = R.id.vTakeProfit;
      ConstraintLayout vTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (vTakeProfit == null) {
        break missingId;
      }

      id = R.id.vTakeProfitStopLoss;
      LinearLayout vTakeProfitStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (vTakeProfitStopLoss == null) {
        break missingId;
      }

      id = R.id.vToggleTakeProfitStopLoss;
      // SwitchToggleableSection is a project view class. The XML must declare this exact type
      // under this id, or the cast on assignment fails.
      SwitchToggleableSection vToggleTakeProfitStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (vToggleTakeProfitStopLoss == null) {
        break missingId;
      }

      // All seventeen lookups passed. The constructor receives the root twice, as rootView and as
      // vContainerTPSL, and receives the divider as its binding rather than its view.
      return new CoinTransactionTradingTpSlFragmentBinding((LinearLayout) rootView,
          cbStopLossPriceLabel, cbTakeProfitPriceLabel, etStopLossPercentage, etStopLossPrice,
          etTakeProfitPercentage, etTakeProfitPrice, binding_mainDivider, tvStopLossBottomNotes,
          tvStopLossError, tvStopLossPriceLabel, tvTakeProfitBottomNotes, tvTakeProfitError,
          tvTakeProfitPriceLabel, vContainerTPSL, vStopLoss, vTakeProfit, vTakeProfitStopLoss,
          vToggleTakeProfitStopLoss);
    }
    // Reached only by a break. getResourceName turns the id left by the failed lookup into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
