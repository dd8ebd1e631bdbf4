/*
 * Binds the cell_stock_group_new layout, rooted at a SwipeLayout, to typed fields for fifteen
 * children plus the root. It has the same children as cell_stock_group, adding a vMultiplierReturn
 * FrameLayout and a vDivider that is wrapped in its own nested binding. The inflate overloads
 * create the tree and call bind, which searches each id in a fixed order and stops at the first
 * one missing. It then hands the divider view to V3DividerBorderPrimaryBinding.bind and sets
 * vParent to the root itself. The result only holds references to views in one inflated tree.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.databinding.V3DividerBorderPrimaryBinding;

import ru.rambler.libs.swipe_layout.SwipeLayout;

import sen.com.stock.R;

public final class CellStockGroupNewBinding implements ViewBinding {
  /**
   * Same object as vParent; exposed through getRoot.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final RelativeLayout btnBuy;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivWatchlist;

  @NonNull
  public final RecyclerView rvNotations;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvChanges;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vData;

  @NonNull
  public final ConstraintLayout vDetails;

  /**
   * Holds the nested binding for the divider, not the divider View itself. bind builds it by
   * passing the found view to V3DividerBorderPrimaryBinding.bind.
   */
  @NonNull
  public final V3DividerBorderPrimaryBinding vDivider;

  @NonNull
  public final FrameLayout vMultiplier;

  /**
   * Found by its own id after vMultiplier; both must exist for bind to succeed.
   */
  @NonNull
  public final FrameLayout vMultiplierReturn;

  @NonNull
  public final LinearLayout vNumbers;

  /**
   * Not looked up: bind assigns the root view here, so this field and getRoot() return the same
   * SwipeLayout.
   */
  @NonNull
  public final SwipeLayout vParent;

  private CellStockGroupNewBinding(@NonNull SwipeLayout rootView,
      @NonNull RelativeLayout btnBuy, @NonNull AppCompatImageView ivLogo,
      @NonNull ImageView ivWatchlist, @NonNull RecyclerView rvNotations, @NonNull TextView tvBuy,
      @NonNull TextView tvChanges, @NonNull TextView tvDescription, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vData,
      @NonNull ConstraintLayout vDetails, @NonNull V3DividerBorderPrimaryBinding vDivider,
      @NonNull FrameLayout vMultiplier, @NonNull FrameLayout vMultiplierReturn,
      @NonNull LinearLayout vNumbers, @NonNull SwipeLayout vParent) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivLogo = ivLogo;
    this.ivWatchlist = ivWatchlist;
    this.rvNotations = rvNotations;
    this.tvBuy = tvBuy;
    this.tvChanges = tvChanges;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vData = vData;
    this.vDetails = vDetails;
    this.vDivider = vDivider;
    this.vMultiplier = vMultiplier;
    this.vMultiplierReturn = vMultiplierReturn;
    this.vNumbers = vNumbers;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockGroupNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation, but attaching happens only through the
   * explicit addView below. attachToParent true with a null parent throws there.
   */
  @NonNull
  public static CellStockGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_stock_group_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockGroupNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. If vMultiplierReturn is absent, the eleven
    // earlier views and the divider binding are built, then the break leaves id as
    // R.id.vMultiplierReturn, and vNumbers is never searched.
    missingId: {
      id = R.id.btnBuy;
      RelativeLayout btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivWatchlist;
      ImageView ivWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchlist == null) {
        break missingId;
      }

      id = R.id.rvNotations;
      RecyclerView rvNotations = ViewBindings.findChildViewById(rootView, id);
      if (rvNotations == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvChanges;
      TextView tvChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvChanges == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vData;
      ConstraintLayout vData = ViewBindings.findChildViewById(rootView, id);
      if (vData == null) {
        break missingId;
      }

      id = R.id.vDetails;
      ConstraintLayout vDetails = ViewBindings.findChildViewById(rootView, id);
      if (vDetails == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // Kept as a plain View because it is only passed on to the nested binding's bind.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }
      // Runs only once vDivider is known to be non-null. Any exception from that bind passes
      // straight up rather than through the missing-id message below.
      V3DividerBorderPrimaryBinding binding_vDivider = V3DividerBorderPrimaryBinding.bind(vDivider);

      id = R.id.vMultiplier;
      FrameLayout vMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (vMultiplier == null) {
        break missingId;
      }

      id = R.id.vMultiplierReturn;
      FrameLayout vMultiplierReturn = ViewBindings.findChildViewById(rootView, id);
      if (vMultiplierReturn == null) {
        break missingId;
      }

      id = R.id.vNumbers;
      LinearLayout vNumbers = ViewBindings.findChildViewById(rootView, id);
      if (vNumbers == null) {
        break missingId;
      }

      // The root is reused by cast with no null check, so it cannot cause a missing-id break; a
      // root of another type throws ClassCastException.
      SwipeLayout vParent = (SwipeLayout) rootView;

      // binding_vDivider, not the raw divider view, fills the vDivider field.
      return new CellStockGroupNewBinding((SwipeLayout) rootView, btnBuy, ivLogo, ivWatchlist,
          rvNotations, tvBuy, tvChanges, tvDescription, tvPrice, tvTitle, vData, vDetails,
          binding_vDivider, vMultiplier, vMultiplierReturn, vNumbers, vParent);
    }
    // Reached only through a break, so the message names the first id whose lookup returned null,
    // in the package:type/entry form that getResourceName produces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
