/*
 * Binds the cell_stock_price_movement layout, a RelativeLayout root, to public final fields for
 * two text views, two LinearLayout containers and three plain views. The inflate overloads inflate
 * the layout and pass the root to bind. bind searches the root's descendants for seven IDs in a
 * fixed order and throws at the first one missing. Only bind reaches the private constructor, so
 * every instance holds non-null references for all seven children.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CellStockPriceMovementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final LinearLayout vContainerNegative;

  @NonNull
  public final LinearLayout vContainerPositive;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vNegative;

  @NonNull
  public final View vPositive;

  /**
   * Keeps the references as passed and checks nothing itself; it relies on bind having found each
   * one.
   */
  private CellStockPriceMovementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvChange, @NonNull TextView tvRange,
      @NonNull LinearLayout vContainerNegative, @NonNull LinearLayout vContainerPositive,
      @NonNull View vDivider, @NonNull View vNegative, @NonNull View vPositive) {
    this.rootView = rootView;
    this.tvChange = tvChange;
    this.tvRange = tvRange;
    this.vContainerNegative = vContainerNegative;
    this.vContainerPositive = vContainerPositive;
    this.vDivider = vDivider;
    this.vNegative = vNegative;
    this.vPositive = vPositive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockPriceMovementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is inflated without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockPriceMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The explicit addView below does that, and it requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_stock_price_movement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockPriceMovementBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run tvChange, tvRange, vContainerNegative, vContainerPositive, vDivider,
      // vNegative, vPositive. So if vDivider and vPositive are both absent, the exception names
      // vDivider. A view found under one of these IDs but of a different class causes
      // ClassCastException rather than the missing-view exception.
      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvRange;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.vContainerNegative;
      LinearLayout vContainerNegative = ViewBindings.findChildViewById(rootView, id);
      if (vContainerNegative == null) {
        break missingId;
      }

      id = R.id.vContainerPositive;
      LinearLayout vContainerPositive = ViewBindings.findChildViewById(rootView, id);
      if (vContainerPositive == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vNegative;
      View vNegative = ViewBindings.findChildViewById(rootView, id);
      if (vNegative == null) {
        break missingId;
      }

      id = R.id.vPositive;
      View vPositive = ViewBindings.findChildViewById(rootView, id);
      if (vPositive == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new CellStockPriceMovementBinding((RelativeLayout) rootView, tvChange, tvRange,
          vContainerNegative, vContainerPositive, vDivider, vNegative, vPositive);
    }
    // id holds the ID of the lookup that returned null, since every step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
