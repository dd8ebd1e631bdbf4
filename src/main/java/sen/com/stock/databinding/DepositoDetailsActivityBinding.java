/*
 * Binds the deposito_details_activity layout, whose root is a SwipeRefreshLayout, to nine view
 * fields: an ImageView, five TextViews, a RecyclerView, a ConstraintLayout and the refresh layout
 * itself. inflate hands the new root to bind, which finds eight of these by id among the root's
 * descendants and takes the ninth, srl, from the root. A binding is built only when all eight
 * lookups succeed. Otherwise bind throws NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class DepositoDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivAlertWarning;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvAlertNegativeDesc;

  @NonNull
  public final TextView tvAlertNegativeTitle;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvDepositRDN;

  @NonNull
  public final TextView tvTradeLimit;

  @NonNull
  public final ConstraintLayout vNegativeBPWarning;

  private DepositoDetailsActivityBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivAlertWarning, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tvAlertNegativeDesc,
      @NonNull TextView tvAlertNegativeTitle, @NonNull TextView tvCash,
      @NonNull TextView tvDepositRDN, @NonNull TextView tvTradeLimit,
      @NonNull ConstraintLayout vNegativeBPWarning) {
    this.rootView = rootView;
    this.ivAlertWarning = ivAlertWarning;
    this.rvList = rvList;
    this.srl = srl;
    this.tvAlertNegativeDesc = tvAlertNegativeDesc;
    this.tvAlertNegativeTitle = tvAlertNegativeTitle;
    this.tvCash = tvCash;
    this.tvDepositRDN = tvDepositRDN;
    this.tvTradeLimit = tvTradeLimit;
    this.vNegativeBPWarning = vNegativeBPWarning;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositoDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositoDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params from it without
    // attaching; the addView below attaches on request, and a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.deposito_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositoDetailsActivityBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the id of the first view that was not found.
    int id;
    // The eight lookups run in declaration order. If only tvCash and vNegativeBPWarning were
    // absent, id would end as R.id.tvCash, and that name alone would appear in the message.
    missingId: {
      id = R.id.ivAlertWarning;
      ImageView ivAlertWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertWarning == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // srl is not looked up by id, because ViewBindings.findChildViewById searches only below the
      // root, never the root itself. This step cannot fail for a missing view, only with
      // ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      id = R.id.tvAlertNegativeDesc;
      TextView tvAlertNegativeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertNegativeDesc == null) {
        break missingId;
      }

      id = R.id.tvAlertNegativeTitle;
      TextView tvAlertNegativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertNegativeTitle == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvDepositRDN;
      TextView tvDepositRDN = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositRDN == null) {
        break missingId;
      }

      id = R.id.tvTradeLimit;
      TextView tvTradeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeLimit == null) {
        break missingId;
      }

      id = R.id.vNegativeBPWarning;
      ConstraintLayout vNegativeBPWarning = ViewBindings.findChildViewById(rootView, id);
      if (vNegativeBPWarning == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and srl always hold the same
      // instance.
      return new DepositoDetailsActivityBinding((SwipeRefreshLayout) rootView, ivAlertWarning,
          rvList, srl, tvAlertNegativeDesc, tvAlertNegativeTitle, tvCash, tvDepositRDN, tvTradeLimit,
          vNegativeBPWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
