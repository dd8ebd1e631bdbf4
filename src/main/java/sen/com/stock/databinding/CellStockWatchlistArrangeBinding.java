/*
 * Exposes the views of a watchlist arranging row whose root is a ConstraintLayout. The row holds a
 * CheckBox, three ImageViews (down, drag, up), a code TextView and a LinearLayout container,
 * vArrange. Both inflate overloads route through bind, which resolves the six children in
 * declaration order. bind either returns a holder with every field non-null or throws a
 * NullPointerException naming the first absent id. The holder keeps no other state, and getRoot()
 * and vParent refer to the same ConstraintLayout.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CellStockWatchlistArrangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbActive;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final LinearLayout vArrange;

  @NonNull
  public final ConstraintLayout vParent;

  private CellStockWatchlistArrangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbActive, @NonNull ImageView ivDown, @NonNull ImageView ivDrag,
      @NonNull ImageView ivUp, @NonNull TextView tvCode, @NonNull LinearLayout vArrange,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.cbActive = cbActive;
    this.ivDown = ivDown;
    this.ivDrag = ivDrag;
    this.ivUp = ivUp;
    this.tvCode = tvCode;
    this.vArrange = vArrange;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockWatchlistArrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockWatchlistArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the optional parent only shapes layout parameters; the
    // attachToParent flag is honoured by the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_stock_watchlist_arrange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockWatchlistArrangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cbActive;
      CheckBox cbActive = ViewBindings.findChildViewById(rootView, id);
      if (cbActive == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.ivUp;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // vArrange is found among the root's descendants just like the image and text children, so
      // the container must carry its own id in the layout.
      id = R.id.vArrange;
      LinearLayout vArrange = ViewBindings.findChildViewById(rootView, id);
      if (vArrange == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast rather than looked up
      // because it is the cell itself, and a root of another type fails here with
      // ClassCastException.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellStockWatchlistArrangeBinding((ConstraintLayout) rootView, cbActive, ivDown,
          ivDrag, ivUp, tvCode, vArrange, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
