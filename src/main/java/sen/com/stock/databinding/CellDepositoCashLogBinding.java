/*
 * Binds the cell_deposito_cash_log layout, a ConstraintLayout root that holds four Barrier helpers
 * and eleven text views. bind resolves all fifteen children in a fixed order and stops at the
 * first one absent, so a layout missing several views reports only the earliest of them. The
 * barriers are required like the text views, so removing one from the layout makes bind fail even
 * if no caller reads that field.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CellDepositoCashLogBinding implements ViewBinding {
  /**
   * bind casts the bound view to this type, so a root that is not a ConstraintLayout fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier helpers are Views in the tree, so each one is found by id like the text views and is
   * just as required.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final TextView tvBuyStock;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetailsBuyMF;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvLabelBuy;

  @NonNull
  public final TextView tvLabelDetailsBuyMF;

  @NonNull
  public final TextView tvLabelFee;

  @NonNull
  public final TextView tvLabelSell;

  @NonNull
  public final TextView tvSellStock;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnsettle;

  /**
   * Takes sixteen views in field order. bind calls this only after every lookup has succeeded, so
   * no field can hold null.
   */
  private CellDepositoCashLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull Barrier barrier3,
      @NonNull Barrier barrier4, @NonNull TextView tvBuyStock, @NonNull TextView tvDate,
      @NonNull TextView tvDetailsBuyMF, @NonNull TextView tvFee, @NonNull TextView tvLabelBuy,
      @NonNull TextView tvLabelDetailsBuyMF, @NonNull TextView tvLabelFee,
      @NonNull TextView tvLabelSell, @NonNull TextView tvSellStock, @NonNull TextView tvTitle,
      @NonNull TextView tvUnsettle) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.tvBuyStock = tvBuyStock;
    this.tvDate = tvDate;
    this.tvDetailsBuyMF = tvDetailsBuyMF;
    this.tvFee = tvFee;
    this.tvLabelBuy = tvLabelBuy;
    this.tvLabelDetailsBuyMF = tvLabelDetailsBuyMF;
    this.tvLabelFee = tvLabelFee;
    this.tvLabelSell = tvLabelSell;
    this.tvSellStock = tvSellStock;
    this.tvTitle = tvTitle;
    this.tvUnsettle = tvUnsettle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDepositoCashLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The single-argument inflate falls back to this form. It inflates without attaching, attaches
   * if asked, and then binds the new root.
   */
  @NonNull
  public static CellDepositoCashLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_deposito_cash_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the four barriers first, then the text views in alphabetical id order. For example, if
   * tvFee and tvTitle are both missing, id stops at tvFee and that is the name reported.
   */
  @NonNull
  public static CellDepositoCashLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.barrier4;
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }

      // The remaining lookups are text views. A view found under one of these ids but not of a
      // TextView class fails on assignment, not with the missing-view message.
      id = R.id.tvBuyStock;
      TextView tvBuyStock = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyStock == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDetailsBuyMF;
      TextView tvDetailsBuyMF = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsBuyMF == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvLabelBuy;
      TextView tvLabelBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBuy == null) {
        break missingId;
      }

      id = R.id.tvLabelDetailsBuyMF;
      TextView tvLabelDetailsBuyMF = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDetailsBuyMF == null) {
        break missingId;
      }

      id = R.id.tvLabelFee;
      TextView tvLabelFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFee == null) {
        break missingId;
      }

      id = R.id.tvLabelSell;
      TextView tvLabelSell = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSell == null) {
        break missingId;
      }

      id = R.id.tvSellStock;
      TextView tvSellStock = ViewBindings.findChildViewById(rootView, id);
      if (tvSellStock == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnsettle;
      TextView tvUnsettle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsettle == null) {
        break missingId;
      }

      // Reached only when all fifteen children are found. The argument order must match the
      // constructor's parameter order: many arguments share the TextView type, so a swap would
      // still compile but point fields at the wrong views.
      return new CellDepositoCashLogBinding((ConstraintLayout) rootView, barrier1, barrier2,
          barrier3, barrier4, tvBuyStock, tvDate, tvDetailsBuyMF, tvFee, tvLabelBuy,
          tvLabelDetailsBuyMF, tvLabelFee, tvLabelSell, tvSellStock, tvTitle, tvUnsettle);
    }
    // Resolves the failing int id to its resource name for the message. For example, it gives
    // "package:id/barrier3" when the first two barriers exist but the third does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
