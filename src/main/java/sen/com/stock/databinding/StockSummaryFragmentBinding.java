/*
 * Gives typed access to every required view of the stock summary screen's layout, whose root is a
 * NestedScrollView. Either inflate method inflates the layout and hands the root to bind. bind
 * looks up each child by ID in a fixed order, turns two included sections into their own binding
 * objects, and then passes everything to the private constructor. If any lookup returns null, bind
 * throws with that view's resource name. Both rootView and nsv end up referring to the same root
 * object.
 */
package sen.com.stock.databinding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import id.co.brasaren.base.style.view.viewPager.WrapContentViewPager;

import sen.com.stock.R;

public final class StockSummaryFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to NestedScrollView. getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrierGraph;

  @NonNull
  public final RelativeLayout clickInterceptorGraph;

  @NonNull
  public final FrameLayout flChart;

  @NonNull
  public final FrameLayout flOrderBook;

  @NonNull
  public final FrameLayout framePortfolioSingleView;

  @NonNull
  public final AppCompatImageView ivNotationWarning;

  /**
   * The same object as rootView: bind fills it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TabLayout portfolioTabs;

  @NonNull
  public final ProgressBar progressWvChart;

  @NonNull
  public final RecyclerView rvNotations;

  @NonNull
  public final TextView tvLabelNotation;

  @NonNull
  public final TextView tvOrderBookTitle;

  @NonNull
  public final TextView tvPortfolioTitle;

  @NonNull
  public final CardView vAccBoard;

  @NonNull
  public final View vDivNotation;

  @NonNull
  public final View vDivWvChart;

  /**
   * Holds a nested binding rather than a view. Its own fields give the views inside the included
   * section.
   */
  @NonNull
  public final StockDetailsHotNewsBinding vHotNews;

  @NonNull
  public final LinearLayout vNotations;

  @NonNull
  public final LinearLayout vOrderBookSection;

  @NonNull
  public final LinearLayout vPortfolioSection;

  /**
   * Like vHotNews, this holds a nested binding built from the included view with this ID.
   */
  @NonNull
  public final StockDetailsPredictionSectionBinding vPrediction;

  @NonNull
  public final TextView vRegulatorFooter;

  @NonNull
  public final WrapContentViewPager vpPortfolio;

  @NonNull
  public final WebView wvChart;

  @NonNull
  public final GestureOverlayView wvChartTouchOverlay;

  /**
   * Only bind calls this, once every lookup has succeeded. Each final field is therefore non-null,
   * including the two nested bindings.
   */
  private StockSummaryFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierGraph, @NonNull RelativeLayout clickInterceptorGraph,
      @NonNull FrameLayout flChart, @NonNull FrameLayout flOrderBook,
      @NonNull FrameLayout framePortfolioSingleView, @NonNull AppCompatImageView ivNotationWarning,
      @NonNull NestedScrollView nsv, @NonNull TabLayout portfolioTabs,
      @NonNull ProgressBar progressWvChart, @NonNull RecyclerView rvNotations,
      @NonNull TextView tvLabelNotation, @NonNull TextView tvOrderBookTitle,
      @NonNull TextView tvPortfolioTitle, @NonNull CardView vAccBoard, @NonNull View vDivNotation,
      @NonNull View vDivWvChart, @NonNull StockDetailsHotNewsBinding vHotNews,
      @NonNull LinearLayout vNotations, @NonNull LinearLayout vOrderBookSection,
      @NonNull LinearLayout vPortfolioSection, @NonNull StockDetailsPredictionSectionBinding vPrediction,
      @NonNull TextView vRegulatorFooter, @NonNull WrapContentViewPager vpPortfolio,
      @NonNull WebView wvChart, @NonNull GestureOverlayView wvChartTouchOverlay) {
    this.rootView = rootView;
    this.barrierGraph = barrierGraph;
    this.clickInterceptorGraph = clickInterceptorGraph;
    this.flChart = flChart;
    this.flOrderBook = flOrderBook;
    this.framePortfolioSingleView = framePortfolioSingleView;
    this.ivNotationWarning = ivNotationWarning;
    this.nsv = nsv;
    this.portfolioTabs = portfolioTabs;
    this.progressWvChart = progressWvChart;
    this.rvNotations = rvNotations;
    this.tvLabelNotation = tvLabelNotation;
    this.tvOrderBookTitle = tvOrderBookTitle;
    this.tvPortfolioTitle = tvPortfolioTitle;
    this.vAccBoard = vAccBoard;
    this.vDivNotation = vDivNotation;
    this.vDivWvChart = vDivWvChart;
    this.vHotNews = vHotNews;
    this.vNotations = vNotations;
    this.vOrderBookSection = vOrderBookSection;
    this.vPortfolioSection = vPortfolioSection;
    this.vPrediction = vPrediction;
    this.vRegulatorFooter = vRegulatorFooter;
    this.vpPortfolio = vpPortfolio;
    this.wvChart = wvChart;
    this.wvChartTouchOverlay = wvChartTouchOverlay;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the view bind received, so it is the same object as nsv.
    return rootView;
  }

  @NonNull
  public static StockSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root itself, which bind needs. The
    // parent is passed only so the root's layout params can be generated against it.
    View root = inflater.inflate(R.layout.stock_summary_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockSummaryFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the throw at the end can name whichever view broke out
    // of the block.
    int id;
    // Each null lookup breaks from this labelled block to the throw below. The return inside is
    // reached only when all 24 lookups have succeeded.
    missingId: {
      id = R.id.barrierGraph;
      // Found by the same child lookup as the other views. A view with this ID of another class
      // would fail with ClassCastException at this assignment.
      Barrier barrierGraph = ViewBindings.findChildViewById(rootView, id);
      if (barrierGraph == null) {
        break missingId;
      }

      id = R.id.clickInterceptorGraph;
      RelativeLayout clickInterceptorGraph = ViewBindings.findChildViewById(rootView, id);
      if (clickInterceptorGraph == null) {
        break missingId;
      }

      id = R.id.flChart;
      FrameLayout flChart = ViewBindings.findChildViewById(rootView, id);
      if (flChart == null) {
        break missingId;
      }

      id = R.id.flOrderBook;
      FrameLayout flOrderBook = ViewBindings.findChildViewById(rootView, id);
      if (flOrderBook == null) {
        break missingId;
      }

      id = R.id.framePortfolioSingleView;
      FrameLayout framePortfolioSingleView = ViewBindings.findChildViewById(rootView, id);
      if (framePortfolioSingleView == null) {
        break missingId;
      }

      id = R.id.ivNotationWarning;
      AppCompatImageView ivNotationWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivNotationWarning == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is itself the scroll view. The cast
      // runs after the first six lookups, so a missing barrierGraph is reported before a wrong
      // root type would be.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.portfolioTabs;
      TabLayout portfolioTabs = ViewBindings.findChildViewById(rootView, id);
      if (portfolioTabs == null) {
        break missingId;
      }

      id = R.id.progressWvChart;
      ProgressBar progressWvChart = ViewBindings.findChildViewById(rootView, id);
      if (progressWvChart == null) {
        break missingId;
      }

      id = R.id.rvNotations;
      RecyclerView rvNotations = ViewBindings.findChildViewById(rootView, id);
      if (rvNotations == null) {
        break missingId;
      }

      id = R.id.tvLabelNotation;
      TextView tvLabelNotation = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNotation == null) {
        break missingId;
      }

      id = R.id.tvOrderBookTitle;
      TextView tvOrderBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBookTitle == null) {
        break missingId;
      }

      id = R.id.tvPortfolioTitle;
      TextView tvPortfolioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolioTitle == null) {
        break missingId;
      }

      id = R.id.vAccBoard;
      CardView vAccBoard = ViewBindings.findChildViewById(rootView, id);
      if (vAccBoard == null) {
        break missingId;
      }

      id = R.id.vDivNotation;
      View vDivNotation = ViewBindings.findChildViewById(rootView, id);
      if (vDivNotation == null) {
        break missingId;
      }

      id = R.id.vDivWvChart;
      View vDivWvChart = ViewBindings.findChildViewById(rootView, id);
      if (vDivWvChart == null) {
        break missingId;
      }

      id = R.id.vHotNews;
      // Looked up as a plain View; the included section's inner views are resolved by its
      // binding's bind on the next line.
      View vHotNews = ViewBindings.findChildViewById(rootView, id);
      if (vHotNews == null) {
        break missingId;
      }
      // Runs only after the null check above. It does not touch id, so the ID of a later missing
      // view is still recorded correctly.
      StockDetailsHotNewsBinding binding_vHotNews = StockDetailsHotNewsBinding.bind(vHotNews);

      id = R.id.vNotations;
      LinearLayout vNotations = ViewBindings.findChildViewById(rootView, id);
      if (vNotations == null) {
        break missingId;
      }

      id = R.id.vOrderBookSection;
      LinearLayout vOrderBookSection = ViewBindings.findChildViewById(rootView, id);
      if (vOrderBookSection == null) {
        break missingId;
      }

      id = R.id.vPortfolioSection;
      LinearLayout vPortfolioSection = ViewBindings.findChildViewById(rootView, id);
      if (vPortfolioSection == null) {
        break missingId;
      }

      id = R.id.vPrediction;
      View vPrediction = ViewBindings.findChildViewById(rootView, id);
      if (vPrediction == null) {
        break missingId;
      }
      // Same pattern as vHotNews: a null check first, then the nested binding is built from the
      // found view.
      StockDetailsPredictionSectionBinding binding_vPrediction = StockDetailsPredictionSectionBinding.bind(vPrediction);

      id = R.id.vRegulatorFooter;
      TextView vRegulatorFooter = ViewBindings.findChildViewById(rootView, id);
      if (vRegulatorFooter == null) {
        break missingId;
      }

      id = R.id.vpPortfolio;
      WrapContentViewPager vpPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (vpPortfolio == null) {
        break missingId;
      }

      id = R.id.wvChart;
      WebView wvChart = ViewBindings.findChildViewById(rootView, id);
      if (wvChart == null) {
        break missingId;
      }

      id = R.id.wvChartTouchOverlay;
      GestureOverlayView wvChartTouchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (wvChartTouchOverlay == null) {
        break missingId;
      }

      // Repeats the cast of the root already made for nsv, so both constructor arguments receive
      // the same object.
      return new StockSummaryFragmentBinding((NestedScrollView) rootView, barrierGraph,
          clickInterceptorGraph, flChart, flOrderBook, framePortfolioSingleView, ivNotationWarning,
          nsv, portfolioTabs, progressWvChart, rvNotations, tvLabelNotation, tvOrderBookTitle,
          tvPortfolioTitle, vAccBoard, vDivNotation, vDivWvChart, binding_vHotNews, vNotations,
          vOrderBookSection, vPortfolioSection, binding_vPrediction, vRegulatorFooter, vpPortfolio,
          wvChart, wvChartTouchOverlay);
    }
    // Reached only by a break; id still names the failed lookup, and getResourceName gives its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the missing view's resource name, so a layout
    // without a required view fails here rather than when a field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
