/*
 * Gives typed access to the stake transaction history detail activity layout, which is a
 * LinearLayoutCompat root wrapping one FrameLayout, flCoinStakeTransactionHistoryDetail. Either
 * inflate overload produces the root view and passes it to bind. bind resolves the single child by
 * id and wraps both in an instance, or throws when the child is absent. The binding holds plain
 * references and adds no state or behaviour of its own.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionStakeTransactionHistoryDetailActivityBinding implements ViewBinding {
  /**
   * The layout's root as given to bind; a root that is not a LinearLayoutCompat fails the cast in
   * bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up by id under the root in bind, so it is non-null for any instance: bind throws
   * instead of constructing when the view is missing.
   */
  @NonNull
  public final FrameLayout flCoinStakeTransactionHistoryDetail;

  private CoinTransactionStakeTransactionHistoryDetailActivityBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flCoinStakeTransactionHistoryDetail) {
    this.rootView = rootView;
    this.flCoinStakeTransactionHistoryDetail = flCoinStakeTransactionHistoryDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionStakeTransactionHistoryDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the returned root has no layout
    // params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionStakeTransactionHistoryDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself and never the
    // parent, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.coin_transaction_stake_transaction_history_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionStakeTransactionHistoryDetailActivityBinding bind(
      @NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // There is only one lookup, so a break here can only mean flCoinStakeTransactionHistoryDetail
    // is missing, and id still holds its resource id.
    missingId: {
      id = R.id.flCoinStakeTransactionHistoryDetail;
      FrameLayout flCoinStakeTransactionHistoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (flCoinStakeTransactionHistoryDetail == null) {
        break missingId;
      }

      return new CoinTransactionStakeTransactionHistoryDetailActivityBinding((LinearLayoutCompat) rootView,
          flCoinStakeTransactionHistoryDetail);
    }
    // Turns the id into a readable resource name so the exception says which view the layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
