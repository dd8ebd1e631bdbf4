/*
 * Gives typed access to the five required views of the stock_key_statistics_fragment layout,
 * rooted in a NestedScrollView. Either inflate method builds the tree and calls bind; bind checks
 * the ids in the order the fields are declared and builds the binding only when all five exist,
 * otherwise it throws naming the first absent one.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockKeyStatisticsFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvStockSector;

  @NonNull
  public final TextView tvStockStatus;

  @NonNull
  public final TextView vRegulatorFooter;

  @NonNull
  public final LinearLayout vStockStatus;

  /**
   * Only reachable from bind within this class; it relies on bind's null checks and stores each
   * reference as given.
   */
  private StockKeyStatisticsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvStockSector,
      @NonNull TextView tvStockStatus, @NonNull TextView vRegulatorFooter,
      @NonNull LinearLayout vStockStatus) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvStockSector = tvStockSector;
    this.tvStockStatus = tvStockStatus;
    this.vRegulatorFooter = vRegulatorFooter;
    this.vStockStatus = vStockStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the very view passed to bind, so after the one-argument inflate it has no parent
    // until the caller adds it somewhere.
    return rootView;
  }

  @NonNull
  public static StockKeyStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockKeyStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stock_key_statistics_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockKeyStatisticsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: for a tree holding rvList and tvStockSector but not tvStockStatus, the first two
      // lookups pass, the third breaks out with id set to R.id.tvStockStatus, and the exception
      // message names that id.
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvStockSector;
      TextView tvStockSector = ViewBindings.findChildViewById(rootView, id);
      if (tvStockSector == null) {
        break missingId;
      }

      id = R.id.tvStockStatus;
      TextView tvStockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStockStatus == null) {
        break missingId;
      }

      id = R.id.vRegulatorFooter;
      TextView vRegulatorFooter = ViewBindings.findChildViewById(rootView, id);
      if (vRegulatorFooter == null) {
        break missingId;
      }

      id = R.id.vStockStatus;
      LinearLayout vStockStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStockStatus == null) {
        break missingId;
      }

      return new StockKeyStatisticsFragmentBinding((NestedScrollView) rootView, rvList,
          tvStockSector, tvStockStatus, vRegulatorFooter, vStockStatus);
    }
    // getResourceName throws Resources.NotFoundException itself if id is unknown to rootView's
    // resources, in which case that exception escapes instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
