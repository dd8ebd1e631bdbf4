/*
 * Binds the cell_stock_indicator_summary layout to three text views, tvBuy, tvNeutral and tvSell,
 * held next to the root LinearLayout. inflate creates the tree and passes its root to bind. bind
 * finds each view by id, in that order, and either returns a complete binding or throws naming the
 * first id it could not find.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CellStockIndicatorSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvNeutral;

  @NonNull
  public final TextView tvSell;

  /**
   * The constructor is private, so every instance comes from bind with all three views present.
   */
  private CellStockIndicatorSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuy,
      @NonNull TextView tvNeutral, @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.tvNeutral = tvNeutral;
    this.tvSell = tvSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockIndicatorSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockIndicatorSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply; attachToParent true then
    // calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.cell_stock_indicator_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockIndicatorSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it pointing at the view that was
      // missing.
      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvNeutral;
      TextView tvNeutral = ViewBindings.findChildViewById(rootView, id);
      if (tvNeutral == null) {
        break missingId;
      }

      id = R.id.tvSell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      // This is reached only if tvBuy, tvNeutral and tvSell are all found; the root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new CellStockIndicatorSummaryBinding((LinearLayout) rootView, tvBuy, tvNeutral,
          tvSell);
    }
    // For example, with tvBuy and tvNeutral present but tvSell missing, all three lookups run, the
    // third breaks, and the message names tvSell by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
