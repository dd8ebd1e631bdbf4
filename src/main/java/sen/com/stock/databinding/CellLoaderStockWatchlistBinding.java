/*
 * Binds a shimmer loading row for a watchlist entry, exposing a logo placeholder, two LinearLayout
 * groups, and the root a second time as vParent. bind looks up ivLogo, vNotations and vNumbers,
 * throws a NullPointerException naming the first one missing, and builds the binding only when all
 * three exist.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.stock.R;

public final class CellLoaderStockWatchlistBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View ivLogo;

  @NonNull
  public final LinearLayout vNotations;

  @NonNull
  public final LinearLayout vNumbers;

  /**
   * Refers to the same object as the root, because bind assigns it from rootView instead of
   * searching for it.
   */
  @NonNull
  public final ShimmerFrameLayout vParent;

  private CellLoaderStockWatchlistBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View ivLogo, @NonNull LinearLayout vNotations, @NonNull LinearLayout vNumbers,
      @NonNull ShimmerFrameLayout vParent) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.vNotations = vNotations;
    this.vNumbers = vNumbers;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderStockWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderStockWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching; attachToParent true adds
    // the view below and requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_loader_stock_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderStockWatchlistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // If ivLogo is found but vNotations is not, the break leaves id at R.id.vNotations and
    // vNumbers is never searched.
    missingId: {
      id = R.id.ivLogo;
      View ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.vNotations;
      LinearLayout vNotations = ViewBindings.findChildViewById(rootView, id);
      if (vNotations == null) {
        break missingId;
      }

      id = R.id.vNumbers;
      LinearLayout vNumbers = ViewBindings.findChildViewById(rootView, id);
      if (vNumbers == null) {
        break missingId;
      }

      // vParent is taken from the root itself with no lookup, so it needs no missing-id check and
      // both fields hold one object.
      ShimmerFrameLayout vParent = (ShimmerFrameLayout) rootView;

      return new CellLoaderStockWatchlistBinding((ShimmerFrameLayout) rootView, ivLogo, vNotations,
          vNumbers, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
