/*
 * Binds the stock_running_trade_activity layout, a LinearLayout root holding a FrameLayout and a
 * SwipeRefreshLayout, to typed fields. inflate inflates the layout and calls bind, which finds
 * both children by ID and throws a NullPointerException naming the first one missing.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockRunningTradeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRunningTrade;

  @NonNull
  public final SwipeRefreshLayout srl;

  private StockRunningTradeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRunningTrade, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.flRunningTrade = flRunningTrade;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockRunningTradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockRunningTradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added afterwards, so passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.stock_running_trade_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockRunningTradeActivityBinding bind(@NonNull View rootView) {
    int id;
    // flRunningTrade is checked before srl, so if both are missing the message names
    // flRunningTrade. id keeps the ID of the last lookup for that message.
    missingId: {
      id = R.id.flRunningTrade;
      FrameLayout flRunningTrade = ViewBindings.findChildViewById(rootView, id);
      if (flRunningTrade == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups have succeeded.
      return new StockRunningTradeActivityBinding((LinearLayout) rootView, flRunningTrade, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
