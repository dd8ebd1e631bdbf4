/*
 * Gives typed access to the views of the stock_trade_details_activity layout, whose root is a
 * NestedScrollView. Both inflate overloads end in bind, and a caller can also call bind directly
 * on a root it already has. bind looks up every child id in a fixed order and passes the results
 * to the private constructor, which only stores them in final fields. Because bind throws as soon
 * as one id is not found, every public field of a returned binding is non-null.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.stock.R;

public final class StockTradeDetailsActivityBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView to match the cast in bind; callers reach it through
   * getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAmend;

  /**
   * Declared as a TextView, so callers get only TextView methods. The lookup in bind casts to this
   * field type, so if the layout element becomes a class that is not a TextView, bind throws a
   * ClassCastException instead of returning a binding.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llAmend;

  @NonNull
  public final LinearLayout sectionOrderType;

  @NonNull
  public final LinearLayout sectionPeriod;

  @NonNull
  public final TextView tvAccountID;

  @NonNull
  public final TextView tvAmountOrder;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvIDXOrderID;

  @NonNull
  public final TextView tvLot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderID;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout vContentOrderDetails;

  /**
   * The binding holds only this container; whatever fragment fills it is managed outside this
   * class.
   */
  @NonNull
  public final FragmentContainerView vContentRelatedTrx;

  @NonNull
  public final RelativeLayout vContentStockDetails;

  @NonNull
  public final LinearLayout vIDXOrderID;

  /**
   * The two ShimmerFrameLayout fields are exposed separately, so each shimmer effect can be
   * started, stopped or hidden on its own.
   */
  @NonNull
  public final ShimmerFrameLayout vLoaderOrderDetails;

  @NonNull
  public final ShimmerFrameLayout vLoaderStockDetails;

  @NonNull
  public final CardView vStockDetails;

  /**
   * These fields hold the ViewStub objects themselves. Android replaces an inflated stub in the
   * hierarchy, so afterwards these references point to a detached stub, and the inflated view has
   * to be taken from the return value of ViewStub.inflate().
   */
  @NonNull
  public final ViewStub vsBadge;

  @NonNull
  public final ViewStub vsSLTPSummary;

  private StockTradeDetailsActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnAmend, @NonNull TextView btnCancel, @NonNull ImageView ivNext,
      @NonNull LinearLayout llAmend, @NonNull LinearLayout sectionOrderType,
      @NonNull LinearLayout sectionPeriod, @NonNull TextView tvAccountID,
      @NonNull TextView tvAmountOrder, @NonNull TextView tvCode, @NonNull TextView tvFee,
      @NonNull TextView tvIDXOrderID, @NonNull TextView tvLot, @NonNull TextView tvName,
      @NonNull TextView tvOrderID, @NonNull TextView tvOrderType, @NonNull TextView tvPeriod,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull LinearLayout vContentOrderDetails,
      @NonNull FragmentContainerView vContentRelatedTrx,
      @NonNull RelativeLayout vContentStockDetails, @NonNull LinearLayout vIDXOrderID,
      @NonNull ShimmerFrameLayout vLoaderOrderDetails,
      @NonNull ShimmerFrameLayout vLoaderStockDetails, @NonNull CardView vStockDetails,
      @NonNull ViewStub vsBadge, @NonNull ViewStub vsSLTPSummary) {
    this.rootView = rootView;
    this.btnAmend = btnAmend;
    this.btnCancel = btnCancel;
    this.ivNext = ivNext;
    this.llAmend = llAmend;
    this.sectionOrderType = sectionOrderType;
    this.sectionPeriod = sectionPeriod;
    this.tvAccountID = tvAccountID;
    this.tvAmountOrder = tvAmountOrder;
    this.tvCode = tvCode;
    this.tvFee = tvFee;
    this.tvIDXOrderID = tvIDXOrderID;
    this.tvLot = tvLot;
    this.tvName = tvName;
    this.tvOrderID = tvOrderID;
    this.tvOrderType = tvOrderType;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.vContentOrderDetails = vContentOrderDetails;
    this.vContentRelatedTrx = vContentRelatedTrx;
    this.vContentStockDetails = vContentStockDetails;
    this.vIDXOrderID = vIDXOrderID;
    this.vLoaderOrderDetails = vLoaderOrderDetails;
    this.vLoaderStockDetails = vLoaderStockDetails;
    this.vStockDetails = vStockDetails;
    this.vsBadge = vsBadge;
    this.vsSLTPSummary = vsSLTPSummary;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's XML layout params are not applied
   * and the caller must add the root itself.
   */
  @NonNull
  public static StockTradeDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTradeDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, and attaching is left to the
    // explicit addView below. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.stock_trade_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that has the expected ids, including one the caller inflated. The root
   * must be a NestedScrollView, or the cast at the end throws a ClassCastException after every
   * lookup has already succeeded.
   */
  @NonNull
  public static StockTradeDetailsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the error path. id is assigned before each
    // lookup, so after a break it still holds the id that was not found. Lookups run in field
    // order, so only the first absent id is reported: if both tvFee and tvPrice are absent, the
    // message names tvFee.
    missingId: {
      id = R.id.btnAmend;
      Button btnAmend = ViewBindings.findChildViewById(rootView, id);
      if (btnAmend == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.llAmend;
      LinearLayout llAmend = ViewBindings.findChildViewById(rootView, id);
      if (llAmend == null) {
        break missingId;
      }

      id = R.id.sectionOrderType;
      LinearLayout sectionOrderType = ViewBindings.findChildViewById(rootView, id);
      if (sectionOrderType == null) {
        break missingId;
      }

      id = R.id.sectionPeriod;
      LinearLayout sectionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (sectionPeriod == null) {
        break missingId;
      }

      id = R.id.tvAccountID;
      TextView tvAccountID = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountID == null) {
        break missingId;
      }

      id = R.id.tvAmountOrder;
      TextView tvAmountOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountOrder == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvIDXOrderID;
      TextView tvIDXOrderID = ViewBindings.findChildViewById(rootView, id);
      if (tvIDXOrderID == null) {
        break missingId;
      }

      id = R.id.tvLot;
      TextView tvLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLot == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderID;
      TextView tvOrderID = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderID == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vContentOrderDetails;
      LinearLayout vContentOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (vContentOrderDetails == null) {
        break missingId;
      }

      id = R.id.vContentRelatedTrx;
      FragmentContainerView vContentRelatedTrx = ViewBindings.findChildViewById(rootView, id);
      if (vContentRelatedTrx == null) {
        break missingId;
      }

      id = R.id.vContentStockDetails;
      RelativeLayout vContentStockDetails = ViewBindings.findChildViewById(rootView, id);
      if (vContentStockDetails == null) {
        break missingId;
      }

      id = R.id.vIDXOrderID;
      LinearLayout vIDXOrderID = ViewBindings.findChildViewById(rootView, id);
      if (vIDXOrderID == null) {
        break missingId;
      }

      id = R.id.vLoaderOrderDetails;
      ShimmerFrameLayout vLoaderOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderOrderDetails == null) {
        break missingId;
      }

      id = R.id.vLoaderStockDetails;
      ShimmerFrameLayout vLoaderStockDetails = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderStockDetails == null) {
        break missingId;
      }

      id = R.id.vStockDetails;
      CardView vStockDetails = ViewBindings.findChildViewById(rootView, id);
      if (vStockDetails == null) {
        break missingId;
      }

      id = R.id.vsBadge;
      ViewStub vsBadge = ViewBindings.findChildViewById(rootView, id);
      if (vsBadge == null) {
        break missingId;
      }

      id = R.id.vsSLTPSummary;
      ViewStub vsSLTPSummary = ViewBindings.findChildViewById(rootView, id);
      if (vsSLTPSummary == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. Many adjacent arguments share the TextView
      // type, so a swapped pair would still compile but bind the wrong view; the order must follow
      // the constructor's parameter list.
      return new StockTradeDetailsActivityBinding((NestedScrollView) rootView, btnAmend, btnCancel,
          ivNext, llAmend, sectionOrderType, sectionPeriod, tvAccountID, tvAmountOrder, tvCode,
          tvFee, tvIDXOrderID, tvLot, tvName, tvOrderID, tvOrderType, tvPeriod, tvPrice, tvStatus,
          tvTime, tvType, vContentOrderDetails, vContentRelatedTrx, vContentStockDetails,
          vIDXOrderID, vLoaderOrderDetails, vLoaderStockDetails, vStockDetails, vsBadge,
          vsSLTPSummary);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a failure on tvFee
    // reads as id/tvFee rather than a raw number. The failure surfaces as a NullPointerException,
    // which is the type a caller would have to catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
