/*
 * Binds a cell with a LinearLayout root and three TextViews: address, date and time. The inflate
 * overloads and direct calls all go through bind, which finds the three children in order and
 * builds the instance only when each exists. A missing child raises a NullPointerException naming
 * its id, and a non-LinearLayout root fails the cast.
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

public final class CellStockCaRupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  private CellStockCaRupsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockCaRupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller places the cell and supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockCaRupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets layout params. Attaching happens in the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_stock_ca_rups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockCaRupsBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so a layout lacking both tvAddress and tvTime reports tvAddress only.
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The three children are non-null here. A root that is not a LinearLayout still throws
      // ClassCastException.
      return new CellStockCaRupsBinding((LinearLayout) rootView, tvAddress, tvDate, tvTime);
    }
    // Uses the root's Resources to turn the saved id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
