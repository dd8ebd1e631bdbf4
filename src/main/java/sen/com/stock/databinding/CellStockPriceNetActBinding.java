/*
 * Binds the cell_stock_price_net_act layout, a RelativeLayout root, to public final fields for
 * three text views, a RelativeLayout graph container and a vGraph view. Both inflate overloads
 * inflate the layout and hand the root to bind. bind resolves the five children by ID and either
 * returns a complete binding or throws naming the first absent ID.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CellStockPriceNetActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPct;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final RelativeLayout vContainerGraph;

  @NonNull
  public final View vGraph;

  private CellStockPriceNetActBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPct,
      @NonNull TextView tvTitle, @NonNull TextView tvValue,
      @NonNull RelativeLayout vContainerGraph, @NonNull View vGraph) {
    this.rootView = rootView;
    this.tvPct = tvPct;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.vContainerGraph = vContainerGraph;
    this.vGraph = vGraph;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockPriceNetActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockPriceNetActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_stock_price_net_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockPriceNetActBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The order is tvPct, tvTitle, tvValue, vContainerGraph, vGraph, so when tvValue and vGraph
      // are both missing the message names tvValue. A view with a matching ID but another class
      // fails with ClassCastException.
      id = R.id.tvPct;
      TextView tvPct = ViewBindings.findChildViewById(rootView, id);
      if (tvPct == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.vContainerGraph;
      RelativeLayout vContainerGraph = ViewBindings.findChildViewById(rootView, id);
      if (vContainerGraph == null) {
        break missingId;
      }

      id = R.id.vGraph;
      View vGraph = ViewBindings.findChildViewById(rootView, id);
      if (vGraph == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new CellStockPriceNetActBinding((RelativeLayout) rootView, tvPct, tvTitle, tvValue,
          vContainerGraph, vGraph);
    }
    // id is the ID whose lookup returned null; getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
