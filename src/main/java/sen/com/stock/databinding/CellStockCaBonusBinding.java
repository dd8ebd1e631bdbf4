/*
 * Binds a bonus corporate-action cell: a LinearLayout root with five TextViews for the ratio and
 * the cum, ex, recording and payment dates. Inflation routes through bind, which can also wrap an
 * existing root. bind finds the five children in a fixed order and builds the instance only when
 * none is missing. Otherwise it throws a NullPointerException naming the first absent id.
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

public final class CellStockCaBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCumDate;

  @NonNull
  public final TextView tvExDate;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvRecDate;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private CellStockCaBonusBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCumDate,
      @NonNull TextView tvExDate, @NonNull TextView tvPayDate, @NonNull TextView tvRatio,
      @NonNull TextView tvRecDate) {
    this.rootView = rootView;
    this.tvCumDate = tvCumDate;
    this.tvExDate = tvExDate;
    this.tvPayDate = tvPayDate;
    this.tvRatio = tvRatio;
    this.tvRecDate = tvRecDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockCaBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, leaving layout params and placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockCaBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the cell itself, with the parent used only for layout
    // params. The addView below then attaches it, and needs a non-null parent if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cell_stock_ca_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockCaBonusBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The order here decides the error: with both tvCumDate and tvRatio absent, only tvCumDate
      // is reported.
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

      id = R.id.tvPayDate;
      TextView tvPayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDate == null) {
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

      // The root must be a LinearLayout. Any other root class throws ClassCastException even when
      // all five children exist.
      return new CellStockCaBonusBinding((LinearLayout) rootView, tvCumDate, tvExDate, tvPayDate,
          tvRatio, tvRecDate);
    }
    // Resolves the saved id through the root's Resources, so the exception text carries the
    // readable resource name of the failing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
