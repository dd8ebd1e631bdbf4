/*
 * Binds the coin_transaction_stake_fragment layout, whose root is a NestedScrollView, to typed
 * fields. A RecyclerView and a TextView are kept as views, and three child layouts are each
 * wrapped in their own nested binding. Either inflate overload inflates the layout and delegates
 * to bind, which checks the five ids in order and throws on the first absent one.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionStakeFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvAsset;

  @NonNull
  public final TextView tvTitleAsset;

  /**
   * Nested binding built by CoinTransactionStakeBannerViewBinding.bind from the view under
   * R.id.vBannerStaking; vTabInfoStaking and vTotalIncome are held the same way with their own
   * binding types.
   */
  @NonNull
  public final CoinTransactionStakeBannerViewBinding vBannerStaking;

  @NonNull
  public final CoinTransactionStakeTabInfoViewBinding vTabInfoStaking;

  @NonNull
  public final CoinTransactionStakeTotalIncomeViewBinding vTotalIncome;

  private CoinTransactionStakeFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvAsset, @NonNull TextView tvTitleAsset,
      @NonNull CoinTransactionStakeBannerViewBinding vBannerStaking,
      @NonNull CoinTransactionStakeTabInfoViewBinding vTabInfoStaking,
      @NonNull CoinTransactionStakeTotalIncomeViewBinding vTotalIncome) {
    this.rootView = rootView;
    this.rvAsset = rvAsset;
    this.tvTitleAsset = tvTitleAsset;
    this.vBannerStaking = vBannerStaking;
    this.vTabInfoStaking = vTabInfoStaking;
    this.vTotalIncome = vTotalIncome;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionStakeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionStakeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later gives the root LayoutParams from its XML and still
    // returns the root rather than the parent.
    View root = inflater.inflate(R.layout.coin_transaction_stake_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionStakeFragmentBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the resource id of the missing view.
    int id;
    // The five lookups share the one throw below; the first id that fails stays in id and names
    // the error.
    missingId: {
      id = R.id.rvAsset;
      RecyclerView rvAsset = ViewBindings.findChildViewById(rootView, id);
      if (rvAsset == null) {
        break missingId;
      }

      id = R.id.tvTitleAsset;
      TextView tvTitleAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAsset == null) {
        break missingId;
      }

      id = R.id.vBannerStaking;
      View vBannerStaking = ViewBindings.findChildViewById(rootView, id);
      if (vBannerStaking == null) {
        break missingId;
      }
      // Each nested bind runs right after its own lookup, so an exception from it surfaces before
      // vTabInfoStaking or vTotalIncome is even looked for.
      CoinTransactionStakeBannerViewBinding vBannerStakingBinding = CoinTransactionStakeBannerViewBinding.bind(vBannerStaking);

      id = R.id.vTabInfoStaking;
      View vTabInfoStaking = ViewBindings.findChildViewById(rootView, id);
      if (vTabInfoStaking == null) {
        break missingId;
      }
      CoinTransactionStakeTabInfoViewBinding vTabInfoStakingBinding = CoinTransactionStakeTabInfoViewBinding.bind(vTabInfoStaking);

      id = R.id.vTotalIncome;
      View vTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (vTotalIncome == null) {
        break missingId;
      }
      CoinTransactionStakeTotalIncomeViewBinding vTotalIncomeBinding = CoinTransactionStakeTotalIncomeViewBinding.bind(vTotalIncome);

      // The cast requires the layout root to be a NestedScrollView; any other root type fails here
      // with ClassCastException after all lookups have passed.
      return new CoinTransactionStakeFragmentBinding((NestedScrollView) rootView, rvAsset,
          tvTitleAsset, vBannerStakingBinding, vTabInfoStakingBinding, vTotalIncomeBinding);
    }
    // Example: a layout without rvAsset breaks on the first check, and the message names
    // <package>:id/rvAsset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
