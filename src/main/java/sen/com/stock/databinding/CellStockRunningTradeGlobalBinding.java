/*
 * Binds the global running-trade cell: a LinearLayout root with five text views for changes, lot
 * volume, price, stock code and time. The two inflate overloads inflate the
 * cell_stock_running_trade_global layout and pass the result to bind. Bind can also be called
 * directly on a view inflated elsewhere. Either way, construction succeeds only when all five text
 * views are found and the root is a LinearLayout.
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

public final class CellStockRunningTradeGlobalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChanges;

  @NonNull
  public final TextView tvLotVolume;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvTime;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final LinearLayout vParent;

  private CellStockRunningTradeGlobalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChanges, @NonNull TextView tvLotVolume, @NonNull TextView tvPrice,
      @NonNull TextView tvStockCode, @NonNull TextView tvTime, @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.tvChanges = tvChanges;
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
  public static CellStockRunningTradeGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockRunningTradeGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; a null parent with attachToParent false is
    // allowed.
    View root = inflater.inflate(R.layout.cell_stock_running_trade_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockRunningTradeGlobalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order. If several views are missing, only the earliest in this
      // order is reported; e.g. with tvPrice and tvTime both absent, the message names tvPrice.
      id = R.id.tvChanges;
      TextView tvChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvChanges == null) {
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

      LinearLayout vParent = (LinearLayout) rootView;

      // rootView is cast again here and stored in both rootView and vParent, so the two fields
      // always hold the same object.
      return new CellStockRunningTradeGlobalBinding((LinearLayout) rootView, tvChanges, tvLotVolume,
          tvPrice, tvStockCode, tvTime, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
