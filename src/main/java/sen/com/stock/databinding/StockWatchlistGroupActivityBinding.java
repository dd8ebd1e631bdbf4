/*
 * Gives typed access to the views of the watchlist group screen, a ConstraintLayout root with nine
 * required children. Inflating goes through the layout resource and then bind, which checks each
 * child id in field order and throws on the first one that is absent. On success every field is
 * set once in the private constructor and never reassigned. getRoot returns the root view cast to
 * ConstraintLayout.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockWatchlistGroupActivityBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout; it is not one of the public fields, so callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final RelativeLayout vAction;

  @NonNull
  public final RelativeLayout vDelete;

  @NonNull
  public final LinearLayout vSort;

  private StockWatchlistGroupActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull Button btnDelete, @NonNull CheckBox cbSelectAll,
      @NonNull ImageView ivSort, @NonNull RecyclerView rvList, @NonNull TextView tvSort,
      @NonNull RelativeLayout vAction, @NonNull RelativeLayout vDelete,
      @NonNull LinearLayout vSort) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnDelete = btnDelete;
    this.cbSelectAll = cbSelectAll;
    this.ivSort = ivSort;
    this.rvList = rvList;
    this.tvSort = tvSort;
    this.vAction = vAction;
    this.vDelete = vDelete;
    this.vSort = vSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockWatchlistGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached, so the caller
    // must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockWatchlistGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false here; when attachToParent is true the view is added by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stock_watchlist_group_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockWatchlistGroupActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      // The result type is inferred from this variable, so an id that names a view of another
      // class fails with a ClassCastException at this assignment instead of reaching the null
      // check.
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.vAction;
      RelativeLayout vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.vDelete;
      RelativeLayout vDelete = ViewBindings.findChildViewById(rootView, id);
      if (vDelete == null) {
        break missingId;
      }

      id = R.id.vSort;
      LinearLayout vSort = ViewBindings.findChildViewById(rootView, id);
      if (vSort == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new StockWatchlistGroupActivityBinding((ConstraintLayout) rootView, btnAction,
          btnDelete, cbSelectAll, ivSort, rvList, tvSort, vAction, vDelete, vSort);
    }
    // Example: with btnAction and btnDelete present but cbSelectAll absent, id holds
    // R.id.cbSelectAll here, and getResourceName turns it into the full package:type/name string
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
