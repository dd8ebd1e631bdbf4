/*
 * Wraps an inflated theme_fund_details_activity view tree, which has a RelativeLayout root, and
 * exposes nineteen child views as typed final fields. These include an app bar, a line chart, two
 * tab layouts, two shimmer loaders and several text views. The inflate overloads create the view
 * tree and delegate to bind. bind resolves each required id in declaration order and throws on the
 * first one it cannot find. Since the constructor is private and called only from bind, a caller
 * holding a binding can use every field without null checks.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import sen.com.fund.R;

/**
 * View binding for the {@code theme_fund_details_activity} layout.
 */
public final class ThemeFundDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnInvest;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final FrameLayout flDetails;

  @NonNull
  public final AppCompatImageView ivTooltip;

  @NonNull
  public final ShimmerFrameLayout loaderBottomReturn;

  @NonNull
  public final ShimmerFrameLayout loaderPrice;

  @NonNull
  public final NestedScrollView sns;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TabLayout tabsChart;

  @NonNull
  public final TextView tvBottomReturn;

  @NonNull
  public final TextView tvLabelBottomReturn;

  @NonNull
  public final TextView tvLabelReturn;

  @NonNull
  public final TextView tvLoaderLabelReturn;

  @NonNull
  public final TextView tvLoaderReturn;

  @NonNull
  public final TextView tvNAB;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final ConstraintLayout vButtons;

  @NonNull
  public final View vShadow;

  private ThemeFundDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnInvest, @NonNull LineChart chart,
      @NonNull FrameLayout flDetails, @NonNull AppCompatImageView ivTooltip,
      @NonNull ShimmerFrameLayout loaderBottomReturn, @NonNull ShimmerFrameLayout loaderPrice,
      @NonNull NestedScrollView sns, @NonNull TabLayout tabs, @NonNull TabLayout tabsChart,
      @NonNull TextView tvBottomReturn, @NonNull TextView tvLabelBottomReturn,
      @NonNull TextView tvLabelReturn, @NonNull TextView tvLoaderLabelReturn,
      @NonNull TextView tvLoaderReturn, @NonNull TextView tvNAB, @NonNull TextView tvReturn,
      @NonNull ConstraintLayout vButtons, @NonNull View vShadow) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnInvest = btnInvest;
    this.chart = chart;
    this.flDetails = flDetails;
    this.ivTooltip = ivTooltip;
    this.loaderBottomReturn = loaderBottomReturn;
    this.loaderPrice = loaderPrice;
    this.sns = sns;
    this.tabs = tabs;
    this.tabsChart = tabsChart;
    this.tvBottomReturn = tvBottomReturn;
    this.tvLabelBottomReturn = tvLabelBottomReturn;
    this.tvLabelReturn = tvLabelReturn;
    this.tvLoaderLabelReturn = tvLoaderLabelReturn;
    this.tvLoaderReturn = tvLoaderReturn;
    this.tvNAB = tvNAB;
    this.tvReturn = tvReturn;
    this.vButtons = vButtons;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeFundDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it has no parent-derived layout params until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeFundDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout-param generation, with attachToRoot false. Attaching
    // happens below through addView, and bind always receives the new root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.theme_fund_details_activity, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeFundDetailsActivityBinding bind(@NonNull View rootView) {
    // id records the identifier currently being looked up. It is read after the block only when a
    // lookup has failed.
    int id;
    // Each failed lookup breaks to the end of this labeled block and skips the constructor call.
    // Control reaches the exception only this way.
    missingId: {
      // The check order follows the field order, so the first absent id in this sequence is the
      // one reported. For example, if chart and tvNAB are both missing, the exception names chart.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnInvest;
      Button btnInvest = ViewBindings.findChildViewById(rootView, id);
      if (btnInvest == null) {
        break missingId;
      }

      // findChildViewById is generic and returns whatever type the assignment expects. If the id
      // belongs to a view of another class, the assignment throws ClassCastException instead of
      // going through the missing-id path.
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.flDetails;
      FrameLayout flDetails = ViewBindings.findChildViewById(rootView, id);
      if (flDetails == null) {
        break missingId;
      }

      id = R.id.ivTooltip;
      AppCompatImageView ivTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivTooltip == null) {
        break missingId;
      }

      id = R.id.loaderBottomReturn;
      ShimmerFrameLayout loaderBottomReturn = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottomReturn == null) {
        break missingId;
      }

      id = R.id.loaderPrice;
      ShimmerFrameLayout loaderPrice = ViewBindings.findChildViewById(rootView, id);
      if (loaderPrice == null) {
        break missingId;
      }

      id = R.id.sns;
      NestedScrollView sns = ViewBindings.findChildViewById(rootView, id);
      if (sns == null) {
        break missingId;
      }

      // tabs and tabsChart are separate ids that resolve to two different TabLayout instances, so
      // each must be present on its own.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabsChart;
      TabLayout tabsChart = ViewBindings.findChildViewById(rootView, id);
      if (tabsChart == null) {
        break missingId;
      }

      id = R.id.tvBottomReturn;
      TextView tvBottomReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomReturn == null) {
        break missingId;
      }

      id = R.id.tvLabelBottomReturn;
      TextView tvLabelBottomReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBottomReturn == null) {
        break missingId;
      }

      id = R.id.tvLabelReturn;
      TextView tvLabelReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReturn == null) {
        break missingId;
      }

      id = R.id.tvLoaderLabelReturn;
      TextView tvLoaderLabelReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaderLabelReturn == null) {
        break missingId;
      }

      id = R.id.tvLoaderReturn;
      TextView tvLoaderReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaderReturn == null) {
        break missingId;
      }

      id = R.id.tvNAB;
      TextView tvNAB = ViewBindings.findChildViewById(rootView, id);
      if (tvNAB == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.vButtons;
      ConstraintLayout vButtons = ViewBindings.findChildViewById(rootView, id);
      if (vButtons == null) {
        break missingId;
      }

      // vShadow is typed as plain View, so any view class carrying this id is accepted.
      id = R.id.vShadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many parameters share a type,
      // such as the seven TextViews, so swapping two would still compile but would bind views to
      // the wrong fields.
      return new ThemeFundDetailsActivityBinding((RelativeLayout) rootView, appbar, btnInvest, chart,
          flDetails, ivTooltip, loaderBottomReturn, loaderPrice, sns, tabs, tabsChart, tvBottomReturn,
          tvLabelBottomReturn, tvLabelReturn, tvLoaderLabelReturn, tvLoaderReturn, tvNAB, tvReturn,
          vButtons, vShadow);
    }
    // getResourceName turns the failed integer id back into its package:type/entry name for the
    // message. This resolves through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout child surfaces as a NullPointerException whose message carries the resolved
    // id name, not the null reference itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
