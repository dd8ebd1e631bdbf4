/*
 * Binds the layout stock_running_trade_view_stub_alert_out_hours_full, a LinearLayout root with
 * two TextViews, tvOutOfTradingHoursFull and tvOutOfTradingHoursFullDesc. inflate loads the layout
 * unattached, optionally adds it to the parent, then hands it to bind. bind resolves both children
 * by id in order and only then builds the binding, so a returned instance always has all three
 * views.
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

public final class StockRunningTradeViewStubAlertOutHoursFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOutOfTradingHoursFull;

  @NonNull
  public final TextView tvOutOfTradingHoursFullDesc;

  private StockRunningTradeViewStubAlertOutHoursFullBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView tvOutOfTradingHoursFull,
      @NonNull final TextView tvOutOfTradingHoursFullDesc) {
    this.rootView = rootView;
    this.tvOutOfTradingHoursFull = tvOutOfTradingHoursFull;
    this.tvOutOfTradingHoursFullDesc = tvOutOfTradingHoursFullDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockRunningTradeViewStubAlertOutHoursFullBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockRunningTradeViewStubAlertOutHoursFullBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Passing parent here only shapes layout params. addView below requires parent to be non-null
    // when attachToParent is true.
    final View root = inflater.inflate(R.layout.stock_running_trade_view_stub_alert_out_hours_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockRunningTradeViewStubAlertOutHoursFullBinding bind(
      @NonNull final View rootView) {
    // A null result stops binding with a NullPointerException whose message is the fixed prefix
    // joined to this id's full resource name.
    final TextView tvOutOfTradingHoursFull = ViewBindings.findChildViewById(rootView, R.id.tvOutOfTradingHoursFull);
    if (tvOutOfTradingHoursFull == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tvOutOfTradingHoursFull);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This lookup is reached only if the title text was found, and a missing description is
    // reported on its own.
    final TextView tvOutOfTradingHoursFullDesc = ViewBindings.findChildViewById(rootView, R.id.tvOutOfTradingHoursFullDesc);
    if (tvOutOfTradingHoursFullDesc == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tvOutOfTradingHoursFullDesc);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any class other than LinearLayout throws ClassCastException here.
    return new StockRunningTradeViewStubAlertOutHoursFullBinding((LinearLayout) rootView,
        tvOutOfTradingHoursFull, tvOutOfTradingHoursFullDesc);
  }
}
