/*
 * Gives typed access to the banner layout R.layout.coin_transaction_stake_banner_view, whose root
 * is a ConstraintLayout holding one Button and two TextViews. The inflate overloads create the
 * tree and pass it to bind, which also accepts a root that is already inflated. Lookups run in the
 * order btnSimulation, tvBannerSubtitle, tvBannerTitle, and the first absent one stops
 * construction with a NullPointerException that names it.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionStakeBannerViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Exposed without any listener; nothing here reacts to clicks.
   */
  public final Button btnSimulation;

  public final TextView tvBannerSubtitle;

  public final TextView tvBannerTitle;

  private CoinTransactionStakeBannerViewBinding(ConstraintLayout rootView, Button btnSimulation,
      TextView tvBannerSubtitle, TextView tvBannerTitle) {
    this.rootView = rootView;
    this.btnSimulation = btnSimulation;
    this.tvBannerSubtitle = tvBannerSubtitle;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent: equivalent to inflate(inflater, null, false).
   */
  public static CoinTransactionStakeBannerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CoinTransactionStakeBannerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_transaction_stake_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoinTransactionStakeBannerViewBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSimulation;
      Button btnSimulation = ViewBindings.findChildViewById(rootView, id);
      if (btnSimulation == null) {
        break missingId;
      }

      id = R.id.tvBannerSubtitle;
      TextView tvBannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerSubtitle == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found, so a missing
      // child is reported before a wrong root type would be.
      return new CoinTransactionStakeBannerViewBinding((ConstraintLayout) rootView, btnSimulation,
          tvBannerSubtitle, tvBannerTitle);
    }
    // Example: with btnSimulation and tvBannerSubtitle present but tvBannerTitle absent, id is
    // R.id.tvBannerTitle when the block ends early.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
