/*
 * Gives typed access to the six required views of the a_stock_portfolio_list layout: a list inside
 * a swipe refresh layout and an action area made of a container, an icon, a text and a button. The
 * two inflate overloads end in bind, which looks up each view beneath the RelativeLayout root and
 * creates the binding only when all are found. A missing view raises NullPointerException that
 * names it, so every public field is non-null once a binding exists.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class AStockPortfolioListBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final LinearLayout vAction;

  private AStockPortfolioListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAction, @NonNull ImageView ivAction, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tvAction,
      @NonNull LinearLayout vAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivAction = ivAction;
    this.rvList = rvList;
    this.srl = srl;
    this.tvAction = tvAction;
    this.vAction = vAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AStockPortfolioListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AStockPortfolioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, letting the parent shape the root's layout params
    // while the addView below decides attaching; attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.a_stock_portfolio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AStockPortfolioListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup records its id first, so breaking out leaves id on the first missing view in
    // field order; with tvAction and vAction both absent, tvAction is reported.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.vAction;
      LinearLayout vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      // The unchecked root cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      return new AStockPortfolioListBinding((RelativeLayout) rootView, btnAction, ivAction, rvList,
          srl, tvAction, vAction);
    }
    // getResourceName gives the package:type/entry name of the missing id, making the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
