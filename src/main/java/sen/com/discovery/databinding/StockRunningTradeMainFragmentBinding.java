/*
 * Wraps a layout whose root is a ViewStub and exposes it as both the binding root and
 * vsRunningTrade, which are the same object. inflate loads the layout and passes it to bind.
 * Nothing is looked up beneath the root.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sen.com.discovery.R;

public final class StockRunningTradeMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ViewStub rootView;

  @NonNull
  public final ViewStub vsRunningTrade;

  private StockRunningTradeMainFragmentBinding(@NonNull final ViewStub rootView,
      @NonNull final ViewStub vsRunningTrade) {
    this.rootView = rootView;
    this.vsRunningTrade = vsRunningTrade;
  }

  @Override
  @NonNull
  public ViewStub getRoot() {
    return rootView;
  }

  @NonNull
  public static StockRunningTradeMainFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockRunningTradeMainFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.stock_running_trade_main_fragment, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockRunningTradeMainFragmentBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both fields take the same reference, and a root that is not a ViewStub throws
    // ClassCastException here. The stub stays uninflated until a caller inflates it.
    final ViewStub vsRunningTrade = (ViewStub) rootView;
    return new StockRunningTradeMainFragmentBinding((ViewStub) rootView, vsRunningTrade);
  }
}
