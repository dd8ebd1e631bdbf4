/*
 * Binds the stock_order_book_fragment layout, whose root is a NestedScrollView, to final fields.
 * Two included divider layouts are exposed as nested DividerBinding objects. inflate builds the
 * tree and hands its root to bind, which resolves each child by id in declaration order, binds the
 * included layouts as it reaches them, and throws an error naming the first id it cannot find. The
 * rootView and nsv fields refer to the same object.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.databinding.DividerBinding;

import sen.com.stock.R;

public final class StockOrderBookFragmentBinding implements ViewBinding {
  @NonNull

  private final NestedScrollView rootView;

  /**
   * Holds a nested binding rather than a View. The included layout's root is found by the
   * dividerBottom id, and the views inside it are reached through this object.
   */
  @NonNull
  public final DividerBinding dividerBottom;

  @NonNull
  public final DividerBinding dividerTop;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvBuy;

  @NonNull
  public final RecyclerView rvSell;

  @NonNull
  public final TextView tvAskLabel;

  @NonNull
  public final TextView tvBidLabel;

  @NonNull
  public final TextView tvBidLotLabel;

  @NonNull
  public final TextView tvLotAskLabel;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSumAsk;

  @NonNull
  public final TextView tvSumBid;

  @NonNull
  public final TextView tvSumTitle;

  @NonNull
  public final ConstraintLayout vSumOfVolumes;

  private StockOrderBookFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull DividerBinding dividerBottom, @NonNull DividerBinding dividerTop,
      @NonNull Guideline guideline, @NonNull NestedScrollView nsv, @NonNull RecyclerView rvBuy,
      @NonNull RecyclerView rvSell, @NonNull TextView tvAskLabel, @NonNull TextView tvBidLabel,
      @NonNull TextView tvBidLotLabel, @NonNull TextView tvLotAskLabel, @NonNull TextView tvNote,
      @NonNull TextView tvSumAsk, @NonNull TextView tvSumBid, @NonNull TextView tvSumTitle,
      @NonNull ConstraintLayout vSumOfVolumes) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.guideline = guideline;
    this.nsv = nsv;
    this.rvBuy = rvBuy;
    this.rvSell = rvSell;
    this.tvAskLabel = tvAskLabel;
    this.tvBidLabel = tvBidLabel;
    this.tvBidLotLabel = tvBidLotLabel;
    this.tvLotAskLabel = tvLotAskLabel;
    this.tvNote = tvNote;
    this.tvSumAsk = tvSumAsk;
    this.tvSumBid = tvSumBid;
    this.tvSumTitle = tvSumTitle;
    this.vSumOfVolumes = vSumOfVolumes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StockOrderBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockOrderBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the NestedScrollView root rather than the
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.stock_order_book_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockOrderBookFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and a break leaves id at the first one that failed. A layout
    // missing both dividerTop and rvSell reports only dividerTop.
    missingId: {
      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }
      // DividerBinding.bind runs as soon as the included root is found, before the remaining ids
      // here are looked up. Any failure it raises therefore comes ahead of this method's own
      // checks.
      DividerBinding binding_dividerBottom = DividerBinding.bind(dividerBottom);

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }
      DividerBinding binding_dividerTop = DividerBinding.bind(dividerTop);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // nsv is taken from the root by a cast instead of a lookup, because findChildViewById
      // searches only below rootView. As a result, nsv and getRoot() return the same object.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.rvBuy;
      RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
      if (rvBuy == null) {
        break missingId;
      }

      id = R.id.rvSell;
      RecyclerView rvSell = ViewBindings.findChildViewById(rootView, id);
      if (rvSell == null) {
        break missingId;
      }

      id = R.id.tvAskLabel;
      TextView tvAskLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAskLabel == null) {
        break missingId;
      }

      id = R.id.tvBidLabel;
      TextView tvBidLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBidLabel == null) {
        break missingId;
      }

      id = R.id.tvBidLotLabel;
      TextView tvBidLotLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBidLotLabel == null) {
        break missingId;
      }

      id = R.id.tvLotAskLabel;
      TextView tvLotAskLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLotAskLabel == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvSumAsk;
      TextView tvSumAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvSumAsk == null) {
        break missingId;
      }

      id = R.id.tvSumBid;
      TextView tvSumBid = ViewBindings.findChildViewById(rootView, id);
      if (tvSumBid == null) {
        break missingId;
      }

      id = R.id.tvSumTitle;
      TextView tvSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSumTitle == null) {
        break missingId;
      }

      id = R.id.vSumOfVolumes;
      ConstraintLayout vSumOfVolumes = ViewBindings.findChildViewById(rootView, id);
      if (vSumOfVolumes == null) {
        break missingId;
      }

      // rootView is cast a second time here. A root that is not a NestedScrollView has already
      // thrown at the nsv cast, so this cast cannot fail on its own.
      return new StockOrderBookFragmentBinding((NestedScrollView) rootView,
          binding_dividerBottom, binding_dividerTop, guideline, nsv, rvBuy, rvSell, tvAskLabel,
          tvBidLabel, tvBidLotLabel, tvLotAskLabel, tvNote, tvSumAsk, tvSumBid, tvSumTitle,
          vSumOfVolumes);
    }
    // Only the failure path turns the stored id into a resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
