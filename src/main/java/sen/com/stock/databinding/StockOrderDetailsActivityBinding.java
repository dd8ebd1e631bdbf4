/*
 * Holds direct references to 34 named views of the order-details layout, so callers read fields
 * instead of searching the view tree themselves. The two inflate overloads build the tree from
 * R.layout.stock_order_details_activity and pass its root to bind. bind looks up each child ID in
 * a fixed order and either builds the binding through the private constructor or throws, naming
 * the first ID it could not find. After construction nothing changes, and getRoot exposes the
 * RelativeLayout at the top of the layout.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.stock.R;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this concrete layout
 * type. Every field is final and set once, so each keeps pointing at the same view object for the
 * binding's lifetime.
 */
public final class StockOrderDetailsActivityBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to RelativeLayout. It is not among the children
   * looked up by ID, and it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAmend;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final FrameLayout flTradingTime;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llAmend;

  @NonNull
  public final TextView tvAmountOrder;

  @NonNull
  public final TextView tvAveragePrice;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvIDXOrderID;

  @NonNull
  public final TextView tvLotMatched;

  @NonNull
  public final TextView tvLotOrder;

  @NonNull
  public final TextView tvMatchedTotal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout vBottom;

  @NonNull
  public final LinearLayout vContentOrderDetails;

  /**
   * Only the container view is bound here; this class neither adds nor looks up any fragment
   * inside it.
   */
  @NonNull
  public final FragmentContainerView vContentRelatedTrx;

  @NonNull
  public final RelativeLayout vContentStockDetails;

  @NonNull
  public final LinearLayout vIDXOrderID;

  /**
   * Shimmer placeholder containers are only referenced here; the binding never starts or stops
   * their animation.
   */
  @NonNull
  public final ShimmerFrameLayout vLoaderOrderDetails;

  @NonNull
  public final ShimmerFrameLayout vLoaderStockDetails;

  @NonNull
  public final LinearLayout vOrderAvgPrice;

  @NonNull
  public final LinearLayout vOrderType;

  @NonNull
  public final LinearLayout vPeriod;

  @NonNull
  public final LinearLayout vReason;

  @NonNull
  public final RelativeLayout vStockDetails;

  /**
   * Still refers to the stub itself, not to the view it inflates. Once ViewStub.inflate() replaces
   * the stub in the hierarchy, this field points at a detached stub, so use the view that
   * inflate() returns from then on.
   */
  @NonNull
  public final ViewStub vsBadge;

  @NonNull
  public final ViewStub vsSLTPSummary;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores each view.
   */
  private StockOrderDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAmend, @NonNull AppCompatButton btnCancel,
      @NonNull FrameLayout flTradingTime, @NonNull ImageView ivNext,
      @NonNull LinearLayout llAmend, @NonNull TextView tvAmountOrder,
      @NonNull TextView tvAveragePrice, @NonNull TextView tvCode, @NonNull TextView tvIDXOrderID,
      @NonNull TextView tvLotMatched, @NonNull TextView tvLotOrder,
      @NonNull TextView tvMatchedTotal, @NonNull TextView tvName, @NonNull TextView tvOrderType,
      @NonNull TextView tvPeriod, @NonNull TextView tvPrice, @NonNull TextView tvReason,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull LinearLayout vBottom, @NonNull LinearLayout vContentOrderDetails,
      @NonNull FragmentContainerView vContentRelatedTrx,
      @NonNull RelativeLayout vContentStockDetails, @NonNull LinearLayout vIDXOrderID,
      @NonNull ShimmerFrameLayout vLoaderOrderDetails,
      @NonNull ShimmerFrameLayout vLoaderStockDetails, @NonNull LinearLayout vOrderAvgPrice,
      @NonNull LinearLayout vOrderType, @NonNull LinearLayout vPeriod,
      @NonNull LinearLayout vReason, @NonNull RelativeLayout vStockDetails,
      @NonNull ViewStub vsBadge, @NonNull ViewStub vsSLTPSummary) {
    this.rootView = rootView;
    this.btnAmend = btnAmend;
    this.btnCancel = btnCancel;
    this.flTradingTime = flTradingTime;
    this.ivNext = ivNext;
    this.llAmend = llAmend;
    this.tvAmountOrder = tvAmountOrder;
    this.tvAveragePrice = tvAveragePrice;
    this.tvCode = tvCode;
    this.tvIDXOrderID = tvIDXOrderID;
    this.tvLotMatched = tvLotMatched;
    this.tvLotOrder = tvLotOrder;
    this.tvMatchedTotal = tvMatchedTotal;
    this.tvName = tvName;
    this.tvOrderType = tvOrderType;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.vBottom = vBottom;
    this.vContentOrderDetails = vContentOrderDetails;
    this.vContentRelatedTrx = vContentRelatedTrx;
    this.vContentStockDetails = vContentStockDetails;
    this.vIDXOrderID = vIDXOrderID;
    this.vLoaderOrderDetails = vLoaderOrderDetails;
    this.vLoaderStockDetails = vLoaderStockDetails;
    this.vOrderAvgPrice = vOrderAvgPrice;
    this.vOrderType = vOrderType;
    this.vPeriod = vPeriod;
    this.vReason = vReason;
    this.vStockDetails = vStockDetails;
    this.vsBadge = vsBadge;
    this.vsSLTPSummary = vsSLTPSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockOrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockOrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the value passed to bind is the layout's own root
    // rather than the parent that an attached inflate would return. A non-null parent still
    // supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.stock_order_details_activity, parent, false);
    // attachToParent set to true requires a non-null parent, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated copy of this layout. rootView must be a RelativeLayout, or the
   * cast at the end throws ClassCastException even after every ID was found.
   */
  @NonNull
  public static StockOrderDetailsActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so the error names only that
      // one ID. Each search goes through the root's children, never the root itself.
      id = R.id.btnAmend;
      AppCompatButton btnAmend = ViewBindings.findChildViewById(rootView, id);
      if (btnAmend == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.flTradingTime;
      FrameLayout flTradingTime = ViewBindings.findChildViewById(rootView, id);
      if (flTradingTime == null) {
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

      id = R.id.tvAmountOrder;
      TextView tvAmountOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountOrder == null) {
        break missingId;
      }

      id = R.id.tvAveragePrice;
      TextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvIDXOrderID;
      TextView tvIDXOrderID = ViewBindings.findChildViewById(rootView, id);
      if (tvIDXOrderID == null) {
        break missingId;
      }

      id = R.id.tvLotMatched;
      TextView tvLotMatched = ViewBindings.findChildViewById(rootView, id);
      if (tvLotMatched == null) {
        break missingId;
      }

      id = R.id.tvLotOrder;
      TextView tvLotOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLotOrder == null) {
        break missingId;
      }

      id = R.id.tvMatchedTotal;
      TextView tvMatchedTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchedTotal == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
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

      id = R.id.vBottom;
      LinearLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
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

      id = R.id.vOrderAvgPrice;
      LinearLayout vOrderAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (vOrderAvgPrice == null) {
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

      id = R.id.vReason;
      LinearLayout vReason = ViewBindings.findChildViewById(rootView, id);
      if (vReason == null) {
        break missingId;
      }

      id = R.id.vStockDetails;
      RelativeLayout vStockDetails = ViewBindings.findChildViewById(rootView, id);
      if (vStockDetails == null) {
        break missingId;
      }

      // bind needs the stubs still in the tree, as they are right after the layout is inflated; a
      // stub removed by its own inflate() is no longer found as a stub under its ID.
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

      // Reached only when all 34 lookups succeeded; the constructor arguments follow the field
      // order.
      return new StockOrderDetailsActivityBinding((RelativeLayout) rootView, btnAmend, btnCancel,
          flTradingTime, ivNext, llAmend, tvAmountOrder, tvAveragePrice, tvCode, tvIDXOrderID,
          tvLotMatched, tvLotOrder, tvMatchedTotal, tvName, tvOrderType, tvPeriod, tvPrice,
          tvReason, tvStatus, tvTime, tvType, vBottom, vContentOrderDetails, vContentRelatedTrx,
          vContentStockDetails, vIDXOrderID, vLoaderOrderDetails, vLoaderStockDetails,
          vOrderAvgPrice, vOrderType, vPeriod, vReason, vStockDetails, vsBadge, vsSLTPSummary);
    }
    // Example: if btnAmend is found but btnCancel is not, id still holds R.id.btnCancel, and the
    // message ends with that resource's full name in package:id/btnCancel form.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception needs no try block in callers, and the failure surfaces when inflate
    // or bind runs rather than on first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
