/*
 * Binds the buy-side order book cell, a ConstraintLayout root containing a guideline, key and
 * value text views, and a chart view. inflate builds the layout and passes it to bind. bind checks
 * the four children in the order guideline, tvKey, tvValue, vChart, then constructs the binding or
 * throws naming the first missing id. Its fields and lookups match the sell cell binding; only the
 * inflated layout differs.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CellStockOrderBookBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed as plain View, so any view class in the layout carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vChart;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout vParent;

  private CellStockOrderBookBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView tvKey, @NonNull TextView tvValue,
      @NonNull View vChart, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
    this.vChart = vChart;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockOrderBookBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockOrderBookBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that attaching stays under this method's control, while
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.cell_stock_order_book_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockOrderBookBuyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Example: if guideline and tvKey are found but tvValue is absent, break leaves id as
    // R.id.tvValue and the throw below names it.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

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

      id = R.id.vChart;
      View vChart = ViewBindings.findChildViewById(rootView, id);
      if (vChart == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellStockOrderBookBuyBinding((ConstraintLayout) rootView, guideline, tvKey, tvValue,
          vChart, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
