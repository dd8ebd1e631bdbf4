/*
 * Binds a dividend corporate-action cell: a LinearLayout root holding seven TextViews and two
 * nested LinearLayouts, vCashDividend and vDividend. Both inflate overloads pass the root to bind.
 * bind finds all nine children in a fixed order before calling the private constructor, so each
 * public field is non-null on a returned instance. The first missing id ends the call with a
 * NullPointerException naming it, and a non-LinearLayout root fails the final cast.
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

public final class CellStockCaDividendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCashDividend;

  @NonNull
  public final TextView tvCumDate;

  @NonNull
  public final TextView tvDividend;

  @NonNull
  public final TextView tvExDate;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvRecordDate;

  @NonNull
  public final TextView tvSection;

  /**
   * Child containers found by id like the TextViews, so they are distinct from the root, unlike
   * vParent in the attachment cell, which is the root itself.
   */
  @NonNull
  public final LinearLayout vCashDividend;

  @NonNull
  public final LinearLayout vDividend;

  private CellStockCaDividendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCashDividend, @NonNull TextView tvCumDate, @NonNull TextView tvDividend,
      @NonNull TextView tvExDate, @NonNull TextView tvPayDate, @NonNull TextView tvRecordDate,
      @NonNull TextView tvSection, @NonNull LinearLayout vCashDividend,
      @NonNull LinearLayout vDividend) {
    this.rootView = rootView;
    this.tvCashDividend = tvCashDividend;
    this.tvCumDate = tvCumDate;
    this.tvDividend = tvDividend;
    this.tvExDate = tvExDate;
    this.tvPayDate = tvPayDate;
    this.tvRecordDate = tvRecordDate;
    this.tvSection = tvSection;
    this.vCashDividend = vCashDividend;
    this.vDividend = vDividend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockCaDividendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the cell has no container layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockCaDividendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root pointing at the cell rather than the parent. The parent only contributes
    // layout params, and the addView below requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_stock_ca_dividend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockCaDividendBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The nine lookups go in this order, so a layout missing tvCashDividend reports only that
      // id, even if later children are also absent.
      id = R.id.tvCashDividend;
      TextView tvCashDividend = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDividend == null) {
        break missingId;
      }

      id = R.id.tvCumDate;
      TextView tvCumDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCumDate == null) {
        break missingId;
      }

      id = R.id.tvDividend;
      TextView tvDividend = ViewBindings.findChildViewById(rootView, id);
      if (tvDividend == null) {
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

      id = R.id.tvRecordDate;
      TextView tvRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDate == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.vCashDividend;
      // Assigned as LinearLayout, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      LinearLayout vCashDividend = ViewBindings.findChildViewById(rootView, id);
      if (vCashDividend == null) {
        break missingId;
      }

      id = R.id.vDividend;
      LinearLayout vDividend = ViewBindings.findChildViewById(rootView, id);
      if (vDividend == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. Only the root cast remains, and it can throw
      // ClassCastException.
      return new CellStockCaDividendBinding((LinearLayout) rootView, tvCashDividend, tvCumDate,
          tvDividend, tvExDate, tvPayDate, tvRecordDate, tvSection, vCashDividend, vDividend);
    }
    // Maps the id left over from the failed lookup to its resource name, so the message names the
    // missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
