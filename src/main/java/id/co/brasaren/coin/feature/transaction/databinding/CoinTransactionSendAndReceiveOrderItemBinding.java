/*
 * Gives typed access to the views of one inflated layout whose root is a LinearLayoutCompat. The
 * inflate overloads build the view tree from R.layout.coin_transaction_send_and_receive_order_item
 * and hand the root to bind. Callers that already hold an inflated view call bind directly. bind
 * finds each required TextView under the root in a fixed order and builds an instance only once
 * all six are found, so every final field is non-null.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionSendAndReceiveOrderItemBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final TextView tvAssetId;

  public final TextView tvBalance;

  public final TextView tvBalanceCoin;

  public final TextView tvStatus;

  public final TextView tvTime;

  public final TextView tvType;

  public final LinearLayoutCompat vParent;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private CoinTransactionSendAndReceiveOrderItemBinding(LinearLayoutCompat rootView,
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
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent to take layout params from, and the
   * view is left detached.
   */
  public static CoinTransactionSendAndReceiveOrderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CoinTransactionSendAndReceiveOrderItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by addView below, so a true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.coin_transaction_send_and_receive_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoinTransactionSendAndReceiveOrderItemBinding bind(View rootView) {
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

      // vParent is not searched for; it is the root itself, so vParent and getRoot() are the same
      // object. A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      LinearLayoutCompat vParent = (LinearLayoutCompat) rootView;

      return new CoinTransactionSendAndReceiveOrderItemBinding((LinearLayoutCompat) rootView,
          tvAssetId, tvBalance, tvBalanceCoin, tvStatus, tvTime, tvType, vParent);
    }
    // Example: if tvAssetId is found but tvBalance is not, id still holds R.id.tvBalance and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
