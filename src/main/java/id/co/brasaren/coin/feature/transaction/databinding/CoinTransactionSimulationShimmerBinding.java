/*
 * Wraps the root of R.layout.coin_transaction_simulation_shimmer, a ShimmerFrameLayout, and
 * exposes no child views. inflate produces the root and bind only checks and casts it, so getRoot
 * is the whole interface.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionSimulationShimmerBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  private CoinTransactionSimulationShimmerBinding(ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static CoinTransactionSimulationShimmerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CoinTransactionSimulationShimmerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_transaction_simulation_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoinTransactionSimulationShimmerBinding bind(View rootView) {
    // With no child ids to look up, this null check is the only validation, and its message is the
    // parameter name, not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ShimmerFrameLayout throws ClassCastException.
    return new CoinTransactionSimulationShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
