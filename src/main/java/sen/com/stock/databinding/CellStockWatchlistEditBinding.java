/*
 * Binds a watchlist edit row: a ConstraintLayout root with delete and edit ImageViews and two
 * TextViews, tvDefault and tvTitle. Either inflate overload yields the root and passes it to bind.
 * bind also accepts a root that was inflated by other means. bind checks the four children in
 * order and either returns the holder or throws for the first absent id, so no partly filled
 * instance is ever returned.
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

public final class CellStockWatchlistEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vParent;

  private CellStockWatchlistEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull TextView tvDefault,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvDefault = tvDefault;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockWatchlistEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockWatchlistEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attachToParent false so a given parent only contributes layout
    // parameters; adding to the parent happens below, and it requires a non-null parent when the
    // flag is true.
    View root = inflater.inflate(R.layout.cell_stock_watchlist_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockWatchlistEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // Example: with ivDelete and ivEdit present but tvDefault absent, id is R.id.tvDefault when
      // the block is left, and tvTitle is never checked.
      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root doubles as vParent, so it is cast instead of looked up; a root of another type
      // throws ClassCastException.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellStockWatchlistEditBinding((ConstraintLayout) rootView, ivDelete, ivEdit,
          tvDefault, tvTitle, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
