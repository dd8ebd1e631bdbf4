/*
 * Binds a layout whose root is a LinearLayout holding three LinearLayout children found by id:
 * vApy, vDailyIncome and vLowRisk. inflate creates the layout and passes its root to bind. bind
 * stops at the first missing id and otherwise builds an object whose fields never change.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionStakeTabInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vApy;

  @NonNull
  public final LinearLayout vDailyIncome;

  @NonNull
  public final LinearLayout vLowRisk;

  private CoinTransactionStakeTabInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vApy, @NonNull LinearLayout vDailyIncome,
      @NonNull LinearLayout vLowRisk) {
    this.rootView = rootView;
    this.vApy = vApy;
    this.vDailyIncome = vDailyIncome;
    this.vLowRisk = vLowRisk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionStakeTabInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionStakeTabInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so root stays the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.coin_transaction_stake_tab_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionStakeTabInfoViewBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Searches run vApy, vDailyIncome, vLowRisk. If vApy is found and vDailyIncome is not, the
    // break leaves vDailyIncome's id set, vLowRisk is never searched, and the exception names
    // vDailyIncome.
    missingId: {
      id = R.id.vApy;
      LinearLayout vApy = ViewBindings.findChildViewById(rootView, id);
      if (vApy == null) {
        break missingId;
      }

      id = R.id.vDailyIncome;
      LinearLayout vDailyIncome = ViewBindings.findChildViewById(rootView, id);
      if (vDailyIncome == null) {
        break missingId;
      }

      id = R.id.vLowRisk;
      LinearLayout vLowRisk = ViewBindings.findChildViewById(rootView, id);
      if (vLowRisk == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all three lookups succeed, so a missing child
      // is reported ahead of a wrong root type.
      return new CoinTransactionStakeTabInfoViewBinding((LinearLayout) rootView, vApy, vDailyIncome,
          vLowRisk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
