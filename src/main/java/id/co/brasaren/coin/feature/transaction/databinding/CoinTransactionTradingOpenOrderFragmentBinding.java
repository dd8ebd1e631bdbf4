/*
 * Binds the open-order section layout. inflate builds the view tree from its resource and hands
 * the root to bind, which finds each of the seven required children by id and passes them with the
 * root to the private constructor. The resulting instance exposes those views as public final
 * fields and the LinearLayout root through getRoot. If any child is missing, bind throws a
 * NullPointerException naming the first missing id in lookup order, so callers never receive a
 * partial binding.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionTradingOpenOrderFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnSeeMore;

  public final AppCompatImageView ivAction;

  public final RecyclerView rvList;

  public final TextView tvAction;

  public final TextView tvActionDesc;

  public final TextView tvTitle;

  public final LinearLayout vAction;

  private CoinTransactionTradingOpenOrderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSeeMore, @NonNull AppCompatImageView ivAction,
      @NonNull RecyclerView rvList, @NonNull TextView tvAction, @NonNull TextView tvActionDesc,
      @NonNull TextView tvTitle, @NonNull LinearLayout vAction) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.ivAction = ivAction;
    this.rvList = rvList;
    this.tvAction = tvAction;
    this.tvActionDesc = tvActionDesc;
    this.tvTitle = tvTitle;
    this.vAction = vAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTradingOpenOrderFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingOpenOrderFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches afterwards, so parent only supplies layout
    // params; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.coin_transaction_trading_open_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingOpenOrderFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // id is updated before every lookup, so after a break it still names the view that was not
    // found. For example, a missing rvList leaves id equal to R.id.rvList.
    missingId: {
      id = R.id.btnSeeMore;
      TextView btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.ivAction;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vAction;
      LinearLayout vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CoinTransactionTradingOpenOrderFragmentBinding((LinearLayout) rootView, btnSeeMore,
          ivAction, rvList, tvAction, tvActionDesc, tvTitle, vAction);
    }
    // The id is resolved to its resource name only on the failure path, so a successful bind does
    // no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
