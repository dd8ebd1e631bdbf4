/*
 * Wraps an inflated sltp_history_item layout and keeps typed references to its required child
 * views, so callers do not repeat id lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up every child by id in a fixed order and calls the private
 * constructor only when all of them are found. If any child is absent, bind stops at the first
 * miss and throws a NullPointerException naming that id's resource, so a constructed instance
 * never has an empty field. bind also casts the root to ConstraintLayout, so the layout must have
 * that root type.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

/**
 * Instances can come only from bind, because the constructor is private; every field is final and
 * set once there.
 */
public final class SltpHistoryItemBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and exposed only through getRoot so the binding's view
   * tree has a single entry point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind checks only that a child with this id exists and requires no
   * narrower type.
   */
  @NonNull
  public final View include;

  @NonNull
  public final AppCompatImageView ivStopLossIcon;

  @NonNull
  public final AppCompatImageView ivStopLossNext;

  @NonNull
  public final AppCompatImageView ivTakeProfitIcon;

  @NonNull
  public final AppCompatImageView ivTakeProfitNext;

  /**
   * Like every public field here, this is non-null by construction, because bind throws before
   * building the object if the lookup for this id fails.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLot;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRelatedTransaction;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStopLossBadge1;

  @NonNull
  public final TextView tvStopLossBadge2;

  @NonNull
  public final TextView tvStopLossDate;

  @NonNull
  public final TextView tvStopLossPrice;

  @NonNull
  public final TextView tvStopLossPriceActivation;

  @NonNull
  public final TextView tvStopLossStatus;

  @NonNull
  public final TextView tvTakeProfitBadge1;

  @NonNull
  public final TextView tvTakeProfitBadge2;

  @NonNull
  public final TextView tvTakeProfitDate;

  @NonNull
  public final TextView tvTakeProfitPrice;

  @NonNull
  public final TextView tvTakeProfitPriceActivation;

  @NonNull
  public final TextView tvTakeProfitStatus;

  @NonNull
  public final TextView tvTicker;

  @NonNull
  public final TextView tvTransactionType;

  /**
   * One of two ConstraintLayout containers found under the root. The generic lookup casts whatever
   * view carries this id, so a different view type under it fails at runtime with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout vStopLoss;

  @NonNull
  public final View vStopLossDivider;

  @NonNull
  public final ConstraintLayout vTakeProfit;

  @NonNull
  public final View vTakeProfitDivider;

  /**
   * Private so every instance goes through bind, which calls it only after all 28 child lookups
   * have returned non-null views. The arguments are stored as given, one per field.
   */
  private SltpHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull View include,
      @NonNull AppCompatImageView ivStopLossIcon, @NonNull AppCompatImageView ivStopLossNext,
      @NonNull AppCompatImageView ivTakeProfitIcon, @NonNull AppCompatImageView ivTakeProfitNext,
      @NonNull TextView tvDate, @NonNull TextView tvLot, @NonNull TextView tvPrice,
      @NonNull TextView tvRelatedTransaction, @NonNull TextView tvStatus,
      @NonNull TextView tvStopLossBadge1, @NonNull TextView tvStopLossBadge2,
      @NonNull TextView tvStopLossDate, @NonNull TextView tvStopLossPrice,
      @NonNull TextView tvStopLossPriceActivation, @NonNull TextView tvStopLossStatus,
      @NonNull TextView tvTakeProfitBadge1, @NonNull TextView tvTakeProfitBadge2,
      @NonNull TextView tvTakeProfitDate, @NonNull TextView tvTakeProfitPrice,
      @NonNull TextView tvTakeProfitPriceActivation, @NonNull TextView tvTakeProfitStatus,
      @NonNull TextView tvTicker, @NonNull TextView tvTransactionType,
      @NonNull ConstraintLayout vStopLoss, @NonNull View vStopLossDivider,
      @NonNull ConstraintLayout vTakeProfit, @NonNull View vTakeProfitDivider) {
    this.rootView = rootView;
    this.include = include;
    this.ivStopLossIcon = ivStopLossIcon;
    this.ivStopLossNext = ivStopLossNext;
    this.ivTakeProfitIcon = ivTakeProfitIcon;
    this.ivTakeProfitNext = ivTakeProfitNext;
    this.tvDate = tvDate;
    this.tvLot = tvLot;
    this.tvPrice = tvPrice;
    this.tvRelatedTransaction = tvRelatedTransaction;
    this.tvStatus = tvStatus;
    this.tvStopLossBadge1 = tvStopLossBadge1;
    this.tvStopLossBadge2 = tvStopLossBadge2;
    this.tvStopLossDate = tvStopLossDate;
    this.tvStopLossPrice = tvStopLossPrice;
    this.tvStopLossPriceActivation = tvStopLossPriceActivation;
    this.tvStopLossStatus = tvStopLossStatus;
    this.tvTakeProfitBadge1 = tvTakeProfitBadge1;
    this.tvTakeProfitBadge2 = tvTakeProfitBadge2;
    this.tvTakeProfitDate = tvTakeProfitDate;
    this.tvTakeProfitPrice = tvTakeProfitPrice;
    this.tvTakeProfitPriceActivation = tvTakeProfitPriceActivation;
    this.tvTakeProfitStatus = tvTakeProfitStatus;
    this.tvTicker = tvTicker;
    this.tvTransactionType = tvTransactionType;
    this.vStopLoss = vStopLoss;
    this.vStopLossDivider = vStopLossDivider;
    this.vTakeProfit = vTakeProfit;
    this.vTakeProfitDivider = vTakeProfitDivider;
  }

  /**
   * Returns the same view object that bind received, already typed as ConstraintLayout, so callers
   * can add it to a container or hand it to a host without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent shortcut: the layout is inflated with no container to supply layout params and is
   * not attached anywhere; the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static SltpHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SltpHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so inflate returns the layout's own root
    // rather than the parent. Passing the parent still lets its layout params be generated for
    // that container type.
    View root = inflater.inflate(R.layout.sltp_history_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child below rootView. On success it wraps the views found; on failure
   * it reports the first missing id. Nothing is cached, so each call repeats all lookups.
   */
  @NonNull
  public static SltpHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so when a break leaves this block, id still names
    // the view that was not found. The lookup order therefore decides which id is reported when
    // several are missing: with both tvDate and tvTicker absent, the message names tvDate, because
    // tvDate is checked earlier.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.ivStopLossIcon;
      AppCompatImageView ivStopLossIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStopLossIcon == null) {
        break missingId;
      }

      id = R.id.ivStopLossNext;
      AppCompatImageView ivStopLossNext = ViewBindings.findChildViewById(rootView, id);
      if (ivStopLossNext == null) {
        break missingId;
      }

      id = R.id.ivTakeProfitIcon;
      AppCompatImageView ivTakeProfitIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeProfitIcon == null) {
        break missingId;
      }

      id = R.id.ivTakeProfitNext;
      AppCompatImageView ivTakeProfitNext = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeProfitNext == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLot;
      TextView tvLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLot == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRelatedTransaction;
      TextView tvRelatedTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedTransaction == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStopLossBadge1;
      TextView tvStopLossBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossBadge1 == null) {
        break missingId;
      }

      id = R.id.tvStopLossBadge2;
      TextView tvStopLossBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossBadge2 == null) {
        break missingId;
      }

      id = R.id.tvStopLossDate;
      TextView tvStopLossDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossDate == null) {
        break missingId;
      }

      id = R.id.tvStopLossPrice;
      TextView tvStopLossPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossPrice == null) {
        break missingId;
      }

      id = R.id.tvStopLossPriceActivation;
      TextView tvStopLossPriceActivation = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossPriceActivation == null) {
        break missingId;
      }

      id = R.id.tvStopLossStatus;
      TextView tvStopLossStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossStatus == null) {
        break missingId;
      }

      id = R.id.tvTakeProfitBadge1;
      TextView tvTakeProfitBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitBadge1 == null) {
        break missingId;
      }

      id = R.id.tvTakeProfitBadge2;
      TextView tvTakeProfitBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitBadge2 == null) {
        break missingId;
      }

      id = R.id.tvTakeProfitDate;
      TextView tvTakeProfitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitDate == null) {
        break missingId;
      }

      id = R.id.tvTakeProfitPrice;
      TextView tvTakeProfitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitPrice == null) {
        break missingId;
      }

      id = R.id.tvTakeProfitPriceActivation;
      TextView tvTakeProfitPriceActivation = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitPriceActivation == null) {
        break missingId;
      }

      id = R.id.tvTakeProfitStatus;
      TextView tvTakeProfitStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitStatus == null) {
        break missingId;
      }

      id = R.id.tvTicker;
      TextView tvTicker = ViewBindings.findChildViewById(rootView, id);
      if (tvTicker == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      id = R.id.vStopLoss;
      ConstraintLayout vStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (vStopLoss == null) {
        break missingId;
      }

      id = R.id.vStopLossDivider;
      View vStopLossDivider = ViewBindings.findChildViewById(rootView, id);
      if (vStopLossDivider == null) {
        break missingId;
      }

      id = R.id.vTakeProfit;
      ConstraintLayout vTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (vTakeProfit == null) {
        break missingId;
      }

      id = R.id.vTakeProfitDivider;
      View vTakeProfitDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTakeProfitDivider == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast throws ClassCastException if the
      // bound root is not a ConstraintLayout, even though every child was found.
      return new SltpHistoryItemBinding((ConstraintLayout) rootView, include, ivStopLossIcon,
          ivStopLossNext, ivTakeProfitIcon, ivTakeProfitNext, tvDate, tvLot, tvPrice,
          tvRelatedTransaction, tvStatus, tvStopLossBadge1, tvStopLossBadge2, tvStopLossDate,
          tvStopLossPrice, tvStopLossPriceActivation, tvStopLossStatus, tvTakeProfitBadge1,
          tvTakeProfitBadge2, tvTakeProfitDate, tvTakeProfitPrice, tvTakeProfitPriceActivation,
          tvTakeProfitStatus, tvTicker, tvTransactionType, vStopLoss, vStopLossDivider, vTakeProfit,
          vTakeProfitDivider);
    }
    // getResourceName turns the numeric id left from the failed step into its package:type/entry
    // name, so the message is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and out of both inflate overloads, so a partly filled
    // binding is never returned to a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
