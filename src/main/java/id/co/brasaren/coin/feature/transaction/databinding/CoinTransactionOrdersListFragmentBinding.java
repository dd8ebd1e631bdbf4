/*
 * Holds typed references to the children of the coin_transaction_orders_list_fragment layout,
 * whose root is a LinearLayoutCompat. The inflate overloads inflate the layout, attach it to a
 * parent when asked, and hand the root to bind. bind finds each required child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. Only a complete set
 * of views produces an instance.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

/**
 * Instances exist only through bind, so every public field is non-null. None of the fields changes
 * after construction.
 */
public final class CoinTransactionOrdersListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * rvCategory and rvList are separate RecyclerViews under distinct ids, so each needs its own
   * adapter from the caller.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srlTransaction;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActionDesc;

  @NonNull
  public final LinearLayout vAction;

  private CoinTransactionOrdersListFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnAction, @NonNull AppCompatImageView ivAction,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srlTransaction,
      @NonNull TextView tvAction, @NonNull TextView tvActionDesc, @NonNull LinearLayout vAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivAction = ivAction;
    this.nsv = nsv;
    this.rvCategory = rvCategory;
    this.rvList = rvList;
    this.srlTransaction = srlTransaction;
    this.tvAction = tvAction;
    this.tvActionDesc = tvActionDesc;
    this.vAction = vAction;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root typed as LinearLayoutCompat, the class that bind casts it to.
    return rootView;
  }

  @NonNull
  public static CoinTransactionOrdersListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionOrdersListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root and not the parent. A null
    // parent combined with attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.coin_transaction_orders_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionOrdersListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivAction;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srlTransaction;
      SwipeRefreshLayout srlTransaction = ViewBindings.findChildViewById(rootView, id);
      if (srlTransaction == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvActionDesc;
      TextView tvActionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDesc == null) {
        break missingId;
      }

      id = R.id.vAction;
      LinearLayout vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root of another class throws
      // ClassCastException here.
      return new CoinTransactionOrdersListFragmentBinding((LinearLayoutCompat) rootView, btnAction,
          ivAction, nsv, rvCategory, rvList, srlTransaction, tvAction, tvActionDesc, vAction);
    }
    // getResourceName gives the package:id/entry form. For example, a missing rvCategory is
    // reported by that entry name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
