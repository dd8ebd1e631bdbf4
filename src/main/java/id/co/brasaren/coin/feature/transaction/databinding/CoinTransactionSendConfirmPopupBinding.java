/*
 * Gives typed access to the sixteen child views of R.layout.coin_transaction_send_confirm_popup,
 * whose root is a LinearLayout: one Button, one MaterialCheckBox, three AppCompatImageViews and
 * eleven TextViews. Callers either inflate the layout through the two inflate overloads or pass an
 * existing root to bind, and inflate always finishes by calling bind. bind searches for the
 * children one by one in field order and stops at the first absent one, reporting it by resource
 * name, so a constructed instance never has a null field. Nothing here sets text, listeners or
 * checkbox state; the fields only expose the views.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionSendConfirmPopupBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it with its LinearLayout type rather than as a plain
   * View.
   */
  private final LinearLayout rootView;

  public final Button btnAction;

  public final MaterialCheckBox cbShow;

  public final AppCompatImageView ivAssetLogo;

  public final AppCompatImageView ivClose;

  public final AppCompatImageView ivFeeInfo;

  public final TextView tvAddress;

  public final TextView tvAddressLabel;

  public final TextView tvAssetId;

  public final TextView tvFee;

  public final TextView tvFeeTitle;

  public final TextView tvGrandTotal;

  public final TextView tvNetworkName;

  public final TextView tvNote;

  public final TextView tvTax;

  public final TextView tvTaxIdrEstimation;

  public final TextView tvTotal;

  /**
   * Takes the sixteen views in the same order bind finds them; only bind calls it.
   */
  private CoinTransactionSendConfirmPopupBinding(LinearLayout rootView, Button btnAction,
      MaterialCheckBox cbShow, AppCompatImageView ivAssetLogo, AppCompatImageView ivClose,
      AppCompatImageView ivFeeInfo, TextView tvAddress, TextView tvAddressLabel, TextView tvAssetId,
      TextView tvFee, TextView tvFeeTitle, TextView tvGrandTotal, TextView tvNetworkName,
      TextView tvNote, TextView tvTax, TextView tvTaxIdrEstimation, TextView tvTotal) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cbShow = cbShow;
    this.ivAssetLogo = ivAssetLogo;
    this.ivClose = ivClose;
    this.ivFeeInfo = ivFeeInfo;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAssetId = tvAssetId;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvGrandTotal = tvGrandTotal;
    this.tvNetworkName = tvNetworkName;
    this.tvNote = tvNote;
    this.tvTax = tvTax;
    this.tvTaxIdrEstimation = tvTaxIdrEstimation;
    this.tvTotal = tvTotal;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate with no parent, so no parent is available to turn the root's layout_
   * attributes into layout params.
   */
  public static CoinTransactionSendConfirmPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CoinTransactionSendConfirmPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that fit parent while
    // keeping it out of parent until addView runs.
    View root = inflater.inflate(R.layout.coin_transaction_send_confirm_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoinTransactionSendConfirmPopupBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of checks decides only which id is reported: if several views are missing, the
    // message names the first one in this sequence, starting with btnAction.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cbShow;
      // The lookup is cast to the type of the local variable, so a view with this id that is not a
      // MaterialCheckBox fails here with ClassCastException instead of being reported as missing.
      MaterialCheckBox cbShow = ViewBindings.findChildViewById(rootView, id);
      if (cbShow == null) {
        break missingId;
      }

      id = R.id.ivAssetLogo;
      AppCompatImageView ivAssetLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetLogo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFeeInfo;
      AppCompatImageView ivFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFeeInfo == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvAssetId;
      TextView tvAssetId = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetId == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFeeTitle;
      TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvNetworkName;
      TextView tvNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkName == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tvTaxIdrEstimation;
      TextView tvTaxIdrEstimation = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxIdrEstimation == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reaching this line means all sixteen lookups succeeded; the root cast assumes a
      // LinearLayout root.
      return new CoinTransactionSendConfirmPopupBinding((LinearLayout) rootView, btnAction, cbShow,
          ivAssetLogo, ivClose, ivFeeInfo, tvAddress, tvAddressLabel, tvAssetId, tvFee, tvFeeTitle,
          tvGrandTotal, tvNetworkName, tvNote, tvTax, tvTaxIdrEstimation, tvTotal);
    }
    // Example: a layout that lacks tvNote but is otherwise complete passes twelve checks and fails
    // the thirteenth, leaving id set to R.id.tvNote, and the exception text ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
