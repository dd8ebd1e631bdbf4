/*
 * Binds the theme fund chart layout: a LinearLayout root holding a LineChart, two TabLayouts, two
 * CardViews, two TextViews, two ShimmerFrameLayouts and a RelativeLayout. inflate builds the tree
 * from R.layout.f_theme_fund_chart and hands the root to bind, which checks all ten children in
 * field order and fails on the first one absent. The holder keeps every reference in a final
 * field, so callers reach the chart, tabs and loaders without further lookups.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

import sen.com.fund.R;

public final class FThemeFundChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TabLayout tabsBottom;

  @NonNull
  public final TabLayout tabsTop;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvReturnTime;

  /**
   * vLoader and vLoaderTop are separate ShimmerFrameLayouts; binding them only stores the
   * references and does not start or stop anything on them.
   */
  @NonNull
  public final ShimmerFrameLayout vLoader;

  @NonNull
  public final ShimmerFrameLayout vLoaderTop;

  @NonNull
  public final RelativeLayout vSummary;

  @NonNull
  public final CardView vTabBottom;

  @NonNull
  public final CardView vTabTop;

  /**
   * Private; the only caller is bind, after all ten lookups succeed.
   */
  private FThemeFundChartBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull TabLayout tabsBottom, @NonNull TabLayout tabsTop, @NonNull TextView tvPercentage,
      @NonNull TextView tvReturnTime, @NonNull ShimmerFrameLayout vLoader,
      @NonNull ShimmerFrameLayout vLoaderTop, @NonNull RelativeLayout vSummary,
      @NonNull CardView vTabBottom, @NonNull CardView vTabTop) {
    this.rootView = rootView;
    this.chart = chart;
    this.tabsBottom = tabsBottom;
    this.tabsTop = tabsTop;
    this.tvPercentage = tvPercentage;
    this.tvReturnTime = tvReturnTime;
    this.vLoader = vLoader;
    this.vLoaderTop = vLoaderTop;
    this.vSummary = vSummary;
    this.vTabBottom = vTabBottom;
    this.vTabTop = vTabTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FThemeFundChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root gets no container layout parameters and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FThemeFundChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. parent is passed only for layout parameters,
    // and the manual addView below handles attachment, which requires a non-null parent.
    View root = inflater.inflate(R.layout.f_theme_fund_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FThemeFundChartBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.chart;
      // The generic lookup casts to LineChart, so a view with this id but of another class throws
      // ClassCastException instead of the missing-view error.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tabsBottom;
      TabLayout tabsBottom = ViewBindings.findChildViewById(rootView, id);
      if (tabsBottom == null) {
        break missingId;
      }

      id = R.id.tabsTop;
      TabLayout tabsTop = ViewBindings.findChildViewById(rootView, id);
      if (tabsTop == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvReturnTime;
      TextView tvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTime == null) {
        break missingId;
      }

      id = R.id.vLoader;
      ShimmerFrameLayout vLoader = ViewBindings.findChildViewById(rootView, id);
      // Example: if vLoader and vSummary are both missing, id is still R.id.vLoader when the block
      // is left, so the error names vLoader only.
      if (vLoader == null) {
        break missingId;
      }

      id = R.id.vLoaderTop;
      ShimmerFrameLayout vLoaderTop = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderTop == null) {
        break missingId;
      }

      id = R.id.vSummary;
      RelativeLayout vSummary = ViewBindings.findChildViewById(rootView, id);
      if (vSummary == null) {
        break missingId;
      }

      id = R.id.vTabBottom;
      CardView vTabBottom = ViewBindings.findChildViewById(rootView, id);
      if (vTabBottom == null) {
        break missingId;
      }

      id = R.id.vTabTop;
      CardView vTabTop = ViewBindings.findChildViewById(rootView, id);
      if (vTabTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new FThemeFundChartBinding((LinearLayout) rootView, chart, tabsBottom, tabsTop,
          tvPercentage, tvReturnTime, vLoader, vLoaderTop, vSummary, vTabBottom, vTabTop);
    }
    // This is reached only after a break. getResourceName returns the package:id/name form, so the
    // message identifies the absent entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
