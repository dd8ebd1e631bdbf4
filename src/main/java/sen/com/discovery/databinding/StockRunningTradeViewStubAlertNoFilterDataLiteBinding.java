/*
 * Binds the layout stock_running_trade_view_stub_alert_no_filter_data_lite, a LinearLayout root
 * with two TextViews, tvNoData and tvNoDataDesc. inflate loads the layout and hands it to bind,
 * which resolves both children before building the binding, so both fields are non-null on any
 * instance. StockRunningTradeViewStubAlertEmptyLiteBinding uses the id tvNoData too, but each
 * binding looks only under its own root.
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

public final class StockRunningTradeViewStubAlertNoFilterDataLiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoDataDesc;

  private StockRunningTradeViewStubAlertNoFilterDataLiteBinding(
      @NonNull final LinearLayout rootView, @NonNull final TextView tvNoData,
      @NonNull final TextView tvNoDataDesc) {
    this.rootView = rootView;
    this.tvNoData = tvNoData;
    this.tvNoDataDesc = tvNoDataDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockRunningTradeViewStubAlertNoFilterDataLiteBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockRunningTradeViewStubAlertNoFilterDataLiteBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.stock_running_trade_view_stub_alert_no_filter_data_lite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockRunningTradeViewStubAlertNoFilterDataLiteBinding bind(
      @NonNull final View rootView) {
    // tvNoData is checked first. When it is missing, tvNoDataDesc is never looked up and the
    // exception names only tvNoData.
    final TextView tvNoData = ViewBindings.findChildViewById(rootView, R.id.tvNoData);
    if (tvNoData == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tvNoData);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The description uses the same pattern. Its view must be a TextView or a subclass, or the
    // assignment throws ClassCastException.
    final TextView tvNoDataDesc = ViewBindings.findChildViewById(rootView, R.id.tvNoDataDesc);
    if (tvNoDataDesc == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tvNoDataDesc);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new StockRunningTradeViewStubAlertNoFilterDataLiteBinding((LinearLayout) rootView,
        tvNoData, tvNoDataDesc);
  }
}
