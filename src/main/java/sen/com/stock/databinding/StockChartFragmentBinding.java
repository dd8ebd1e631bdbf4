/*
 * Binds the views of the stock_chart_fragment layout to typed final fields, so callers reach each
 * one without looking it up again. Both inflate methods end in bind, and a caller that already has
 * an inflated root can call bind directly. bind looks up 24 child views by id in a fixed order and
 * stops with a NullPointerException naming the first id it cannot find. If all are found, it
 * passes them to the private constructor, so every instance holds non-null references. The root
 * must be a LinearLayout, and getRoot returns it.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.google.android.material.tabs.TabLayout;

import id.co.brasaren.base.layout.customView.chart.BrasarenLineChart;

import sen.com.stock.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot. Every view reference is final and set once, in the constructor.
 */
public final class StockChartFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a LinearLayout rather than a
   * plain View because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGraphError;

  @NonNull
  public final Button btnGraphSetting;

  /**
   * Both chart views are required: bind fails if either id is absent from the layout, even when a
   * caller uses only one of them.
   */
  @NonNull
  public final CandleStickChart chartCandlestick;

  @NonNull
  public final BrasarenLineChart chartLine;

  @NonNull
  public final TabLayout chartTabs;

  @NonNull
  public final ImageView ivTradingViewChart;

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
  public final TextView tvReturns;

  @NonNull
  public final LinearLayout vCandlestickInfo;

  @NonNull
  public final LinearLayout vChartCandlestick;

  @NonNull
  public final LinearLayout vGraphError;

  /**
   * The shimmer containers are bound like any other view; nothing here starts or stops their
   * animation.
   */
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
   * Declared as a plain View, so a view of any class with this id satisfies bind; the other fields
   * fail with a ClassCastException if their id belongs to a different view class.
   */
  @NonNull
  public final View vTabOverlay;

  /**
   * Private, so instances come only from bind. It stores each argument as given and does no null
   * checks of its own; bind has already rejected missing views.
   */
  private StockChartFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnGraphError,
      @NonNull Button btnGraphSetting, @NonNull CandleStickChart chartCandlestick,
      @NonNull BrasarenLineChart chartLine, @NonNull TabLayout chartTabs,
      @NonNull ImageView ivTradingViewChart, @NonNull TextView tvClose,
      @NonNull TextView tvGraphError, @NonNull TextView tvHigh, @NonNull TextView tvLow,
      @NonNull TextView tvOpen, @NonNull TextView tvPrice, @NonNull TextView tvReturns,
      @NonNull LinearLayout vCandlestickInfo, @NonNull LinearLayout vChartCandlestick,
      @NonNull LinearLayout vGraphError, @NonNull ShimmerFrameLayout vLoader,
      @NonNull TextView vLoaderBtnSetting, @NonNull ShimmerFrameLayout vLoaderPrice,
      @NonNull TextView vLoaderPriceLabel, @NonNull TextView vLoaderReturns,
      @NonNull ConstraintLayout vPrice, @NonNull RelativeLayout vTab, @NonNull View vTabOverlay) {
    this.rootView = rootView;
    this.btnGraphError = btnGraphError;
    this.btnGraphSetting = btnGraphSetting;
    this.chartCandlestick = chartCandlestick;
    this.chartLine = chartLine;
    this.chartTabs = chartTabs;
    this.ivTradingViewChart = ivTradingViewChart;
    this.tvClose = tvClose;
    this.tvGraphError = tvGraphError;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvOpen = tvOpen;
    this.tvPrice = tvPrice;
    this.tvReturns = tvReturns;
    this.vCandlestickInfo = vCandlestickInfo;
    this.vChartCandlestick = vChartCandlestick;
    this.vGraphError = vGraphError;
    this.vLoader = vLoader;
    this.vLoaderBtnSetting = vLoaderBtnSetting;
    this.vLoaderPrice = vLoaderPrice;
    this.vLoaderPriceLabel = vLoaderPriceLabel;
    this.vLoaderReturns = vLoaderReturns;
    this.vPrice = vPrice;
    this.vTab = vTab;
    this.vTabOverlay = vTabOverlay;
  }

  /**
   * Returns the same LinearLayout object that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays detached before it is
   * bound.
   */
  @NonNull
  public static StockChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but attachToRoot is
    // always false. With true, inflate would return parent instead of the layout root, and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.stock_chart_fragment, parent, false);
    // Attaching happens here instead, after inflation, so the binding wraps the layout root
    // whichever flag was given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all 24 ids. Lookups go through its descendants, not the root itself.
   */
  @NonNull
  public static StockChartFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's id.
    int id;
    // Lookups run in declaration order, and if several ids are absent only the first is reported.
    // For example, if both btnGraphError and vTabOverlay are missing, the exception names
    // btnGraphError and the remaining lookups are skipped.
    missingId: {
      id = R.id.btnGraphError;
      // If a view with this id exists but is not a Button, the generic result is cast on
      // assignment and a ClassCastException is thrown instead of the missing-view error.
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
      BrasarenLineChart chartLine = ViewBindings.findChildViewById(rootView, id);
      if (chartLine == null) {
        break missingId;
      }

      id = R.id.chartTabs;
      TabLayout chartTabs = ViewBindings.findChildViewById(rootView, id);
      if (chartTabs == null) {
        break missingId;
      }

      id = R.id.ivTradingViewChart;
      ImageView ivTradingViewChart = ViewBindings.findChildViewById(rootView, id);
      if (ivTradingViewChart == null) {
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

      // Reached only when all 24 lookups succeeded. The cast of the root is checked last, so a
      // non-LinearLayout root throws ClassCastException only after every child has been found.
      return new StockChartFragmentBinding((LinearLayout) rootView, btnGraphError, btnGraphSetting,
          chartCandlestick, chartLine, chartTabs, ivTradingViewChart, tvClose, tvGraphError, tvHigh,
          tvLow, tvOpen, tvPrice, tvReturns, vCandlestickInfo, vChartCandlestick, vGraphError,
          vLoader, vLoaderBtnSetting, vLoaderPrice, vLoaderPriceLabel, vLoaderReturns, vPrice, vTab,
          vTabOverlay);
    }
    // id still holds the constant from the failed lookup, and getResourceName turns it into a name
    // of the form package:id/entry. For a missing tvHigh, the message ends in ":id/tvHigh".
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view gives the same exception type, so only the message tells callers which id
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
