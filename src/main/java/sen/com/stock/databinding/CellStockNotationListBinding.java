/*
 * Binds the notation list cell, whose LinearLayout root holds a badge text view and a note text
 * view. Both inflate overloads end in bind, which finds the two children in order, badge first,
 * and throws on the first absent one. On success, the private constructor stores both children
 * together with the root.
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

public final class CellStockNotationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotationBadge;

  @NonNull
  public final TextView tvNotationNote;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout vParent;

  private CellStockNotationListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotationBadge, @NonNull TextView tvNotationNote,
      @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.tvNotationBadge = tvNotationBadge;
    this.tvNotationNote = tvNotationNote;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockNotationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockNotationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_stock_notation_list, parent, false);
    // With attachToParent true, a non-null parent is required. addView runs before bind, so a
    // binding failure leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockNotationListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // If both children are missing, only tvNotationBadge is reported, since the first failure
    // breaks out.
    missingId: {
      id = R.id.tvNotationBadge;
      TextView tvNotationBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvNotationBadge == null) {
        break missingId;
      }

      id = R.id.tvNotationNote;
      TextView tvNotationNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNotationNote == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      LinearLayout vParent = (LinearLayout) rootView;

      return new CellStockNotationListBinding((LinearLayout) rootView, tvNotationBadge,
          tvNotationNote, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
