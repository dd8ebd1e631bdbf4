/*
 * Wraps the views of a watchlist selection row: a ConstraintLayout root holding an ImageView,
 * ivChecked, and a TextView, tvTitle. Both inflate overloads inflate cell_stock_watchlist_select
 * and hand the root to bind. bind looks up the two children in order, then returns a holder whose
 * fields are all non-null. If it cannot, it throws a NullPointerException naming the first missing
 * id.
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

public final class CellStockWatchlistSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vParent;

  private CellStockWatchlistSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChecked, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockWatchlistSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockWatchlistSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the row detached while still using the parent's layout
    // parameters; the addView below attaches it only on request, and a null parent then fails.
    View root = inflater.inflate(R.layout.cell_stock_watchlist_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockWatchlistSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      // Reached only after ivChecked was found; if tvTitle alone is absent, id is R.id.tvTitle
      // when the block is left, and the message names it.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vParent is the root itself, taken by cast because the child lookup covers only
      // descendants; a non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellStockWatchlistSelectBinding((ConstraintLayout) rootView, ivChecked, tvTitle,
          vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
