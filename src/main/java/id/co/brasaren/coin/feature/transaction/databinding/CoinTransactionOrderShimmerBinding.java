/*
 * Wraps the shimmer placeholder of the older order item: a ShimmerFrameLayout root, five text
 * placeholders and a LinearLayoutCompat container. Both inflate overloads hand the tree to bind.
 * bind looks up the five texts and then the container in a fixed order. It stops at the first
 * missing one with a NullPointerException that names it; otherwise the private constructor stores
 * all six references.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionOrderShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceCoin;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Looked up by id like the texts, unlike getRoot(), which returns the shimmer layout bind casts
   * from its argument.
   */
  @NonNull
  public final LinearLayoutCompat vParent;

  private CoinTransactionOrderShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceCoin, @NonNull TextView tvCoins,
      @NonNull TextView tvStatus, @NonNull TextView tvType,
      @NonNull LinearLayoutCompat vParent) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvBalanceCoin = tvBalanceCoin;
    this.tvCoins = tvCoins;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionOrderShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived LayoutParams and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionOrderShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards. A null parent combined with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.coin_transaction_order_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionOrderShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.tvBalance;
      // A view with this id but another type throws a ClassCastException here rather than the
      // missing-view exception.
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceCoin;
      TextView tvBalanceCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCoin == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vParent;
      LinearLayoutCompat vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a missing child is reported
      // first even if the root is not a ShimmerFrameLayout.
      return new CoinTransactionOrderShimmerBinding((ShimmerFrameLayout) rootView, tvBalance,
          tvBalanceCoin, tvCoins, tvStatus, tvType, vParent);
    }
    // Example: if tvCoins is absent, then tvStatus, tvType and vParent are never searched, and the
    // message names the tvCoins resource in "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
