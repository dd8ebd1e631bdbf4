/*
 * Binds a shimmer loading cell with a title, a value, a percentage and a graph area, as five
 * required views under a ShimmerFrameLayout root. Both inflate overloads end in bind, which
 * resolves tvPct, tvTitle, tvValue, vContainerGraph and vGraph in that order and builds the
 * binding only if all five exist. The first absent id stops the search and is reported by resource
 * name in a NullPointerException, so the layout and this lookup list must keep the same ids.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.stock.R;

public final class CellLoaderStockPriceNetActBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView tvPct;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed as RelativeLayout, so if the view with this id has another class, the assignment from
   * findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout vContainerGraph;

  /**
   * Kept as a plain View, so any view type under this id satisfies the lookup.
   */
  @NonNull
  public final View vGraph;

  private CellLoaderStockPriceNetActBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView tvPct, @NonNull TextView tvTitle, @NonNull TextView tvValue,
      @NonNull RelativeLayout vContainerGraph, @NonNull View vGraph) {
    this.rootView = rootView;
    this.tvPct = tvPct;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.vContainerGraph = vContainerGraph;
    this.vGraph = vGraph;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderStockPriceNetActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderStockPriceNetActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching; attachToParent true adds
    // the view below and requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_loader_stock_price_net_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderStockPriceNetActBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // The order of the lookups decides which id is reported when several are missing: with both
    // tvTitle and vGraph absent, the break happens at tvTitle and only that name appears in the
    // message.
    missingId: {
      id = R.id.tvPct;
      TextView tvPct = ViewBindings.findChildViewById(rootView, id);
      if (tvPct == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.vContainerGraph;
      RelativeLayout vContainerGraph = ViewBindings.findChildViewById(rootView, id);
      if (vContainerGraph == null) {
        break missingId;
      }

      id = R.id.vGraph;
      View vGraph = ViewBindings.findChildViewById(rootView, id);
      if (vGraph == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast still requires the root to be a
      // ShimmerFrameLayout.
      return new CellLoaderStockPriceNetActBinding((ShimmerFrameLayout) rootView, tvPct, tvTitle,
          tvValue, vContainerGraph, vGraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
