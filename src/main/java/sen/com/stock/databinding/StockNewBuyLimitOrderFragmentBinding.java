/*
 * Gives typed access to the views of the stock_new_buy_limit_order_fragment layout, whose root
 * must be a RelativeLayout. Callers either inflate the layout through one of the inflate methods
 * or pass an existing root to bind, and both routes end in bind. bind resolves every required
 * child by resource id and passes the results to the private constructor. If any child is absent,
 * bind throws a NullPointerException naming that id, so callers never get a partly filled object.
 * All fields are final, and rootView and parentView refer to the same view.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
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
 * Instances exist only through bind, because the constructor is private and both inflate overloads
 * finish by calling bind, so every instance has passed all of bind's lookups.
 */
public final class StockNewBuyLimitOrderFragmentBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot; bind sets this and parentView from the
   * same cast, so they are one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Barrier barrierMsgBtn;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnTopUp;

  @NonNull
  public final RelativeLayout containerDTCrossSell;

  @NonNull
  public final FrameLayout flMTEntryBanner;

  @NonNull
  public final FrameLayout flTradingInfo;

  @NonNull
  public final FrameLayout flTradingTime;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivOrderType;

  @NonNull
  public final AppCompatImageView ivOrderTypeInfo;

  @NonNull
  public final AppCompatImageView ivPeriod;

  @NonNull
  public final NumberPicker npAmount;

  @NonNull
  public final NumberPicker npLot;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Not found by id like the other fields: bind fills it by casting the root itself, so it is
   * another name for rootView.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RecyclerView rvBuyPercentage;

  @NonNull
  public final ShimmerFrameLayout shimmerBPTrade;

  @NonNull
  public final ShimmerFrameLayout shimmerTotalTrade;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvBPNotAvailable;

  @NonNull
  public final TextView tvBpLabel;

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
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPeriodLabel;

  @NonNull
  public final TextView tvRDNAvailable;

  @NonNull
  public final TextView tvRDNBpLabel;

  @NonNull
  public final TextView tvTopupMsg;

  /**
   * Holds the ViewStub placeholder, not the view it may later inflate; once a ViewStub is inflated
   * it removes itself from the hierarchy, so this reference no longer points at anything on
   * screen.
   */
  @NonNull
  public final ViewStub vAccBoard;

  @NonNull
  public final LinearLayout vAction;

  @NonNull
  public final View vBPDivider;

  /**
   * A nested binding rather than a plain view: bind builds it from the child with id vDTCrossSell,
   * and that section's own views are reached through this object.
   */
  @NonNull
  public final StockBuyLimitOrderDtCrossSellSectionBinding vDTCrossSell;

  @NonNull
  public final LinearLayoutCompat vMiddleNotice;

  @NonNull
  public final ViewStub vNotations;

  @NonNull
  public final LinearLayout vOrderType;

  @NonNull
  public final LinearLayout vPeriod;

  @NonNull
  public final ConstraintLayout vTopUpRDN;

  @NonNull
  public final ViewStub vsWarning;

  /**
   * Stores each argument as given, without checks; the non-null guarantee comes from bind, which
   * is the only caller and returns before reaching here if any lookup failed.
   */
  private StockNewBuyLimitOrderFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier barrierMsgBtn, @NonNull Button btnBuy, @NonNull Button btnTopUp,
      @NonNull RelativeLayout containerDTCrossSell, @NonNull FrameLayout flMTEntryBanner,
      @NonNull FrameLayout flTradingInfo, @NonNull FrameLayout flTradingTime,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivOrderType,
      @NonNull AppCompatImageView ivOrderTypeInfo, @NonNull AppCompatImageView ivPeriod,
      @NonNull NumberPicker npAmount, @NonNull NumberPicker npLot, @NonNull NestedScrollView nsv,
      @NonNull RelativeLayout parentView, @NonNull RecyclerView rvBuyPercentage,
      @NonNull ShimmerFrameLayout shimmerBPTrade, @NonNull ShimmerFrameLayout shimmerTotalTrade,
      @NonNull TextView tvAvailable, @NonNull TextView tvBPNotAvailable, @NonNull TextView tvBpLabel,
      @NonNull TextView tvGrandTotal, @NonNull TextView tvLabelAmount, @NonNull TextView tvOrderType,
      @NonNull TextView tvOrderTypeLabel, @NonNull TextView tvPageType, @NonNull TextView tvPeriod,
      @NonNull TextView tvPeriodLabel, @NonNull TextView tvRDNAvailable,
      @NonNull TextView tvRDNBpLabel, @NonNull TextView tvTopupMsg, @NonNull ViewStub vAccBoard,
      @NonNull LinearLayout vAction, @NonNull View vBPDivider,
      @NonNull StockBuyLimitOrderDtCrossSellSectionBinding vDTCrossSell,
      @NonNull LinearLayoutCompat vMiddleNotice, @NonNull ViewStub vNotations,
      @NonNull LinearLayout vOrderType, @NonNull LinearLayout vPeriod,
      @NonNull ConstraintLayout vTopUpRDN, @NonNull ViewStub vsWarning) {
    this.rootView = rootView;
    this.barrierMsgBtn = barrierMsgBtn;
    this.btnBuy = btnBuy;
    this.btnTopUp = btnTopUp;
    this.containerDTCrossSell = containerDTCrossSell;
    this.flMTEntryBanner = flMTEntryBanner;
    this.flTradingInfo = flTradingInfo;
    this.flTradingTime = flTradingTime;
    this.guideline = guideline;
    this.ivOrderType = ivOrderType;
    this.ivOrderTypeInfo = ivOrderTypeInfo;
    this.ivPeriod = ivPeriod;
    this.npAmount = npAmount;
    this.npLot = npLot;
    this.nsv = nsv;
    this.parentView = parentView;
    this.rvBuyPercentage = rvBuyPercentage;
    this.shimmerBPTrade = shimmerBPTrade;
    this.shimmerTotalTrade = shimmerTotalTrade;
    this.tvAvailable = tvAvailable;
    this.tvBPNotAvailable = tvBPNotAvailable;
    this.tvBpLabel = tvBpLabel;
    this.tvGrandTotal = tvGrandTotal;
    this.tvLabelAmount = tvLabelAmount;
    this.tvOrderType = tvOrderType;
    this.tvOrderTypeLabel = tvOrderTypeLabel;
    this.tvPageType = tvPageType;
    this.tvPeriod = tvPeriod;
    this.tvPeriodLabel = tvPeriodLabel;
    this.tvRDNAvailable = tvRDNAvailable;
    this.tvRDNBpLabel = tvRDNBpLabel;
    this.tvTopupMsg = tvTopupMsg;
    this.vAccBoard = vAccBoard;
    this.vAction = vAction;
    this.vBPDivider = vBPDivider;
    this.vDTCrossSell = vDTCrossSell;
    this.vMiddleNotice = vMiddleNotice;
    this.vNotations = vNotations;
    this.vOrderType = vOrderType;
    this.vPeriod = vPeriod;
    this.vTopUpRDN = vTopUpRDN;
    this.vsWarning = vsWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, typed narrowly so callers need no cast.
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root has no parent view group to build its layout
   * parameters from and is left detached for the caller to place.
   */
  @NonNull
  public static StockNewBuyLimitOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockNewBuyLimitOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout's own
    // RelativeLayout rather than the parent, which is what bind must receive; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.stock_new_buy_limit_order_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; with false, parent only supplies layout parameters and may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout, since it is cast to one further down; another root
   * type fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static StockNewBuyLimitOrderFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the error code after it, where id still holds the id that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so when several views are
      // absent only the earliest one in this sequence is reported.
      id = R.id.barrierMsgBtn;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // declared type on assignment, so a view of a different class under this id raises a
      // ClassCastException rather than a missing-view error.
      Barrier barrierMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (barrierMsgBtn == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnTopUp;
      Button btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      id = R.id.containerDTCrossSell;
      RelativeLayout containerDTCrossSell = ViewBindings.findChildViewById(rootView, id);
      if (containerDTCrossSell == null) {
        break missingId;
      }

      id = R.id.flMTEntryBanner;
      FrameLayout flMTEntryBanner = ViewBindings.findChildViewById(rootView, id);
      if (flMTEntryBanner == null) {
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

      // Needs no null check: rootView is a non-null parameter, and the cast alone decides whether
      // it fits.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.rvBuyPercentage;
      RecyclerView rvBuyPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyPercentage == null) {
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

      id = R.id.tvBPNotAvailable;
      TextView tvBPNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvBPNotAvailable == null) {
        break missingId;
      }

      id = R.id.tvBpLabel;
      TextView tvBpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBpLabel == null) {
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

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvPeriodLabel;
      TextView tvPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodLabel == null) {
        break missingId;
      }

      id = R.id.tvRDNAvailable;
      TextView tvRDNAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvRDNAvailable == null) {
        break missingId;
      }

      id = R.id.tvRDNBpLabel;
      TextView tvRDNBpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRDNBpLabel == null) {
        break missingId;
      }

      id = R.id.tvTopupMsg;
      TextView tvTopupMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTopupMsg == null) {
        break missingId;
      }

      // A ViewStub is removed from its parent when it inflates, so binding a root whose vAccBoard
      // stub has already been inflated fails here with the missing-view error.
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

      id = R.id.vBPDivider;
      View vBPDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBPDivider == null) {
        break missingId;
      }

      id = R.id.vDTCrossSell;
      // Fetched as a plain View because only its presence is checked here; the typed children of
      // this section are resolved by the nested binding below.
      View vDTCrossSellRoot = ViewBindings.findChildViewById(rootView, id);
      if (vDTCrossSellRoot == null) {
        break missingId;
      }
      // The section root is handed to its own binding class, which resolves the section's views;
      // this object keeps only the resulting binding, not the raw root view.
      StockBuyLimitOrderDtCrossSellSectionBinding vDTCrossSell = StockBuyLimitOrderDtCrossSellSectionBinding.bind(vDTCrossSellRoot);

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

      id = R.id.vPeriod;
      LinearLayout vPeriod = ViewBindings.findChildViewById(rootView, id);
      if (vPeriod == null) {
        break missingId;
      }

      id = R.id.vTopUpRDN;
      ConstraintLayout vTopUpRDN = ViewBindings.findChildViewById(rootView, id);
      if (vTopUpRDN == null) {
        break missingId;
      }

      id = R.id.vsWarning;
      // Last lookup: reaching the return below means every id in the sequence matched a child of
      // the expected type.
      ViewStub vsWarning = ViewBindings.findChildViewById(rootView, id);
      if (vsWarning == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; parentView was produced by the
      // same cast, so getRoot and parentView return one object.
      return new StockNewBuyLimitOrderFragmentBinding((RelativeLayout) rootView, barrierMsgBtn,
          btnBuy, btnTopUp, containerDTCrossSell, flMTEntryBanner, flTradingInfo, flTradingTime,
          guideline, ivOrderType, ivOrderTypeInfo, ivPeriod, npAmount, npLot, nsv, parentView,
          rvBuyPercentage, shimmerBPTrade, shimmerTotalTrade, tvAvailable, tvBPNotAvailable,
          tvBpLabel, tvGrandTotal, tvLabelAmount, tvOrderType, tvOrderTypeLabel, tvPageType,
          tvPeriod, tvPeriodLabel, tvRDNAvailable, tvRDNBpLabel, tvTopupMsg, vAccBoard, vAction,
          vBPDivider, vDTCrossSell, vMiddleNotice, vNotations, vOrderType, vPeriod, vTopUpRDN,
          vsWarning);
    }
    // Reached only by a break out of the block above; id is the id of the first lookup that
    // failed, so if btnBuy is found but btnTopUp is absent, id is R.id.btnTopUp and the message
    // names btnTopUp.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so code that calls inflate or bind can use every field
    // without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
