/*
 * Gives typed access to the stake transaction history fragment layout, whose LinearLayoutCompat
 * root holds a RecyclerView list and an EmptyState view. Inflation and binding follow one path:
 * inflate builds the root, then bind resolves rvList and vError by id and wraps them. vContainer
 * is never looked up, because it is the root itself, so getRoot() and vContainer return the same
 * object.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.EmptyState;
import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionStakeTransactionHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Same instance as rootView, so any change made through this field also changes the root.
   */
  @NonNull
  public final LinearLayoutCompat vContainer;

  /**
   * EmptyState from the shared base layout package, found by id in the same way as rvList.
   */
  @NonNull
  public final EmptyState vError;

  private CoinTransactionStakeTransactionHistoryFragmentBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rvList,
      @NonNull LinearLayoutCompat vContainer, @NonNull EmptyState vError) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.vContainer = vContainer;
    this.vError = vError;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionStakeTransactionHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionStakeTransactionHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, so bind can cast
    // it; attaching is handled separately just below.
    View root = inflater.inflate(R.layout.coin_transaction_stake_transaction_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionStakeTransactionHistoryFragmentBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run rvList then vError, and a break leaves id on whichever failed first; for
    // example, a layout lacking both reports rvList.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so id is not reassigned and the root can never
      // be reported as missing. A root of another type throws ClassCastException here, before
      // vError is searched.
      LinearLayoutCompat vContainer = (LinearLayoutCompat) rootView;

      id = R.id.vError;
      EmptyState vError = ViewBindings.findChildViewById(rootView, id);
      if (vError == null) {
        break missingId;
      }

      return new CoinTransactionStakeTransactionHistoryFragmentBinding((LinearLayoutCompat) rootView,
          rvList, vContainer, vError);
    }
    // Only the break paths reach this point, with id on the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
