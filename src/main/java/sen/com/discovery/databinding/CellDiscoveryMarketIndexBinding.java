/*
 * Holds the views of one cell_discovery_market_index cell: three text views found by id under a
 * ConstraintLayout root, plus vParent. The inflate overloads build the cell and hand its root to
 * bind. bind looks up each text view and throws on the first one missing; otherwise it builds the
 * holder through the private constructor.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class CellDiscoveryMarketIndexBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvReturn;

  public final TextView tvTitle;

  public final TextView tvValue;

  /**
   * Refers to the root itself, not a child, so it is the same object getRoot returns.
   */
  public final ConstraintLayout vParent;

  private CellDiscoveryMarketIndexBinding(ConstraintLayout rootView, TextView tvReturn,
      TextView tvTitle, TextView tvValue, ConstraintLayout vParent) {
    this.rootView = rootView;
    this.tvReturn = tvReturn;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.vParent = vParent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CellDiscoveryMarketIndexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellDiscoveryMarketIndexBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_discovery_market_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only tvReturn, tvTitle and tvValue are searched for, in that order; vParent needs no lookup
   * because it is the root.
   */
  public static CellDiscoveryMarketIndexBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after all three text views were found.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellDiscoveryMarketIndexBinding((ConstraintLayout) rootView, tvReturn, tvTitle,
          tvValue, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
