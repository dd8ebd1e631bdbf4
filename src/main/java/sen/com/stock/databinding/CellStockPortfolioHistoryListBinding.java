/*
 * Binds the cell_stock_portfolio_history_list layout, a LinearLayout root with six text views and
 * a vBonus view, to public final fields. Either inflate overload inflates the layout and passes
 * the root to bind. bind finds each child by ID and throws at the first one that is absent;
 * otherwise it returns a binding whose fields stay fixed for its lifetime. vParent is the root
 * view itself, so it and getRoot() refer to the same LinearLayout.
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

public final class CellStockPortfolioHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActionType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLot;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View vBonus;

  @NonNull
  public final LinearLayout vParent;

  private CellStockPortfolioHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActionType, @NonNull TextView tvDate, @NonNull TextView tvLot,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTotal,
      @NonNull View vBonus, @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.tvActionType = tvActionType;
    this.tvDate = tvDate;
    this.tvLot = tvLot;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.vBonus = vBonus;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockPortfolioHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the row gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockPortfolioHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the explicit addView below
    // runs and requires parent to be non-null.
    View root = inflater.inflate(R.layout.cell_stock_portfolio_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockPortfolioHistoryListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Children are checked in the order tvActionType, tvDate, tvLot, tvPrice, tvTime, tvTotal,
      // vBonus. A layout lacking both tvTime and vBonus therefore fails with a message naming
      // tvTime. A matching ID on a view of another class fails with ClassCastException.
      id = R.id.tvActionType;
      TextView tvActionType = ViewBindings.findChildViewById(rootView, id);
      if (tvActionType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLot;
      TextView tvLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLot == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vBonus;
      View vBonus = ViewBindings.findChildViewById(rootView, id);
      if (vBonus == null) {
        break missingId;
      }

      // vParent is not looked up, because the descendant search never returns the root. The cast
      // to LinearLayout throws ClassCastException for any other root type.
      LinearLayout vParent = (LinearLayout) rootView;

      return new CellStockPortfolioHistoryListBinding((LinearLayout) rootView, tvActionType, tvDate,
          tvLot, tvPrice, tvTime, tvTotal, vBonus, vParent);
    }
    // id is the ID whose lookup came back null, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
