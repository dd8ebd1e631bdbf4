/*
 * Gives typed access to the loader cell layout, whose root is a ShimmerFrameLayout from the
 * Facebook shimmer library. Inflating passes the new root to bind, which resolves five child views
 * by id in a fixed order and fails on the first one missing. The binding then exposes those views
 * as final fields together with the root.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.coin.R;

public final class CellCoinPortfolioLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvAssetBalance;

  @NonNull
  public final AppCompatTextView tvAssetId;

  @NonNull
  public final AppCompatTextView tvAssetQuantity;

  @NonNull
  public final AppCompatTextView tvReturn;

  private CellCoinPortfolioLoaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvAssetBalance,
      @NonNull AppCompatTextView tvAssetId, @NonNull AppCompatTextView tvAssetQuantity,
      @NonNull AppCompatTextView tvReturn) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAssetBalance = tvAssetBalance;
    this.tvAssetId = tvAssetId;
    this.tvAssetQuantity = tvAssetQuantity;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCoinPortfolioLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCoinPortfolioLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so bind receives the inflated root, not the parent;
    // the manual addView below then needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.cell_coin_portfolio_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCoinPortfolioLoaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // Each lookup overwrites id before testing, so at any break id names exactly the view that
      // was not found.
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAssetBalance;
      AppCompatTextView tvAssetBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetBalance == null) {
        break missingId;
      }

      id = R.id.tvAssetId;
      AppCompatTextView tvAssetId = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetId == null) {
        break missingId;
      }

      id = R.id.tvAssetQuantity;
      AppCompatTextView tvAssetQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetQuantity == null) {
        break missingId;
      }

      // Example: if every view but this last one is present, the break leaves id equal to
      // R.id.tvReturn.
      id = R.id.tvReturn;
      AppCompatTextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ShimmerFrameLayout; any other type
      // throws ClassCastException.
      return new CellCoinPortfolioLoaderBinding((ShimmerFrameLayout) rootView, ivIcon,
          tvAssetBalance, tvAssetId, tvAssetQuantity, tvReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
