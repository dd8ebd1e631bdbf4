/*
 * Wraps the f_auto_trade_on_boarding_item layout, whose only bound view is its FrameLayout root.
 * bind makes no id lookups, so it cannot fail on a missing child. It throws only for a null view
 * or a root that is not a FrameLayout.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sen.com.stock.R;

public final class FAutoTradeOnBoardingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as getRoot(), since bind passes the one cast root for both fields.
   */
  @NonNull
  public final FrameLayout vLayout;

  private FAutoTradeOnBoardingItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout vLayout) {
    this.rootView = rootView;
    this.vLayout = vLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FAutoTradeOnBoardingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FAutoTradeOnBoardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f_auto_trade_on_boarding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FAutoTradeOnBoardingItemBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java and no lookup runs here, so without this check a null root
    // would be stored silently in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout vLayout = (FrameLayout) rootView;

    return new FAutoTradeOnBoardingItemBinding((FrameLayout) rootView, vLayout);
  }
}
