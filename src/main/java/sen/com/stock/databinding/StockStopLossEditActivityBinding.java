/*
 * Gives typed access to every required view of the stop-loss edit screen's layout. Either inflate
 * method inflates that layout and hands the root to bind. bind looks up each child view by ID in a
 * fixed order and then calls the private constructor, which stores the views in final fields. If
 * any lookup returns null, bind throws instead, so an instance that exists holds all 28 child
 * views plus the root. getRoot returns the top-level ConstraintLayout, which a caller installs as
 * the screen's content.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.base.layout.customView.numberPicker.NumberDoublePicker;
import id.co.brasaren.base.layout.customView.numberPicker.NumberPicker;

import sen.com.stock.R;

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private.
 */
public final class StockStopLossEditActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view object that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final FrameLayout flOrderBook;

  @NonNull
  public final ImageView ivPeriodEnd;

  @NonNull
  public final LinearLayout llAmend;

  @NonNull
  public final NumberDoublePicker npStopLossPercentage;

  @NonNull
  public final NumberPicker npStopLossPrice;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final Space spaceMiddle;

  @NonNull
  public final TextView tvAvgPrice;

  @NonNull
  public final TextView tvLot;

  @NonNull
  public final TextView tvPeriodEnd;

  @NonNull
  public final TextView tvPeriodStart;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStopLossDesc;

  @NonNull
  public final TextView tvStopLossError;

  @NonNull
  public final TextView tvStopLossLimitLabel;

  @NonNull
  public final TextView tvStopLossPriceLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final TextView vLabelAvgPrice;

  @NonNull
  public final TextView vLabelLot;

  @NonNull
  public final TextView vLabelPeriodEnd;

  @NonNull
  public final TextView vLabelPeriodStart;

  @NonNull
  public final TextView vLabelPrice;

  @NonNull
  public final RelativeLayout vPeriodEnd;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vSeparator;

  @NonNull
  public final ConstraintLayout vStopLoss;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each final field is set
   * once and is never null.
   */
  private StockStopLossEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnSave,
      @NonNull FrameLayout flOrderBook, @NonNull ImageView ivPeriodEnd,
      @NonNull LinearLayout llAmend, @NonNull NumberDoublePicker npStopLossPercentage,
      @NonNull NumberPicker npStopLossPrice, @NonNull NestedScrollView nsv,
      @NonNull Space spaceMiddle, @NonNull TextView tvAvgPrice, @NonNull TextView tvLot,
      @NonNull TextView tvPeriodEnd, @NonNull TextView tvPeriodStart, @NonNull TextView tvPrice,
      @NonNull TextView tvStopLossDesc, @NonNull TextView tvStopLossError,
      @NonNull TextView tvStopLossLimitLabel, @NonNull TextView tvStopLossPriceLabel,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalDuration, @NonNull TextView vLabelAvgPrice,
      @NonNull TextView vLabelLot, @NonNull TextView vLabelPeriodEnd,
      @NonNull TextView vLabelPeriodStart, @NonNull TextView vLabelPrice,
      @NonNull RelativeLayout vPeriodEnd, @NonNull View vSeparator,
      @NonNull ConstraintLayout vStopLoss) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.flOrderBook = flOrderBook;
    this.ivPeriodEnd = ivPeriodEnd;
    this.llAmend = llAmend;
    this.npStopLossPercentage = npStopLossPercentage;
    this.npStopLossPrice = npStopLossPrice;
    this.nsv = nsv;
    this.spaceMiddle = spaceMiddle;
    this.tvAvgPrice = tvAvgPrice;
    this.tvLot = tvLot;
    this.tvPeriodEnd = tvPeriodEnd;
    this.tvPeriodStart = tvPeriodStart;
    this.tvPrice = tvPrice;
    this.tvStopLossDesc = tvStopLossDesc;
    this.tvStopLossError = tvStopLossError;
    this.tvStopLossLimitLabel = tvStopLossLimitLabel;
    this.tvStopLossPriceLabel = tvStopLossPriceLabel;
    this.tvTitle = tvTitle;
    this.tvTotalDuration = tvTotalDuration;
    this.vLabelAvgPrice = vLabelAvgPrice;
    this.vLabelLot = vLabelLot;
    this.vLabelPeriodEnd = vLabelPeriodEnd;
    this.vLabelPeriodStart = vLabelPeriodStart;
    this.vLabelPrice = vLabelPrice;
    this.vPeriodEnd = vPeriodEnd;
    this.vSeparator = vSeparator;
    this.vStopLoss = vStopLoss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, not a new one, so repeated calls yield the same object.
    return rootView;
  }

  @NonNull
  public static StockStopLossEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root has no parent and the caller must add
    // it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockStopLossEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. With false, LayoutInflater returns the inflated root
    // itself rather than the parent, which is the view bind needs. The parent is still passed so
    // layout params for the root can be generated against it.
    View root = inflater.inflate(R.layout.stock_stop_loss_edit_activity, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater. A caller that passes true must also
      // pass a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockStopLossEditActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break, the error below can name the
    // view that was absent.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw at the end. Reaching the
    // return inside it means all 28 lookups succeeded.
    missingId: {
      id = R.id.btnDelete;
      // The result type is inferred from the variable. A view that has this ID but a different
      // class therefore fails with ClassCastException here rather than returning null.
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // Lookups run in declaration order, and the first null one wins. If both btnSave and tvTitle
      // were absent, the message would name btnSave, because its check comes first.
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.flOrderBook;
      FrameLayout flOrderBook = ViewBindings.findChildViewById(rootView, id);
      if (flOrderBook == null) {
        break missingId;
      }

      id = R.id.ivPeriodEnd;
      ImageView ivPeriodEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivPeriodEnd == null) {
        break missingId;
      }

      id = R.id.llAmend;
      LinearLayout llAmend = ViewBindings.findChildViewById(rootView, id);
      if (llAmend == null) {
        break missingId;
      }

      id = R.id.npStopLossPercentage;
      NumberDoublePicker npStopLossPercentage = ViewBindings.findChildViewById(rootView, id);
      if (npStopLossPercentage == null) {
        break missingId;
      }

      id = R.id.npStopLossPrice;
      NumberPicker npStopLossPrice = ViewBindings.findChildViewById(rootView, id);
      if (npStopLossPrice == null) {
        break missingId;
      }

      // Unlike the root, this scroll view is found by lookup, so in this layout it sits below the
      // ConstraintLayout root.
      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.spaceMiddle;
      Space spaceMiddle = ViewBindings.findChildViewById(rootView, id);
      if (spaceMiddle == null) {
        break missingId;
      }

      id = R.id.tvAvgPrice;
      TextView tvAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPrice == null) {
        break missingId;
      }

      id = R.id.tvLot;
      TextView tvLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLot == null) {
        break missingId;
      }

      id = R.id.tvPeriodEnd;
      TextView tvPeriodEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodEnd == null) {
        break missingId;
      }

      id = R.id.tvPeriodStart;
      TextView tvPeriodStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodStart == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStopLossDesc;
      TextView tvStopLossDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossDesc == null) {
        break missingId;
      }

      id = R.id.tvStopLossError;
      TextView tvStopLossError = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossError == null) {
        break missingId;
      }

      id = R.id.tvStopLossLimitLabel;
      TextView tvStopLossLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossLimitLabel == null) {
        break missingId;
      }

      id = R.id.tvStopLossPriceLabel;
      TextView tvStopLossPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalDuration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.vLabelAvgPrice;
      TextView vLabelAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (vLabelAvgPrice == null) {
        break missingId;
      }

      id = R.id.vLabelLot;
      TextView vLabelLot = ViewBindings.findChildViewById(rootView, id);
      if (vLabelLot == null) {
        break missingId;
      }

      id = R.id.vLabelPeriodEnd;
      TextView vLabelPeriodEnd = ViewBindings.findChildViewById(rootView, id);
      if (vLabelPeriodEnd == null) {
        break missingId;
      }

      id = R.id.vLabelPeriodStart;
      TextView vLabelPeriodStart = ViewBindings.findChildViewById(rootView, id);
      if (vLabelPeriodStart == null) {
        break missingId;
      }

      id = R.id.vLabelPrice;
      TextView vLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (vLabelPrice == null) {
        break missingId;
      }

      id = R.id.vPeriodEnd;
      RelativeLayout vPeriodEnd = ViewBindings.findChildViewById(rootView, id);
      if (vPeriodEnd == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      // A plain View lookup accepts a view of any class with this ID, so no ClassCastException is
      // possible for this field.
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vStopLoss;
      ConstraintLayout vStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (vStopLoss == null) {
        break missingId;
      }

      // The cast requires that the root passed to bind is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new StockStopLossEditActivityBinding((ConstraintLayout) rootView, btnDelete, btnSave,
          flOrderBook, ivPeriodEnd, llAmend, npStopLossPercentage, npStopLossPrice, nsv,
          spaceMiddle, tvAvgPrice, tvLot, tvPeriodEnd, tvPeriodStart, tvPrice, tvStopLossDesc,
          tvStopLossError, tvStopLossLimitLabel, tvStopLossPriceLabel, tvTitle, tvTotalDuration,
          vLabelAvgPrice, vLabelLot, vLabelPeriodEnd, vLabelPeriodStart, vLabelPrice, vPeriodEnd,
          vSeparator, vStopLoss);
    }
    // Reached only through a break, when id still holds the ID of the lookup that returned null.
    // getResourceName turns that int into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name appended, so a layout that lacks a
    // required view fails at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
