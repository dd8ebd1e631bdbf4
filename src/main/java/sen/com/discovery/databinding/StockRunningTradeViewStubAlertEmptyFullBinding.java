/*
 * Binds the layout stock_running_trade_view_stub_alert_empty_full, a LinearLayout root with one
 * TextView named tvNoDataFull. inflate loads the layout and passes it to bind. bind also accepts a
 * view inflated elsewhere, as long as the root is a LinearLayout containing that id.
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

public final class StockRunningTradeViewStubAlertEmptyFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoDataFull;

  private StockRunningTradeViewStubAlertEmptyFullBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView tvNoDataFull) {
    this.rootView = rootView;
    this.tvNoDataFull = tvNoDataFull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockRunningTradeViewStubAlertEmptyFullBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockRunningTradeViewStubAlertEmptyFullBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The view is inflated unattached so the returned view is the layout root. If attachToParent
    // is true, parent must be non-null for addView.
    final View root = inflater.inflate(R.layout.stock_running_trade_view_stub_alert_empty_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockRunningTradeViewStubAlertEmptyFullBinding bind(@NonNull final View rootView) {
    // If tvNoDataFull is absent, the method throws NullPointerException carrying the id's resource
    // name instead of returning.
    final TextView tvNoDataFull = ViewBindings.findChildViewById(rootView, R.id.tvNoDataFull);
    if (tvNoDataFull == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tvNoDataFull);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup, so a wrong root type fails only once the child has been
    // found.
    return new StockRunningTradeViewStubAlertEmptyFullBinding((LinearLayout) rootView, tvNoDataFull);
  }
}
