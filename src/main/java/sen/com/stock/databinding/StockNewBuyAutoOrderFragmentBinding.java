/*
 * Wraps one inflated screen layout in an object that holds a typed reference to each of its named
 * child views. Callers create it through either inflate overload, which inflates the layout and
 * hands its root to bind, or call bind directly on a view tree they already have. bind looks up
 * every child by resource id in a fixed order and passes the results to the private constructor,
 * so each public field is set exactly once and is never null in a returned binding. If any lookup
 * fails, bind throws a NullPointerException naming the first id it could not find, and no partial
 * binding is produced.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.customView.numberPicker.NumberPicker;

import sen.com.stock.R;

/**
 * Immutable holder for the layout's root and its 35 child views, each assigned once in the
 * constructor. Rebinding means calling bind or inflate again for a new instance.
 */
public final class StockNewBuyAutoOrderFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final FrameLayout flTradingInfo;

  @NonNull
  public final FrameLayout flTradingTime;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineTerm;

  @NonNull
  public final AppCompatImageView ivOrderType;

  @NonNull
  public final AppCompatImageView ivOrderTypeInfo;

  @NonNull
  public final AppCompatImageView ivPeriodEnd;

  @NonNull
  public final AppCompatImageView ivPeriodStart;

  @NonNull
  public final AppCompatImageView ivTermInfo;

  @NonNull
  public final NumberPicker npAmount;

  @NonNull
  public final NumberPicker npLot;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvBuyPercentage;

  @NonNull
  public final RecyclerView rvComparator;

  @NonNull
  public final ShimmerFrameLayout shimmerTotalTrade;

  @NonNull
  public final ShimmerFrameLayout shimmerValueDisclaimer;

  @NonNull
  public final TextView tvCriterionLabel;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvLabelAmount;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderTypeLabel;

  @NonNull
  public final TextView tvPageType;

  @NonNull
  public final TextView tvPeriodEnd;

  @NonNull
  public final TextView tvPeriodEndLabel;

  @NonNull
  public final TextView tvPeriodStart;

  @NonNull
  public final TextView tvPeriodStartLabel;

  @NonNull
  public final TextView tvTermTitle;

  @NonNull
  public final TextView tvValueDisclaimer;

  @NonNull
  public final LinearLayout vAction;

  @NonNull
  public final View vLine;

  @NonNull
  public final LinearLayout vOrderType;

  @NonNull
  public final RelativeLayout vPeriodEnd;

  @NonNull
  public final RelativeLayout vPeriodStart;

  private StockNewBuyAutoOrderFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuy,
      @NonNull EditText etValue, @NonNull FrameLayout flTradingInfo,
      @NonNull FrameLayout flTradingTime, @NonNull Guideline guideline,
      @NonNull Guideline guidelineTerm, @NonNull AppCompatImageView ivOrderType,
      @NonNull AppCompatImageView ivOrderTypeInfo, @NonNull AppCompatImageView ivPeriodEnd,
      @NonNull AppCompatImageView ivPeriodStart, @NonNull AppCompatImageView ivTermInfo,
      @NonNull NumberPicker npAmount, @NonNull NumberPicker npLot, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvBuyPercentage, @NonNull RecyclerView rvComparator,
      @NonNull ShimmerFrameLayout shimmerTotalTrade,
      @NonNull ShimmerFrameLayout shimmerValueDisclaimer, @NonNull TextView tvCriterionLabel,
      @NonNull TextView tvGrandTotal, @NonNull TextView tvLabelAmount, @NonNull TextView tvOrderType,
      @NonNull TextView tvOrderTypeLabel, @NonNull TextView tvPageType,
      @NonNull TextView tvPeriodEnd, @NonNull TextView tvPeriodEndLabel,
      @NonNull TextView tvPeriodStart, @NonNull TextView tvPeriodStartLabel,
      @NonNull TextView tvTermTitle, @NonNull TextView tvValueDisclaimer,
      @NonNull LinearLayout vAction, @NonNull View vLine, @NonNull LinearLayout vOrderType,
      @NonNull RelativeLayout vPeriodEnd, @NonNull RelativeLayout vPeriodStart) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.etValue = etValue;
    this.flTradingInfo = flTradingInfo;
    this.flTradingTime = flTradingTime;
    this.guideline = guideline;
    this.guidelineTerm = guidelineTerm;
    this.ivOrderType = ivOrderType;
    this.ivOrderTypeInfo = ivOrderTypeInfo;
    this.ivPeriodEnd = ivPeriodEnd;
    this.ivPeriodStart = ivPeriodStart;
    this.ivTermInfo = ivTermInfo;
    this.npAmount = npAmount;
    this.npLot = npLot;
    this.nsv = nsv;
    this.rvBuyPercentage = rvBuyPercentage;
    this.rvComparator = rvComparator;
    this.shimmerTotalTrade = shimmerTotalTrade;
    this.shimmerValueDisclaimer = shimmerValueDisclaimer;
    this.tvCriterionLabel = tvCriterionLabel;
    this.tvGrandTotal = tvGrandTotal;
    this.tvLabelAmount = tvLabelAmount;
    this.tvOrderType = tvOrderType;
    this.tvOrderTypeLabel = tvOrderTypeLabel;
    this.tvPageType = tvPageType;
    this.tvPeriodEnd = tvPeriodEnd;
    this.tvPeriodEndLabel = tvPeriodEndLabel;
    this.tvPeriodStart = tvPeriodStart;
    this.tvPeriodStartLabel = tvPeriodStartLabel;
    this.tvTermTitle = tvTermTitle;
    this.tvValueDisclaimer = tvValueDisclaimer;
    this.vAction = vAction;
    this.vLine = vLine;
    this.vOrderType = vOrderType;
    this.vPeriodEnd = vPeriodEnd;
    this.vPeriodStart = vPeriodStart;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object that was passed to bind, which for inflate is the root of the inflated layout.
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the new tree has no parent, so the inflater
   * builds no layout params for the root from its layout_ attributes, and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static StockNewBuyAutoOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called on
   * it directly. A non-null parent with attachToParent false still lets the inflater build layout
   * params for the root without adding it.
   */
  @NonNull
  public static StockNewBuyAutoOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here so that inflate returns the layout's own root rather
    // than the parent; attaching is then done by hand below, and bind receives the layout root
    // either way.
    View root = inflater.inflate(R.layout.stock_new_buy_auto_order_fragment, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, after it has been inflated with params from
      // that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be the RelativeLayout at the top of this layout, not a container holding it,
   * because the final step casts rootView to RelativeLayout and a different view type fails with a
   * ClassCastException.
   */
  @NonNull
  public static StockNewBuyAutoOrderFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in a fixed order inside this block, so when several views are missing, the
    // error names whichever comes first; for example, with both btnBuy and etValue absent, the
    // message reports btnBuy.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id of the
      // view that failed; the code after the block relies on this to build the message.
      id = R.id.btnBuy;
      // findChildViewById searches only the children of rootView and their descendants, not
      // rootView itself, and returns null when rootView is not a ViewGroup, which makes the first
      // check fail on btnBuy.
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.etValue;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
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

      id = R.id.guidelineTerm;
      Guideline guidelineTerm = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTerm == null) {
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

      id = R.id.ivPeriodEnd;
      AppCompatImageView ivPeriodEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivPeriodEnd == null) {
        break missingId;
      }

      id = R.id.ivPeriodStart;
      AppCompatImageView ivPeriodStart = ViewBindings.findChildViewById(rootView, id);
      if (ivPeriodStart == null) {
        break missingId;
      }

      id = R.id.ivTermInfo;
      AppCompatImageView ivTermInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTermInfo == null) {
        break missingId;
      }

      id = R.id.npAmount;
      // The lookup's generic return is cast to NumberPicker on assignment, so a view with this id
      // but another type fails with a ClassCastException rather than a break; the same holds for
      // every typed lookup here.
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

      id = R.id.rvBuyPercentage;
      RecyclerView rvBuyPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyPercentage == null) {
        break missingId;
      }

      id = R.id.rvComparator;
      RecyclerView rvComparator = ViewBindings.findChildViewById(rootView, id);
      if (rvComparator == null) {
        break missingId;
      }

      id = R.id.shimmerTotalTrade;
      ShimmerFrameLayout shimmerTotalTrade = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTotalTrade == null) {
        break missingId;
      }

      id = R.id.shimmerValueDisclaimer;
      ShimmerFrameLayout shimmerValueDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerValueDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvCriterionLabel;
      TextView tvCriterionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCriterionLabel == null) {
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

      id = R.id.tvPeriodEnd;
      TextView tvPeriodEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodEnd == null) {
        break missingId;
      }

      id = R.id.tvPeriodEndLabel;
      TextView tvPeriodEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodEndLabel == null) {
        break missingId;
      }

      id = R.id.tvPeriodStart;
      TextView tvPeriodStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodStart == null) {
        break missingId;
      }

      id = R.id.tvPeriodStartLabel;
      TextView tvPeriodStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodStartLabel == null) {
        break missingId;
      }

      id = R.id.tvTermTitle;
      TextView tvTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermTitle == null) {
        break missingId;
      }

      id = R.id.tvValueDisclaimer;
      TextView tvValueDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDisclaimer == null) {
        break missingId;
      }

      id = R.id.vAction;
      LinearLayout vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Typed as plain View, so any view with this id is accepted without a cast failure.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vOrderType;
      LinearLayout vOrderType = ViewBindings.findChildViewById(rootView, id);
      if (vOrderType == null) {
        break missingId;
      }

      id = R.id.vPeriodEnd;
      RelativeLayout vPeriodEnd = ViewBindings.findChildViewById(rootView, id);
      if (vPeriodEnd == null) {
        break missingId;
      }

      // Last check in the chain; getting past it means all 35 children were found.
      id = R.id.vPeriodStart;
      RelativeLayout vPeriodStart = ViewBindings.findChildViewById(rootView, id);
      if (vPeriodStart == null) {
        break missingId;
      }

      // Reached only when no break occurred, so every argument is non-null; rootView is cast here
      // because the root field is typed as RelativeLayout.
      return new StockNewBuyAutoOrderFragmentBinding((RelativeLayout) rootView, btnBuy, etValue,
          flTradingInfo, flTradingTime, guideline, guidelineTerm, ivOrderType, ivOrderTypeInfo,
          ivPeriodEnd, ivPeriodStart, ivTermInfo, npAmount, npLot, nsv, rvBuyPercentage, rvComparator,
          shimmerTotalTrade, shimmerValueDisclaimer, tvCriterionLabel, tvGrandTotal, tvLabelAmount,
          tvOrderType, tvOrderTypeLabel, tvPageType, tvPeriodEnd, tvPeriodEndLabel, tvPeriodStart,
          tvPeriodStartLabel, tvTermTitle, tvValueDisclaimer, vAction, vLine, vOrderType, vPeriodEnd,
          vPeriodStart);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry resource name so the message is readable. An id that the resources cannot
    // resolve would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly means callers never receive a binding with a null field, so they need no null
    // checks on the public views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
