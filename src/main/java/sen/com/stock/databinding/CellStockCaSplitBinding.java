/*
 * Wraps one inflated cell_stock_ca_split layout, a LinearLayout holding four TextViews, so callers
 * reach each view through a typed field instead of repeated lookups. Both inflate overloads end in
 * bind, which fetches the required children by id in a fixed order and builds the instance only
 * when all four are present; otherwise it throws, naming the first missing id. The instance keeps
 * no state beyond those view references.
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

public final class CellStockCaSplitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCumDate;

  @NonNull
  public final TextView tvExDate;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvRecDate;

  private CellStockCaSplitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCumDate,
      @NonNull TextView tvExDate, @NonNull TextView tvRatio, @NonNull TextView tvRecDate) {
    this.rootView = rootView;
    this.tvCumDate = tvCumDate;
    this.tvExDate = tvExDate;
    this.tvRatio = tvRatio;
    this.tvRecDate = tvRecDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockCaSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent but with attachToRoot false, so the parent can supply layout params,
   * then adds the view itself only when asked. attachToParent true with a null parent throws at
   * addView.
   */
  @NonNull
  public static CellStockCaSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_stock_ca_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockCaSplitBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call, and id still holds
    // the id just tried. If tvExDate is absent, the message names tvExDate, and tvRatio and
    // tvRecDate are never searched.
    missingId: {
      id = R.id.tvCumDate;
      TextView tvCumDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCumDate == null) {
        break missingId;
      }

      id = R.id.tvExDate;
      TextView tvExDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExDate == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tvRecDate;
      TextView tvRecDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecDate == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new CellStockCaSplitBinding((LinearLayout) rootView, tvCumDate, tvExDate, tvRatio,
          tvRecDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
