/*
 * Wraps the stock_trading_info_tab_fragment layout, whose root is a LinearLayout, and holds typed
 * references to its tab strip and its pager. Both inflate overloads end in bind. bind looks up the
 * two children once and builds a holder with final fields, so callers read tabs and vp directly
 * instead of searching the view tree again.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import sen.com.stock.R;

public final class StockTradingInfoTabFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 vp;

  private StockTradingInfoTabFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabs, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockTradingInfoTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTradingInfoTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false, so parent only supplies layout parameters and the
    // returned view is the new root. Attaching is done by hand below, and passing true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.stock_trading_info_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockTradingInfoTabFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that came back
    // null.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new StockTradingInfoTabFragmentBinding((LinearLayout) rootView, tabs, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
