/*
 * Binds a running-trade loading row whose root is a LinearLayout rather than a shimmer container,
 * exposing action, lot volume, price and time text plus an inner vParent layout. inflate creates
 * the view tree and passes it to bind, which looks up tvAction, tvLotVolume, tvPrice, tvTime and
 * vParent in turn. A missing id aborts with a NullPointerException naming it; otherwise all five
 * views and the root are kept in final fields.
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

public final class CellLoaderStockRunningTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvLotVolume;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Unlike the root, vParent is looked up by id through the root's children, so it is a separate
   * LinearLayout inside the row.
   */
  @NonNull
  public final LinearLayout vParent;

  private CellLoaderStockRunningTradeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAction, @NonNull TextView tvLotVolume, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvLotVolume = tvLotVolume;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderStockRunningTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderStockRunningTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching; attachToParent true adds
    // the view below and requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_loader_stock_running_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderStockRunningTradeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each null lookup breaks out here; if tvAction and tvLotVolume exist but tvPrice does not, id
    // is R.id.tvPrice at the break and tvTime and vParent are never searched.
    missingId: {
      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvLotVolume;
      TextView tvLotVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvLotVolume == null) {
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

      id = R.id.vParent;
      LinearLayout vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose top element has another type fails here
      // even after every child was found.
      return new CellLoaderStockRunningTradeBinding((LinearLayout) rootView, tvAction, tvLotVolume,
          tvPrice, tvTime, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
