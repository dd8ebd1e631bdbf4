/*
 * Binds the cell_rights_issue_history layout, a LinearLayout row with six text views for action,
 * date, lot, price, status and total. inflate expands the layout and hands the root to bind, which
 * finds the six text views in order and throws, naming the first missing one. The root is kept
 * twice: as rootView behind getRoot, and as the public vParent field.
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

public final class CellRightsIssueHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLot;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  /**
   * Always the same object as the root, because bind fills it by casting rootView rather than by
   * lookup.
   */
  @NonNull
  public final LinearLayout vParent;

  private CellRightsIssueHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvDate, @NonNull TextView tvLot, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvTotal, @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvDate = tvDate;
    this.tvLot = tvLot;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRightsIssueHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRightsIssueHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the row itself; the optional add follows.
    View root = inflater.inflate(R.layout.cell_rights_issue_history, parent, false);
    // The caller must give a non-null parent when passing true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRightsIssueHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so the exception always reports the first
    // absent view among tvAction, tvDate, tvLot, tvPrice, tvStatus and tvTotal, in that order.
    missingId: {
      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLot;
      TextView tvLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLot == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // findChildViewById does not match the root view's own id, so the root is cast directly; a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout vParent = (LinearLayout) rootView;

      return new CellRightsIssueHistoryBinding((LinearLayout) rootView, tvAction, tvDate, tvLot,
          tvPrice, tvStatus, tvTotal, vParent);
    }
    // Reached only through a break, and id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
