/*
 * Binds the order history filter popup layout, a LinearLayout root holding a button, a close image
 * and three RecyclerViews, to typed fields. inflate produces the view tree and passes its root to
 * bind. bind resolves the five children by ID, in declaration order, before constructing the
 * binding. A missing child stops bind with a NullPointerException naming its resource.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionOrderHistoryListFilterPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvPeriodType;

  @NonNull
  public final RecyclerView rvStatusType;

  @NonNull
  public final RecyclerView rvTransactionType;

  /**
   * Invoked only by bind, after all five lookups have returned views.
   */
  private CoinTransactionOrderHistoryListFilterPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAction, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvPeriodType, @NonNull RecyclerView rvStatusType,
      @NonNull RecyclerView rvTransactionType) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.rvPeriodType = rvPeriodType;
    this.rvStatusType = rvStatusType;
    this.rvTransactionType = rvTransactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionOrderHistoryListFilterPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionOrderHistoryListFilterPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root's layout params come from parent. The
    // attach is done by addView only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.coin_transaction_order_history_list_filter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionOrderHistoryListFilterPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a null result breaks out it names the view
    // that failed. For example, if rvStatusType is absent, id equals R.id.rvStatusType when the
    // throw runs, even if rvTransactionType is absent too.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvPeriodType;
      RecyclerView rvPeriodType = ViewBindings.findChildViewById(rootView, id);
      if (rvPeriodType == null) {
        break missingId;
      }

      id = R.id.rvStatusType;
      RecyclerView rvStatusType = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusType == null) {
        break missingId;
      }

      id = R.id.rvTransactionType;
      RecyclerView rvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionType == null) {
        break missingId;
      }

      // All five children exist here. The cast requires the bound root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new CoinTransactionOrderHistoryListFilterPopupBinding((LinearLayout) rootView,
          btnAction, ivClose, rvPeriodType, rvStatusType, rvTransactionType);
    }
    // Turns the failed id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
