/*
 * Holds the views of a watchlist ticker row: a ConstraintLayout root with a CheckBox, cbActive,
 * and two TextViews, tvFull and tvTitle. Both inflate overloads inflate
 * cell_stock_watchlist_ticker and pass the root to bind, which is also callable directly on an
 * existing root. bind resolves the three children in declaration order and returns a holder only
 * when all are present; otherwise it throws a NullPointerException for the first absent id.
 * getRoot() and vParent return the same view.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CellStockWatchlistTickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbActive;

  @NonNull
  public final TextView tvFull;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vParent;

  private CellStockWatchlistTickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbActive, @NonNull TextView tvFull, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.cbActive = cbActive;
    this.tvFull = tvFull;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockWatchlistTickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockWatchlistTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is created detached even when a parent is supplied, so the parent only shapes layout
    // parameters; attachToParent true adds it below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_stock_watchlist_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockWatchlistTickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cbActive;
      CheckBox cbActive = ViewBindings.findChildViewById(rootView, id);
      if (cbActive == null) {
        break missingId;
      }

      // Example: if tvFull and tvTitle are both absent, the block is left here with id equal to
      // R.id.tvFull, so only tvFull is named in the exception.
      id = R.id.tvFull;
      TextView tvFull = ViewBindings.findChildViewById(rootView, id);
      if (tvFull == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root is cast rather than searched for,
      // and a root of another type throws ClassCastException.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellStockWatchlistTickerBinding((ConstraintLayout) rootView, cbActive, tvFull,
          tvTitle, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
