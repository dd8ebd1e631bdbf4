/*
 * Binds a shimmer loading cell for a search result whose only referenced child is the ivWatchlist
 * placeholder. inflate passes the new view to bind, which looks up that one id and either throws a
 * NullPointerException naming it or wraps the root and child in the binding.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.stock.R;

public final class CellLoaderStockSearchBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Held as a plain View, so the lookup accepts any view type under this id.
   */
  @NonNull
  public final View ivWatchlist;

  private CellLoaderStockSearchBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View ivWatchlist) {
    this.rootView = rootView;
    this.ivWatchlist = ivWatchlist;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderStockSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching; attachToParent true adds
    // the view below and requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_loader_stock_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderStockSearchBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block; the check and the error sit inline.
    int id = R.id.ivWatchlist;
    View ivWatchlist = ViewBindings.findChildViewById(rootView, id);
    if (ivWatchlist == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CellLoaderStockSearchBinding((ShimmerFrameLayout) rootView, ivWatchlist);
  }
}
