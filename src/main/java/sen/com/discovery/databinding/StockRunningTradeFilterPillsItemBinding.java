/*
 * Wraps a layout whose root is a single MaterialButton. The binding root and vPill are the same
 * object. inflate loads the layout and passes the result to bind, and bind can also be called
 * directly on an existing view.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import sen.com.discovery.R;

public final class StockRunningTradeFilterPillsItemBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton vPill;

  private StockRunningTradeFilterPillsItemBinding(@NonNull final MaterialButton rootView,
      @NonNull final MaterialButton vPill) {
    this.rootView = rootView;
    this.vPill = vPill;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static StockRunningTradeFilterPillsItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockRunningTradeFilterPillsItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.stock_running_trade_filter_pills_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The layout was inflated unattached,
      // so parent only supplied layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockRunningTradeFilterPillsItemBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root itself is the pill, so no child lookup happens. A root of any other type throws
    // ClassCastException here.
    final MaterialButton vPill = (MaterialButton) rootView;
    return new StockRunningTradeFilterPillsItemBinding((MaterialButton) rootView, vPill);
  }
}
