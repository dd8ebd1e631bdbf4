/*
 * Binds a transaction list cell: a LinearLayout root with five TextView children for action, lot,
 * name, price and status. Inflation and binding follow one path, inflate then bind. bind resolves
 * the five children in a fixed order before building the immutable holder. Callers set text on the
 * public fields, and getRoot() and vParent return the same object.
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

public final class CellStockTransactionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStockAction;

  @NonNull
  public final TextView tvStockLot;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockPrice;

  @NonNull
  public final TextView tvStockStatus;

  @NonNull
  public final LinearLayout vParent;

  private CellStockTransactionListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStockAction, @NonNull TextView tvStockLot, @NonNull TextView tvStockName,
      @NonNull TextView tvStockPrice, @NonNull TextView tvStockStatus,
      @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.tvStockAction = tvStockAction;
    this.tvStockLot = tvStockLot;
    this.tvStockName = tvStockName;
    this.tvStockPrice = tvStockPrice;
    this.tvStockStatus = tvStockStatus;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToParent false here lets the row take the parent's
    // layout parameters without being added twice. When attachToParent is true, the explicit
    // addView below does the attaching, and a null parent then throws.
    View root = inflater.inflate(R.layout.cell_stock_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockTransactionListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvStockAction;
      TextView tvStockAction = ViewBindings.findChildViewById(rootView, id);
      if (tvStockAction == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. If both tvStockLot and tvStockStatus are
      // absent, id still holds R.id.tvStockLot when the block is left, so only that name appears
      // in the exception.
      id = R.id.tvStockLot;
      TextView tvStockLot = ViewBindings.findChildViewById(rootView, id);
      if (tvStockLot == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tvStockPrice;
      TextView tvStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPrice == null) {
        break missingId;
      }

      id = R.id.tvStockStatus;
      TextView tvStockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStockStatus == null) {
        break missingId;
      }

      // vParent is not searched for because it is the root itself; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout vParent = (LinearLayout) rootView;

      return new CellStockTransactionListBinding((LinearLayout) rootView, tvStockAction, tvStockLot,
          tvStockName, tvStockPrice, tvStockStatus, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
