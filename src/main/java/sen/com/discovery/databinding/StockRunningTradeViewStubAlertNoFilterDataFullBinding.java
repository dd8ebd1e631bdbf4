/*
 * Binds the layout stock_running_trade_view_stub_alert_no_filter_data_full, a LinearLayout root
 * with two TextViews, tvNoDataFull and tvNoDataFullDesc. inflate loads the layout and passes it to
 * bind, which finds both children and wraps them with the root. bind also works on a view inflated
 * elsewhere. StockRunningTradeViewStubAlertEmptyFullBinding binds the id tvNoDataFull too, but
 * each binding searches only under its own root.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class StockRunningTradeViewStubAlertNoFilterDataFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoDataFull;

  @NonNull
  public final TextView tvNoDataFullDesc;

  private StockRunningTradeViewStubAlertNoFilterDataFullBinding(
      @NonNull final LinearLayout rootView, @NonNull final TextView tvNoDataFull,
      @NonNull final TextView tvNoDataFullDesc) {
    this.rootView = rootView;
    this.tvNoDataFull = tvNoDataFull;
    this.tvNoDataFullDesc = tvNoDataFullDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockRunningTradeViewStubAlertNoFilterDataFullBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockRunningTradeViewStubAlertNoFilterDataFullBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // attachToParent needs a non-null parent. The view is inflated unattached first so that it is
    // the root bind expects.
    final View root = inflater.inflate(R.layout.stock_running_trade_view_stub_alert_no_filter_data_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockRunningTradeViewStubAlertNoFilterDataFullBinding bind(
      @NonNull final View rootView) {
    // The two lookups run in order, so if both ids are absent only tvNoDataFull is reported.
    final TextView tvNoDataFull = ViewBindings.findChildViewById(rootView, R.id.tvNoDataFull);
    if (tvNoDataFull == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tvNoDataFull);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView tvNoDataFullDesc = ViewBindings.findChildViewById(rootView, R.id.tvNoDataFullDesc);
    if (tvNoDataFullDesc == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tvNoDataFullDesc);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast follows both lookups; a non-LinearLayout root throws ClassCastException.
    return new StockRunningTradeViewStubAlertNoFilterDataFullBinding((LinearLayout) rootView,
        tvNoDataFull, tvNoDataFullDesc);
  }
}
