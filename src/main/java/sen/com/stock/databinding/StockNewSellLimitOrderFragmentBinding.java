/*
 * Collects typed references to the views of the stock_new_sell_limit_order_fragment layout, so
 * callers reach them through fields rather than repeated lookups. Both inflate overloads end in
 * bind. bind searches under the given root for each of the forty-four child IDs, and the private
 * constructor only stores what bind found. If any lookup comes back null, the whole bind stops
 * with a NullPointerException naming that ID, so a finished object never holds a null field. The
 * object keeps no state beyond these final references and sets no text, listeners or visibility on
 * any view.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.customView.numberPicker.NumberPicker;

import sen.com.stock.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the layout root
 * through getRoot.
 */
public final class StockNewSellLimitOrderFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. It is never matched by ID itself, because
   * lookups only search its children and their descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuyStock;

  @NonNull
  public final Button btnSell;

  @NonNull
  public final Button btnSellAll;

  @NonNull
  public final FrameLayout flTradingInfo;

  @NonNull
  public final FrameLayout flTradingTime;

  /**
   * This field and the two Guideline fields after it are ConstraintLayout positioning helpers that
   * draw nothing. They are bound only because the layout gives them IDs, and nothing in this class
   * reads them.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineOrderType;

  @NonNull
  public final Guideline guidelinePeriod;

  @NonNull
  public final AppCompatImageView ivAvailableTooltip;

  @NonNull
  public final ImageView ivErrorLot;

  @NonNull
  public final AppCompatImageView ivOrderType;

  @NonNull
  public final AppCompatImageView ivOrderTypeInfo;

  @NonNull
  public final AppCompatImageView ivPeriod;

  @NonNull
  public final AppCompatImageView ivQuick;

  /**
   * This field and npLot use the custom NumberPicker class from the imported base layout package,
   * not android.widget.NumberPicker. Code that casts or calls platform picker methods on them must
   * use the custom type.
   */
  @NonNull
  public final NumberPicker npAmount;

  @NonNull
  public final NumberPicker npLot;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Bound as a bare RecyclerView. No adapter or layout manager is attached here, so the owning
   * screen must set both before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvSellPercentage;

  /**
   * This field and shimmerTotalTrade are ShimmerFrameLayout containers from the imported shimmer
   * library. Starting or stopping their animation is left entirely to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerBPTrade;

  @NonNull
  public final ShimmerFrameLayout shimmerTotalTrade;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableLabel;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvLabelAmount;

  @NonNull
  public final TextView tvLimitOrderType;

  @NonNull
  public final TextView tvLotErrorAvailable;

  @NonNull
  public final TextView tvLotErrorDesc;

  @NonNull
  public final TextView tvLotErrorLabel;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderTypeLabel;

  @NonNull
  public final TextView tvPageType;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPeriodByDay;

  @NonNull
  public final TextView tvPeriodLabel;

  /**
   * Holds the ViewStub itself, not what it inflates. After ViewStub.inflate the stub leaves the
   * hierarchy, and this reference then points at a detached view whose layout is now in place.
   */
  @NonNull
  public final ViewStub vAccBoard;

  @NonNull
  public final LinearLayout vAction;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View vLotDivider;

  @NonNull
  public final ConstraintLayout vLotError;

  @NonNull
  public final LinearLayoutCompat vMiddleNotice;

  /**
   * Same as vAccBoard: a ViewStub reference that stays on the stub even after the stub is
   * inflated.
   */
  @NonNull
  public final ViewStub vNotations;

  @NonNull
  public final LinearLayout vOrderType;

  @NonNull
  public final ConstraintLayout vOrderTypeSection;

  @NonNull
  public final LinearLayout vPeriod;

  @NonNull
  public final ConstraintLayout vPeriodSection;

  /**
   * Private, so bind is the only way to create an instance. That guarantees every argument has
   * passed bind's null check before it is stored.
   */
  private StockNewSellLimitOrderFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBuyStock, @NonNull Button btnSell, @NonNull Button btnSellAll,
      @NonNull FrameLayout flTradingInfo, @NonNull FrameLayout flTradingTime,
      @NonNull Guideline guideline, @NonNull Guideline guidelineOrderType,
      @NonNull Guideline guidelinePeriod, @NonNull AppCompatImageView ivAvailableTooltip,
      @NonNull ImageView ivErrorLot, @NonNull AppCompatImageView ivOrderType,
      @NonNull AppCompatImageView ivOrderTypeInfo, @NonNull AppCompatImageView ivPeriod,
      @NonNull AppCompatImageView ivQuick, @NonNull NumberPicker npAmount,
      @NonNull NumberPicker npLot, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvSellPercentage, @NonNull ShimmerFrameLayout shimmerBPTrade,
      @NonNull ShimmerFrameLayout shimmerTotalTrade, @NonNull TextView tvAvailable,
      @NonNull TextView tvAvailableLabel, @NonNull TextView tvGrandTotal,
      @NonNull TextView tvLabelAmount, @NonNull TextView tvLimitOrderType,
      @NonNull TextView tvLotErrorAvailable, @NonNull TextView tvLotErrorDesc,
      @NonNull TextView tvLotErrorLabel, @NonNull TextView tvOrderType,
      @NonNull TextView tvOrderTypeLabel, @NonNull TextView tvPageType, @NonNull TextView tvPeriod,
      @NonNull TextView tvPeriodByDay, @NonNull TextView tvPeriodLabel,
      @NonNull ViewStub vAccBoard, @NonNull LinearLayout vAction, @NonNull View vLotDivider,
      @NonNull ConstraintLayout vLotError, @NonNull LinearLayoutCompat vMiddleNotice,
      @NonNull ViewStub vNotations, @NonNull LinearLayout vOrderType,
      @NonNull ConstraintLayout vOrderTypeSection, @NonNull LinearLayout vPeriod,
      @NonNull ConstraintLayout vPeriodSection) {
    // Plain field assignment with no copying or validation. The constructor relies on bind having
    // already rejected nulls and wrong types.
    this.rootView = rootView;
    this.btnBuyStock = btnBuyStock;
    this.btnSell = btnSell;
    this.btnSellAll = btnSellAll;
    this.flTradingInfo = flTradingInfo;
    this.flTradingTime = flTradingTime;
    this.guideline = guideline;
    this.guidelineOrderType = guidelineOrderType;
    this.guidelinePeriod = guidelinePeriod;
    this.ivAvailableTooltip = ivAvailableTooltip;
    this.ivErrorLot = ivErrorLot;
    this.ivOrderType = ivOrderType;
    this.ivOrderTypeInfo = ivOrderTypeInfo;
    this.ivPeriod = ivPeriod;
    this.ivQuick = ivQuick;
    this.npAmount = npAmount;
    this.npLot = npLot;
    this.nsv = nsv;
    this.rvSellPercentage = rvSellPercentage;
    this.shimmerBPTrade = shimmerBPTrade;
    this.shimmerTotalTrade = shimmerTotalTrade;
    this.tvAvailable = tvAvailable;
    this.tvAvailableLabel = tvAvailableLabel;
    this.tvGrandTotal = tvGrandTotal;
    this.tvLabelAmount = tvLabelAmount;
    this.tvLimitOrderType = tvLimitOrderType;
    this.tvLotErrorAvailable = tvLotErrorAvailable;
    this.tvLotErrorDesc = tvLotErrorDesc;
    this.tvLotErrorLabel = tvLotErrorLabel;
    this.tvOrderType = tvOrderType;
    this.tvOrderTypeLabel = tvOrderTypeLabel;
    this.tvPageType = tvPageType;
    this.tvPeriod = tvPeriod;
    this.tvPeriodByDay = tvPeriodByDay;
    this.tvPeriodLabel = tvPeriodLabel;
    this.vAccBoard = vAccBoard;
    this.vAction = vAction;
    this.vLotDivider = vLotDivider;
    this.vLotError = vLotError;
    this.vMiddleNotice = vMiddleNotice;
    this.vNotations = vNotations;
    this.vOrderType = vOrderType;
    this.vOrderTypeSection = vOrderTypeSection;
    this.vPeriod = vPeriod;
    this.vPeriodSection = vPeriodSection;
  }

  /**
   * Returns the exact view given to bind. A fragment would normally return it from onCreateView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored RelativeLayout directly, with no lookup or cast at call time.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, the inflater ignores the root
   * element's layout_ attributes, so the caller must supply layout parameters when adding the view
   * somewhere later.
   */
  @NonNull
  public static StockNewSellLimitOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout under an optional parent, then binds it. The parent lends layout
   * parameters to the new root even when attachToParent is false.
   */
  @NonNull
  public static StockNewSellLimitOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater would return the parent
    // instead of the layout root, and bind would search the wrong tree and cast the parent to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.stock_new_sell_limit_order_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here
    // without a check. The root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching. A missing view therefore throws while the root already sits
    // in the parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in field order and returns a populated binding. On
   * the first failed lookup it skips the constructor and throws instead.
   */
  @NonNull
  public static StockNewSellLimitOrderFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that it still holds the ID of the failed lookup after
    // a break. The code below the block needs that ID for the error message.
    int id;
    // A labelled block used as a single exit: any break missingId jumps past the return statement
    // to the error path at the end.
    missingId: {
      // Each step assigns id before the lookup, so id always matches the view that was being
      // searched for when a break happens.
      id = R.id.btnBuyStock;
      // findChildViewById is generic, and its result is cast to the declared type on assignment. A
      // child with this ID but a different class causes a ClassCastException, not null.
      Button btnBuyStock = ViewBindings.findChildViewById(rootView, id);
      // Null means no child under rootView carries this ID. For example, if btnBuyStock is found
      // but btnSell is absent, the break leaves id equal to R.id.btnSell, and the message names
      // btnSell.
      if (btnBuyStock == null) {
        break missingId;
      }

      id = R.id.btnSell;
      Button btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.btnSellAll;
      Button btnSellAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSellAll == null) {
        break missingId;
      }

      id = R.id.flTradingInfo;
      FrameLayout flTradingInfo = ViewBindings.findChildViewById(rootView, id);
      if (flTradingInfo == null) {
        break missingId;
      }

      id = R.id.flTradingTime;
      FrameLayout flTradingTime = ViewBindings.findChildViewById(rootView, id);
      if (flTradingTime == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineOrderType;
      Guideline guidelineOrderType = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOrderType == null) {
        break missingId;
      }

      id = R.id.guidelinePeriod;
      Guideline guidelinePeriod = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePeriod == null) {
        break missingId;
      }

      id = R.id.ivAvailableTooltip;
      AppCompatImageView ivAvailableTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailableTooltip == null) {
        break missingId;
      }

      id = R.id.ivErrorLot;
      ImageView ivErrorLot = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorLot == null) {
        break missingId;
      }

      id = R.id.ivOrderType;
      AppCompatImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.ivOrderTypeInfo;
      AppCompatImageView ivOrderTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderTypeInfo == null) {
        break missingId;
      }

      id = R.id.ivPeriod;
      AppCompatImageView ivPeriod = ViewBindings.findChildViewById(rootView, id);
      if (ivPeriod == null) {
        break missingId;
      }

      id = R.id.ivQuick;
      AppCompatImageView ivQuick = ViewBindings.findChildViewById(rootView, id);
      if (ivQuick == null) {
        break missingId;
      }

      // The result is cast to the custom NumberPicker type. A layout that places a platform
      // NumberPicker under this ID fails with a ClassCastException here.
      id = R.id.npAmount;
      NumberPicker npAmount = ViewBindings.findChildViewById(rootView, id);
      if (npAmount == null) {
        break missingId;
      }

      id = R.id.npLot;
      NumberPicker npLot = ViewBindings.findChildViewById(rootView, id);
      if (npLot == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rvSellPercentage;
      RecyclerView rvSellPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rvSellPercentage == null) {
        break missingId;
      }

      id = R.id.shimmerBPTrade;
      ShimmerFrameLayout shimmerBPTrade = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBPTrade == null) {
        break missingId;
      }

      id = R.id.shimmerTotalTrade;
      ShimmerFrameLayout shimmerTotalTrade = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTotalTrade == null) {
        break missingId;
      }

      id = R.id.tvAvailable;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tvAvailableLabel;
      TextView tvAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableLabel == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvLabelAmount;
      TextView tvLabelAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAmount == null) {
        break missingId;
      }

      id = R.id.tvLimitOrderType;
      TextView tvLimitOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitOrderType == null) {
        break missingId;
      }

      id = R.id.tvLotErrorAvailable;
      TextView tvLotErrorAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvLotErrorAvailable == null) {
        break missingId;
      }

      id = R.id.tvLotErrorDesc;
      TextView tvLotErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLotErrorDesc == null) {
        break missingId;
      }

      id = R.id.tvLotErrorLabel;
      TextView tvLotErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLotErrorLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvOrderTypeLabel;
      TextView tvOrderTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvPageType;
      TextView tvPageType = ViewBindings.findChildViewById(rootView, id);
      if (tvPageType == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvPeriodByDay;
      TextView tvPeriodByDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodByDay == null) {
        break missingId;
      }

      id = R.id.tvPeriodLabel;
      TextView tvPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodLabel == null) {
        break missingId;
      }

      // Works only while the stub is still in the tree. Once inflated, the stub is gone, so
      // binding the same tree again fails unless the inflated view carries this same ID.
      id = R.id.vAccBoard;
      ViewStub vAccBoard = ViewBindings.findChildViewById(rootView, id);
      if (vAccBoard == null) {
        break missingId;
      }

      id = R.id.vAction;
      LinearLayout vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under this ID is accepted without a cast failure.
      id = R.id.vLotDivider;
      View vLotDivider = ViewBindings.findChildViewById(rootView, id);
      if (vLotDivider == null) {
        break missingId;
      }

      id = R.id.vLotError;
      ConstraintLayout vLotError = ViewBindings.findChildViewById(rootView, id);
      if (vLotError == null) {
        break missingId;
      }

      id = R.id.vMiddleNotice;
      LinearLayoutCompat vMiddleNotice = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleNotice == null) {
        break missingId;
      }

      id = R.id.vNotations;
      ViewStub vNotations = ViewBindings.findChildViewById(rootView, id);
      if (vNotations == null) {
        break missingId;
      }

      id = R.id.vOrderType;
      LinearLayout vOrderType = ViewBindings.findChildViewById(rootView, id);
      if (vOrderType == null) {
        break missingId;
      }

      id = R.id.vOrderTypeSection;
      ConstraintLayout vOrderTypeSection = ViewBindings.findChildViewById(rootView, id);
      if (vOrderTypeSection == null) {
        break missingId;
      }

      id = R.id.vPeriod;
      LinearLayout vPeriod = ViewBindings.findChildViewById(rootView, id);
      if (vPeriod == null) {
        break missingId;
      }

      // This is the last check. Reaching the return means all forty-four lookups found a view of
      // the expected type.
      id = R.id.vPeriodSection;
      ConstraintLayout vPeriodSection = ViewBindings.findChildViewById(rootView, id);
      if (vPeriodSection == null) {
        break missingId;
      }

      // Casts the root unchecked. A root that is not a RelativeLayout throws ClassCastException
      // here, even though every child lookup succeeded.
      return new StockNewSellLimitOrderFragmentBinding((RelativeLayout) rootView, btnBuyStock,
          btnSell, btnSellAll, flTradingInfo, flTradingTime, guideline, guidelineOrderType,
          guidelinePeriod, ivAvailableTooltip, ivErrorLot, ivOrderType, ivOrderTypeInfo, ivPeriod,
          ivQuick, npAmount, npLot, nsv, rvSellPercentage, shimmerBPTrade, shimmerTotalTrade,
          tvAvailable, tvAvailableLabel, tvGrandTotal, tvLabelAmount, tvLimitOrderType,
          tvLotErrorAvailable, tvLotErrorDesc, tvLotErrorLabel, tvOrderType, tvOrderTypeLabel,
          tvPageType, tvPeriod, tvPeriodByDay, tvPeriodLabel, vAccBoard, vAction, vLotDivider,
          vLotError, vMiddleNotice, vNotations, vOrderType, vOrderTypeSection, vPeriod,
          vPeriodSection);
    }
    // Reached only through a break. getResourceName turns the integer ID into a readable name of
    // the form package:id/entry, for example ending in id/btnSell.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException rather than a layout-specific one, so callers
    // catching binding failures must catch that type. The message carries the resource name found
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
