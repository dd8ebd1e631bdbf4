package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import sen.com.stock.R;

/**
 * A view binding for the layout file {@code stock_at_and_sl_activity.xml}.
 */
public final class StockAtAndSlActivityBinding implements ViewBinding {
  /**
   * The root view of the inflated layout.
   */
  private final RelativeLayout rootView;

  /**
   * The inflated {@code tabs} TabLayout.
   */
  public final TabLayout tabs;

  /**
   * The inflated {@code vp} ViewPager2.
   */
  public final ViewPager2 vp;

  /**
   * Private, so only bind creates instances, and it passes both views non-null.
   */
  private StockAtAndSlActivityBinding(RelativeLayout rootView, TabLayout tabs,
      ViewPager2 vp) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.vp = vp;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static StockAtAndSlActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StockAtAndSlActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attached below rather than here so the method gets the root back, not parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.stock_at_and_sl_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tabs is checked before vp, so when both are missing only tabs is named. The root must be a
   * RelativeLayout; that cast runs only after both lookups pass.
   */
  public static StockAtAndSlActivityBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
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

      return new StockAtAndSlActivityBinding((RelativeLayout) rootView, tabs, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
