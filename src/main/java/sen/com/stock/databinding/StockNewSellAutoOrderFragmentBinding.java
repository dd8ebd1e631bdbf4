/*
 * Holds typed references to the child views of one inflated layout whose root is a RelativeLayout,
 * so a screen can reach its button, text fields, pickers, lists and shimmer placeholders without
 * repeated lookups. Both inflate overloads inflate R.layout.stock_new_sell_auto_order_fragment and
 * pass the root to bind. bind resolves every child ID in a fixed order before it calls the private
 * constructor. If any ID does not resolve, bind stops with a NullPointerException that names it,
 * so no partly filled instance ever exists. All fields are final and set once, there is no other
 * state, and getRoot hands the root view to the host.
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

public final class StockNewSellAutoOrderFragmentBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot. bind casts its argument to
   * RelativeLayout before storing it here, so a root of another view class fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields from here on are final and assigned once from lookups that bind has already
   * null-checked, so holders can read them without null checks for as long as they keep this
   * object.
   */
  @NonNull
  public final Button btnSell;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final FrameLayout flTradingInfo;

  @NonNull
  public final FrameLayout flTradingTime;

  /**
   * Guideline is bound like any other view. Its ID must resolve in the layout even though it is a
   * layout helper rather than visible content, or bind fails on it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineTerm;

  @NonNull
  public final AppCompatImageView ivAvailableLotInfo;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivOrderType;

  @NonNull
  public final AppCompatImageView ivOrderTypeInfo;

  @NonNull
  public final AppCompatImageView ivPeriodEnd;

  @NonNull
  public final AppCompatImageView ivPeriodStart;

  /**
   * NumberPicker here is the custom class imported from the base layout package, not
   * android.widget.NumberPicker. The layout tag with this ID must be that class, or the typed
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final NumberPicker npAmount;

  @NonNull
  public final NumberPicker npLot;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvComparator;

  @NonNull
  public final RecyclerView rvSellPercentage;

  /**
   * ShimmerFrameLayout comes from the Facebook shimmer library. The three shimmer fields are bound
   * the same way as the plain views and get no extra setup here.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerAvailablelot;

  @NonNull
  public final ShimmerFrameLayout shimmerTotalTrade;

  @NonNull
  public final ShimmerFrameLayout shimmerValueDisclaimer;

  /**
   * Fourteen TextView fields share one type, so the constructor call in bind could swap any two of
   * them without a compile error. Only the argument order in bind keeps each field tied to its own
   * ID.
   */
  @NonNull
  public final TextView tvAvailableLot;

  @NonNull
  public final TextView tvAvailableLotLabel;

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

  /**
   * Declared as plain View, so any view class carrying this ID binds here without a cast failure.
   * The same holds for vLotError below.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLotError;

  @NonNull
  public final LinearLayout vOrderType;

  @NonNull
  public final RelativeLayout vPeriodEnd;

  @NonNull
  public final RelativeLayout vPeriodStart;

  /**
   * The constructor is private, so an instance can only come from bind, called directly or through
   * inflate. The parameters mirror the field list in order, and bind passes its arguments in that
   * same order. Reordering either side without the other would bind views to the wrong fields
   * wherever the types coincide.
   */
  private StockNewSellAutoOrderFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSell, @NonNull EditText etValue, @NonNull FrameLayout flTradingInfo,
      @NonNull FrameLayout flTradingTime, @NonNull Guideline guideline,
      @NonNull Guideline guidelineTerm, @NonNull AppCompatImageView ivAvailableLotInfo,
      @NonNull AppCompatImageView ivInfo, @NonNull AppCompatImageView ivOrderType,
      @NonNull AppCompatImageView ivOrderTypeInfo, @NonNull AppCompatImageView ivPeriodEnd,
      @NonNull AppCompatImageView ivPeriodStart, @NonNull NumberPicker npAmount,
      @NonNull NumberPicker npLot, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvComparator, @NonNull RecyclerView rvSellPercentage,
      @NonNull ShimmerFrameLayout shimmerAvailablelot,
      @NonNull ShimmerFrameLayout shimmerTotalTrade,
      @NonNull ShimmerFrameLayout shimmerValueDisclaimer, @NonNull TextView tvAvailableLot,
      @NonNull TextView tvAvailableLotLabel, @NonNull TextView tvCriterionLabel,
      @NonNull TextView tvGrandTotal, @NonNull TextView tvLabelAmount,
      @NonNull TextView tvOrderType, @NonNull TextView tvOrderTypeLabel,
      @NonNull TextView tvPageType, @NonNull TextView tvPeriodEnd,
      @NonNull TextView tvPeriodEndLabel, @NonNull TextView tvPeriodStart,
      @NonNull TextView tvPeriodStartLabel, @NonNull TextView tvTermTitle,
      @NonNull TextView tvValueDisclaimer, @NonNull LinearLayout vAction, @NonNull View vLine,
      @NonNull View vLotError, @NonNull LinearLayout vOrderType, @NonNull RelativeLayout vPeriodEnd,
      @NonNull RelativeLayout vPeriodStart) {
    // Plain assignment with no checks. The non-null guarantee comes entirely from the lookups in
    // bind.
    this.rootView = rootView;
    this.btnSell = btnSell;
    this.etValue = etValue;
    this.flTradingInfo = flTradingInfo;
    this.flTradingTime = flTradingTime;
    this.guideline = guideline;
    this.guidelineTerm = guidelineTerm;
    this.ivAvailableLotInfo = ivAvailableLotInfo;
    this.ivInfo = ivInfo;
    this.ivOrderType = ivOrderType;
    this.ivOrderTypeInfo = ivOrderTypeInfo;
    this.ivPeriodEnd = ivPeriodEnd;
    this.ivPeriodStart = ivPeriodStart;
    this.npAmount = npAmount;
    this.npLot = npLot;
    this.nsv = nsv;
    this.rvComparator = rvComparator;
    this.rvSellPercentage = rvSellPercentage;
    this.shimmerAvailablelot = shimmerAvailablelot;
    this.shimmerTotalTrade = shimmerTotalTrade;
    this.shimmerValueDisclaimer = shimmerValueDisclaimer;
    this.tvAvailableLot = tvAvailableLot;
    this.tvAvailableLotLabel = tvAvailableLotLabel;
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
    this.vLotError = vLotError;
    this.vOrderType = vOrderType;
    this.vPeriodEnd = vPeriodEnd;
    this.vPeriodStart = vPeriodStart;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the root's
   * real class without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent type to build LayoutParams for. The
   * root's layout_ attributes are not turned into params, and a container that later adds the view
   * gives it default params.
   */
  @NonNull
  public static StockNewSellAutoOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static StockNewSellAutoOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the LayoutParams suit its type, but attaching is always left to the next
    // step. Inflating with attach set to true would return the parent instead of the layout root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.stock_new_sell_auto_order_fragment, parent, false);
    if (attachToParent) {
      // addView places the root as the last child of parent, keeping the LayoutParams the inflater
      // built for that parent.
      parent.addView(root);
    }
    // The root is bound whether or not it was attached. A missing ID therefore throws even after
    // the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static StockNewSellAutoOrderFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Every null check breaks out of this labeled block, skipping the return. Control lands on the
    // error code below with id still holding the ID that failed. Java keeps labels in their own
    // namespace, so the String named missingId below does not clash with this label.
    missingId: {
      id = R.id.btnSell;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view with the right ID but an unrelated class throws ClassCastException here
      // instead of reaching the null check.
      Button btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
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

      id = R.id.ivAvailableLotInfo;
      AppCompatImageView ivAvailableLotInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailableLotInfo == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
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

      id = R.id.rvComparator;
      RecyclerView rvComparator = ViewBindings.findChildViewById(rootView, id);
      if (rvComparator == null) {
        break missingId;
      }

      id = R.id.rvSellPercentage;
      RecyclerView rvSellPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rvSellPercentage == null) {
        break missingId;
      }

      // The lower-case "l" matches R.id.shimmerAvailablelot. Renaming either one without the
      // other breaks the lookup.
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

      id = R.id.shimmerValueDisclaimer;
      ShimmerFrameLayout shimmerValueDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerValueDisclaimer == null) {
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

      // The container fields must match the layout's tag as LinearLayout or RelativeLayout, or a
      // subclass of it. A view of another ViewGroup type with this ID fails the cast.
      id = R.id.vAction;
      LinearLayout vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLotError;
      View vLotError = ViewBindings.findChildViewById(rootView, id);
      if (vLotError == null) {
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

      // Last lookup in the chain. Passing its check means every ID has resolved and no break was
      // taken.
      id = R.id.vPeriodStart;
      RelativeLayout vPeriodStart = ViewBindings.findChildViewById(rootView, id);
      if (vPeriodStart == null) {
        break missingId;
      }

      // The root cast happens only after all child lookups succeed. A layout missing a child
      // therefore reports the missing ID even if its root is also of the wrong class.
      return new StockNewSellAutoOrderFragmentBinding((RelativeLayout) rootView, btnSell, etValue,
          flTradingInfo, flTradingTime, guideline, guidelineTerm, ivAvailableLotInfo, ivInfo,
          ivOrderType, ivOrderTypeInfo, ivPeriodEnd, ivPeriodStart, npAmount, npLot, nsv,
          rvComparator, rvSellPercentage, shimmerAvailablelot, shimmerTotalTrade,
          shimmerValueDisclaimer, tvAvailableLot, tvAvailableLotLabel, tvCriterionLabel,
          tvGrandTotal, tvLabelAmount, tvOrderType, tvOrderTypeLabel, tvPageType, tvPeriodEnd,
          tvPeriodEndLabel, tvPeriodStart, tvPeriodStartLabel, tvTermTitle, tvValueDisclaimer,
          vAction, vLine, vLotError, vOrderType, vPeriodEnd, vPeriodStart);
    }
    // getResourceName returns the full package:type/entry form. For example, if btnSell and
    // etValue resolve but flTradingInfo does not, id holds R.id.flTradingInfo and the message ends
    // in ":id/flTradingInfo".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first failure, so a layout missing both tvOrderType and vLine reports
    // only tvOrderType, which comes earlier in the chain. Adding that view can then reveal the
    // next missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
