/*
 * Binds the global-market loader, a layout that exposes only its ShimmerFrameLayout root and no
 * child views, so bind just checks and casts the root.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.discovery.R;

public final class CellLoaderGlobalMarketBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private CellLoaderGlobalMarketBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderGlobalMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderGlobalMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the shimmer root itself, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.cell_loader_global_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderGlobalMarketBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds. Without this check, a null argument would yield a
    // binding whose getRoot() returns null instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is some other view type.
    return new CellLoaderGlobalMarketBinding((ShimmerFrameLayout) rootView);
  }
}
