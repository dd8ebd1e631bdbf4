/*
 * Holds typed references to the views of the popup_stock_e_ipo_confirmation layout. These are a
 * NestedScrollView root, a ConstraintLayout, three Groups, an image, thirteen text views and a
 * MaterialButton. inflate creates the layout and passes the root to bind. bind checks every
 * required child in a fixed order and casts the root to NestedScrollView, building the holder only
 * when all nineteen lookups succeed. The first missing id aborts the search with an exception
 * naming it.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sen.com.stock.R;

public final class PopupStockEIpoConfirmationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so the views tied
   * to groupEStampFee can be shown or hidden as one unit.
   */
  @NonNull
  public final Group groupEStampFee;

  @NonNull
  public final Group groupHeader;

  @NonNull
  public final Group groupTransactionFee;

  @NonNull
  public final ImageView ivStockLogo;

  /**
   * nsv is never looked up by id. bind assigns it the root itself, so nsv and getRoot() return the
   * same NestedScrollView object.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEStampFee;

  @NonNull
  public final TextView tvEStampFeeLabel;

  @NonNull
  public final TextView tvLot;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvPhaseLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvTotalPriceNotice;

  @NonNull
  public final TextView tvTransaction;

  @NonNull
  public final TextView tvTransactionFee;

  @NonNull
  public final TextView tvTransactionFeeLabel;

  /**
   * Unlike nsv, vParent is found by id among the root's descendants, so it must sit beneath the
   * scroll view rather than be the root.
   */
  @NonNull
  public final ConstraintLayout vParent;

  /**
   * Private, so instances come only from bind, which passes the same root object twice, once as
   * rootView and once as nsv.
   */
  private PopupStockEIpoConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnConfirm, @NonNull Group groupEStampFee,
      @NonNull Group groupHeader, @NonNull Group groupTransactionFee,
      @NonNull ImageView ivStockLogo, @NonNull NestedScrollView nsv,
      @NonNull TextView tvCompanyName, @NonNull TextView tvEStampFee,
      @NonNull TextView tvEStampFeeLabel, @NonNull TextView tvLot, @NonNull TextView tvPhase,
      @NonNull TextView tvPhaseLabel, @NonNull TextView tvPrice, @NonNull TextView tvPriceLabel,
      @NonNull TextView tvStockCode, @NonNull TextView tvTotalPriceNotice,
      @NonNull TextView tvTransaction, @NonNull TextView tvTransactionFee,
      @NonNull TextView tvTransactionFeeLabel, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.groupEStampFee = groupEStampFee;
    this.groupHeader = groupHeader;
    this.groupTransactionFee = groupTransactionFee;
    this.ivStockLogo = ivStockLogo;
    this.nsv = nsv;
    this.tvCompanyName = tvCompanyName;
    this.tvEStampFee = tvEStampFee;
    this.tvEStampFeeLabel = tvEStampFeeLabel;
    this.tvLot = tvLot;
    this.tvPhase = tvPhase;
    this.tvPhaseLabel = tvPhaseLabel;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvStockCode = tvStockCode;
    this.tvTotalPriceNotice = tvTotalPriceNotice;
    this.tvTransaction = tvTransaction;
    this.tvTransactionFee = tvTransactionFee;
    this.tvTransactionFeeLabel = tvTransactionFeeLabel;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStockEIpoConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout parameters, and the root is attached separately by
   * addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static PopupStockEIpoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_stock_e_ipo_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStockEIpoConfirmationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The order of the checks decides which id is reported: the first absent view ends the block,
    // and later views are never examined.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.groupEStampFee;
      // Groups are looked up like ordinary children; a Group with this id must exist even though
      // it draws nothing itself.
      Group groupEStampFee = ViewBindings.findChildViewById(rootView, id);
      if (groupEStampFee == null) {
        break missingId;
      }

      id = R.id.groupHeader;
      Group groupHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupHeader == null) {
        break missingId;
      }

      id = R.id.groupTransactionFee;
      Group groupTransactionFee = ViewBindings.findChildViewById(rootView, id);
      if (groupTransactionFee == null) {
        break missingId;
      }

      id = R.id.ivStockLogo;
      ImageView ivStockLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStockLogo == null) {
        break missingId;
      }

      // The root doubles as nsv. This cast comes after the first five lookups: if one of those
      // five is missing, bind throws the missing-view exception; if all five are present and the
      // root has the wrong type, it throws ClassCastException here.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvEStampFee;
      TextView tvEStampFee = ViewBindings.findChildViewById(rootView, id);
      if (tvEStampFee == null) {
        break missingId;
      }

      id = R.id.tvEStampFeeLabel;
      TextView tvEStampFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEStampFeeLabel == null) {
        break missingId;
      }

      id = R.id.tvLot;
      TextView tvLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLot == null) {
        break missingId;
      }

      id = R.id.tvPhase;
      TextView tvPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvPhase == null) {
        break missingId;
      }

      id = R.id.tvPhaseLabel;
      TextView tvPhaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhaseLabel == null) {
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

      id = R.id.tvStockCode;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceNotice;
      TextView tvTotalPriceNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceNotice == null) {
        break missingId;
      }

      id = R.id.tvTransaction;
      TextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTransaction == null) {
        break missingId;
      }

      id = R.id.tvTransactionFee;
      TextView tvTransactionFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionFee == null) {
        break missingId;
      }

      id = R.id.tvTransactionFeeLabel;
      TextView tvTransactionFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionFeeLabel == null) {
        break missingId;
      }

      id = R.id.vParent;
      ConstraintLayout vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      // Every lookup has succeeded. rootView goes in both as the root and as nsv, and the earlier
      // cast guarantees this second cast succeeds.
      return new PopupStockEIpoConfirmationBinding((NestedScrollView) rootView, btnConfirm, groupEStampFee, groupHeader, groupTransactionFee, ivStockLogo, nsv, tvCompanyName, tvEStampFee, tvEStampFeeLabel, tvLot, tvPhase, tvPhaseLabel, tvPrice, tvPriceLabel, tvStockCode, tvTotalPriceNotice, tvTransaction, tvTransactionFee, tvTransactionFeeLabel, vParent);
    }
    // Reached only through a break, with id still set to the view that failed. For example, a
    // missing tvTransactionFee is named even if tvTransactionFeeLabel and vParent are also absent,
    // because they are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
