/*
 * Binds the staking success popup layout, whose root is a LinearLayoutCompat holding two buttons
 * and an EmptyState view. The inflate overloads create the layout and delegate to bind. bind finds
 * the three children under the root, and only when all three exist does it cast the root and build
 * the binding.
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

public final class CoinTransactionStakingSuccessPopupBinding implements ViewBinding {
  /**
   * Kept private; callers get the popup's root through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final EmptyState esStake;

  private CoinTransactionStakingSuccessPopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull EmptyState esStake) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.esStake = esStake;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionStakingSuccessPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and attaches nothing, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionStakingSuccessPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout parameters here; the view joins it only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.coin_transaction_staking_success_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionStakingSuccessPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.esStake;
      EmptyState esStake = ViewBindings.findChildViewById(rootView, id);
      if (esStake == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root; any other root type throws ClassCastException
      // even though all three children were found.
      return new CoinTransactionStakingSuccessPopupBinding((LinearLayoutCompat) rootView,
          btnNegative, btnPositive, esStake);
    }
    // id holds the ID whose lookup returned null, so the exception names that view. btnNegative is
    // checked first, so it is the one reported if both buttons are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
