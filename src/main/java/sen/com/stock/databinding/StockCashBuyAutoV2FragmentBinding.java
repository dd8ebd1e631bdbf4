/*
 * Binds the views of the stock_cash_buy_auto_v2_fragment layout into one object of typed
 * references, so callers reach every control without repeated findViewById calls. Both inflate
 * methods build the view tree from that layout and pass it to bind. bind resolves thirty-four
 * child IDs in a fixed order and calls the private constructor only after all of them are found.
 * If any ID has no match, bind throws with the resource name of the first missing one, so a
 * binding it returns has every field set. The root must be a LinearLayout, because bind casts it
 * before construction.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.customView.numberPicker.NumberPicker;
import id.co.brasaren.base.layout.stock.customviews.topup.TopupRDNView;

import sen.com.stock.R;

/**
 * Holds the inflated root and one final reference per looked-up child. The constructor is private,
 * so instances come only from bind and no field is left null.
 */
public final class StockCashBuyAutoV2FragmentBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as LinearLayout
   * rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind attaches no listeners or text watchers, so any input handling on this EditText must be
   * added by the code that owns the binding.
   */
  @NonNull
  public final EditText etValue;

  /**
   * A ConstraintLayout Group draws nothing of its own. It applies its visibility and elevation to
   * the views it references, so hiding it hides all of them together.
   */
  @NonNull
  public final Group groupBpView;

  /**
   * Guidelines draw nothing and only serve as anchors for other views' constraints, so changing a
   * guideline's position moves every view constrained to it.
   */
  @NonNull
  public final Guideline guidelineAmount;

  @NonNull
  public final Guideline guidelineOrdertype;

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

  /**
   * bind sets no adapter on either RecyclerView, so the owner must attach one before any rows can
   * appear.
   */
  @NonNull
  public final RecyclerView rvBuyPercentage;

  @NonNull
  public final RecyclerView rvComparator;

  /**
   * bind only finds this shimmer layout; starting or stopping its shimmer is left to the owning
   * code.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerValueDisclaimer;

  @NonNull
  public final TextView tvCriterionLabel;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvGrandTotalLabel;

  @NonNull
  public final TextView tvLabelAmount;

  @NonNull
  public final TextView tvMaxBp;

  @NonNull
  public final TextView tvMaxBpLabel;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderTypeLabel;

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
  public final ConstraintLayout vHeader;

  @NonNull
  public final LinearLayout vOrderType;

  @NonNull
  public final RelativeLayout vPeriodEnd;

  @NonNull
  public final RelativeLayout vPeriodStart;

  /**
   * The lookup infers its type from this local, so if the view with this ID in the layout has
   * another class, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TopupRDNView vTopupRdnView;

  /**
   * Called only from bind after every lookup has succeeded; it stores the references without
   * checking them and relies on bind for the non-null guarantee.
   */
  private StockCashBuyAutoV2FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etValue, @NonNull Group groupBpView, @NonNull Guideline guidelineAmount,
      @NonNull Guideline guidelineOrdertype, @NonNull Guideline guidelineTerm,
      @NonNull AppCompatImageView ivOrderType, @NonNull AppCompatImageView ivOrderTypeInfo,
      @NonNull AppCompatImageView ivPeriodEnd, @NonNull AppCompatImageView ivPeriodStart,
      @NonNull AppCompatImageView ivTermInfo, @NonNull NumberPicker npAmount,
      @NonNull NumberPicker npLot, @NonNull RecyclerView rvBuyPercentage,
      @NonNull RecyclerView rvComparator, @NonNull ShimmerFrameLayout shimmerValueDisclaimer,
      @NonNull TextView tvCriterionLabel, @NonNull TextView tvGrandTotal,
      @NonNull TextView tvGrandTotalLabel, @NonNull TextView tvLabelAmount,
      @NonNull TextView tvMaxBp, @NonNull TextView tvMaxBpLabel, @NonNull TextView tvOrderType,
      @NonNull TextView tvOrderTypeLabel, @NonNull TextView tvPeriodEnd,
      @NonNull TextView tvPeriodEndLabel, @NonNull TextView tvPeriodStart,
      @NonNull TextView tvPeriodStartLabel, @NonNull TextView tvTermTitle,
      @NonNull TextView tvValueDisclaimer, @NonNull ConstraintLayout vHeader,
      @NonNull LinearLayout vOrderType, @NonNull RelativeLayout vPeriodEnd,
      @NonNull RelativeLayout vPeriodStart, @NonNull TopupRDNView vTopupRdnView) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.groupBpView = groupBpView;
    this.guidelineAmount = guidelineAmount;
    this.guidelineOrdertype = guidelineOrdertype;
    this.guidelineTerm = guidelineTerm;
    this.ivOrderType = ivOrderType;
    this.ivOrderTypeInfo = ivOrderTypeInfo;
    this.ivPeriodEnd = ivPeriodEnd;
    this.ivPeriodStart = ivPeriodStart;
    this.ivTermInfo = ivTermInfo;
    this.npAmount = npAmount;
    this.npLot = npLot;
    this.rvBuyPercentage = rvBuyPercentage;
    this.rvComparator = rvComparator;
    this.shimmerValueDisclaimer = shimmerValueDisclaimer;
    this.tvCriterionLabel = tvCriterionLabel;
    this.tvGrandTotal = tvGrandTotal;
    this.tvGrandTotalLabel = tvGrandTotalLabel;
    this.tvLabelAmount = tvLabelAmount;
    this.tvMaxBp = tvMaxBp;
    this.tvMaxBpLabel = tvMaxBpLabel;
    this.tvOrderType = tvOrderType;
    this.tvOrderTypeLabel = tvOrderTypeLabel;
    this.tvPeriodEnd = tvPeriodEnd;
    this.tvPeriodEndLabel = tvPeriodEndLabel;
    this.tvPeriodStart = tvPeriodStart;
    this.tvPeriodStartLabel = tvPeriodStartLabel;
    this.tvTermTitle = tvTermTitle;
    this.tvValueDisclaimer = tvValueDisclaimer;
    this.vHeader = vHeader;
    this.vOrderType = vOrderType;
    this.vPeriodEnd = vPeriodEnd;
    this.vPeriodStart = vPeriodStart;
    this.vTopupRdnView = vTopupRdnView;
  }

  /**
   * Implements ViewBinding by returning the exact view that was passed to bind, narrowed to
   * LinearLayout; no view is created per call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the XML root produce no layout params;
   * the caller decides where and how the view is placed.
   */
  @NonNull
  public static StockCashBuyAutoV2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent lets the root's XML layout attributes become params for that parent,
   * but the view is only added through addView when attachToParent is true. parent may be null
   * only when attachToParent is false, because addView is called on it otherwise.
   */
  @NonNull
  public static StockCashBuyAutoV2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself. With true it would return
    // parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.stock_cash_buy_auto_v2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an ID is missing, the exception is thrown while the root
    // is already attached to parent.
    return bind(root);
  }

  /**
   * Looks up each required ID among the descendants of rootView in declaration order, and builds
   * the binding only if all are found. Throws NullPointerException for the first ID with no match.
   * Throws ClassCastException if rootView is not a LinearLayout or if a found view has a different
   * class than its field.
   */
  @NonNull
  public static StockCashBuyAutoV2FragmentBinding bind(@NonNull View rootView) {
    // The last ID looked up is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing ID. The only
    // normal exit is the return at its end, so reaching the code after the block always means a
    // view was missing.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, and returns null when no view has the ID.
      id = R.id.etValue;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.groupBpView;
      Group groupBpView = ViewBindings.findChildViewById(rootView, id);
      if (groupBpView == null) {
        break missingId;
      }

      // For example, if etValue and groupBpView exist but guidelineAmount does not, id holds
      // R.id.guidelineAmount at the break. Later checks such as guidelineTerm never run.
      id = R.id.guidelineAmount;
      Guideline guidelineAmount = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAmount == null) {
        break missingId;
      }

      id = R.id.guidelineOrdertype;
      Guideline guidelineOrdertype = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOrdertype == null) {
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
      NumberPicker npAmount = ViewBindings.findChildViewById(rootView, id);
      if (npAmount == null) {
        break missingId;
      }

      id = R.id.npLot;
      NumberPicker npLot = ViewBindings.findChildViewById(rootView, id);
      if (npLot == null) {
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

      id = R.id.tvGrandTotalLabel;
      TextView tvGrandTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelAmount;
      TextView tvLabelAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAmount == null) {
        break missingId;
      }

      id = R.id.tvMaxBp;
      TextView tvMaxBp = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBp == null) {
        break missingId;
      }

      id = R.id.tvMaxBpLabel;
      TextView tvMaxBpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBpLabel == null) {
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

      id = R.id.vHeader;
      ConstraintLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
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

      id = R.id.vPeriodStart;
      RelativeLayout vPeriodStart = ViewBindings.findChildViewById(rootView, id);
      if (vPeriodStart == null) {
        break missingId;
      }

      // This is the last required lookup. Adding another required view means adding a field, a
      // constructor parameter, a lookup block here and an argument in the return, all in the same
      // order.
      id = R.id.vTopupRdnView;
      TopupRDNView vTopupRdnView = ViewBindings.findChildViewById(rootView, id);
      if (vTopupRdnView == null) {
        break missingId;
      }

      // All thirty-four lookups have passed at this point. The cast of rootView is what makes a
      // root that is not a LinearLayout fail even when every child exists. The argument order must
      // match the constructor's parameter order, since many parameters share a type.
      return new StockCashBuyAutoV2FragmentBinding((LinearLayout) rootView, etValue, groupBpView,
          guidelineAmount, guidelineOrdertype, guidelineTerm, ivOrderType, ivOrderTypeInfo,
          ivPeriodEnd, ivPeriodStart, ivTermInfo, npAmount, npLot, rvBuyPercentage, rvComparator,
          shimmerValueDisclaimer, tvCriterionLabel, tvGrandTotal, tvGrandTotalLabel, tvLabelAmount,
          tvMaxBp, tvMaxBpLabel, tvOrderType, tvOrderTypeLabel, tvPeriodEnd, tvPeriodEndLabel,
          tvPeriodStart, tvPeriodStartLabel, tvTermTitle, tvValueDisclaimer, vHeader, vOrderType,
          vPeriodEnd, vPeriodStart, vTopupRdnView);
    }
    // getResourceName turns the integer ID back into its package:type/name form for the message,
    // and throws Resources.NotFoundException if the ID is not known to this view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull return promise. The message names only one ID, the first
    // missing in lookup order, even when several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
