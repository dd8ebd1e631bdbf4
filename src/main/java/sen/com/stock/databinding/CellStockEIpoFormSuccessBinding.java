/*
 * Binds the cell_stock_e_ipo_form_success layout, rooted at a ConstraintLayout, exposing its
 * ivIllustration and tvItem children, both typed as TextView. inflate builds the tree and hands it
 * to bind, which finds the two children in order and throws on the first missing one.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CellStockEIpoFormSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView. The lookup in bind assigns the found view to a TextView variable, so a view
   * of another class under this id fails at that assignment with ClassCastException.
   */
  @NonNull
  public final TextView ivIllustration;

  @NonNull
  public final TextView tvItem;

  private CellStockEIpoFormSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivIllustration, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivIllustration = ivIllustration;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockEIpoFormSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockEIpoFormSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_stock_e_ipo_form_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockEIpoFormSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so the message after the block names the view that was not
    // found. Reaching the return means both lookups succeeded.
    missingId: {
      id = R.id.ivIllustration;
      TextView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new CellStockEIpoFormSuccessBinding((ConstraintLayout) rootView, ivIllustration,
          tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
