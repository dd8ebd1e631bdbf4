/*
 * Binds one row of the auto-trade history list from stock_auto_trade_history_item. The root is a
 * ConstraintLayout with a divider include, menu and progress images, a status Switch, and text
 * views for ticker, transaction type, price, lot, condition, term, date, note, progress status and
 * status. inflate creates the row, and bind finds every child by id in a fixed order, throwing at
 * the first one absent. A binding that is returned therefore has all fourteen child references
 * set, and callers write into these fields rather than searching the tree again.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.databinding.DividerBinding;

import sen.com.stock.R;

public final class StockAutoTradeHistoryItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast means the row layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included divider. Its views are reached through include, not through
   * fields on this class.
   */
  @NonNull
  public final DividerBinding include;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivProgress;

  /**
   * Typed as android.widget.Switch. The view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch swStatus;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLot;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProgressStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTicker;

  @NonNull
  public final TextView tvTransactionType;

  /**
   * Private, so every instance comes from bind, and bind has already checked that none of these
   * views is null.
   */
  private StockAutoTradeHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerBinding include, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatImageView ivProgress, @NonNull Switch swStatus,
      @NonNull TextView tvCondition, @NonNull TextView tvDate, @NonNull TextView tvLot,
      @NonNull TextView tvNote, @NonNull TextView tvPrice, @NonNull TextView tvProgressStatus,
      @NonNull TextView tvStatus, @NonNull TextView tvTerm, @NonNull TextView tvTicker,
      @NonNull TextView tvTransactionType) {
    this.rootView = rootView;
    this.include = include;
    this.ivMenu = ivMenu;
    this.ivProgress = ivProgress;
    this.swStatus = swStatus;
    this.tvCondition = tvCondition;
    this.tvDate = tvDate;
    this.tvLot = tvLot;
    this.tvNote = tvNote;
    this.tvPrice = tvPrice;
    this.tvProgressStatus = tvProgressStatus;
    this.tvStatus = tvStatus;
    this.tvTerm = tvTerm;
    this.tvTicker = tvTicker;
    this.tvTransactionType = tvTransactionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockAutoTradeHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockAutoTradeHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attaching is done by hand below. attachToParent
    // true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.stock_auto_trade_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockAutoTradeHistoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each lookup sets id before it searches, so a break reports the first missing view in this
    // order. For example, with include, ivMenu and ivProgress present but swStatus absent, the
    // message names swStatus and nothing after it is checked.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs as soon as the divider is found. An error inside the divider
      // therefore surfaces before ivMenu and the later views are checked.
      DividerBinding binding_include = DividerBinding.bind(include);

      id = R.id.ivMenu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      AppCompatImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.swStatus;
      Switch swStatus = ViewBindings.findChildViewById(rootView, id);
      if (swStatus == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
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

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProgressStatus;
      TextView tvProgressStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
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

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view error.
      return new StockAutoTradeHistoryItemBinding((ConstraintLayout) rootView, binding_include,
          ivMenu, ivProgress, swStatus, tvCondition, tvDate, tvLot, tvNote, tvPrice,
          tvProgressStatus, tvStatus, tvTerm, tvTicker, tvTransactionType);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
