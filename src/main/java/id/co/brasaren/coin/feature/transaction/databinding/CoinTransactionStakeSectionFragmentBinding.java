/*
 * Binds the coin_transaction_stake_section_fragment layout. It holds a RecyclerView, two
 * TextViews, the root ConstraintLayout exposed a second time as vParent, and a nested tab-info
 * binding. bind looks up four ids below the root in order and throws on the first missing one.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionStakeSectionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAsset;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Refers to the same object as rootView, since bind takes it from the root instead of searching
   * for it; getRoot() == vParent holds for every instance.
   */
  @NonNull
  public final ConstraintLayout vParent;

  @NonNull
  public final CoinTransactionStakeTabInfoViewBinding vTabInfoStaking;

  private CoinTransactionStakeSectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAsset, @NonNull TextView tvMore, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vParent,
      @NonNull CoinTransactionStakeTabInfoViewBinding vTabInfoStaking) {
    this.rootView = rootView;
    this.rvAsset = rvAsset;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
    this.vTabInfoStaking = vTabInfoStaking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionStakeSectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionStakeSectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the returned view is this layout's root, which bind
    // requires to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.coin_transaction_stake_section_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionStakeSectionFragmentBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the resource id of the missing view.
    int id;
    missingId: {
      id = R.id.rvAsset;
      RecyclerView rvAsset = ViewBindings.findChildViewById(rootView, id);
      if (rvAsset == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No lookup is done for vParent; the root is cast and reused. id is left at tvTitle here,
      // which does no harm because the next step overwrites it before any further break.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      id = R.id.vTabInfoStaking;
      View vTabInfoStaking = ViewBindings.findChildViewById(rootView, id);
      if (vTabInfoStaking == null) {
        break missingId;
      }
      // The tab-info binding is the last step, so any exception it throws comes after the three
      // plain lookups have succeeded.
      CoinTransactionStakeTabInfoViewBinding vTabInfoStakingBinding = CoinTransactionStakeTabInfoViewBinding.bind(vTabInfoStaking);

      return new CoinTransactionStakeSectionFragmentBinding((ConstraintLayout) rootView, rvAsset,
          tvMore, tvTitle, vParent, vTabInfoStakingBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
