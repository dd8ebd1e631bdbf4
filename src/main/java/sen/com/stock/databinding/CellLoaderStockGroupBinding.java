/*
 * Wraps a shimmer placeholder for a stock group row, whose ShimmerFrameLayout root holds two
 * LinearLayout sections. Both inflate methods build the view from cell_loader_stock_group and pass
 * it to bind. bind finds the two sections by ID, reuses the root itself as vParent, and throws if
 * either section is missing.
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

public final class CellLoaderStockGroupBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout vNumbers;

  /**
   * The same object as the root returned by getRoot, kept under a second name.
   */
  @NonNull
  public final ShimmerFrameLayout vParent;

  @NonNull
  public final LinearLayout vStock;

  private CellLoaderStockGroupBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout vNumbers, @NonNull ShimmerFrameLayout vParent,
      @NonNull LinearLayout vStock) {
    this.rootView = rootView;
    this.vNumbers = vNumbers;
    this.vParent = vParent;
    this.vStock = vStock;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderStockGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderStockGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent below only when attachToParent is true; in that case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.cell_loader_stock_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderStockGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vNumbers;
      LinearLayout vNumbers = ViewBindings.findChildViewById(rootView, id);
      if (vNumbers == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root of the wrong class throws
      // ClassCastException before vStock is checked, even if vStock is also missing.
      ShimmerFrameLayout vParent = (ShimmerFrameLayout) rootView;

      id = R.id.vStock;
      LinearLayout vStock = ViewBindings.findChildViewById(rootView, id);
      if (vStock == null) {
        break missingId;
      }

      return new CellLoaderStockGroupBinding((ShimmerFrameLayout) rootView, vNumbers, vParent,
          vStock);
    }
    // id holds whichever of vNumbers or vStock failed, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
