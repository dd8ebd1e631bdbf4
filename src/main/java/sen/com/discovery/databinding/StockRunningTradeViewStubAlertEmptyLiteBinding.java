/*
 * Binds the layout stock_running_trade_view_stub_alert_empty_lite, a LinearLayout root with one
 * TextView named tvNoData. inflate loads the layout and delegates to bind, which checks the child
 * and wraps the root. tvNoData is the only field besides the root.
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

public final class StockRunningTradeViewStubAlertEmptyLiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoData;

  private StockRunningTradeViewStubAlertEmptyLiteBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView tvNoData) {
    this.rootView = rootView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockRunningTradeViewStubAlertEmptyLiteBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without parent-derived layout params
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockRunningTradeViewStubAlertEmptyLiteBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.stock_running_trade_view_stub_alert_empty_lite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockRunningTradeViewStubAlertEmptyLiteBinding bind(@NonNull final View rootView) {
    // A missing tvNoData stops binding with a NullPointerException whose message ends in the id's
    // full resource name.
    final TextView tvNoData = ViewBindings.findChildViewById(rootView, R.id.tvNoData);
    if (tvNoData == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tvNoData);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new StockRunningTradeViewStubAlertEmptyLiteBinding((LinearLayout) rootView, tvNoData);
  }
}
