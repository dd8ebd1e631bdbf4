/*
 * Binds the stock_transaction_bonus_history_list_fragment layout, rooted in a RelativeLayout, to
 * nine child views. They are a filter card with an icon and a text, a list, a swipe-to-refresh
 * layout, a status text, and a no-data block with its own icon and text. Both inflate overloads
 * reach bind. bind finds each child by ID and either builds the holder with all nine final
 * references or throws, naming the first ID not found.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockTransactionBonusHistoryListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srlTransaction;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final CardView vFilter;

  @NonNull
  public final LinearLayout vNoData;

  private StockTransactionBonusHistoryListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFilter, @NonNull ImageView ivNoData, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srlTransaction, @NonNull TextView tvFilter,
      @NonNull TextView tvNoData, @NonNull TextView tvStatus, @NonNull CardView vFilter,
      @NonNull LinearLayout vNoData) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.ivNoData = ivNoData;
    this.rvList = rvList;
    this.srlTransaction = srlTransaction;
    this.tvFilter = tvFilter;
    this.tvNoData = tvNoData;
    this.tvStatus = tvStatus;
    this.vFilter = vFilter;
    this.vNoData = vNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockTransactionBonusHistoryListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTransactionBonusHistoryListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes layout parameters and the returned view is
    // the new root. Attachment, if asked for, follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.stock_transaction_bonus_history_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockTransactionBonusHistoryListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order from ivFilter to vNoData. Because id is updated before each one,
    // a break reports the earliest missing view; for example, tvNoData is named when both it and
    // vFilter are absent.
    missingId: {
      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srlTransaction;
      // Typed as SwipeRefreshLayout, so callers can drive its refresh state without casting.
      SwipeRefreshLayout srlTransaction = ViewBindings.findChildViewById(rootView, id);
      if (srlTransaction == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vFilter;
      // vFilter is typed as CardView here and vNoData below as LinearLayout. A view found under
      // that ID but of a different class fails with ClassCastException at the assignment, not with
      // the missing-ID error.
      CardView vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      id = R.id.vNoData;
      LinearLayout vNoData = ViewBindings.findChildViewById(rootView, id);
      if (vNoData == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check; all nine references are known to be
      // non-null at this point.
      return new StockTransactionBonusHistoryListFragmentBinding((RelativeLayout) rootView, ivFilter,
          ivNoData, rvList, srlTransaction, tvFilter, tvNoData, tvStatus, vFilter, vNoData);
    }
    // Reached only by a break; the resource name of the failing ID becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
