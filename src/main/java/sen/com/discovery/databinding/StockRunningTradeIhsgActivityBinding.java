/*
 * Binds the layout stock_running_trade_ihsg_activity, which has a LinearLayout root holding a
 * FrameLayout with id flRunningTrade, and exposes both as typed references. inflate loads the
 * layout and delegates to bind. bind resolves the child once, so callers skip repeated lookups,
 * and it can also wrap a view inflated elsewhere.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class StockRunningTradeIhsgActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRunningTrade;

  private StockRunningTradeIhsgActivityBinding(@NonNull final LinearLayout rootView,
      @NonNull final FrameLayout flRunningTrade) {
    this.rootView = rootView;
    this.flRunningTrade = flRunningTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockRunningTradeIhsgActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockRunningTradeIhsgActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params for the parent's
    // type. Attaching is done separately below and needs a non-null parent.
    final View root = inflater.inflate(R.layout.stock_running_trade_ihsg_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockRunningTradeIhsgActivityBinding bind(@NonNull final View rootView) {
    final FrameLayout flRunningTrade = ViewBindings.findChildViewById(rootView, R.id.flRunningTrade);
    // A missing child stops binding with a NullPointerException whose message carries the full
    // resource name of flRunningTrade, instead of returning a half-filled binding.
    if (flRunningTrade == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.flRunningTrade);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException.
    return new StockRunningTradeIhsgActivityBinding((LinearLayout) rootView, flRunningTrade);
  }
}
