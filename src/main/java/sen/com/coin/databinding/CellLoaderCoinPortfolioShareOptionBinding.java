/*
 * Wraps a layout whose root is a ShimmerFrameLayout holding one ImageView, and gives typed access
 * to both. Callers either inflate the layout, which then runs bind, or pass an already inflated
 * view straight to bind. Either path ends with a binding or with a NullPointerException that names
 * the absent view.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.coin.R;

public final class CellLoaderCoinPortfolioShareOptionBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the inflated view to ShimmerFrameLayout, so a layout root of
   * any other class fails there with a ClassCastException.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  private CellLoaderCoinPortfolioShareOptionBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderCoinPortfolioShareOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderCoinPortfolioShareOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while false keeps the view detached.
    // Attaching is done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_loader_coin_portfolio_share_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderCoinPortfolioShareOptionBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labelled block with its id set, which skips the
    // constructor and reaches the throw below.
    missingId: {
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        id = R.id.ivBack;
        break missingId;
      }

      return new CellLoaderCoinPortfolioShareOptionBinding((ShimmerFrameLayout) rootView, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
