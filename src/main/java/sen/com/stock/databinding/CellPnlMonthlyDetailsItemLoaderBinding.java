/*
 * Binds the cell_pnl_monthly_details_item_loader layout, with a ShimmerFrameLayout root and two
 * required children: an arrow image and a realized label. inflate expands the layout without
 * attaching it, adds it to the parent when requested, and passes the root to bind. bind looks up
 * pnlArrowLoader and then tvRealizedLabelLoader, and throws if either one is absent.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.stock.R;

public final class CellPnlMonthlyDetailsItemLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView pnlArrowLoader;

  @NonNull
  public final TextView tvRealizedLabelLoader;

  private CellPnlMonthlyDetailsItemLoaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView pnlArrowLoader, @NonNull TextView tvRealizedLabelLoader) {
    this.rootView = rootView;
    this.pnlArrowLoader = pnlArrowLoader;
    this.tvRealizedLabelLoader = tvRealizedLabelLoader;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPnlMonthlyDetailsItemLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPnlMonthlyDetailsItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout root itself, which is what bind
    // expects to receive.
    View root = inflater.inflate(R.layout.cell_pnl_monthly_details_item_loader, parent, false);
    // The parent is dereferenced only on this branch, so a null parent is fine as long as the flag
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPnlMonthlyDetailsItemLoaderBinding bind(@NonNull View rootView) {
    int id;
    // If pnlArrowLoader is missing, the block breaks at the first check and the message names that
    // id even when tvRealizedLabelLoader is also absent.
    missingId: {
      id = R.id.pnlArrowLoader;
      ImageView pnlArrowLoader = ViewBindings.findChildViewById(rootView, id);
      if (pnlArrowLoader == null) {
        break missingId;
      }

      id = R.id.tvRealizedLabelLoader;
      TextView tvRealizedLabelLoader = ViewBindings.findChildViewById(rootView, id);
      if (tvRealizedLabelLoader == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a view that is not a ShimmerFrameLayout.
      return new CellPnlMonthlyDetailsItemLoaderBinding((ShimmerFrameLayout) rootView, pnlArrowLoader,
          tvRealizedLabelLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
