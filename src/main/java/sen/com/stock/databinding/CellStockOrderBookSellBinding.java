/*
 * Binds the sell-side order book cell, a ConstraintLayout root with a guideline, key and value
 * text views, and a chart view. Both inflate paths end in bind. bind resolves the four children in
 * the fixed order guideline, tvKey, tvValue, vChart, and either returns a fully populated binding
 * or throws for the first one absent. Apart from the inflated layout resource, its fields and
 * lookups match the buy cell binding.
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

public final class CellStockOrderBookSellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup for this field is typed as Guideline, so a view with this id of another class fails
   * the cast in bind with ClassCastException.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vChart;

  @NonNull
  public final ConstraintLayout vParent;

  private CellStockOrderBookSellBinding(@NonNull ConstraintLayout rootView,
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
  public static CellStockOrderBookSellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockOrderBookSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent combined with attachToParent true throws at addView below.
    View root = inflater.inflate(R.layout.cell_stock_order_book_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockOrderBookSellBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The first null breaks to the throw, so later views are not looked up at all.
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

      // This cast succeeds only for a ConstraintLayout root.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellStockOrderBookSellBinding((ConstraintLayout) rootView, guideline, tvKey, tvValue,
          vChart, vParent);
    }
    // id is the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
