/*
 * Binds the stock_running_trade_fragment layout, whose root is a NestedScrollView, to typed fields
 * for a list with header, loading and empty-state views. inflate inflates the layout and calls
 * bind. bind uses the root itself as nsv and finds the seven other views by ID. It then either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first ID it could not find. getRoot and nsv return the same object.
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

public final class StockRunningTradeFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView. bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final LinearLayout vHeader;

  @NonNull
  public final LinearLayout vHeaderIHSG;

  @NonNull
  public final LinearLayout vLoading;

  @NonNull
  public final LinearLayout vNoData;

  @NonNull
  public final LinearLayout vParent;

  private StockRunningTradeFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvList, @NonNull TextView tvNoData,
      @NonNull LinearLayout vHeader, @NonNull LinearLayout vHeaderIHSG,
      @NonNull LinearLayout vLoading, @NonNull LinearLayout vNoData,
      @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.nsv = nsv;
    this.rvList = rvList;
    this.tvNoData = tvNoData;
    this.vHeader = vHeader;
    this.vHeaderIHSG = vHeaderIHSG;
    this.vLoading = vLoading;
    this.vNoData = vNoData;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StockRunningTradeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockRunningTradeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.stock_running_trade_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockRunningTradeFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup and read only after a break, to name the missing view. The cast
    // for nsv needs no ID, so id is first assigned for rvList.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if rootView is not a NestedScrollView.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.vHeader;
      LinearLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.vHeaderIHSG;
      LinearLayout vHeaderIHSG = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderIHSG == null) {
        break missingId;
      }

      id = R.id.vLoading;
      LinearLayout vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      id = R.id.vNoData;
      LinearLayout vNoData = ViewBindings.findChildViewById(rootView, id);
      if (vNoData == null) {
        break missingId;
      }

      id = R.id.vParent;
      LinearLayout vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      // Argument order must follow the constructor, since most parameters are LinearLayouts and a
      // swap would still compile.
      return new StockRunningTradeFragmentBinding((NestedScrollView) rootView, nsv, rvList,
          tvNoData, vHeader, vHeaderIHSG, vLoading, vNoData, vParent);
    }
    // Turns the saved ID of the failed lookup into its resource name for the message. For example,
    // if only vLoading is absent, id holds R.id.vLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
