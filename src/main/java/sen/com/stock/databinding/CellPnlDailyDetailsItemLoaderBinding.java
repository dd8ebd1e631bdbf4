/*
 * Binds the cell_pnl_daily_details_item_loader layout, whose root is a ShimmerFrameLayout. The
 * layout holds placeholder date and realized text views. Inflation and bind follow the same order
 * as the other cell bindings: inflate the layout without attaching, optionally add it to the
 * parent, then resolve the required children or throw.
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

public final class CellPnlDailyDetailsItemLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView pnlDate;

  @NonNull
  public final TextView pnlRealized;

  private CellPnlDailyDetailsItemLoaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView pnlDate, @NonNull TextView pnlRealized) {
    this.rootView = rootView;
    this.pnlDate = pnlDate;
    this.pnlRealized = pnlRealized;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPnlDailyDetailsItemLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPnlDailyDetailsItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view by hand returns the layout's own root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_pnl_daily_details_item_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPnlDailyDetailsItemLoaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run pnlDate first, then pnlRealized, and the first one that returns null decides
    // the id named in the exception.
    missingId: {
      id = R.id.pnlDate;
      TextView pnlDate = ViewBindings.findChildViewById(rootView, id);
      if (pnlDate == null) {
        break missingId;
      }

      id = R.id.pnlRealized;
      TextView pnlRealized = ViewBindings.findChildViewById(rootView, id);
      if (pnlRealized == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ShimmerFrameLayout and throws ClassCastException if
      // the view passed to bind has another type.
      return new CellPnlDailyDetailsItemLoaderBinding((ShimmerFrameLayout) rootView, pnlDate,
          pnlRealized);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
