/*
 * Binds the staking failure popup layout, which holds a close button and an EmptyState view, to
 * typed fields. It follows the same path as the other bindings: inflate, then bind, which looks up
 * both children and then either builds the object or throws with the name of the missing id.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.EmptyState;
import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionStakingFailedPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnClose;

  /**
   * EmptyState is a custom view from the base layout package, found here like any other child
   * view.
   */
  @NonNull
  public final EmptyState esStake;

  private CoinTransactionStakingFailedPopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnClose, @NonNull EmptyState esStake) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.esStake = esStake;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionStakingFailedPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionStakingFailedPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here, not the parent, is what bind receives and casts to
    // LinearLayoutCompat.
    View root = inflater.inflate(R.layout.coin_transaction_staking_failed_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionStakingFailedPopupBinding bind(@NonNull View rootView) {
    int id;
    // btnClose is checked first, so if both views are missing, the exception names btnClose.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.esStake;
      EmptyState esStake = ViewBindings.findChildViewById(rootView, id);
      if (esStake == null) {
        break missingId;
      }

      return new CoinTransactionStakingFailedPopupBinding((LinearLayoutCompat) rootView, btnClose,
          esStake);
    }
    // Runs only after a break, when id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
