/*
 * Holds the views of one coin_transaction_stake_history_item row: a ConstraintLayout root, a
 * Barrier, an image view and six text views. The inflate overloads load that layout and pass its
 * root to bind. bind resolves the eight ids in field order and throws for the first one absent, so
 * a returned instance always has every field set.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionStakeHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper, not a drawn widget, yet it is bound like any other
   * view here, so the layout must still carry a view with the barrierRight id.
   */
  @NonNull
  public final Barrier barrierRight;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView tvDot;

  @NonNull
  public final AppCompatTextView tvRewardQty;

  @NonNull
  public final AppCompatTextView tvStakeQty;

  @NonNull
  public final AppCompatTextView tvStakingDate;

  @NonNull
  public final AppCompatTextView tvStakingType;

  @NonNull
  public final AppCompatTextView tvStatus;

  private CoinTransactionStakeHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRight, @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatTextView tvDot, @NonNull AppCompatTextView tvRewardQty,
      @NonNull AppCompatTextView tvStakeQty, @NonNull AppCompatTextView tvStakingDate,
      @NonNull AppCompatTextView tvStakingType, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.barrierRight = barrierRight;
    this.ivStatus = ivStatus;
    this.tvDot = tvDot;
    this.tvRewardQty = tvRewardQty;
    this.tvStakeQty = tvStakeQty;
    this.tvStakingDate = tvStakingDate;
    this.tvStakingType = tvStakingType;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams; passing a parent with
   * attachToParent false keeps them without adding the view.
   */
  @NonNull
  public static CoinTransactionStakeHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionStakeHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the row root itself; attachment,
    // when requested, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.coin_transaction_stake_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionStakeHistoryItemBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the resource id of the missing view.
    int id;
    // Each of the eight lookups assigns id before searching, so on break id names exactly the view
    // that was not found.
    missingId: {
      id = R.id.barrierRight;
      // findChildViewById infers the Barrier type from this variable; a view with this id but of
      // another class fails with ClassCastException rather than taking the missing-view path.
      Barrier barrierRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierRight == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvDot;
      AppCompatTextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvRewardQty;
      AppCompatTextView tvRewardQty = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardQty == null) {
        break missingId;
      }

      id = R.id.tvStakeQty;
      AppCompatTextView tvStakeQty = ViewBindings.findChildViewById(rootView, id);
      if (tvStakeQty == null) {
        break missingId;
      }

      id = R.id.tvStakingDate;
      AppCompatTextView tvStakingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStakingDate == null) {
        break missingId;
      }

      id = R.id.tvStakingType;
      AppCompatTextView tvStakingType = ViewBindings.findChildViewById(rootView, id);
      if (tvStakingType == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only once all eight views were found; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new CoinTransactionStakeHistoryItemBinding((ConstraintLayout) rootView, barrierRight,
          ivStatus, tvDot, tvRewardQty, tvStakeQty, tvStakingDate, tvStakingType, tvStatus);
    }
    // For example, without tvStatus the message ends in id/tvStatus, even though the seven earlier
    // views were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
