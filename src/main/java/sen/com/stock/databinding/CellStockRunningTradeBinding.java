/*
 * Holds typed references to the running-trade cell: a LinearLayout root plus five text views.
 * Inflation and lookup are split. The inflate overloads create the view tree from the
 * cell_stock_running_trade layout, then bind resolves each child by id in a fixed order and throws
 * NullPointerException naming the first one it cannot find. The root is exposed twice, through
 * getRoot and the vParent field.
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

public final class CellStockRunningTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvLotVolume;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout vParent;

  private CellStockRunningTradeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvLotVolume, @NonNull TextView tvPrice, @NonNull TextView tvStockCode,
      @NonNull TextView tvTime, @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvLotVolume = tvLotVolume;
    this.tvPrice = tvPrice;
    this.tvStockCode = tvStockCode;
    this.tvTime = tvTime;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockRunningTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockRunningTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the only attach path is the explicit
    // addView below, gated by attachToParent.
    View root = inflater.inflate(R.layout.cell_stock_running_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockRunningTradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAction;
      // A lookup returns null when the id is absent below rootView, which breaks to the error
      // path.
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

      id = R.id.tvStockCode;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // vParent is not searched for among the children; it is the root view itself, so it shares
      // rootView's type requirement.
      LinearLayout vParent = (LinearLayout) rootView;

      return new CellStockRunningTradeBinding((LinearLayout) rootView, tvAction, tvLotVolume,
          tvPrice, tvStockCode, tvTime, vParent);
    }
    // Reached only through a break, when id still holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
