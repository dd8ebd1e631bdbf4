/*
 * Binds the loading placeholder row stock_auto_trade_history_item_shimmer. Its root is a
 * ShimmerFrameLayout around row content: a divider include, a menu image, timer and status
 * placeholders, and text views for ticker, type, price, lot, condition, term, date, progress
 * status and status. inflate builds the tree, and bind finds each child by id in a fixed order,
 * throwing at the first one missing, so a binding that is returned has every field set. getRoot
 * exposes the ShimmerFrameLayout, which is the view that carries the shimmer animation.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.databinding.DividerBinding;

import sen.com.stock.R;

public final class StockAutoTradeHistoryItemShimmerBinding implements ViewBinding {
  /**
   * bind casts the root to ShimmerFrameLayout, so the layout's top element must be that class or a
   * subclass.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Nested binding over the included divider. Its children are reached through this field.
   */
  @NonNull
  public final DividerBinding include;

  @NonNull
  public final AppCompatImageView ivMenu;

  /**
   * Typed as plain View, so any widget can sit at this id, and callers get only View methods on
   * it.
   */
  @NonNull
  public final View ivTimer;

  /**
   * Also a plain View here, so bind accepts whatever view type the placeholder layout uses for
   * this id.
   */
  @NonNull
  public final View swStatus;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLot;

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
  private StockAutoTradeHistoryItemShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull DividerBinding include, @NonNull AppCompatImageView ivMenu, @NonNull View ivTimer,
      @NonNull View swStatus, @NonNull TextView tvCondition, @NonNull TextView tvDate,
      @NonNull TextView tvLot, @NonNull TextView tvPrice, @NonNull TextView tvProgressStatus,
      @NonNull TextView tvStatus, @NonNull TextView tvTerm, @NonNull TextView tvTicker,
      @NonNull TextView tvTransactionType) {
    this.rootView = rootView;
    this.include = include;
    this.ivMenu = ivMenu;
    this.ivTimer = ivTimer;
    this.swStatus = swStatus;
    this.tvCondition = tvCondition;
    this.tvDate = tvDate;
    this.tvLot = tvLot;
    this.tvPrice = tvPrice;
    this.tvProgressStatus = tvProgressStatus;
    this.tvStatus = tvStatus;
    this.tvTerm = tvTerm;
    this.tvTicker = tvTicker;
    this.tvTransactionType = tvTransactionType;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockAutoTradeHistoryItemShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockAutoTradeHistoryItemShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and attaching is manual. attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.stock_auto_trade_history_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockAutoTradeHistoryItemShimmerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each step sets id before its lookup, so a break leaves the id of the first view not found.
    // For example, if tvDate is missing, the error names tvDate even when later views are also
    // absent.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The divider's nested bind runs right after it is found, so a failure inside it is thrown
      // before ivMenu is looked up.
      DividerBinding binding_include = DividerBinding.bind(include);

      id = R.id.ivMenu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivTimer;
      View ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.swStatus;
      View swStatus = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast only after all lookups succeed, so a root of the wrong type gives
      // ClassCastException, not the missing-view error.
      return new StockAutoTradeHistoryItemShimmerBinding((ShimmerFrameLayout) rootView,
          binding_include, ivMenu, ivTimer, swStatus, tvCondition, tvDate, tvLot, tvPrice,
          tvProgressStatus, tvStatus, tvTerm, tvTicker, tvTransactionType);
    }
    // The resource name comes from the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
