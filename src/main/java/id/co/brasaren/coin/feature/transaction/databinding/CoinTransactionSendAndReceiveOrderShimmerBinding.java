/*
 * Gives typed access to a layout whose root is a ShimmerFrameLayout and which holds six text views
 * plus a vParent container. Views come either from inflating
 * R.layout.coin_transaction_send_and_receive_order_shimmer or from a root the caller supplies, and
 * both paths end in bind. bind looks up seven children in a fixed order and throws on the first
 * absent one, so a returned instance has every field set.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionSendAndReceiveOrderShimmerBinding implements ViewBinding {
  /**
   * Kept private and typed as ShimmerFrameLayout; getRoot is the only way to reach it.
   */
  private final ShimmerFrameLayout rootView;

  public final TextView tvAssetId;

  public final TextView tvBalance;

  public final TextView tvBalanceCoin;

  public final TextView tvStatus;

  public final TextView tvTime;

  public final TextView tvType;

  /**
   * Unlike the order item binding, this container is a child found under the root, not the root
   * itself, so it is a different object from getRoot().
   */
  public final LinearLayoutCompat vParent;

  private CoinTransactionSendAndReceiveOrderShimmerBinding(ShimmerFrameLayout rootView,
      TextView tvAssetId, TextView tvBalance, TextView tvBalanceCoin, TextView tvStatus,
      TextView tvTime, TextView tvType, LinearLayoutCompat vParent) {
    this.rootView = rootView;
    this.tvAssetId = tvAssetId;
    this.tvBalance = tvBalance;
    this.tvBalanceCoin = tvBalanceCoin;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.vParent = vParent;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static CoinTransactionSendAndReceiveOrderShimmerBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, the inflater still uses parent to build
   * layout params for the root but leaves it detached; addView attaches it only when asked.
   */
  public static CoinTransactionSendAndReceiveOrderShimmerBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_transaction_send_and_receive_order_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoinTransactionSendAndReceiveOrderShimmerBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvAssetId;
      TextView tvAssetId = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetId == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceCoin;
      TextView tvBalanceCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCoin == null) {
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

      // Looked up last and checked like the text views, so a layout without a vParent child fails
      // here even if all six text views exist.
      id = R.id.vParent;
      LinearLayoutCompat vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ShimmerFrameLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new CoinTransactionSendAndReceiveOrderShimmerBinding((ShimmerFrameLayout) rootView,
          tvAssetId, tvBalance, tvBalanceCoin, tvStatus, tvTime, tvType, vParent);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
