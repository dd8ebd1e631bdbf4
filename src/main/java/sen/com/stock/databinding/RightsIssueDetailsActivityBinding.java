/*
 * Binds the views of the rights_issue_details_activity layout to typed final fields, so callers
 * reach each view without looking it up again. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up every required child by its resource ID in a fixed order and calls the
 * private constructor only when all of them are found. The first lookup that fails stops the
 * search with an exception naming that ID. The root itself must be a RelativeLayout, because bind
 * casts it to that type before storing it for getRoot.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import id.co.brasaren.base.layout.customView.numberPicker.NumberPicker;
import id.co.brasaren.base.style.view.CustomStickyScrollView.CustomStickyScrollView;

import sen.com.stock.R;

public final class RightsIssueDetailsActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * Each public field is final and is set once by the constructor, and none can be null, because
   * bind builds an instance only after every lookup has returned a view.
   */
  public final MaterialButton btnExercise;

  public final MaterialButton btnSell;

  public final TextView btnTopUp;

  public final FrameLayout flOrderBook;

  /**
   * Although a Guideline only positions other views, bind still requires it to be present under
   * its ID like every other child; removing it from the layout makes bind throw.
   */
  public final Guideline guideline;

  public final NumberPicker npAmount;

  public final NumberPicker npLot;

  public final CustomStickyScrollView nsv;

  public final RecyclerView rvHistory;

  public final TabLayout tabs;

  public final TextView tvAvailable;

  public final TextView tvCode;

  public final TextView tvCurrentPrice;

  public final TextView tvDateEnd;

  public final TextView tvDateStart;

  public final TextView tvDisclaimer;

  public final TextView tvDisclaimerAction;

  public final TextView tvExercisePrice;

  public final TextView tvLabelAmount;

  public final TextView tvLabelDateEnd;

  public final TextView tvLabelDateStart;

  public final TextView tvLabelLot;

  public final TextView tvLabelLotAvailable;

  public final TextView tvLabelOrderBook;

  public final TextView tvLabelOrderLot;

  public final TextView tvLabelPrice;

  public final TextView tvLabelTotal;

  public final TextView tvLot;

  public final TextView tvLotAvailable;

  public final TextView tvName;

  public final TextView tvPrice;

  public final TextView tvSectionHistoryList;

  public final TextView tvTotal;

  public final TextView tvTotalAction;

  public final RelativeLayout vAction;

  public final LinearLayout vBuyingPower;

  public final CardView vDetails;

  public final LinearLayout vExercisePrice;

  public final LinearLayout vLotAvailable;

  public final LinearLayout vOrder;

  public final LinearLayout vRightsHistory;

  public final FrameLayout vTab;

  public final RelativeLayout vTopUpRDN;

  /**
   * Private so that bind is the only way to build an instance, which keeps the no-null guarantee
   * on the fields; the parameter order here must match the argument order in the call at the end
   * of bind.
   */
  private RightsIssueDetailsActivityBinding(RelativeLayout rootView, MaterialButton btnExercise,
      MaterialButton btnSell, TextView btnTopUp, FrameLayout flOrderBook, Guideline guideline,
      NumberPicker npAmount, NumberPicker npLot, CustomStickyScrollView nsv,
      RecyclerView rvHistory, TabLayout tabs, TextView tvAvailable, TextView tvCode,
      TextView tvCurrentPrice, TextView tvDateEnd, TextView tvDateStart, TextView tvDisclaimer,
      TextView tvDisclaimerAction, TextView tvExercisePrice, TextView tvLabelAmount,
      TextView tvLabelDateEnd, TextView tvLabelDateStart, TextView tvLabelLot,
      TextView tvLabelLotAvailable, TextView tvLabelOrderBook, TextView tvLabelOrderLot,
      TextView tvLabelPrice, TextView tvLabelTotal, TextView tvLot, TextView tvLotAvailable,
      TextView tvName, TextView tvPrice, TextView tvSectionHistoryList, TextView tvTotal,
      TextView tvTotalAction, RelativeLayout vAction, LinearLayout vBuyingPower, CardView vDetails,
      LinearLayout vExercisePrice, LinearLayout vLotAvailable, LinearLayout vOrder,
      LinearLayout vRightsHistory, FrameLayout vTab, RelativeLayout vTopUpRDN) {
    this.rootView = rootView;
    this.btnExercise = btnExercise;
    this.btnSell = btnSell;
    this.btnTopUp = btnTopUp;
    this.flOrderBook = flOrderBook;
    this.guideline = guideline;
    this.npAmount = npAmount;
    this.npLot = npLot;
    this.nsv = nsv;
    this.rvHistory = rvHistory;
    this.tabs = tabs;
    this.tvAvailable = tvAvailable;
    this.tvCode = tvCode;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvDisclaimer = tvDisclaimer;
    this.tvDisclaimerAction = tvDisclaimerAction;
    this.tvExercisePrice = tvExercisePrice;
    this.tvLabelAmount = tvLabelAmount;
    this.tvLabelDateEnd = tvLabelDateEnd;
    this.tvLabelDateStart = tvLabelDateStart;
    this.tvLabelLot = tvLabelLot;
    this.tvLabelLotAvailable = tvLabelLotAvailable;
    this.tvLabelOrderBook = tvLabelOrderBook;
    this.tvLabelOrderLot = tvLabelOrderLot;
    this.tvLabelPrice = tvLabelPrice;
    this.tvLabelTotal = tvLabelTotal;
    this.tvLot = tvLot;
    this.tvLotAvailable = tvLotAvailable;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSectionHistoryList = tvSectionHistoryList;
    this.tvTotal = tvTotal;
    this.tvTotalAction = tvTotalAction;
    this.vAction = vAction;
    this.vBuyingPower = vBuyingPower;
    this.vDetails = vDetails;
    this.vExercisePrice = vExercisePrice;
    this.vLotAvailable = vLotAvailable;
    this.vOrder = vOrder;
    this.vRightsHistory = vRightsHistory;
    this.vTab = vTab;
    this.vTopUpRDN = vTopUpRDN;
  }

  @Override
  public RelativeLayout getRoot() {
    // Returns the root stored at construction without creating or inflating anything new, so
    // repeated calls give the same view.
    return rootView;
  }

  /**
   * Passes a null parent and false, so no parent is involved: the root's layout_ attributes get no
   * LayoutParams from a parent, and the caller must attach the returned root itself.
   */
  public static RightsIssueDetailsActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RightsIssueDetailsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // attaching inside inflate would make it return the parent rather than the inflated root, and
    // bind would then search the wrong view. Passing the parent still lets the inflater build
    // LayoutParams that fit the parent's type.
    View view = inflater.inflate(R.layout.rights_issue_details_activity, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException before any binding happens.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * rootView must be the root of this layout. Each lookup searches the root's children and their
   * descendants, not the root itself, and the result is cast to the declared field type.
   */
  public static RightsIssueDetailsActivityBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found, and the message below can report it.
    int id;
    // Any break leaves this labeled block, skips the return and falls through to the exception.
    // Because the checks run in order, only the first missing ID is reported: if both btnSell and
    // tvName are absent, the message names btnSell and tvName is never tried.
    missingId: {
      id = R.id.btnExercise;
      // The lookup's generic return type is cast to the variable's type at the assignment, so a
      // view of the wrong class under this ID fails here with a ClassCastException rather than at
      // the null check.
      MaterialButton btnExercise = ViewBindings.findChildViewById(rootView, id);
      if (btnExercise == null) {
        break missingId;
      }

      id = R.id.btnSell;
      MaterialButton btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.btnTopUp;
      TextView btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      id = R.id.flOrderBook;
      FrameLayout flOrderBook = ViewBindings.findChildViewById(rootView, id);
      if (flOrderBook == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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
      CustomStickyScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvAvailable;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvDateEnd;
      TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tvDateStart;
      TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerAction;
      TextView tvDisclaimerAction = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerAction == null) {
        break missingId;
      }

      id = R.id.tvExercisePrice;
      TextView tvExercisePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExercisePrice == null) {
        break missingId;
      }

      id = R.id.tvLabelAmount;
      TextView tvLabelAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAmount == null) {
        break missingId;
      }

      id = R.id.tvLabelDateEnd;
      TextView tvLabelDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDateEnd == null) {
        break missingId;
      }

      id = R.id.tvLabelDateStart;
      TextView tvLabelDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDateStart == null) {
        break missingId;
      }

      id = R.id.tvLabelLot;
      TextView tvLabelLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLot == null) {
        break missingId;
      }

      id = R.id.tvLabelLotAvailable;
      TextView tvLabelLotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLotAvailable == null) {
        break missingId;
      }

      id = R.id.tvLabelOrderBook;
      TextView tvLabelOrderBook = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOrderBook == null) {
        break missingId;
      }

      id = R.id.tvLabelOrderLot;
      TextView tvLabelOrderLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOrderLot == null) {
        break missingId;
      }

      id = R.id.tvLabelPrice;
      TextView tvLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPrice == null) {
        break missingId;
      }

      id = R.id.tvLabelTotal;
      TextView tvLabelTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotal == null) {
        break missingId;
      }

      id = R.id.tvLot;
      TextView tvLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLot == null) {
        break missingId;
      }

      id = R.id.tvLotAvailable;
      TextView tvLotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvLotAvailable == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSectionHistoryList;
      TextView tvSectionHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionHistoryList == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalAction;
      TextView tvTotalAction = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAction == null) {
        break missingId;
      }

      id = R.id.vAction;
      RelativeLayout vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.vBuyingPower;
      LinearLayout vBuyingPower = ViewBindings.findChildViewById(rootView, id);
      if (vBuyingPower == null) {
        break missingId;
      }

      id = R.id.vDetails;
      CardView vDetails = ViewBindings.findChildViewById(rootView, id);
      if (vDetails == null) {
        break missingId;
      }

      id = R.id.vExercisePrice;
      LinearLayout vExercisePrice = ViewBindings.findChildViewById(rootView, id);
      if (vExercisePrice == null) {
        break missingId;
      }

      id = R.id.vLotAvailable;
      LinearLayout vLotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (vLotAvailable == null) {
        break missingId;
      }

      id = R.id.vOrder;
      LinearLayout vOrder = ViewBindings.findChildViewById(rootView, id);
      if (vOrder == null) {
        break missingId;
      }

      id = R.id.vRightsHistory;
      LinearLayout vRightsHistory = ViewBindings.findChildViewById(rootView, id);
      if (vRightsHistory == null) {
        break missingId;
      }

      id = R.id.vTab;
      FrameLayout vTab = ViewBindings.findChildViewById(rootView, id);
      if (vTab == null) {
        break missingId;
      }

      id = R.id.vTopUpRDN;
      RelativeLayout vTopUpRDN = ViewBindings.findChildViewById(rootView, id);
      if (vTopUpRDN == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; the cast of rootView to RelativeLayout
      // throws a ClassCastException if the layout's root is of another type.
      return new RightsIssueDetailsActivityBinding((RelativeLayout) rootView, btnExercise, btnSell,
          btnTopUp, flOrderBook, guideline, npAmount, npLot, nsv, rvHistory, tabs, tvAvailable, tvCode,
          tvCurrentPrice, tvDateEnd, tvDateStart, tvDisclaimer, tvDisclaimerAction, tvExercisePrice,
          tvLabelAmount, tvLabelDateEnd, tvLabelDateStart, tvLabelLot, tvLabelLotAvailable, tvLabelOrderBook,
          tvLabelOrderLot, tvLabelPrice, tvLabelTotal, tvLot, tvLotAvailable, tvName, tvPrice,
          tvSectionHistoryList, tvTotal, tvTotalAction, vAction, vBuyingPower, vDetails, vExercisePrice,
          vLotAvailable, vOrder, vRightsHistory, vTab, vTopUpRDN);
    }
    // getResourceName gives the full package:type/entry name, so a missing btnSell is reported as
    // something like sen.com.stock:id/btnSell rather than as a bare integer; an ID absent from the
    // resources would instead make this call throw.
    String resourceName = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that catches binding failures
    // has to expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
