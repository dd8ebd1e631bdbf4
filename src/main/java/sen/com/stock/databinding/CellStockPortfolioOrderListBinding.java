/*
 * Binds the cell_stock_portfolio_order_list layout, a LinearLayout root with six text views, to
 * public final fields. The inflate overloads inflate the layout, optionally add it to a parent,
 * and hand the root to bind. bind resolves every child by ID and either returns a complete binding
 * or throws naming the first absent ID. vParent is simply the root again, so it and getRoot() are
 * the same object.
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

public final class CellStockPortfolioOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvLot;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final LinearLayout vParent;

  private CellStockPortfolioOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAction, @NonNull TextView tvLot, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTotal,
      @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvLot = tvLot;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockPortfolioOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflated row carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockPortfolioOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, attaching happens only through the addView below. That call
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_stock_portfolio_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockPortfolioOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Order matters for the error message. Lookups go tvAction, tvLot, tvPrice, tvStatus,
      // tvTime, tvTotal, so with tvLot and tvTotal both absent, the exception names tvLot. A view
      // with a matching ID but another class throws ClassCastException here instead.
      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is reused as vParent instead of searched for; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout vParent = (LinearLayout) rootView;

      return new CellStockPortfolioOrderListBinding((LinearLayout) rootView, tvAction, tvLot,
          tvPrice, tvStatus, tvTime, tvTotal, vParent);
    }
    // Builds the message from the ID that failed; id was set just before that failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
