/*
 * Binds the f_global_index_chart layout to typed final fields: a LinearLayout holding a line
 * chart, its tab strip, a full-screen icon, a list, two shimmer loaders, a tab container and an
 * included header. inflate builds the tree without attaching it, adds it to the parent if asked,
 * then hands it to bind. bind looks up each required view in a fixed order and stops at the first
 * one that is absent, reporting that view's resource name in a NullPointerException.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import id.co.brasaren.base.layout.customView.chart.BrasarenLineChart;

import sen.com.discovery.R;

public final class FGlobalIndexChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrasarenLineChart chart;

  @NonNull
  public final TabLayout chartTabs;

  @NonNull
  public final ImageView ivFullScreenGraph;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Binding for an included header layout, built by wrapping the found view rather than holding
   * the raw view.
   */
  @NonNull
  public final CellHeaderIhsgBinding vCellHeaderIhsg;

  @NonNull
  public final ShimmerFrameLayout vLoader;

  @NonNull
  public final ShimmerFrameLayout vLoaderTab;

  @NonNull
  public final RelativeLayout vTab;

  private FGlobalIndexChartBinding(@NonNull LinearLayout rootView, @NonNull BrasarenLineChart chart,
      @NonNull TabLayout chartTabs, @NonNull ImageView ivFullScreenGraph,
      @NonNull RecyclerView rvList, @NonNull CellHeaderIhsgBinding vCellHeaderIhsg,
      @NonNull ShimmerFrameLayout vLoader, @NonNull ShimmerFrameLayout vLoaderTab,
      @NonNull RelativeLayout vTab) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartTabs = chartTabs;
    this.ivFullScreenGraph = ivFullScreenGraph;
    this.rvList = rvList;
    this.vCellHeaderIhsg = vCellHeaderIhsg;
    this.vLoader = vLoader;
    this.vLoaderTab = vLoaderTab;
    this.vTab = vTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FGlobalIndexChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FGlobalIndexChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters while this
    // method controls the attach. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.f_global_index_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FGlobalIndexChartBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error below. For example,
    // if chart and chartTabs exist but ivFullScreenGraph does not, id is R.id.ivFullScreenGraph at
    // the break, the message names that view, and rvList onward are never searched.
    missingId: {
      id = R.id.chart;
      BrasarenLineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chartTabs;
      TabLayout chartTabs = ViewBindings.findChildViewById(rootView, id);
      if (chartTabs == null) {
        break missingId;
      }

      id = R.id.ivFullScreenGraph;
      ImageView ivFullScreenGraph = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreenGraph == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.vCellHeaderIhsg;
      View vCellHeaderIhsg = ViewBindings.findChildViewById(rootView, id);
      if (vCellHeaderIhsg == null) {
        break missingId;
      }
      // The header view is wrapped only once it has been found, so a missing header is reported
      // under its own id just above.
      CellHeaderIhsgBinding binding_vCellHeaderIhsg = CellHeaderIhsgBinding.bind(vCellHeaderIhsg);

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

      // The cast requires the root to be a LinearLayout; reaching here means all eight child views
      // were found.
      return new FGlobalIndexChartBinding((LinearLayout) rootView, chart, chartTabs, ivFullScreenGraph,
          rvList, binding_vCellHeaderIhsg, vLoader, vLoaderTab, vTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
