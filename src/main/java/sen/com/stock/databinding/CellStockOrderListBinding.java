/*
 * Binds the order list cell, a ConstraintLayout root with a delete icon, a delete progress bar,
 * six text views and three LinearLayout groups. inflate creates the layout and passes it to bind,
 * which looks up all eleven children in declaration order and throws for the first missing one,
 * naming its resource. Unlike the other cell bindings here, it has no vParent field; the root is
 * reachable only through getRoot.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CellStockOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivDelete and progressDelete are both required; bind rejects a layout lacking either, whatever
   * their visibility.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ProgressBar progressDelete;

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
  public final LinearLayout vLot;

  /**
   * The lookup for this field is typed as LinearLayout, so a view with this id of another class
   * fails the cast in bind.
   */
  @NonNull
  public final LinearLayout vPrices;

  @NonNull
  public final LinearLayout vStatus;

  /**
   * Takes eleven child views plus the root. The argument order must match bind's call, since
   * several parameters share the TextView type and a swap would still compile.
   */
  private CellStockOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ProgressBar progressDelete,
      @NonNull TextView tvAction, @NonNull TextView tvLot, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTotal,
      @NonNull LinearLayout vLot, @NonNull LinearLayout vPrices, @NonNull LinearLayout vStatus) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.progressDelete = progressDelete;
    this.tvAction = tvAction;
    this.tvLot = tvLot;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.vLot = vLot;
    this.vPrices = vPrices;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The only handle to the root layout in this binding.
    return rootView;
  }

  @NonNull
  public static CellStockOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching follows separately when requested.
    View root = inflater.inflate(R.layout.cell_stock_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockOrderListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Example: if tvTime is absent, the six lookups before it succeed, id becomes R.id.tvTime, and
    // the throw reports that name.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.progressDelete;
      ProgressBar progressDelete = ViewBindings.findChildViewById(rootView, id);
      if (progressDelete == null) {
        break missingId;
      }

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

      id = R.id.vLot;
      LinearLayout vLot = ViewBindings.findChildViewById(rootView, id);
      if (vLot == null) {
        break missingId;
      }

      id = R.id.vPrices;
      LinearLayout vPrices = ViewBindings.findChildViewById(rootView, id);
      if (vPrices == null) {
        break missingId;
      }

      id = R.id.vStatus;
      LinearLayout vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all eleven lookups have succeeded.
      return new CellStockOrderListBinding((ConstraintLayout) rootView, ivDelete, progressDelete,
          tvAction, tvLot, tvPrice, tvStatus, tvTime, tvTotal, vLot, vPrices, vStatus);
    }
    // Reached only by break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
