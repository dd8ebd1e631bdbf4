/*
 * Binds the history list item layout, a ConstraintLayout root with one ImageView and four
 * TextViews, to typed fields. inflate inflates the layout resource and passes the root to bind.
 * bind finds the five children in field order, throws naming the first one missing, and otherwise
 * builds the binding through the private constructor.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionCoinHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nextSign;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded; the four TextView parameters share a
   * type, so their order must match the call in bind.
   */
  private CoinTransactionCoinHistoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nextSign, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.nextSign = nextSign;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionCoinHistoryListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionCoinHistoryListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its type decide the root's layout params, while attach stays off
    // until the check below.
    View root = inflater.inflate(R.layout.coin_transaction_coin_history_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionCoinHistoryListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.nextSign;
      // The result is cast on assignment; a non-ImageView with this ID throws ClassCastException
      // rather than reaching the null check.
      ImageView nextSign = ViewBindings.findChildViewById(rootView, id);
      if (nextSign == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other top view type throws ClassCastException
      // here.
      return new CoinTransactionCoinHistoryListItemBinding((ConstraintLayout) rootView, nextSign,
          tvAmount, tvDate, tvStatus, tvTitle);
    }
    // id names the failed lookup. For example, with tvDate absent, nextSign and tvAmount have been
    // found, id is R.id.tvDate, and tvStatus and tvTitle are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
