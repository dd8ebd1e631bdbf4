/*
 * Wraps the transaction bonus list layout in a holder of final typed fields; its RelativeLayout
 * root holds ten required children, including a SwipeRefreshLayout, a RecyclerView and a CardView.
 * Callers inflate it from the layout resource or pass an existing root to bind. bind resolves each
 * child id in turn and either builds the holder or throws a NullPointerException naming the first
 * absent id. Nothing is looked up again after construction, so the fields keep pointing at the
 * views found at bind time.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class TransactionBonusListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddBonus;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Looked up by id as a child of the root; it is not the root, which is the RelativeLayout.
   */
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

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private TransactionBonusListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddBonus, @NonNull ImageView ivFilter, @NonNull ImageView ivNoData,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srlTransaction,
      @NonNull TextView tvFilter, @NonNull TextView tvNoData, @NonNull TextView tvStatus,
      @NonNull CardView vFilter, @NonNull LinearLayout vNoData) {
    this.rootView = rootView;
    this.btnAddBonus = btnAddBonus;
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
  public static TransactionBonusListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionBonusListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.transaction_bonus_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionBonusListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go in field order from btnAddBonus to vNoData; the id variable is overwritten before
    // each one, so a break always leaves the current id behind.
    missingId: {
      id = R.id.btnAddBonus;
      Button btnAddBonus = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBonus == null) {
        break missingId;
      }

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
      // findChildViewById searches only the root's descendants, not the root itself, so each id
      // must belong to a view inside this layout's tree.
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
      CardView vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      id = R.id.vNoData;
      LinearLayout vNoData = ViewBindings.findChildViewById(rootView, id);
      if (vNoData == null) {
        break missingId;
      }

      return new TransactionBonusListFragmentBinding((RelativeLayout) rootView, btnAddBonus,
          ivFilter, ivNoData, rvList, srlTransaction, tvFilter, tvNoData, tvStatus, vFilter, vNoData);
    }
    // Example: if the first eight views are found but vFilter is not, id is R.id.vFilter and the
    // thrown message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
