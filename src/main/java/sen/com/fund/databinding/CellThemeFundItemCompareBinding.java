/*
 * Gathers six views of a compare item card into typed fields: a nested card, two images, two text
 * views and a content row. The inflate overloads load the layout and pass its root to bind. bind
 * checks cvCompare, ivCompare, ivDelete, tvCompare, tvEmpty and vContent in that order and stops
 * at the first missing id to throw with its resource name. When all six are found, the root is
 * cast to CardView and stored beside them.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellThemeFundItemCompareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A CardView found among the root's descendants by id, so it is a different object from
   * rootView.
   */
  @NonNull
  public final CardView cvCompare;

  @NonNull
  public final ImageView ivCompare;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final LinearLayout vContent;

  private CellThemeFundItemCompareBinding(@NonNull CardView rootView, @NonNull CardView cvCompare,
      @NonNull ImageView ivCompare, @NonNull ImageView ivDelete, @NonNull TextView tvCompare,
      @NonNull TextView tvEmpty, @NonNull LinearLayout vContent) {
    this.rootView = rootView;
    this.cvCompare = cvCompare;
    this.ivCompare = ivCompare;
    this.ivDelete = ivDelete;
    this.tvCompare = tvCompare;
    this.tvEmpty = tvEmpty;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellThemeFundItemCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellThemeFundItemCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_theme_fund_item_compare, parent, false);
    // Reached only when attachToParent is true; a null parent here throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellThemeFundItemCompareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cvCompare;
      CardView cvCompare = ViewBindings.findChildViewById(rootView, id);
      if (cvCompare == null) {
        break missingId;
      }

      id = R.id.ivCompare;
      ImageView ivCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvCompare;
      TextView tvCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vContent;
      LinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      return new CellThemeFundItemCompareBinding((CardView) rootView, cvCompare, ivCompare, ivDelete,
          tvCompare, tvEmpty, vContent);
    }
    // Example: if cvCompare, ivCompare and ivDelete are found but tvCompare is not, id holds
    // R.id.tvCompare and the message ends with its qualified name, one ending in id/tvCompare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
