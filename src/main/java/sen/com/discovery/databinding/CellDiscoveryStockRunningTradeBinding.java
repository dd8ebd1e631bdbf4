/*
 * Keeps the four text views of one inflated cell_discovery_stock_running_trade row together with
 * its LinearLayout root. inflate creates the row from the layout and calls bind, which looks up
 * tvLotVolume, tvPrice, tvStockCode and tvTime by id. bind stops with a NullPointerException
 * naming the first absent view, or else passes all of them to the private constructor.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class CellDiscoveryStockRunningTradeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvLotVolume;

  public final TextView tvPrice;

  public final TextView tvStockCode;

  public final TextView tvTime;

  /**
   * Holds the root LinearLayout under a second name, so it and getRoot return one object.
   */
  public final LinearLayout vParent;

  private CellDiscoveryStockRunningTradeBinding(LinearLayout rootView, TextView tvLotVolume,
      TextView tvPrice, TextView tvStockCode, TextView tvTime, LinearLayout vParent) {
    this.rootView = rootView;
    this.tvLotVolume = tvLotVolume;
    this.tvPrice = tvPrice;
    this.tvStockCode = tvStockCode;
    this.tvTime = tvTime;
    this.vParent = vParent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellDiscoveryStockRunningTradeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation and receives the row through addView
   * only when attachToParent is true. That case therefore requires a non-null parent.
   */
  public static CellDiscoveryStockRunningTradeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_discovery_stock_running_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellDiscoveryStockRunningTradeBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      // No lookup is made here, because the root is reused as vParent. A root of any type other
      // than LinearLayout fails this cast.
      LinearLayout vParent = (LinearLayout) rootView;

      return new CellDiscoveryStockRunningTradeBinding((LinearLayout) rootView, tvLotVolume, tvPrice,
          tvStockCode, tvTime, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
