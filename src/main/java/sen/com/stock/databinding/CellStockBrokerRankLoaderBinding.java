/*
 * Binds the broker-rank loading placeholder, whose root is a ShimmerFrameLayout from the imported
 * shimmer library. No children are looked up. bind only guards against a null root and casts it,
 * and getRoot hands the shimmer layout back with its own type.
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

public final class CellStockBrokerRankLoaderBinding implements ViewBinding {
  /**
   * Held as ShimmerFrameLayout rather than View, so callers get the shimmer layout's own methods
   * through getRoot without casting.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  private CellStockBrokerRankLoaderBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockBrokerRankLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockBrokerRankLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a parent only contributes layout params and the later addView, which
    // needs a non-null parent, does any attaching.
    View root = inflater.inflate(R.layout.cell_stock_broker_rank_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockBrokerRankLoaderBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, because the annotation alone does not stop a null at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    return new CellStockBrokerRankLoaderBinding((ShimmerFrameLayout) rootView);
  }
}
