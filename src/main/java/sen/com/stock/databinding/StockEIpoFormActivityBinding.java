/*
 * Binds the stock_e_ipo_form_activity layout to typed view references. inflate loads the layout
 * and passes its root to bind, which looks up each of the 38 required child views by resource ID.
 * If every view is found, bind builds an immutable holder; otherwise it throws naming the first
 * missing ID. The constructor is private, so callers must go through inflate or bind and then read
 * the public final fields and getRoot. Every field is set once in the constructor and never
 * reassigned, so one instance always refers to the views of a single inflated tree.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.base.layout.customView.numberPicker.NumberPicker;

import sen.com.stock.R;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing this layout; getRoot is
 * narrowed to ConstraintLayout, so the layout's top element must be one.
 */
public final class StockEIpoFormActivityBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialButton btnTopup;

  @NonNull
  public final AppCompatCheckBox cbTnc;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so each group field shows or hides a whole section of the form in one call.
   */
  @NonNull
  public final Group groupBookBuildingView;

  @NonNull
  public final Group groupEStampFee;

  @NonNull
  public final Group groupOfferingView;

  @NonNull
  public final Group groupRDN;

  @NonNull
  public final Group groupTotalPricePreview;

  @NonNull
  public final Group groupTransactionFee;

  /**
   * An invisible anchor that other views are constrained to; changing its position moves those
   * views with it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivStampFeeInfo;

  @NonNull
  public final AppCompatImageView ivTransactionFeeInfo;

  /**
   * This NumberPicker comes from the imported base layout package, not android.widget; the import
   * decides the type that the lookup in bind casts to, so the layout element with this ID must be
   * that class.
   */
  @NonNull
  public final NumberPicker npAmount;

  @NonNull
  public final NumberPicker npLot;

  /**
   * Only the list widget is bound here; its adapter and layout manager are not set anywhere in
   * this class.
   */
  @NonNull
  public final RecyclerView rvSellPercentage;

  /**
   * A pull-to-refresh container nested below the root, so srl and getRoot are different views.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvLabelAmount;

  @NonNull
  public final TextView tvLabelRangeAmount;

  @NonNull
  public final TextView tvMinimumRdnNotice;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPriceOrder;

  @NonNull
  public final TextView tvPriceOrderLabel;

  @NonNull
  public final TextView tvRdn;

  @NonNull
  public final TextView tvRdnDeposit;

  @NonNull
  public final TextView tvRdnLabel;

  @NonNull
  public final TextView tvRdnLabelDeposit;

  @NonNull
  public final TextView tvStampFee;

  @NonNull
  public final TextView tvStampFeeLabel;

  @NonNull
  public final TextView tvTotalPriceNotice;

  /**
   * Typed as AppCompatTextView, unlike the TextView fields around it, so the view with this ID
   * must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTransaction;

  @NonNull
  public final TextView tvTransactionFee;

  @NonNull
  public final TextView tvTransactionFeeLabel;

  @NonNull
  public final TextView tvTransactionLabel;

  /**
   * Declared as plain View, so any view class is accepted under this ID.
   */
  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDividerDeposit;

  @NonNull
  public final ConstraintLayout vNotice;

  @NonNull
  public final LinearLayout vTNC;

  /**
   * Private so instances only come from bind, which has already checked each argument for null; it
   * only stores references and performs no lookup.
   */
  private StockEIpoFormActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull MaterialButton btnTopup,
      @NonNull AppCompatCheckBox cbTnc, @NonNull Group groupBookBuildingView,
      @NonNull Group groupEStampFee, @NonNull Group groupOfferingView, @NonNull Group groupRDN,
      @NonNull Group groupTotalPricePreview, @NonNull Group groupTransactionFee,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivStampFeeInfo,
      @NonNull AppCompatImageView ivTransactionFeeInfo, @NonNull NumberPicker npAmount,
      @NonNull NumberPicker npLot, @NonNull RecyclerView rvSellPercentage,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView textView2, @NonNull TextView tvLabelAmount,
      @NonNull TextView tvLabelRangeAmount, @NonNull TextView tvMinimumRdnNotice,
      @NonNull TextView tvNotice, @NonNull TextView tvPriceOrder, @NonNull TextView tvPriceOrderLabel,
      @NonNull TextView tvRdn, @NonNull TextView tvRdnDeposit, @NonNull TextView tvRdnLabel,
      @NonNull TextView tvRdnLabelDeposit, @NonNull TextView tvStampFee,
      @NonNull TextView tvStampFeeLabel, @NonNull TextView tvTotalPriceNotice,
      @NonNull AppCompatTextView tvTransaction, @NonNull TextView tvTransactionFee,
      @NonNull TextView tvTransactionFeeLabel, @NonNull TextView tvTransactionLabel,
      @NonNull View vDivider2, @NonNull View vDividerDeposit, @NonNull ConstraintLayout vNotice,
      @NonNull LinearLayout vTNC) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnTopup = btnTopup;
    this.cbTnc = cbTnc;
    this.groupBookBuildingView = groupBookBuildingView;
    this.groupEStampFee = groupEStampFee;
    this.groupOfferingView = groupOfferingView;
    this.groupRDN = groupRDN;
    this.groupTotalPricePreview = groupTotalPricePreview;
    this.groupTransactionFee = groupTransactionFee;
    this.guideline = guideline;
    this.ivStampFeeInfo = ivStampFeeInfo;
    this.ivTransactionFeeInfo = ivTransactionFeeInfo;
    this.npAmount = npAmount;
    this.npLot = npLot;
    this.rvSellPercentage = rvSellPercentage;
    this.srl = srl;
    this.textView2 = textView2;
    this.tvLabelAmount = tvLabelAmount;
    this.tvLabelRangeAmount = tvLabelRangeAmount;
    this.tvMinimumRdnNotice = tvMinimumRdnNotice;
    this.tvNotice = tvNotice;
    this.tvPriceOrder = tvPriceOrder;
    this.tvPriceOrderLabel = tvPriceOrderLabel;
    this.tvRdn = tvRdn;
    this.tvRdnDeposit = tvRdnDeposit;
    this.tvRdnLabel = tvRdnLabel;
    this.tvRdnLabelDeposit = tvRdnLabelDeposit;
    this.tvStampFee = tvStampFee;
    this.tvStampFeeLabel = tvStampFeeLabel;
    this.tvTotalPriceNotice = tvTotalPriceNotice;
    this.tvTransaction = tvTransaction;
    this.tvTransactionFee = tvTransactionFee;
    this.tvTransactionFeeLabel = tvTransactionFeeLabel;
    this.tvTransactionLabel = tvTransactionLabel;
    this.vDivider2 = vDivider2;
    this.vDividerDeposit = vDividerDeposit;
    this.vNotice = vNotice;
    this.vTNC = vTNC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockEIpoFormActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the inflater has nothing to build
    // the root's layout params against, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockEIpoFormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the view by hand afterwards, because with true the inflater
    // would return parent instead of the layout's own root, and bind needs that root to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.stock_e_ipo_form_activity, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it; with
    // false, parent is used only for building layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree of this layout; rootView must be a ConstraintLayout, and
   * every listed ID must exist among its descendants.
   */
  @NonNull
  public static StockEIpoFormActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    // Labeled block used as a forward jump: each break missingId skips the constructor call and
    // lands on the exception code after the block, so reaching the return means every lookup
    // succeeded.
    missingId: {
      // id is assigned before each lookup so that, when a result is null, the exception code reads
      // the ID of the view that failed.
      id = R.id.btnSubmit;
      // Searches rootView's descendants for the ID; the result is cast to the variable's declared
      // type, so a view of a different class under this ID throws ClassCastException here rather
      // than the NullPointerException below.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnTopup;
      MaterialButton btnTopup = ViewBindings.findChildViewById(rootView, id);
      if (btnTopup == null) {
        break missingId;
      }

      // Example: if btnSubmit and btnTopup exist but cbTnc does not, id ends as R.id.cbTnc, the
      // block is left here, and none of the later views are searched.
      id = R.id.cbTnc;
      AppCompatCheckBox cbTnc = ViewBindings.findChildViewById(rootView, id);
      if (cbTnc == null) {
        break missingId;
      }

      id = R.id.groupBookBuildingView;
      Group groupBookBuildingView = ViewBindings.findChildViewById(rootView, id);
      if (groupBookBuildingView == null) {
        break missingId;
      }

      id = R.id.groupEStampFee;
      Group groupEStampFee = ViewBindings.findChildViewById(rootView, id);
      if (groupEStampFee == null) {
        break missingId;
      }

      id = R.id.groupOfferingView;
      Group groupOfferingView = ViewBindings.findChildViewById(rootView, id);
      if (groupOfferingView == null) {
        break missingId;
      }

      id = R.id.groupRDN;
      Group groupRDN = ViewBindings.findChildViewById(rootView, id);
      if (groupRDN == null) {
        break missingId;
      }

      id = R.id.groupTotalPricePreview;
      Group groupTotalPricePreview = ViewBindings.findChildViewById(rootView, id);
      if (groupTotalPricePreview == null) {
        break missingId;
      }

      id = R.id.groupTransactionFee;
      Group groupTransactionFee = ViewBindings.findChildViewById(rootView, id);
      if (groupTransactionFee == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivStampFeeInfo;
      AppCompatImageView ivStampFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivStampFeeInfo == null) {
        break missingId;
      }

      id = R.id.ivTransactionFeeInfo;
      AppCompatImageView ivTransactionFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionFeeInfo == null) {
        break missingId;
      }

      // Both NumberPicker lookups use the imported class, so a layout element of another picker
      // type fails the cast here.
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

      id = R.id.rvSellPercentage;
      RecyclerView rvSellPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rvSellPercentage == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvLabelAmount;
      TextView tvLabelAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAmount == null) {
        break missingId;
      }

      id = R.id.tvLabelRangeAmount;
      TextView tvLabelRangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRangeAmount == null) {
        break missingId;
      }

      id = R.id.tvMinimumRdnNotice;
      TextView tvMinimumRdnNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumRdnNotice == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvPriceOrder;
      TextView tvPriceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrder == null) {
        break missingId;
      }

      id = R.id.tvPriceOrderLabel;
      TextView tvPriceOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrderLabel == null) {
        break missingId;
      }

      id = R.id.tvRdn;
      TextView tvRdn = ViewBindings.findChildViewById(rootView, id);
      if (tvRdn == null) {
        break missingId;
      }

      id = R.id.tvRdnDeposit;
      TextView tvRdnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvRdnDeposit == null) {
        break missingId;
      }

      id = R.id.tvRdnLabel;
      TextView tvRdnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRdnLabel == null) {
        break missingId;
      }

      id = R.id.tvRdnLabelDeposit;
      TextView tvRdnLabelDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvRdnLabelDeposit == null) {
        break missingId;
      }

      id = R.id.tvStampFee;
      TextView tvStampFee = ViewBindings.findChildViewById(rootView, id);
      if (tvStampFee == null) {
        break missingId;
      }

      id = R.id.tvStampFeeLabel;
      TextView tvStampFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStampFeeLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceNotice;
      TextView tvTotalPriceNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceNotice == null) {
        break missingId;
      }

      id = R.id.tvTransaction;
      AppCompatTextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTransaction == null) {
        break missingId;
      }

      id = R.id.tvTransactionFee;
      TextView tvTransactionFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionFee == null) {
        break missingId;
      }

      id = R.id.tvTransactionFeeLabel;
      TextView tvTransactionFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionFeeLabel == null) {
        break missingId;
      }

      id = R.id.tvTransactionLabel;
      TextView tvTransactionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionLabel == null) {
        break missingId;
      }

      // The three plain View and layout lookups at the end follow the same rule as the rest: each
      // is required, none has a default.
      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vDividerDeposit;
      View vDividerDeposit = ViewBindings.findChildViewById(rootView, id);
      if (vDividerDeposit == null) {
        break missingId;
      }

      id = R.id.vNotice;
      ConstraintLayout vNotice = ViewBindings.findChildViewById(rootView, id);
      if (vNotice == null) {
        break missingId;
      }

      id = R.id.vTNC;
      LinearLayout vTNC = ViewBindings.findChildViewById(rootView, id);
      if (vTNC == null) {
        break missingId;
      }

      // Reached only when all 38 lookups returned non-null; the cast assumes the layout's top
      // element is a ConstraintLayout and throws ClassCastException otherwise.
      return new StockEIpoFormActivityBinding((ConstraintLayout) rootView, btnSubmit, btnTopup,
          cbTnc, groupBookBuildingView, groupEStampFee, groupOfferingView, groupRDN,
          groupTotalPricePreview, groupTransactionFee, guideline, ivStampFeeInfo,
          ivTransactionFeeInfo, npAmount, npLot, rvSellPercentage, srl, textView2, tvLabelAmount,
          tvLabelRangeAmount, tvMinimumRdnNotice, tvNotice, tvPriceOrder, tvPriceOrderLabel, tvRdn,
          tvRdnDeposit, tvRdnLabel, tvRdnLabelDeposit, tvStampFee, tvStampFeeLabel,
          tvTotalPriceNotice, tvTransaction, tvTransactionFee, tvTransactionFeeLabel,
          tvTransactionLabel, vDivider2, vDividerDeposit, vNotice, vTNC);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, such as one
    // ending in id/cbTnc, so the message shows the XML ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent from
    // the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
