/*
 * Holds typed references to the views of the stock watchlist fragment layout, so callers reach
 * them without repeated lookups. Either inflate method builds the view tree and passes its root to
 * bind. bind finds each required child by id in a fixed order and throws on the first one that is
 * absent, naming it. Otherwise it returns a holder whose fields never change. The root
 * LinearLayout is kept twice, as the private root behind getRoot and as the public vParent field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.databinding.DividerBinding;

import sen.com.stock.R;

public final class StockWatchlistFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  /**
   * A nested binding for the included divider layout rather than a plain View, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final RelativeLayout vNoData;

  /**
   * The same object as the root; bind fills it by casting the root view, not by a child lookup.
   */
  @NonNull
  public final LinearLayout vParent;

  private StockWatchlistFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull DividerBinding divider, @NonNull ImageView ivAdd, @NonNull RecyclerView rvGroup,
      @NonNull RecyclerView rvList, @NonNull TextView tvLastUpdate,
      @NonNull RelativeLayout vNoData, @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.divider = divider;
    this.ivAdd = ivAdd;
    this.rvGroup = rvGroup;
    this.rvList = rvList;
    this.tvLastUpdate = tvLastUpdate;
    this.vNoData = vNoData;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockWatchlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockWatchlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attachToRoot stays false
    // and attaching happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.stock_watchlist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockWatchlistFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider is found as a plain View and then wrapped in its binding; a missing divider id
      // is caught by the check above, before this call.
      DividerBinding dividerBinding = DividerBinding.bind(divider);

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rvGroup;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.vNoData;
      RelativeLayout vNoData = ViewBindings.findChildViewById(rootView, id);
      if (vNoData == null) {
        break missingId;
      }

      LinearLayout vParent = (LinearLayout) rootView;

      return new StockWatchlistFragmentBinding((LinearLayout) rootView, btnAdd, dividerBinding,
          ivAdd, rvGroup, rvList, tvLastUpdate, vNoData, vParent);
    }
    // Reached only through a break, with id still set to the last id assigned: if btnAdd is found
    // but divider is not, id is R.id.divider and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
