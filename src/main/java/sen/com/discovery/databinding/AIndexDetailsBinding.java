/*
 * Gives typed access to the views of the a_index_details layout, whose root is a
 * CoordinatorLayout. Both inflate overloads end in bind, which looks up fourteen required child
 * views in a fixed order. bind builds the binding only when every lookup succeeds, and otherwise
 * throws with the name of the first missing id. The fields are public and final and set once, so
 * callers read views straight from the binding and getRoot supplies the root for setContentView or
 * similar use.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import id.co.brasaren.base.layout.customView.chart.BrasarenLineChart;

import sen.com.discovery.R;

public final class AIndexDetailsBinding implements ViewBinding {
  /**
   * Holds the layout root; it is private and exposed only through getRoot with its concrete
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageButton btnChart;

  @NonNull
  public final BrasarenLineChart chart;

  @NonNull
  public final TabLayout chartTabs;

  @NonNull
  public final FloatingActionButton fabUp;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ProgressBar vListLoader;

  @NonNull
  public final ShimmerFrameLayout vLoader;

  @NonNull
  public final ShimmerFrameLayout vLoaderTab;

  @NonNull
  public final RelativeLayout vTab;

  /**
   * Private, so every instance comes from bind after all fourteen lookups succeed. Each field is
   * assigned exactly once here and never changes afterwards.
   */
  private AIndexDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatImageButton btnChart, @NonNull BrasarenLineChart chart,
      @NonNull TabLayout chartTabs, @NonNull FloatingActionButton fabUp,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srl,
      @NonNull TextView tvChange, @NonNull TextView tvPrice, @NonNull ProgressBar vListLoader,
      @NonNull ShimmerFrameLayout vLoader, @NonNull ShimmerFrameLayout vLoaderTab,
      @NonNull RelativeLayout vTab) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnChart = btnChart;
    this.chart = chart;
    this.chartTabs = chartTabs;
    this.fabUp = fabUp;
    this.nsv = nsv;
    this.rvList = rvList;
    this.srl = srl;
    this.tvChange = tvChange;
    this.tvPrice = tvPrice;
    this.vListLoader = vListLoader;
    this.vLoader = vLoader;
    this.vLoaderTab = vLoaderTab;
    this.vTab = vTab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AIndexDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container supplies layout parameters for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AIndexDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when a parent is given: the parent is used for layout
    // parameters only, and attachment is handled separately below.
    View root = inflater.inflate(R.layout.a_index_details, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AIndexDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The first failed lookup breaks here. For example, if chart is missing, the error names chart
    // even when later views such as tvPrice are also missing, because those later lookups never
    // run.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnChart;
      // The generic lookup returns whatever type the local expects. A view of a different class
      // under this id fails at the assignment with ClassCastException, not with the missing-view
      // error.
      AppCompatImageButton btnChart = ViewBindings.findChildViewById(rootView, id);
      if (btnChart == null) {
        break missingId;
      }

      id = R.id.chart;
      // BrasarenLineChart is a project view class, so the layout must declare this id with that
      // class or a subclass for the assignment to succeed.
      BrasarenLineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chartTabs;
      TabLayout chartTabs = ViewBindings.findChildViewById(rootView, id);
      if (chartTabs == null) {
        break missingId;
      }

      id = R.id.fabUp;
      FloatingActionButton fabUp = ViewBindings.findChildViewById(rootView, id);
      if (fabUp == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vListLoader;
      ProgressBar vListLoader = ViewBindings.findChildViewById(rootView, id);
      if (vListLoader == null) {
        break missingId;
      }

      id = R.id.vLoader;
      ShimmerFrameLayout vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      id = R.id.vLoaderTab;
      ShimmerFrameLayout vLoaderTab = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderTab == null) {
        break missingId;
      }

      id = R.id.vTab;
      RelativeLayout vTab = ViewBindings.findChildViewById(rootView, id);
      if (vTab == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, such as the two TextViews and the two
      // ShimmerFrameLayouts. Swapping them would still compile but would wire the wrong views. The
      // cast requires the layout root to be a CoordinatorLayout.
      return new AIndexDetailsBinding((CoordinatorLayout) rootView, appbar, btnChart, chart,
          chartTabs, fabUp, nsv, rvList, srl, tvChange, tvPrice, vListLoader, vLoader, vLoaderTab,
          vTab);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
