/*
 * Gives typed access to the views of the coin_transaction_stake_total_income_view layout, which is
 * a ConstraintLayout root holding an ImageView and a TextView. Both inflate overloads end in bind.
 * bind looks up each child by id and builds an instance only once every lookup has succeeded;
 * otherwise it throws and no binding exists. The fields are final and set once in the private
 * constructor, so callers can only get instances through these static factories.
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

public final class CoinTransactionStakeTotalIncomeViewBinding implements ViewBinding {
  /**
   * Same object bind received, cast to ConstraintLayout; bind throws ClassCastException if the
   * layout's root is some other view type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvMaxIncome;

  private CoinTransactionStakeTotalIncomeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNext, @NonNull TextView tvMaxIncome) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.tvMaxIncome = tvMaxIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionStakeTotalIncomeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the false flag keeps
    // the parent-dependent branch in the other overload from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionStakeTotalIncomeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. With
    // attachToRoot false the inflater returns the layout root rather than the parent, so bind gets
    // the same view whichever way the caller attaches.
    View root = inflater.inflate(R.layout.coin_transaction_stake_total_income_view, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating lets the caller choose attachment while bind still
      // receives the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionStakeTotalIncomeViewBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first view that was
    // missing; ivNext is checked before tvMaxIncome, so if both are absent the message names
    // ivNext.
    missingId: {
      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvMaxIncome;
      TextView tvMaxIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxIncome == null) {
        break missingId;
      }

      return new CoinTransactionStakeTotalIncomeViewBinding((ConstraintLayout) rootView, ivNext,
          tvMaxIncome);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
