/*
 * Binds a loader cell that is a single ShimmerFrameLayout, exposed both as the root and as
 * orderHistoryShimmer. inflate builds it from R.layout.cell_coin_portfolio_detail_loader and calls
 * bind, which performs no child lookups and only casts the root.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.coin.R;

/**
 * A view binding for the cell_coin_portfolio_detail_loader.xml file.
 *
 */
public final class CellCoinPortfolioDetailLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The same object as rootView, because bind assigns it from the root cast.
   */
  @NonNull
  public final ShimmerFrameLayout orderHistoryShimmer;

  private CellCoinPortfolioDetailLoaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout orderHistoryShimmer) {
    this.rootView = rootView;
    this.orderHistoryShimmer = orderHistoryShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCoinPortfolioDetailLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCoinPortfolioDetailLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_coin_portfolio_detail_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCoinPortfolioDetailLoaderBinding bind(@NonNull View rootView) {
    // With no lookups to dereference rootView, a null root would otherwise pass both casts and
    // yield a binding holding nulls; this check fails first instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerFrameLayout throws ClassCastException here.
    ShimmerFrameLayout orderHistoryShimmer = (ShimmerFrameLayout) rootView;

    return new CellCoinPortfolioDetailLoaderBinding((ShimmerFrameLayout) rootView,
        orderHistoryShimmer);
  }
}
