/*
 * Wraps the view hierarchy inflated from the stock_amend_activity layout and holds a typed
 * reference to each required child view, so callers read fields instead of searching by id. Both
 * inflate overloads inflate the layout and pass the new root to bind, which can also be called
 * directly on a hierarchy that already exists. bind looks up each id in a fixed order and stops at
 * the first one it cannot find, throwing with that id's resource name. Only when every lookup
 * succeeds does it call the private constructor, so each public field of a returned binding refers
 * to a view under the root, and parentView is the root itself.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.TextToggleableSection;
import id.co.brasaren.base.layout.customView.numberPicker.NumberDoublePicker;
import id.co.brasaren.base.layout.customView.numberPicker.NumberPicker;

import sen.com.stock.R;

/**
 * A view binding for the layout file {@code stock_amend_activity.xml}.
 */
public final class StockAmendActivityBinding implements ViewBinding {
  /**
   * The root view of the inflated layout.
   */
  private final RelativeLayout rootView;

  /**
   * The inflated {@code btnAmendBuy} Button.
   */
  public final Button btnAmendBuy;

  /**
   * The inflated {@code btnAmendSell} Button.
   */
  public final Button btnAmendSell;

  /**
   * The inflated {@code btnPeriod} TextView.
   */
  public final TextView btnPeriod;

  /**
   * The inflated {@code flOrderBook} FrameLayout.
   */
  public final FrameLayout flOrderBook;

  /**
   * The inflated {@code flRunningTrade} FrameLayout.
   */
  public final FrameLayout flRunningTrade;

  /**
   * The inflated {@code flTradingTime} FrameLayout.
   */
  public final FrameLayout flTradingTime;

  /**
   * The inflated {@code groupSLActiveField} Group.
   */
  public final Group groupSLActiveField;

  /**
   * The inflated {@code groupTPActiveField} Group.
   */
  public final Group groupTPActiveField;

  /**
   * The inflated {@code guideline} Guideline.
   */
  public final Guideline guideline;

  /**
   * The inflated {@code ivInfo} ImageView.
   */
  public final ImageView ivInfo;

  /**
   * The inflated {@code ivQuick} ImageView.
   */
  public final ImageView ivQuick;

  /**
   * The inflated {@code llStopLossTakeProfit} LinearLayout.
   */
  public final LinearLayout llStopLossTakeProfit;

  /**
   * The inflated {@code llTotalBuy} LinearLayout.
   */
  public final LinearLayout llTotalBuy;

  /**
   * The inflated {@code llTotalSell} LinearLayout.
   */
  public final LinearLayout llTotalSell;

  /**
   * The inflated {@code npAmount} NumberPicker.
   */
  public final NumberPicker npAmount;

  /**
   * The inflated {@code npLot} NumberPicker.
   */
  public final NumberPicker npLot;

  /**
   * The inflated {@code npStopLossPercentage} NumberDoublePicker.
   */
  public final NumberDoublePicker npStopLossPercentage;

  /**
   * The inflated {@code npStopLossPrice} NumberPicker.
   */
  public final NumberPicker npStopLossPrice;

  /**
   * The inflated {@code npTakeProfitPercentage} NumberDoublePicker.
   */
  public final NumberDoublePicker npTakeProfitPercentage;

  /**
   * The inflated {@code npTakeProfitPrice} NumberPicker.
   */
  public final NumberPicker npTakeProfitPrice;

  /**
   * The inflated {@code nsv} NestedScrollView.
   */
  public final NestedScrollView nsv;

  /**
   * Unlike the other public fields, this is not found by id: bind casts the root view to fill it,
   * so it is the same object that getRoot() returns.
   */
  public final RelativeLayout parentView;

  /**
   * The inflated {@code tvAvailableBuy} TextView.
   */
  public final TextView tvAvailableBuy;

  /**
   * The inflated {@code tvAvailableSell} TextView.
   */
  public final TextView tvAvailableSell;

  /**
   * The inflated {@code tvGrandTotal} TextView.
   */
  public final TextView tvGrandTotal;

  /**
   * The inflated {@code tvLabelAmount} TextView.
   */
  public final TextView tvLabelAmount;

  /**
   * The inflated {@code tvSLLimitTitle} TextView.
   */
  public final TextView tvSLLimitTitle;

  /**
   * The inflated {@code tvSLTPTitle} TextView.
   */
  public final TextView tvSLTPTitle;

  /**
   * The inflated {@code tvStopLoss} TextView.
   */
  public final TextView tvStopLoss;

  /**
   * The inflated {@code tvStopLossDesc} TextView.
   */
  public final TextView tvStopLossDesc;

  /**
   * The inflated {@code tvStopLossError} TextView.
   */
  public final TextView tvStopLossError;

  /**
   * The inflated {@code tvTPTargetTitle} TextView.
   */
  public final TextView tvTPTargetTitle;

  /**
   * The inflated {@code tvTakeProfit} TextView.
   */
  public final TextView tvTakeProfit;

  /**
   * The inflated {@code tvTakeProfitDesc} TextView.
   */
  public final TextView tvTakeProfitDesc;

  /**
   * The inflated {@code tvTakeProfitError} TextView.
   */
  public final TextView tvTakeProfitError;

  /**
   * The inflated {@code tvTotalBuy} TextView.
   */
  public final TextView tvTotalBuy;

  /**
   * The inflated {@code tvTotalSell} TextView.
   */
  public final TextView tvTotalSell;

  /**
   * The inflated {@code vAction} LinearLayout.
   */
  public final LinearLayout vAction;

  /**
   * The inflated {@code vContainerButtons} RelativeLayout.
   */
  public final RelativeLayout vContainerButtons;

  /**
   * The inflated {@code vContainerOther} LinearLayout.
   */
  public final LinearLayout vContainerOther;

  /**
   * The inflated {@code vLotAvailable} LinearLayout.
   */
  public final LinearLayout vLotAvailable;

  /**
   * The inflated {@code vOther} RelativeLayout.
   */
  public final RelativeLayout vOther;

  /**
   * The inflated {@code vSLContent} ConstraintLayout.
   */
  public final ConstraintLayout vSLContent;

  /**
   * The inflated {@code vSLTPContent} LinearLayout.
   */
  public final LinearLayout vSLTPContent;

  /**
   * The inflated {@code vTPContent} ConstraintLayout.
   */
  public final ConstraintLayout vTPContent;

  /**
   * The inflated {@code vToggleOther} TextToggleableSection.
   */
  public final TextToggleableSection vToggleOther;

  /**
   * The inflated {@code vsBadge} ViewStub.
   */
  public final ViewStub vsBadge;

  /**
   * Private, so bind is its only caller, and bind passes only references it has already checked
   * for null. A binding built here therefore never holds a null field.
   */
  private StockAmendActivityBinding(RelativeLayout rootView, Button btnAmendBuy,
      Button btnAmendSell, TextView btnPeriod, FrameLayout flOrderBook,
      FrameLayout flRunningTrade, FrameLayout flTradingTime,
      Group groupSLActiveField, Group groupTPActiveField,
      Guideline guideline, ImageView ivInfo, ImageView ivQuick,
      LinearLayout llStopLossTakeProfit, LinearLayout llTotalBuy,
      LinearLayout llTotalSell, NumberPicker npAmount,
      NumberPicker npLot, NumberDoublePicker npStopLossPercentage,
      NumberPicker npStopLossPrice, NumberDoublePicker npTakeProfitPercentage,
      NumberPicker npTakeProfitPrice, NestedScrollView nsv,
      RelativeLayout parentView, TextView tvAvailableBuy,
      TextView tvAvailableSell, TextView tvGrandTotal,
      TextView tvLabelAmount, TextView tvSLLimitTitle,
      TextView tvSLTPTitle, TextView tvStopLoss,
      TextView tvStopLossDesc, TextView tvStopLossError,
      TextView tvTPTargetTitle, TextView tvTakeProfit,
      TextView tvTakeProfitDesc, TextView tvTakeProfitError,
      TextView tvTotalBuy, TextView tvTotalSell, LinearLayout vAction,
      RelativeLayout vContainerButtons, LinearLayout vContainerOther,
      LinearLayout vLotAvailable, RelativeLayout vOther,
      ConstraintLayout vSLContent, LinearLayout vSLTPContent,
      ConstraintLayout vTPContent, TextToggleableSection vToggleOther,
      ViewStub vsBadge) {
    // Plain stores in the same order as the parameters. The fields are final, so the binding keeps
    // pointing at these views even if the hierarchy is later changed.
    this.rootView = rootView;
    this.btnAmendBuy = btnAmendBuy;
    this.btnAmendSell = btnAmendSell;
    this.btnPeriod = btnPeriod;
    this.flOrderBook = flOrderBook;
    this.flRunningTrade = flRunningTrade;
    this.flTradingTime = flTradingTime;
    this.groupSLActiveField = groupSLActiveField;
    this.groupTPActiveField = groupTPActiveField;
    this.guideline = guideline;
    this.ivInfo = ivInfo;
    this.ivQuick = ivQuick;
    this.llStopLossTakeProfit = llStopLossTakeProfit;
    this.llTotalBuy = llTotalBuy;
    this.llTotalSell = llTotalSell;
    this.npAmount = npAmount;
    this.npLot = npLot;
    this.npStopLossPercentage = npStopLossPercentage;
    this.npStopLossPrice = npStopLossPrice;
    this.npTakeProfitPercentage = npTakeProfitPercentage;
    this.npTakeProfitPrice = npTakeProfitPrice;
    this.nsv = nsv;
    this.parentView = parentView;
    this.tvAvailableBuy = tvAvailableBuy;
    this.tvAvailableSell = tvAvailableSell;
    this.tvGrandTotal = tvGrandTotal;
    this.tvLabelAmount = tvLabelAmount;
    this.tvSLLimitTitle = tvSLLimitTitle;
    this.tvSLTPTitle = tvSLTPTitle;
    this.tvStopLoss = tvStopLoss;
    this.tvStopLossDesc = tvStopLossDesc;
    this.tvStopLossError = tvStopLossError;
    this.tvTPTargetTitle = tvTPTargetTitle;
    this.tvTakeProfit = tvTakeProfit;
    this.tvTakeProfitDesc = tvTakeProfitDesc;
    this.tvTakeProfitError = tvTakeProfitError;
    this.tvTotalBuy = tvTotalBuy;
    this.tvTotalSell = tvTotalSell;
    this.vAction = vAction;
    this.vContainerButtons = vContainerButtons;
    this.vContainerOther = vContainerOther;
    this.vLotAvailable = vLotAvailable;
    this.vOther = vOther;
    this.vSLContent = vSLContent;
    this.vSLTPContent = vSLTPContent;
    this.vTPContent = vTPContent;
    this.vToggleOther = vToggleOther;
    this.vsBadge = vsBadge;
  }

  /**
   * The return type is narrowed from the interface's View to RelativeLayout. This holds because
   * bind casts the root to RelativeLayout before building the binding.
   */
  @Override
  public RelativeLayout getRoot() {
    // This is the same instance as parentView, because both come from the one cast of the view
    // passed to bind.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root element's layout_* attributes
   * therefore have no parent to be resolved against until the caller adds the root to a container.
   */
  public static StockAmendActivityBinding inflate(LayoutInflater inflater) {
    // Passing false here keeps the parent.addView branch in the three-argument overload from
    // running with a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root. When it is false, parent may be null, or may be given only so that layout params are
   * generated for the root.
   */
  public static StockAmendActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With a non-null parent,
    // LayoutInflater returns the layout's own root (not the parent) and gives it layout params
    // made by that parent. bind needs that root rather than the parent.
    View root = inflater.inflate(R.layout.stock_amend_activity, parent, false);
    // Attaching is done by hand after inflation, so the view added is the inflated root and it
    // carries the layout params generated above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view is reported from bind after the root has already been added to parent when
    // attachToParent is true. The root therefore stays attached even though no binding is
    // returned.
    return bind(root);
  }

  /**
   * Works on any view, not only one this class inflated, but the view must be a RelativeLayout and
   * must contain every id below. Each lookup uses ViewBindings.findChildViewById, which searches
   * the root's children and not the root itself.
   */
  public static StockAmendActivityBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    // The labeled block acts as an early exit. Any break skips the final return and falls through
    // to the exception code after the block, where id still holds the id that was not found.
    missingId: {
      // id is set before each lookup so that, after a break, it names exactly the lookup that
      // failed. Lookups after the first failure never run.
      id = R.id.btnAmendBuy;
      // findChildViewById is generic, so the cast to Button happens at this assignment. A view
      // with this id but of another class throws ClassCastException here instead of returning
      // null.
      Button btnAmendBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnAmendBuy == null) {
        break missingId;
      }

      id = R.id.btnAmendSell;
      Button btnAmendSell = ViewBindings.findChildViewById(rootView, id);
      if (btnAmendSell == null) {
        break missingId;
      }

      id = R.id.btnPeriod;
      TextView btnPeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnPeriod == null) {
        break missingId;
      }

      id = R.id.flOrderBook;
      FrameLayout flOrderBook = ViewBindings.findChildViewById(rootView, id);
      if (flOrderBook == null) {
        break missingId;
      }

      id = R.id.flRunningTrade;
      FrameLayout flRunningTrade = ViewBindings.findChildViewById(rootView, id);
      if (flRunningTrade == null) {
        break missingId;
      }

      id = R.id.flTradingTime;
      FrameLayout flTradingTime = ViewBindings.findChildViewById(rootView, id);
      if (flTradingTime == null) {
        break missingId;
      }

      // A ConstraintLayout Group is itself a view in the hierarchy, so it is found like any other
      // view. Changing its visibility applies to the views it references.
      id = R.id.groupSLActiveField;
      Group groupSLActiveField = ViewBindings.findChildViewById(rootView, id);
      if (groupSLActiveField == null) {
        break missingId;
      }

      id = R.id.groupTPActiveField;
      Group groupTPActiveField = ViewBindings.findChildViewById(rootView, id);
      if (groupTPActiveField == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivQuick;
      ImageView ivQuick = ViewBindings.findChildViewById(rootView, id);
      if (ivQuick == null) {
        break missingId;
      }

      id = R.id.llStopLossTakeProfit;
      LinearLayout llStopLossTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (llStopLossTakeProfit == null) {
        break missingId;
      }

      id = R.id.llTotalBuy;
      LinearLayout llTotalBuy = ViewBindings.findChildViewById(rootView, id);
      if (llTotalBuy == null) {
        break missingId;
      }

      id = R.id.llTotalSell;
      LinearLayout llTotalSell = ViewBindings.findChildViewById(rootView, id);
      if (llTotalSell == null) {
        break missingId;
      }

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

      id = R.id.npStopLossPercentage;
      // The percentage pickers are NumberDoublePicker while the price and amount pickers are
      // NumberPicker. Swapping those classes in the layout makes the generic cast fail at the
      // matching assignment.
      NumberDoublePicker npStopLossPercentage = ViewBindings.findChildViewById(rootView, id);
      if (npStopLossPercentage == null) {
        break missingId;
      }

      id = R.id.npStopLossPrice;
      NumberPicker npStopLossPrice = ViewBindings.findChildViewById(rootView, id);
      if (npStopLossPrice == null) {
        break missingId;
      }

      id = R.id.npTakeProfitPercentage;
      NumberDoublePicker npTakeProfitPercentage = ViewBindings.findChildViewById(rootView, id);
      if (npTakeProfitPercentage == null) {
        break missingId;
      }

      id = R.id.npTakeProfitPrice;
      NumberPicker npTakeProfitPrice = ViewBindings.findChildViewById(rootView, id);
      if (npTakeProfitPrice == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // Taken by casting rather than by lookup, because findChildViewById never matches the root
      // itself. If the root is not a RelativeLayout, this throws ClassCastException, but only
      // after the nineteen earlier lookups have succeeded.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.tvAvailableBuy;
      TextView tvAvailableBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBuy == null) {
        break missingId;
      }

      id = R.id.tvAvailableSell;
      TextView tvAvailableSell = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableSell == null) {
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

      id = R.id.tvSLLimitTitle;
      TextView tvSLLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSLLimitTitle == null) {
        break missingId;
      }

      id = R.id.tvSLTPTitle;
      TextView tvSLTPTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSLTPTitle == null) {
        break missingId;
      }

      id = R.id.tvStopLoss;
      TextView tvStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLoss == null) {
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

      id = R.id.tvTPTargetTitle;
      TextView tvTPTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTPTargetTitle == null) {
        break missingId;
      }

      id = R.id.tvTakeProfit;
      TextView tvTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfit == null) {
        break missingId;
      }

      id = R.id.tvTakeProfitDesc;
      TextView tvTakeProfitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitDesc == null) {
        break missingId;
      }

      id = R.id.tvTakeProfitError;
      TextView tvTakeProfitError = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitError == null) {
        break missingId;
      }

      id = R.id.tvTotalBuy;
      TextView tvTotalBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBuy == null) {
        break missingId;
      }

      id = R.id.tvTotalSell;
      TextView tvTotalSell = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSell == null) {
        break missingId;
      }

      id = R.id.vAction;
      LinearLayout vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.vContainerButtons;
      RelativeLayout vContainerButtons = ViewBindings.findChildViewById(rootView, id);
      if (vContainerButtons == null) {
        break missingId;
      }

      id = R.id.vContainerOther;
      LinearLayout vContainerOther = ViewBindings.findChildViewById(rootView, id);
      if (vContainerOther == null) {
        break missingId;
      }

      id = R.id.vLotAvailable;
      LinearLayout vLotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (vLotAvailable == null) {
        break missingId;
      }

      id = R.id.vOther;
      RelativeLayout vOther = ViewBindings.findChildViewById(rootView, id);
      if (vOther == null) {
        break missingId;
      }

      id = R.id.vSLContent;
      ConstraintLayout vSLContent = ViewBindings.findChildViewById(rootView, id);
      if (vSLContent == null) {
        break missingId;
      }

      id = R.id.vSLTPContent;
      LinearLayout vSLTPContent = ViewBindings.findChildViewById(rootView, id);
      if (vSLTPContent == null) {
        break missingId;
      }

      id = R.id.vTPContent;
      ConstraintLayout vTPContent = ViewBindings.findChildViewById(rootView, id);
      if (vTPContent == null) {
        break missingId;
      }

      id = R.id.vToggleOther;
      TextToggleableSection vToggleOther = ViewBindings.findChildViewById(rootView, id);
      if (vToggleOther == null) {
        break missingId;
      }

      // A ViewStub leaves the hierarchy when it is inflated. Calling bind on a hierarchy whose
      // stub has already been inflated therefore fails here with the missing-view exception. The
      // vsBadge field keeps referring to the stub object even after the stub is inflated.
      id = R.id.vsBadge;
      ViewStub vsBadge = ViewBindings.findChildViewById(rootView, id);
      if (vsBadge == null) {
        break missingId;
      }

      // This is reached only when every lookup above has found its view. The root is cast again
      // for the private rootView field, giving the same object as parentView.
      return new StockAmendActivityBinding((RelativeLayout) rootView, btnAmendBuy, btnAmendSell,
          btnPeriod, flOrderBook, flRunningTrade, flTradingTime, groupSLActiveField,
          groupTPActiveField, guideline, ivInfo, ivQuick, llStopLossTakeProfit, llTotalBuy,
          llTotalSell, npAmount, npLot, npStopLossPercentage, npStopLossPrice,
          npTakeProfitPercentage, npTakeProfitPrice, nsv, parentView, tvAvailableBuy,
          tvAvailableSell, tvGrandTotal, tvLabelAmount, tvSLLimitTitle, tvSLTPTitle, tvStopLoss,
          tvStopLossDesc, tvStopLossError, tvTPTargetTitle, tvTakeProfit, tvTakeProfitDesc,
          tvTakeProfitError, tvTotalBuy, tvTotalSell, vAction, vContainerButtons, vContainerOther,
          vLotAvailable, vOther, vSLContent, vSLTPContent, vTPContent, vToggleOther, vsBadge);
    }
    // id holds the first id that was not found. For example, if btnAmendBuy and btnAmendSell are
    // found but btnPeriod is not, id is R.id.btnPeriod. getResourceName then gives its name in
    // package:type/entry form, ending in id/btnPeriod.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked and no binding is returned, so callers never receive a binding with
    // a missing view. Only the first missing id is named, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
