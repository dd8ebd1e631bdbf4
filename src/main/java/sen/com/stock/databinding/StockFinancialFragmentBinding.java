/*
 * Holds typed references to the nineteen required views of the stock_financial_fragment layout,
 * whose root is a NestedScrollView. Callers get an instance from either inflate method, which
 * inflates the layout and hands the root to bind, or by calling bind on a tree inflated elsewhere.
 * bind resolves the ids in a fixed order and calls the private constructor only when all of them
 * are found; the first absent id ends the search and is reported in a NullPointerException. Once
 * built, the binding holds no state beyond these final references.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.CombinedChart;

import sen.com.stock.R;

/**
 * Implements ViewBinding so code that knows only that interface can still reach the layout root
 * through getRoot; each view field is final and is set once, in the constructor.
 */
public final class StockFinancialFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type narrows View to NestedScrollView
   * so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CombinedChart chartBalanceSheet;

  @NonNull
  public final CombinedChart chartCashFlow;

  @NonNull
  public final CombinedChart chartIncome;

  @NonNull
  public final EditText etQuarter;

  @NonNull
  public final EditText etQuarterYear;

  @NonNull
  public final EditText etYear;

  @NonNull
  public final ImageView ivToggleQuarter;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvInfoBalanceSheet;

  @NonNull
  public final TextView tvInfoCashFlow;

  @NonNull
  public final TextView tvInfoIncome;

  @NonNull
  public final TextView tvYearInfo;

  @NonNull
  public final ShimmerFrameLayout vLoaderChartBalanceSheet;

  @NonNull
  public final ShimmerFrameLayout vLoaderChartCashFlow;

  @NonNull
  public final ShimmerFrameLayout vLoaderChartIncome;

  @NonNull
  public final LinearLayout vQuarter;

  @NonNull
  public final LinearLayout vQuarterYear;

  @NonNull
  public final TextView vRegulatorFooter;

  @NonNull
  public final LinearLayout vYear;

  /**
   * Private, so each instance comes from bind, which has already checked every argument against
   * null; the constructor itself checks nothing and only stores the references.
   */
  private StockFinancialFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CombinedChart chartBalanceSheet, @NonNull CombinedChart chartCashFlow,
      @NonNull CombinedChart chartIncome, @NonNull EditText etQuarter,
      @NonNull EditText etQuarterYear, @NonNull EditText etYear, @NonNull ImageView ivToggleQuarter,
      @NonNull RecyclerView rvFilter, @NonNull TextView tvInfoBalanceSheet,
      @NonNull TextView tvInfoCashFlow, @NonNull TextView tvInfoIncome,
      @NonNull TextView tvYearInfo, @NonNull ShimmerFrameLayout vLoaderChartBalanceSheet,
      @NonNull ShimmerFrameLayout vLoaderChartCashFlow,
      @NonNull ShimmerFrameLayout vLoaderChartIncome, @NonNull LinearLayout vQuarter,
      @NonNull LinearLayout vQuarterYear, @NonNull TextView vRegulatorFooter,
      @NonNull LinearLayout vYear) {
    this.rootView = rootView;
    this.chartBalanceSheet = chartBalanceSheet;
    this.chartCashFlow = chartCashFlow;
    this.chartIncome = chartIncome;
    this.etQuarter = etQuarter;
    this.etQuarterYear = etQuarterYear;
    this.etYear = etYear;
    this.ivToggleQuarter = ivToggleQuarter;
    this.rvFilter = rvFilter;
    this.tvInfoBalanceSheet = tvInfoBalanceSheet;
    this.tvInfoCashFlow = tvInfoCashFlow;
    this.tvInfoIncome = tvInfoIncome;
    this.tvYearInfo = tvYearInfo;
    this.vLoaderChartBalanceSheet = vLoaderChartBalanceSheet;
    this.vLoaderChartCashFlow = vLoaderChartCashFlow;
    this.vLoaderChartIncome = vLoaderChartIncome;
    this.vQuarter = vQuarter;
    this.vQuarterYear = vQuarterYear;
    this.vRegulatorFooter = vRegulatorFooter;
    this.vYear = vYear;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching, so the caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  public static StockFinancialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockFinancialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: a non-null parent then only supplies layout
    // parameters, and the returned view is the layout root itself. With true, LayoutInflater would
    // return the parent instead, and bind would receive the parent rather than the layout root.
    View root = inflater.inflate(R.layout.stock_financial_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree, but rootView must itself be a NestedScrollView and must contain all
   * nineteen ids, or this throws instead of returning.
   */
  @NonNull
  public static StockFinancialFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both chartIncome and etYear are absent,
      // the search breaks at chartIncome, the third lookup, and etYear is never examined.
      id = R.id.chartBalanceSheet;
      CombinedChart chartBalanceSheet = ViewBindings.findChildViewById(rootView, id);
      if (chartBalanceSheet == null) {
        break missingId;
      }

      id = R.id.chartCashFlow;
      CombinedChart chartCashFlow = ViewBindings.findChildViewById(rootView, id);
      if (chartCashFlow == null) {
        break missingId;
      }

      id = R.id.chartIncome;
      CombinedChart chartIncome = ViewBindings.findChildViewById(rootView, id);
      if (chartIncome == null) {
        break missingId;
      }

      id = R.id.etQuarter;
      EditText etQuarter = ViewBindings.findChildViewById(rootView, id);
      if (etQuarter == null) {
        break missingId;
      }

      id = R.id.etQuarterYear;
      EditText etQuarterYear = ViewBindings.findChildViewById(rootView, id);
      if (etQuarterYear == null) {
        break missingId;
      }

      id = R.id.etYear;
      EditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.ivToggleQuarter;
      ImageView ivToggleQuarter = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleQuarter == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tvInfoBalanceSheet;
      TextView tvInfoBalanceSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBalanceSheet == null) {
        break missingId;
      }

      id = R.id.tvInfoCashFlow;
      TextView tvInfoCashFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCashFlow == null) {
        break missingId;
      }

      id = R.id.tvInfoIncome;
      TextView tvInfoIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoIncome == null) {
        break missingId;
      }

      id = R.id.tvYearInfo;
      TextView tvYearInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvYearInfo == null) {
        break missingId;
      }

      id = R.id.vLoaderChartBalanceSheet;
      ShimmerFrameLayout vLoaderChartBalanceSheet = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderChartBalanceSheet == null) {
        break missingId;
      }

      id = R.id.vLoaderChartCashFlow;
      ShimmerFrameLayout vLoaderChartCashFlow = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderChartCashFlow == null) {
        break missingId;
      }

      id = R.id.vLoaderChartIncome;
      ShimmerFrameLayout vLoaderChartIncome = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderChartIncome == null) {
        break missingId;
      }

      id = R.id.vQuarter;
      LinearLayout vQuarter = ViewBindings.findChildViewById(rootView, id);
      if (vQuarter == null) {
        break missingId;
      }

      id = R.id.vQuarterYear;
      LinearLayout vQuarterYear = ViewBindings.findChildViewById(rootView, id);
      if (vQuarterYear == null) {
        break missingId;
      }

      id = R.id.vRegulatorFooter;
      TextView vRegulatorFooter = ViewBindings.findChildViewById(rootView, id);
      if (vRegulatorFooter == null) {
        break missingId;
      }

      id = R.id.vYear;
      LinearLayout vYear = ViewBindings.findChildViewById(rootView, id);
      if (vYear == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; the cast matches getRoot's return type
      // and throws ClassCastException if the root is another kind of view.
      return new StockFinancialFragmentBinding((NestedScrollView) rootView, chartBalanceSheet,
          chartCashFlow, chartIncome, etQuarter, etQuarterYear, etYear, ivToggleQuarter, rvFilter,
          tvInfoBalanceSheet, tvInfoCashFlow, tvInfoIncome, tvYearInfo, vLoaderChartBalanceSheet,
          vLoaderChartCashFlow, vLoaderChartIncome, vQuarter, vQuarterYear, vRegulatorFooter,
          vYear);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns that number into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field, since the
    // constructor runs only when every lookup found its view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
