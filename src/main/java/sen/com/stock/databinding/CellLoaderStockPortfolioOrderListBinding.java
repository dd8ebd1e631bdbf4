/*
 * Binds a loading-placeholder row whose layout is a single ShimmerFrameLayout with no referenced
 * children, so the binding holds only its root. Both inflate overloads end in bind, and a view
 * that is already inflated can be passed to bind directly.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.stock.R;

public final class CellLoaderStockPortfolioOrderListBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private CellLoaderStockPortfolioOrderListBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderStockPortfolioOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderStockPortfolioOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with false so it can build layout params, while the
    // view is added only below and only on request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_loader_stock_portfolio_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderStockPortfolioOrderListBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only guard against a null root; the cast
    // below throws ClassCastException if the root is not a ShimmerFrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellLoaderStockPortfolioOrderListBinding((ShimmerFrameLayout) rootView);
  }
}
