/*
 * Holds typed references to the views of the coin_bonus_item_layout_loader layout, whose root is a
 * ShimmerFrameLayout. It offers the same text, icon and guideline fields as the bonus item card
 * binding, but has no check icon, and its vProgressMaturity is a LinearLayoutCompat. inflate
 * builds the layout and hands its root to bind. bind searches for each child by id in a fixed
 * order and throws on the first one missing, so a returned instance has no unset field.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.coin.R;

public final class CoinBonusItemLayoutLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final Guideline glVertical;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final ShimmerFrameLayout orderHistoryShimmer;

  @NonNull
  public final AppCompatTextView tvAvailableSellDate;

  @NonNull
  public final AppCompatTextView tvCanBeSold;

  @NonNull
  public final AppCompatTextView tvCoinAssetCode;

  @NonNull
  public final AppCompatTextView tvCoinAssetName;

  @NonNull
  public final AppCompatTextView tvCoinQty;

  @NonNull
  public final AppCompatTextView tvSellStatus;

  @NonNull
  public final LinearLayoutCompat vProgressMaturity;

  private CoinBonusItemLayoutLoaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull Guideline glVertical, @NonNull ImageView ivCoinIcon,
      @NonNull ShimmerFrameLayout orderHistoryShimmer,
      @NonNull AppCompatTextView tvAvailableSellDate, @NonNull AppCompatTextView tvCanBeSold,
      @NonNull AppCompatTextView tvCoinAssetCode, @NonNull AppCompatTextView tvCoinAssetName,
      @NonNull AppCompatTextView tvCoinQty, @NonNull AppCompatTextView tvSellStatus,
      @NonNull LinearLayoutCompat vProgressMaturity) {
    this.rootView = rootView;
    this.glVertical = glVertical;
    this.ivCoinIcon = ivCoinIcon;
    this.orderHistoryShimmer = orderHistoryShimmer;
    this.tvAvailableSellDate = tvAvailableSellDate;
    this.tvCanBeSold = tvCanBeSold;
    this.tvCoinAssetCode = tvCoinAssetCode;
    this.tvCoinAssetName = tvCoinAssetName;
    this.tvCoinQty = tvCoinQty;
    this.tvSellStatus = tvSellStatus;
    this.vProgressMaturity = vProgressMaturity;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinBonusItemLayoutLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinBonusItemLayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while attachToRoot stays false. Attaching happens
    // only through the addView below when attachToParent is set.
    View root = inflater.inflate(R.layout.coin_bonus_item_layout_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinBonusItemLayoutLoaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is written before each search, so a break leaves it on the view that failed. If every
    // lookup through tvCoinAssetName succeeds but tvCoinQty is absent, id still holds
    // R.id.tvCoinQty when the block is left.
    missingId: {
      id = R.id.glVertical;
      Guideline glVertical = ViewBindings.findChildViewById(rootView, id);
      if (glVertical == null) {
        break missingId;
      }

      id = R.id.ivCoinIcon;
      ImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      // The shimmer field is the root itself, cast rather than looked up. id keeps ivCoinIcon's
      // value here, so a root of another type fails with ClassCastException, not with the
      // missing-view message.
      ShimmerFrameLayout orderHistoryShimmer = (ShimmerFrameLayout) rootView;

      id = R.id.tvAvailableSellDate;
      AppCompatTextView tvAvailableSellDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableSellDate == null) {
        break missingId;
      }

      id = R.id.tvCanBeSold;
      AppCompatTextView tvCanBeSold = ViewBindings.findChildViewById(rootView, id);
      if (tvCanBeSold == null) {
        break missingId;
      }

      id = R.id.tvCoinAssetCode;
      AppCompatTextView tvCoinAssetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAssetCode == null) {
        break missingId;
      }

      id = R.id.tvCoinAssetName;
      AppCompatTextView tvCoinAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAssetName == null) {
        break missingId;
      }

      id = R.id.tvCoinQty;
      AppCompatTextView tvCoinQty = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinQty == null) {
        break missingId;
      }

      id = R.id.tvSellStatus;
      AppCompatTextView tvSellStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSellStatus == null) {
        break missingId;
      }

      id = R.id.vProgressMaturity;
      // The result is assigned as LinearLayoutCompat. A view of another type under this id fails
      // with ClassCastException at this assignment rather than with the message below.
      LinearLayoutCompat vProgressMaturity = ViewBindings.findChildViewById(rootView, id);
      if (vProgressMaturity == null) {
        break missingId;
      }

      return new CoinBonusItemLayoutLoaderBinding((ShimmerFrameLayout) rootView, glVertical,
          ivCoinIcon, orderHistoryShimmer, tvAvailableSellDate, tvCanBeSold, tvCoinAssetCode,
          tvCoinAssetName, tvCoinQty, tvSellStatus, vProgressMaturity);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
