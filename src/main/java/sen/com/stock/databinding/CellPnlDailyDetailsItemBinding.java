/*
 * Wraps the cell_pnl_daily_details_item layout in typed view references. Both inflate overloads
 * expand the layout and end in bind, which looks up each child id under the root and either builds
 * the binding or throws, naming the first id it could not find. The root ConstraintLayout is
 * returned by getRoot and is also stored as pnlDateSummary, so those two refer to one view.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CellPnlDailyDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView pnlDate;

  @NonNull
  public final ConstraintLayout pnlDateSummary;

  @NonNull
  public final TextView pnlRealized;

  private CellPnlDailyDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView pnlDate,
      @NonNull ConstraintLayout pnlDateSummary, @NonNull TextView pnlRealized) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.pnlDate = pnlDate;
    this.pnlDateSummary = pnlDateSummary;
    this.pnlRealized = pnlRealized;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPnlDailyDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPnlDailyDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that bind receives the inflated root
    // rather than the parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.cell_pnl_daily_details_item, parent, false);
    // Attaching is done by hand here, so passing true with a null parent makes parent.addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPnlDailyDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break out of this block leaves id holding
    // exactly the id that was not found.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.pnlDate;
      TextView pnlDate = ViewBindings.findChildViewById(rootView, id);
      if (pnlDate == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so the root's own id is bound
      // by casting rather than by lookup; a root of another type throws ClassCastException.
      ConstraintLayout pnlDateSummary = (ConstraintLayout) rootView;

      id = R.id.pnlRealized;
      TextView pnlRealized = ViewBindings.findChildViewById(rootView, id);
      if (pnlRealized == null) {
        break missingId;
      }

      return new CellPnlDailyDetailsItemBinding((ConstraintLayout) rootView, ivArrow, pnlDate,
          pnlDateSummary, pnlRealized);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
