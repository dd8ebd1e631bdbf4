/*
 * Inflates or binds the f_coin_chart layout and exposes its views as final fields on one
 * FCoinChartBinding object. Both inflate overloads end in bind. bind looks up each required child
 * by id in a fixed order. Only once every lookup has succeeded does it cast the root to
 * LinearLayout and pass everything to the private constructor. A missing view ends the lookups
 * early and throws a NullPointerException naming that id, so callers get either a binding whose
 * every field is non-null or no binding at all. Nothing is cached or shared between instances, and
 * each call builds a fresh object.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

import id.co.brasaren.base.layout.customView.InformationBox;

import sen.com.coin.R;

/**
 * Holds one reference per required view of the layout plus the root; instances come only from
 * bind, since the constructor is private.
 */
public final class FCoinChartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers read the root only as the LinearLayout
   * that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGraphError;

  @NonNull
  public final Button btnGraphSetting;

  @NonNull
  public final CandleStickChart chartCandlestick;

  @NonNull
  public final LineChart chartLine;

  @NonNull
  public final TabLayout chartTabs;

  @NonNull
  public final InformationBox ibError;

  @NonNull
  public final ImageView ivTradingViewChart;

  @NonNull
  public final ProgressBar progressWvChart;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGraphError;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceRate;

  @NonNull
  public final TextView tvReturns;

  @NonNull
  public final LinearLayout vCandlestickInfo;

  @NonNull
  public final LinearLayout vChartCandlestick;

  @NonNull
  public final LinearLayout vChartV1;

  @NonNull
  public final ConstraintLayout vChartV2;

  @NonNull
  public final LinearLayout vGraphError;

  @NonNull
  public final ShimmerFrameLayout vLoader;

  @NonNull
  public final TextView vLoaderBtnSetting;

  @NonNull
  public final ShimmerFrameLayout vLoaderPrice;

  @NonNull
  public final TextView vLoaderPriceLabel;

  @NonNull
  public final TextView vLoaderReturns;

  @NonNull
  public final ConstraintLayout vPrice;

  @NonNull
  public final RelativeLayout vTab;

  /**
   * Declared as plain View, so bind accepts whatever view class carries this id.
   */
  @NonNull
  public final View vTabOverlay;

  /**
   * Last in lookup order, so it is only reached once all twenty-nine earlier views have been
   * found.
   */
  @NonNull
  public final WebView wvChart;

  /**
   * Stores the root and thirty views in the order bind passes them; it does no checks of its own,
   * so the non-null guarantee rests entirely on bind having checked every lookup first.
   */
  private FCoinChartBinding(@NonNull LinearLayout rootView, @NonNull Button btnGraphError,
      @NonNull Button btnGraphSetting, @NonNull CandleStickChart chartCandlestick,
      @NonNull LineChart chartLine, @NonNull TabLayout chartTabs, @NonNull InformationBox ibError,
      @NonNull ImageView ivTradingViewChart, @NonNull ProgressBar progressWvChart,
      @NonNull TextView tvClose, @NonNull TextView tvGraphError, @NonNull TextView tvHigh,
      @NonNull TextView tvLow, @NonNull TextView tvOpen, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceRate, @NonNull TextView tvReturns,
      @NonNull LinearLayout vCandlestickInfo, @NonNull LinearLayout vChartCandlestick,
      @NonNull LinearLayout vChartV1, @NonNull ConstraintLayout vChartV2,
      @NonNull LinearLayout vGraphError, @NonNull ShimmerFrameLayout vLoader,
      @NonNull TextView vLoaderBtnSetting, @NonNull ShimmerFrameLayout vLoaderPrice,
      @NonNull TextView vLoaderPriceLabel, @NonNull TextView vLoaderReturns,
      @NonNull ConstraintLayout vPrice, @NonNull RelativeLayout vTab, @NonNull View vTabOverlay,
      @NonNull WebView wvChart) {
    this.rootView = rootView;
    this.btnGraphError = btnGraphError;
    this.btnGraphSetting = btnGraphSetting;
    this.chartCandlestick = chartCandlestick;
    this.chartLine = chartLine;
    this.chartTabs = chartTabs;
    this.ibError = ibError;
    this.ivTradingViewChart = ivTradingViewChart;
    this.progressWvChart = progressWvChart;
    this.tvClose = tvClose;
    this.tvGraphError = tvGraphError;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvOpen = tvOpen;
    this.tvPrice = tvPrice;
    this.tvPriceRate = tvPriceRate;
    this.tvReturns = tvReturns;
    this.vCandlestickInfo = vCandlestickInfo;
    this.vChartCandlestick = vChartCandlestick;
    this.vChartV1 = vChartV1;
    this.vChartV2 = vChartV2;
    this.vGraphError = vGraphError;
    this.vLoader = vLoader;
    this.vLoaderBtnSetting = vLoaderBtnSetting;
    this.vLoaderPrice = vLoaderPrice;
    this.vLoaderPriceLabel = vLoaderPriceLabel;
    this.vLoaderReturns = vLoaderReturns;
    this.vPrice = vPrice;
    this.vTab = vTab;
    this.vTabOverlay = vTabOverlay;
    this.wvChart = wvChart;
  }

  /**
   * Returns the LinearLayout given to the constructor, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent LayoutInflater has no container
   * to build layout params from, so layout params the XML sets on the root are not generated.
   */
  @NonNull
  public static FCoinChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, passing parent only so LayoutInflater can build layout params for
   * the root, and adds the root itself afterwards when attachToParent is true; in that case parent
   * must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static FCoinChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f_coin_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown while the root
    // stays attached to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate; the caller must pass the
   * layout's root, since every id is searched for under it and the root is cast to LinearLayout.
   */
  @NonNull
  public static FCoinChartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each step writes id before its lookup, so after a break id holds exactly the view that was
    // not found; lookups follow the alphabetical order of the field names, so if both tvHigh and
    // wvChart were absent, tvHigh is hit first and is the one reported.
    missingId: {
      id = R.id.btnGraphError;
      Button btnGraphError = ViewBindings.findChildViewById(rootView, id);
      if (btnGraphError == null) {
        break missingId;
      }

      id = R.id.btnGraphSetting;
      Button btnGraphSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnGraphSetting == null) {
        break missingId;
      }

      id = R.id.chartCandlestick;
      CandleStickChart chartCandlestick = ViewBindings.findChildViewById(rootView, id);
      if (chartCandlestick == null) {
        break missingId;
      }

      id = R.id.chartLine;
      LineChart chartLine = ViewBindings.findChildViewById(rootView, id);
      if (chartLine == null) {
        break missingId;
      }

      id = R.id.chartTabs;
      TabLayout chartTabs = ViewBindings.findChildViewById(rootView, id);
      if (chartTabs == null) {
        break missingId;
      }

      id = R.id.ibError;
      InformationBox ibError = ViewBindings.findChildViewById(rootView, id);
      if (ibError == null) {
        break missingId;
      }

      id = R.id.ivTradingViewChart;
      ImageView ivTradingViewChart = ViewBindings.findChildViewById(rootView, id);
      if (ivTradingViewChart == null) {
        break missingId;
      }

      id = R.id.progressWvChart;
      ProgressBar progressWvChart = ViewBindings.findChildViewById(rootView, id);
      if (progressWvChart == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvGraphError;
      TextView tvGraphError = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphError == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvLow;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceRate;
      TextView tvPriceRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRate == null) {
        break missingId;
      }

      id = R.id.tvReturns;
      TextView tvReturns = ViewBindings.findChildViewById(rootView, id);
      if (tvReturns == null) {
        break missingId;
      }

      id = R.id.vCandlestickInfo;
      LinearLayout vCandlestickInfo = ViewBindings.findChildViewById(rootView, id);
      if (vCandlestickInfo == null) {
        break missingId;
      }

      id = R.id.vChartCandlestick;
      LinearLayout vChartCandlestick = ViewBindings.findChildViewById(rootView, id);
      if (vChartCandlestick == null) {
        break missingId;
      }

      id = R.id.vChartV1;
      LinearLayout vChartV1 = ViewBindings.findChildViewById(rootView, id);
      if (vChartV1 == null) {
        break missingId;
      }

      id = R.id.vChartV2;
      ConstraintLayout vChartV2 = ViewBindings.findChildViewById(rootView, id);
      if (vChartV2 == null) {
        break missingId;
      }

      id = R.id.vGraphError;
      LinearLayout vGraphError = ViewBindings.findChildViewById(rootView, id);
      if (vGraphError == null) {
        break missingId;
      }

      id = R.id.vLoader;
      ShimmerFrameLayout vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      id = R.id.vLoaderBtnSetting;
      TextView vLoaderBtnSetting = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderBtnSetting == null) {
        break missingId;
      }

      id = R.id.vLoaderPrice;
      ShimmerFrameLayout vLoaderPrice = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderPrice == null) {
        break missingId;
      }

      id = R.id.vLoaderPriceLabel;
      TextView vLoaderPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderPriceLabel == null) {
        break missingId;
      }

      id = R.id.vLoaderReturns;
      TextView vLoaderReturns = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderReturns == null) {
        break missingId;
      }

      id = R.id.vPrice;
      ConstraintLayout vPrice = ViewBindings.findChildViewById(rootView, id);
      if (vPrice == null) {
        break missingId;
      }

      id = R.id.vTab;
      RelativeLayout vTab = ViewBindings.findChildViewById(rootView, id);
      if (vTab == null) {
        break missingId;
      }

      id = R.id.vTabOverlay;
      View vTabOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vTabOverlay == null) {
        break missingId;
      }

      id = R.id.wvChart;
      WebView wvChart = ViewBindings.findChildViewById(rootView, id);
      if (wvChart == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the cast to LinearLayout comes last, so a
      // tree with every id present but a different root class fails here with ClassCastException,
      // not with the missing-view error.
      return new FCoinChartBinding((LinearLayout) rootView, btnGraphError, btnGraphSetting,
          chartCandlestick, chartLine, chartTabs, ibError, ivTradingViewChart, progressWvChart,
          tvClose, tvGraphError, tvHigh, tvLow, tvOpen, tvPrice, tvPriceRate, tvReturns,
          vCandlestickInfo, vChartCandlestick, vChartV1, vChartV2, vGraphError, vLoader,
          vLoaderBtnSetting, vLoaderPrice, vLoaderPriceLabel, vLoaderReturns, vPrice, vTab,
          vTabOverlay, wvChart);
    }
    // Resources.getResourceName turns the stored int back into a full name of the form
    // package:type/entry, such as one ending in id/tvHigh, so the message names the view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing null was dereferenced, so
    // code catching by type must expect that class for a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
