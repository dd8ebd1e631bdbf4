/*
 * Gives typed access to the stake transaction history loader item layout, whose root is a
 * ShimmerFrameLayout from the Facebook Shimmer library. bind resolves an AppCompatImageView and
 * two AppCompatTextViews by id, in a fixed order, and builds an instance only when all three are
 * found. The inflate overloads only create the root view and hand it to bind, so every instance,
 * however it is made, comes from that one path.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionStakeTransactionHistoryLoaderItemBinding implements ViewBinding {
  /**
   * Root typed as ShimmerFrameLayout, so callers can call ShimmerFrameLayout methods on it without
   * casting.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView tvStakeQty;

  @NonNull
  public final AppCompatTextView tvStakingType;

  private CoinTransactionStakeTransactionHistoryLoaderItemBinding(
      @NonNull ShimmerFrameLayout rootView, @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatTextView tvStakeQty, @NonNull AppCompatTextView tvStakingType) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvStakeQty = tvStakeQty;
    this.tvStakingType = tvStakingType;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionStakeTransactionHistoryLoaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionStakeTransactionHistoryLoaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; because attachToRoot is false, the inflater returns
    // the ShimmerFrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.coin_transaction_stake_transaction_history_loader_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionStakeTransactionHistoryLoaderItemBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run ivStatus, tvStakeQty, tvStakingType, and the first null stops the search; for
    // example, a layout missing both tvStakeQty and tvStakingType reports tvStakeQty.
    missingId: {
      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvStakeQty;
      AppCompatTextView tvStakeQty = ViewBindings.findChildViewById(rootView, id);
      if (tvStakeQty == null) {
        break missingId;
      }

      id = R.id.tvStakingType;
      AppCompatTextView tvStakingType = ViewBindings.findChildViewById(rootView, id);
      if (tvStakingType == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than as the missing-view message.
      return new CoinTransactionStakeTransactionHistoryLoaderItemBinding((ShimmerFrameLayout) rootView,
          ivStatus, tvStakeQty, tvStakingType);
    }
    // Builds the exception message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
