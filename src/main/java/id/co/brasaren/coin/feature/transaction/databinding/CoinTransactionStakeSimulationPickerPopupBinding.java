/*
 * Binds a layout whose root is a LinearLayoutCompat holding one RecyclerView, rvAssets, found
 * below that root. inflate creates the layout and forwards its root to bind, which throws if
 * rvAssets is absent and otherwise wraps both views.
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

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionStakeSimulationPickerPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvAssets;

  private CoinTransactionStakeSimulationPickerPopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvAssets) {
    this.rootView = rootView;
    this.rvAssets = rvAssets;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionStakeSimulationPickerPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionStakeSimulationPickerPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true. Inflating without attachment keeps root
    // equal to the layout root for bind.
    View root = inflater.inflate(R.layout.coin_transaction_stake_simulation_picker_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionStakeSimulationPickerPopupBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if replaces the labeled block, and the resource id is
    // still in hand when building the message.
    int id = R.id.rvAssets;
    RecyclerView rvAssets = ViewBindings.findChildViewById(rootView, id);
    if (rvAssets == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayoutCompat root; another root type throws ClassCastException
    // even when rvAssets was found.
    return new CoinTransactionStakeSimulationPickerPopupBinding((LinearLayoutCompat) rootView,
        rvAssets);
  }
}
