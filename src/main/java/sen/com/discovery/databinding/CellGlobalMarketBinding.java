/*
 * Holds the views of one inflated cell_global_market row: four text views looked up under a
 * LinearLayout root, and vParent, which is that root. inflate builds the row and passes it to
 * bind, and bind is the only caller of the private constructor.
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

public final class CellGlobalMarketBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvChanges;

  public final TextView tvCode;

  public final TextView tvName;

  public final TextView tvPrice;

  public final LinearLayout vParent;

  private CellGlobalMarketBinding(LinearLayout rootView, TextView tvChanges, TextView tvCode,
      TextView tvName, TextView tvPrice, LinearLayout vParent) {
    this.rootView = rootView;
    this.tvChanges = tvChanges;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.vParent = vParent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellGlobalMarketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellGlobalMarketBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_global_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches tvChanges, tvCode, tvName and tvPrice in that order. If, say, tvCode and tvPrice are
   * both absent, only tvCode is reported because the block exits at the first failure.
   */
  public static CellGlobalMarketBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvChanges;
      TextView tvChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvChanges == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reusing the root avoids a lookup; the same cast is repeated for the constructor's first
      // argument.
      LinearLayout vParent = (LinearLayout) rootView;

      return new CellGlobalMarketBinding((LinearLayout) rootView, tvChanges, tvCode, tvName, tvPrice,
          vParent);
    }
    // Only reached by a break, so id is the lookup that failed and getResourceName gives its name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
