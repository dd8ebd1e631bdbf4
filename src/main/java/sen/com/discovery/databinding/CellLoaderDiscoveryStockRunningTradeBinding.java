/*
 * Binds the running-trade loader row: a LinearLayout root with four text views and a nested
 * LinearLayout. bind resolves all five by id and builds the holder only when every one exists;
 * otherwise it throws with the resource name of the first absent id.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class CellLoaderDiscoveryStockRunningTradeBinding implements ViewBinding {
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
   * Unlike rootView, this is a descendant found by its own id, so the two are distinct
   * LinearLayout objects.
   */
  @NonNull
  public final LinearLayout vParent;

  private CellLoaderDiscoveryStockRunningTradeBinding(@NonNull LinearLayout rootView,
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
  public static CellLoaderDiscoveryStockRunningTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderDiscoveryStockRunningTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create layout params. Attaching waits for the
    // explicit addView, so the root, not the parent, comes back. A true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.cell_loader_discovery_stock_running_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderDiscoveryStockRunningTradeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the failing view. For
    // example, a missing tvPrice stops the scan after tvAction and tvLotVolume succeed.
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

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new CellLoaderDiscoveryStockRunningTradeBinding((LinearLayout) rootView, tvAction,
          tvLotVolume, tvPrice, tvTime, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
