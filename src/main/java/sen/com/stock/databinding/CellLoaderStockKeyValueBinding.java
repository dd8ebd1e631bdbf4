/*
 * Wraps a shimmer placeholder cell for stock key/value content, exposing only its
 * ShimmerFrameLayout root. The inflate methods build the view from cell_loader_stock_key_value and
 * pass it to bind, which checks no children and only checks and casts the root.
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

public final class CellLoaderStockKeyValueBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private CellLoaderStockKeyValueBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderStockKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderStockKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the view is attached here and parent must be non-null.
    View root = inflater.inflate(R.layout.cell_loader_stock_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderStockKeyValueBinding bind(@NonNull View rootView) {
    // The explicit check rejects null with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so any non-null view is accepted as long as it is a
    // ShimmerFrameLayout; any other class throws ClassCastException.
    return new CellLoaderStockKeyValueBinding((ShimmerFrameLayout) rootView);
  }
}
