/*
 * Holds typed references to the views of the trading confirmation popup layout, so callers can
 * reach them without repeated id lookups. An instance comes from inflate, which inflates
 * R.layout.coin_transaction_trading_confirmation_popup and passes the root to bind, or from
 * calling bind on a root that is already inflated. bind resolves every listed child id under the
 * root and stops at the first one that is absent, throwing with that id's resource name. Otherwise
 * it passes all the views it found to the private constructor. The root must be a
 * LinearLayoutCompat, and every reference is final once the instance is built.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import id.co.brasaren.base.layout.customView.Badge;
import id.co.brasaren.coin.feature.transaction.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class CoinTransactionTradingConfirmationPopupBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is private, so callers reach it only through
   * that method.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialCheckBox cbQuick;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llActivationPrice;

  @NonNull
  public final LinearLayout llOrderType;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTrailingDelta;

  @NonNull
  public final LinearLayout slBuyConfirmationSection;

  @NonNull
  public final TextView tvActivationPrice;

  @NonNull
  public final TextView tvAssetId;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSLConfirmedPercentage;

  @NonNull
  public final TextView tvSLConfirmedPrice;

  @NonNull
  public final TextView tvTPConfirmedPercentage;

  @NonNull
  public final TextView tvTPConfirmedPrice;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTrailingDelta;

  @NonNull
  public final Badge vBonusBadge;

  @NonNull
  public final LinearLayout vStopLoss;

  @NonNull
  public final LinearLayout vTakeProfit;

  /**
   * Stores the views bind resolved and checks nothing itself, so the non-null guarantee rests on
   * bind having found each view first.
   */
  private CoinTransactionTradingConfirmationPopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnAction, @NonNull MaterialCheckBox cbQuick,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llActivationPrice,
      @NonNull LinearLayout llOrderType, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llTrailingDelta, @NonNull LinearLayout slBuyConfirmationSection,
      @NonNull TextView tvActivationPrice, @NonNull TextView tvAssetId,
      @NonNull TextView tvAssetName, @NonNull TextView tvOrderType, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvQuantity,
      @NonNull TextView tvSLConfirmedPercentage, @NonNull TextView tvSLConfirmedPrice,
      @NonNull TextView tvTPConfirmedPercentage, @NonNull TextView tvTPConfirmedPrice,
      @NonNull TextView tvTotal, @NonNull TextView tvTrailingDelta, @NonNull Badge vBonusBadge,
      @NonNull LinearLayout vStopLoss, @NonNull LinearLayout vTakeProfit) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cbQuick = cbQuick;
    this.ivIcon = ivIcon;
    this.llActivationPrice = llActivationPrice;
    this.llOrderType = llOrderType;
    this.llPrice = llPrice;
    this.llTrailingDelta = llTrailingDelta;
    this.slBuyConfirmationSection = slBuyConfirmationSection;
    this.tvActivationPrice = tvActivationPrice;
    this.tvAssetId = tvAssetId;
    this.tvAssetName = tvAssetName;
    this.tvOrderType = tvOrderType;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvQuantity = tvQuantity;
    this.tvSLConfirmedPercentage = tvSLConfirmedPercentage;
    this.tvSLConfirmedPrice = tvSLConfirmedPrice;
    this.tvTPConfirmedPercentage = tvTPConfirmedPercentage;
    this.tvTPConfirmedPrice = tvTPConfirmedPrice;
    this.tvTotal = tvTotal;
    this.tvTrailingDelta = tvTrailingDelta;
    this.vBonusBadge = vBonusBadge;
    this.vStopLoss = vStopLoss;
    this.vTakeProfit = vTakeProfit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTradingConfirmationPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout_ attributes
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingConfirmationPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout params are built for it, but attach is always false
    // here; attaching separately below keeps the inflated root, not the parent, as the view handed
    // to bind.
    View root = inflater.inflate(R.layout.coin_transaction_trading_confirmation_popup, parent, false);
    // When attachToParent is true, parent must be non-null, since it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All child lookups happen in bind, so a layout lacking a required id fails at inflate time
    // rather than on first use.
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingConfirmationPopupBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The labeled block gives every missing view one exit path: reaching the return inside means
    // all 24 lookups succeeded, and falling out means id names the first absent view.
    missingId: {
      id = R.id.btnAction;
      // findChildViewById returns null when no view below rootView carries the id; its result is
      // assigned to the declared type unchecked, so a view of another class with this id throws
      // ClassCastException instead of the missing-view error.
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cbQuick;
      MaterialCheckBox cbQuick = ViewBindings.findChildViewById(rootView, id);
      if (cbQuick == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llActivationPrice;
      LinearLayout llActivationPrice = ViewBindings.findChildViewById(rootView, id);
      if (llActivationPrice == null) {
        break missingId;
      }

      id = R.id.llOrderType;
      LinearLayout llOrderType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderType == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llTrailingDelta;
      LinearLayout llTrailingDelta = ViewBindings.findChildViewById(rootView, id);
      if (llTrailingDelta == null) {
        break missingId;
      }

      id = R.id.slBuyConfirmationSection;
      LinearLayout slBuyConfirmationSection = ViewBindings.findChildViewById(rootView, id);
      if (slBuyConfirmationSection == null) {
        break missingId;
      }

      id = R.id.tvActivationPrice;
      TextView tvActivationPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationPrice == null) {
        break missingId;
      }

      id = R.id.tvAssetId;
      TextView tvAssetId = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetId == null) {
        break missingId;
      }

      id = R.id.tvAssetName;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvSLConfirmedPercentage;
      TextView tvSLConfirmedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvSLConfirmedPercentage == null) {
        break missingId;
      }

      id = R.id.tvSLConfirmedPrice;
      TextView tvSLConfirmedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSLConfirmedPrice == null) {
        break missingId;
      }

      id = R.id.tvTPConfirmedPercentage;
      TextView tvTPConfirmedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvTPConfirmedPercentage == null) {
        break missingId;
      }

      id = R.id.tvTPConfirmedPrice;
      TextView tvTPConfirmedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTPConfirmedPrice == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTrailingDelta;
      TextView tvTrailingDelta = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailingDelta == null) {
        break missingId;
      }

      id = R.id.vBonusBadge;
      Badge vBonusBadge = ViewBindings.findChildViewById(rootView, id);
      if (vBonusBadge == null) {
        break missingId;
      }

      id = R.id.vStopLoss;
      LinearLayout vStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (vStopLoss == null) {
        break missingId;
      }

      // The checks run in field order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.vTakeProfit;
      LinearLayout vTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (vTakeProfit == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a LinearLayoutCompat
      // throws ClassCastException here even when every child was found.
      return new CoinTransactionTradingConfirmationPopupBinding((LinearLayoutCompat) rootView,
          btnAction, cbQuick, ivIcon, llActivationPrice, llOrderType, llPrice, llTrailingDelta,
          slBuyConfirmationSection, tvActivationPrice, tvAssetId, tvAssetName, tvOrderType,
          tvPrice, tvPriceLabel, tvQuantity, tvSLConfirmedPercentage, tvSLConfirmedPrice,
          tvTPConfirmedPercentage, tvTPConfirmedPrice, tvTotal, tvTrailingDelta, vBonusBadge,
          vStopLoss, vTakeProfit);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if every
    // view up to tvPriceLabel exists but tvQuantity does not, id is R.id.tvQuantity and the name
    // has the form package:id/tvQuantity.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException, not an exception for a null argument, so
    // handlers for other exception types will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
