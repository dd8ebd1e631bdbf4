/*
 * Binds the history list fragment layout, whose root is a RelativeLayout, to seven typed fields: a
 * Button, an ImageView, a RecyclerView, a SwipeRefreshLayout, two TextViews and a LinearLayout.
 * inflate creates the tree and passes it to bind. bind requires each of the seven among the root's
 * children, in field order, and reports the first one absent by its resource name. Instances exist
 * only through bind, so every field is non-null once a binding is returned.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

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

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionCoinHistoryListFragmentBinding implements ViewBinding {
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
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final LinearLayout vAction;

  /**
   * Private and only called from bind after all seven lookups succeed; the arguments must keep
   * this order.
   */
  private CoinTransactionCoinHistoryListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAction, @NonNull ImageView ivAction, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tvEmptyDesc, @NonNull TextView tvEmptyTitle,
      @NonNull LinearLayout vAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivAction = ivAction;
    this.rvList = rvList;
    this.srl = srl;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyTitle = tvEmptyTitle;
    this.vAction = vAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionCoinHistoryListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionCoinHistoryListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is turned off here so that attaching happens only once, below, under the caller's
    // control.
    View root = inflater.inflate(R.layout.coin_transaction_coin_history_list_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionCoinHistoryListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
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
      // findChildViewById searches the root's children, not the root itself, and returns null if
      // no child has this ID.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      // The cast happens on assignment: a view with this ID of another type throws
      // ClassCastException instead of breaking out.
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvEmptyDesc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.vAction;
      LinearLayout vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      // The root is cast, so this layout's top view must be a RelativeLayout or ClassCastException
      // is thrown.
      return new CoinTransactionCoinHistoryListFragmentBinding((RelativeLayout) rootView, btnAction,
          ivAction, rvList, srl, tvEmptyDesc, tvEmptyTitle, vAction);
    }
    // id still holds the ID being looked up when the block was left. For example, if only srl is
    // absent, the message names R.id.srl and the last three views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
