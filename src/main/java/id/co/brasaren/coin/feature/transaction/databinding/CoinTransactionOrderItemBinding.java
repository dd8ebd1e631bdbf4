/*
 * Binds the transaction order item layout to typed fields: two guidelines, an action container,
 * seven text views, a badge and the root itself. inflate turns the layout into a view tree and
 * passes its root to bind. bind looks the children up by ID in a fixed order. It then reuses the
 * root as vParent and hands everything to the private constructor. The instance only keeps final
 * references to that one tree. A child missing from the layout ends bind with a
 * NullPointerException naming it.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.Badge;
import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionOrderItemBinding implements ViewBinding {
  /**
   * The tree's root, also exposed as vParent. Both fields point at the same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayoutCompat llTransactionAction;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceCoin;

  @NonNull
  public final TextView tvCoinAdvancedOrderLabel;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvOrderLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final Badge vBonusBadge;

  /**
   * Same object as rootView, because the root carries this ID; bind gets it by casting rather than
   * by searching.
   */
  @NonNull
  public final LinearLayoutCompat vParent;

  /**
   * Only bind calls this, once every lookup has returned a view, so none of the fields is null.
   */
  private CoinTransactionOrderItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull LinearLayoutCompat llTransactionAction, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceCoin, @NonNull TextView tvCoinAdvancedOrderLabel,
      @NonNull TextView tvCoins, @NonNull TextView tvOrderLabel, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull Badge vBonusBadge,
      @NonNull LinearLayoutCompat vParent) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.llTransactionAction = llTransactionAction;
    this.tvBalance = tvBalance;
    this.tvBalanceCoin = tvBalanceCoin;
    this.tvCoinAdvancedOrderLabel = tvCoinAdvancedOrderLabel;
    this.tvCoins = tvCoins;
    this.tvOrderLabel = tvOrderLabel;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.vBonusBadge = vBonusBadge;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container. The root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive the root's layout params
    // from parent. addView then attaches only when attachToParent is true, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.coin_transaction_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and breaks out of this block on a null result, so id holds the
    // failing ID. For example, a layout missing tvStatus but containing the eight views searched
    // before it reports R.id.tvStatus.
    missingId: {
      // The guidelines are required the same way as the visible views. A layout without one fails
      // bind just as a layout missing a text view does.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.llTransactionAction;
      LinearLayoutCompat llTransactionAction = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionAction == null) {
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

      id = R.id.tvCoinAdvancedOrderLabel;
      TextView tvCoinAdvancedOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAdvancedOrderLabel == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvOrderLabel;
      TextView tvOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLabel == null) {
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

      id = R.id.vBonusBadge;
      // Badge is checked the same way as the others. A view with this ID that is not a Badge
      // throws ClassCastException rather than the missing-ID error.
      Badge vBonusBadge = ViewBindings.findChildViewById(rootView, id);
      if (vBonusBadge == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById does not return rootView itself, so the root's own ID is
      // satisfied by this cast. It throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat vParent = (LinearLayoutCompat) rootView;

      // Reached only when all twelve child lookups succeeded, passing the root twice: once as
      // rootView and once as vParent.
      return new CoinTransactionOrderItemBinding((LinearLayoutCompat) rootView, guideline,
          guideline2, llTransactionAction, tvBalance, tvBalanceCoin, tvCoinAdvancedOrderLabel,
          tvCoins, tvOrderLabel, tvStatus, tvTime, tvType, vBonusBadge, vParent);
    }
    // Reached only through a break. It converts the failed id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
