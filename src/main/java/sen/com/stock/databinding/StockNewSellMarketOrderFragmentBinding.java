/*
 * Binds the views of the stock_new_sell_market_order_fragment layout to typed final fields, so
 * callers can reach them without doing their own lookups. The two inflate overloads build the view
 * tree from that layout and pass its root to bind. bind finds each required child by resource id
 * and either returns a fully filled instance or throws. Each field is assigned once in the private
 * constructor, so a binding stays tied to the single tree it was built from.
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
 * Instances come only from bind or inflate, since the constructor is private. Holding a binding
 * keeps references to every view listed below.
 */
public final class StockNewSellMarketOrderFragmentBinding implements ViewBinding {
  /**
   * Top view of the tree. bind casts the view it was given to RelativeLayout, so a root of any
   * other type throws ClassCastException before this field is set.
   */
  @NonNull

  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSell;

  @NonNull
  public final FrameLayout flTradingInfo;

  @NonNull
  public final FrameLayout flTradingTime;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineOrderType;

  @NonNull
  public final AppCompatImageView ivAvailableLotInfo;

  @NonNull
  public final AppCompatImageView ivGrandTotalInfo;

  @NonNull
  public final AppCompatImageView ivOrderType;

  @NonNull
  public final AppCompatImageView ivOrderTypeInfo;

  /**
   * NumberPicker here is the class imported from the base layout module, not
   * android.widget.NumberPicker. A child with this id of another class throws ClassCastException
   * at the lookup's assignment.
   */
  @NonNull
  public final NumberPicker npLot;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvSellPercentage;

  @NonNull
  public final ShimmerFrameLayout shimmerAvailablelot;

  @NonNull
  public final ShimmerFrameLayout shimmerTotalTrade;

  @NonNull
  public final TextView tvAvailableLot;

  @NonNull
  public final TextView tvAvailableLotLabel;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvGrandTotalLabel;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderTypeLabel;

  @NonNull
  public final TextView tvPageType;

  /**
   * A ViewStub removes itself from its parent when it is inflated. After that, this field still
   * points at the detached stub, and the inflated view has to be taken from the result of the
   * stub's inflate().
   */
  @NonNull
  public final ViewStub vAccBoard;

  @NonNull
  public final LinearLayout vAction;

  @NonNull
  public final View vLotError;

  @NonNull
  public final LinearLayoutCompat vMiddleNotice;

  @NonNull
  public final ViewStub vNotations;

  @NonNull
  public final LinearLayout vOrderType;

  @NonNull
  public final ConstraintLayout vOrderTypeSection;

  /**
   * Stores the arguments without checking them. bind has already confirmed that none of them is
   * null before it calls this constructor.
   */
  private StockNewSellMarketOrderFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSell, @NonNull FrameLayout flTradingInfo,
      @NonNull FrameLayout flTradingTime, @NonNull Guideline guideline,
      @NonNull Guideline guidelineOrderType, @NonNull AppCompatImageView ivAvailableLotInfo,
      @NonNull AppCompatImageView ivGrandTotalInfo, @NonNull AppCompatImageView ivOrderType,
      @NonNull AppCompatImageView ivOrderTypeInfo, @NonNull NumberPicker npLot,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvSellPercentage,
      @NonNull ShimmerFrameLayout shimmerAvailablelot,
      @NonNull ShimmerFrameLayout shimmerTotalTrade, @NonNull TextView tvAvailableLot,
      @NonNull TextView tvAvailableLotLabel, @NonNull TextView tvGrandTotal,
      @NonNull TextView tvGrandTotalLabel, @NonNull TextView tvOrderType,
      @NonNull TextView tvOrderTypeLabel, @NonNull TextView tvPageType, @NonNull ViewStub vAccBoard,
      @NonNull LinearLayout vAction, @NonNull View vLotError,
      @NonNull LinearLayoutCompat vMiddleNotice, @NonNull ViewStub vNotations,
      @NonNull LinearLayout vOrderType, @NonNull ConstraintLayout vOrderTypeSection) {
    this.rootView = rootView;
    this.btnSell = btnSell;
    this.flTradingInfo = flTradingInfo;
    this.flTradingTime = flTradingTime;
    this.guideline = guideline;
    this.guidelineOrderType = guidelineOrderType;
    this.ivAvailableLotInfo = ivAvailableLotInfo;
    this.ivGrandTotalInfo = ivGrandTotalInfo;
    this.ivOrderType = ivOrderType;
    this.ivOrderTypeInfo = ivOrderTypeInfo;
    this.npLot = npLot;
    this.nsv = nsv;
    this.rvSellPercentage = rvSellPercentage;
    this.shimmerAvailablelot = shimmerAvailablelot;
    this.shimmerTotalTrade = shimmerTotalTrade;
    this.tvAvailableLot = tvAvailableLot;
    this.tvAvailableLotLabel = tvAvailableLotLabel;
    this.tvGrandTotal = tvGrandTotal;
    this.tvGrandTotalLabel = tvGrandTotalLabel;
    this.tvOrderType = tvOrderType;
    this.tvOrderTypeLabel = tvOrderTypeLabel;
    this.tvPageType = tvPageType;
    this.vAccBoard = vAccBoard;
    this.vAction = vAction;
    this.vLotError = vLotError;
    this.vMiddleNotice = vMiddleNotice;
    this.vNotations = vNotations;
    this.vOrderType = vOrderType;
    this.vOrderTypeSection = vOrderTypeSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockNewSellMarketOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's layout_ attributes have no parent to build
    // LayoutParams from. The caller must attach the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockNewSellMarketOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. This makes
    // inflate return the layout's own root, which bind needs, instead of the parent, while a
    // non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.stock_new_sell_market_order_fragment, parent, false);
    // Attaching is done by hand after inflation. A true flag requires a non-null parent, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs. If a required child is missing, the exception is
    // thrown after the tree is already in the parent.
    return bind(root);
  }

  @NonNull
  public static StockNewSellMarketOrderFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for use in the error message.
    int id;
    // Every lookup breaks out on the first null, so later ids are never checked. For example, if
    // both vAction and vNotations are absent, the error names only vAction, because vAction is
    // looked up first.
    missingId: {
      id = R.id.btnSell;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to Button at this assignment, so a child with this id of another class
      // throws ClassCastException instead of breaking out.
      Button btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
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

      id = R.id.ivAvailableLotInfo;
      AppCompatImageView ivAvailableLotInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailableLotInfo == null) {
        break missingId;
      }

      id = R.id.ivGrandTotalInfo;
      AppCompatImageView ivGrandTotalInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivGrandTotalInfo == null) {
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

      id = R.id.shimmerAvailablelot;
      ShimmerFrameLayout shimmerAvailablelot = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAvailablelot == null) {
        break missingId;
      }

      id = R.id.shimmerTotalTrade;
      ShimmerFrameLayout shimmerTotalTrade = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTotalTrade == null) {
        break missingId;
      }

      id = R.id.tvAvailableLot;
      TextView tvAvailableLot = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableLot == null) {
        break missingId;
      }

      id = R.id.tvAvailableLotLabel;
      TextView tvAvailableLotLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableLotLabel == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvGrandTotalLabel;
      TextView tvGrandTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotalLabel == null) {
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

      id = R.id.vAccBoard;
      // The stub is found only while it is still in the tree. Once inflated, it has replaced
      // itself, so binding the same root again finds this id only if the inflated view carries it.
      ViewStub vAccBoard = ViewBindings.findChildViewById(rootView, id);
      if (vAccBoard == null) {
        break missingId;
      }

      id = R.id.vAction;
      LinearLayout vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.vLotError;
      View vLotError = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all the lookups have succeeded. This cast is the only check on the type
      // of the root itself.
      return new StockNewSellMarketOrderFragmentBinding((RelativeLayout) rootView, btnSell,
          flTradingInfo, flTradingTime, guideline, guidelineOrderType, ivAvailableLotInfo,
          ivGrandTotalInfo, ivOrderType, ivOrderTypeInfo, npLot, nsv, rvSellPercentage,
          shimmerAvailablelot, shimmerTotalTrade, tvAvailableLot, tvAvailableLotLabel, tvGrandTotal,
          tvGrandTotalLabel, tvOrderType, tvOrderTypeLabel, tvPageType, vAccBoard, vAction,
          vLotError, vMiddleNotice, vNotations, vOrderType, vOrderTypeSection);
    }
    // Runs only on the failure path. It turns the stored id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing btnSell, for example, gives a message ending in id/btnSell.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
