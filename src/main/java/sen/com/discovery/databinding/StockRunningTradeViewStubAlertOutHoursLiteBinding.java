/*
 * Binds the out-of-trading-hours alert layout to a typed object holding its root LinearLayout and
 * two text views. Both inflate overloads end in bind, and callers can also pass an already
 * inflated view straight to bind. bind checks each child in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find, so a returned instance never has a null
 * field.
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

import com.google.android.material.textview.MaterialTextView;

import sen.com.discovery.R;

public final class StockRunningTradeViewStubAlertOutHoursLiteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView tvOutOfTradingHours;

    @NonNull
    public final TextView tvOutOfTradingHoursDesc;

    private StockRunningTradeViewStubAlertOutHoursLiteBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialTextView tvOutOfTradingHours,
            @NonNull TextView tvOutOfTradingHoursDesc) {
        this.rootView = rootView;
        this.tvOutOfTradingHours = tvOutOfTradingHours;
        this.tvOutOfTradingHoursDesc = tvOutOfTradingHoursDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockRunningTradeViewStubAlertOutHoursLiteBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockRunningTradeViewStubAlertOutHoursLiteBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false even when the caller asked to attach,
        // so the parent only supplies layout parameters. Attaching happens on the next lines
        // instead, so passing true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.stock_running_trade_view_stub_alert_out_hours_lite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockRunningTradeViewStubAlertOutHoursLiteBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.tvOutOfTradingHours;
            MaterialTextView tvOutOfTradingHours = ViewBindings.findChildViewById(rootView, id);
            if (tvOutOfTradingHours == null) {
                break missingId;
            }

            id = R.id.tvOutOfTradingHoursDesc;
            TextView tvOutOfTradingHoursDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvOutOfTradingHoursDesc == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout, and any other root type throws
            // ClassCastException here, after both lookups have passed.
            return new StockRunningTradeViewStubAlertOutHoursLiteBinding((LinearLayout) rootView,
                    tvOutOfTradingHours, tvOutOfTradingHoursDesc);
        }
        // This point is reached only through a break, while id still holds the absent view's ID.
        // getResourceName turns that ID into a readable name of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
