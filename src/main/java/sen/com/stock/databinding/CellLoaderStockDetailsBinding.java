/*
 * Wraps a shimmer placeholder for a key/value line in stock details: a ShimmerFrameLayout root
 * with two text views. The inflate methods build the view from cell_loader_stock_details and hand
 * it to bind, which returns the binding only when both children are found.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.stock.R;

public final class CellLoaderStockDetailsBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  private CellLoaderStockDetailsBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView tvKey, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderStockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderStockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView, which runs only when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_loader_stock_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderStockDetailsBinding bind(@NonNull View rootView) {
    int id;
    // tvKey is checked before tvValue, so if both are absent the error names tvKey.
    missingId: {
      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException if the layout's root is not a
      // ShimmerFrameLayout.
      return new CellLoaderStockDetailsBinding((ShimmerFrameLayout) rootView, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
