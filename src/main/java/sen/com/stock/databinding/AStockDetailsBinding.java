/*
 * Binds the views of the a_stock_details layout to typed final fields. inflate builds the view
 * tree from the layout, and bind finds every required view by its ID under the given root. Each
 * lookup result goes to the private constructor, which stores it once, so a binding is either
 * fully wired or never created. Three included sub-layouts are found as plain Views and wrapped in
 * their own binding classes rather than exposed as raw views. The call order is inflate, then
 * bind, then the constructor; no state is shared between instances.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import id.co.brasaren.base.layout.databinding.ComponentDtMultiplierLabelBinding;
import id.co.brasaren.base.style.view.CustomStickyScrollView.CustomStickyScrollView;
import id.co.brasaren.base.style.view.viewPager.WrapContentViewPager;

import sen.com.stock.R;

/**
 * Instances can only come from bind or one of the inflate overloads because the constructor is
 * private. Every field is final and set exactly once, so a held binding never changes which views
 * it points to.
 */
public final class AStockDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the incoming View to RelativeLayout, so a
   * root of another type fails with ClassCastException before this is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ConstraintLayout Barrier is a layout helper: it takes part in positioning but draws nothing
   * itself.
   */
  @NonNull
  public final Barrier barrierGraph;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final LinearLayout btnRanking;

  @NonNull
  public final Button btnSell;

  @NonNull
  public final RelativeLayout clickInterceptorGraph;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final CardView cvTabs;

  @NonNull
  public final FrameLayout flChart;

  @NonNull
  public final FrameLayout flTradingTime;

  @NonNull
  public final FrameLayout framePortfolioSingleView;

  @NonNull
  public final ImageView ivBaseLeft;

  @NonNull
  public final ImageView ivChevronOverview;

  @NonNull
  public final ShapeableImageView ivCompanyLogo;

  @NonNull
  public final AppCompatImageView ivNotationWarning;

  @NonNull
  public final ImageView ivToolbarFavorite;

  @NonNull
  public final ImageView ivToolbarSearch;

  /**
   * This field and lblDTStockMultiplier share one binding type but are two separate instances.
   * Each was bound to its own included subtree, so their inner views are distinct objects.
   */
  @NonNull
  public final ComponentDtMultiplierLabelBinding lblDTMultiplierToolbar;

  @NonNull
  public final ComponentDtMultiplierLabelBinding lblDTStockMultiplier;

  @NonNull
  public final TabLayout portfolioTabs;

  @NonNull
  public final ProgressBar progressWvChart;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvNotations;

  @NonNull
  public final CustomStickyScrollView stickyScrollView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvCompTitleToolbar;

  @NonNull
  public final TextView tvLabelNotation;

  @NonNull
  public final TextView tvPortfolioSingleView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceClose;

  @NonNull
  public final TextView tvPriceHigh;

  @NonNull
  public final TextView tvPriceLow;

  @NonNull
  public final TextView tvPriceOpen;

  @NonNull
  public final TextView tvPriceToolbar;

  @NonNull
  public final TextView tvReturns;

  @NonNull
  public final TextView tvReturnsToolbar;

  @NonNull
  public final TextView tvStockTitle;

  @NonNull
  public final LinearLayout vAccBoard;

  @NonNull
  public final LinearLayout vActions;

  @NonNull
  public final LinearLayout vBottom;

  @NonNull
  public final ConstraintLayout vCompPriceToolbar;

  /**
   * Typed as plain View because the lookup assigns it to a View local, so no narrower type is
   * checked at bind time.
   */
  @NonNull
  public final View vDivWvChart;

  @NonNull
  public final View vDividerPrediction;

  /**
   * A nested binding wrapped around the view found by R.id.vHotNews, not the raw view.
   */
  @NonNull
  public final StockDetailsHotNewsBinding vHotNews;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library; it is stored here like any other
   * required view.
   */
  @NonNull
  public final ShimmerFrameLayout vLoaderPrice;

  @NonNull
  public final TextView vLoaderPriceLabel;

  @NonNull
  public final TextView vLoaderReturns;

  @NonNull
  public final LinearLayout vNotations;

  @NonNull
  public final LinearLayout vOhloc;

  @NonNull
  public final LinearLayout vOverview;

  @NonNull
  public final LinearLayout vPortfolioSection;

  @NonNull
  public final RelativeLayout vPortfolioTabs;

  /**
   * A nested binding wrapped around the view found by R.id.vPrediction, not the raw view.
   */
  @NonNull
  public final StockDetailsPredictionSectionBinding vPrediction;

  @NonNull
  public final ConstraintLayout vPrice;

  @NonNull
  public final LinearLayout vRegulatorFooter;

  @NonNull
  public final RelativeLayout vSdpToolbar;

  @NonNull
  public final WrapContentViewPager vp;

  @NonNull
  public final WrapContentViewPager vpPortfolio;

  /**
   * Holds the ViewStub itself, not whatever layout it may later inflate. After ViewStub.inflate()
   * the stub removes itself from its parent, so this reference no longer points to anything on
   * screen.
   */
  @NonNull
  public final ViewStub vsSuspended;

  @NonNull
  public final WebView wvChart;

  /**
   * Parameters are positional and must stay in the exact order used by the call in bind. Many
   * share a type, such as the run of TextViews, so swapping two of them would still compile but
   * would wire fields to the wrong views.
   */
  private AStockDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barrierGraph,
      @NonNull Button btnBuy, @NonNull LinearLayout btnRanking, @NonNull Button btnSell,
      @NonNull RelativeLayout clickInterceptorGraph, @NonNull ConstraintLayout constraint,
      @NonNull CardView cvTabs, @NonNull FrameLayout flChart, @NonNull FrameLayout flTradingTime,
      @NonNull FrameLayout framePortfolioSingleView, @NonNull ImageView ivBaseLeft,
      @NonNull ImageView ivChevronOverview, @NonNull ShapeableImageView ivCompanyLogo,
      @NonNull AppCompatImageView ivNotationWarning, @NonNull ImageView ivToolbarFavorite,
      @NonNull ImageView ivToolbarSearch,
      @NonNull ComponentDtMultiplierLabelBinding lblDTMultiplierToolbar,
      @NonNull ComponentDtMultiplierLabelBinding lblDTStockMultiplier,
      @NonNull TabLayout portfolioTabs, @NonNull ProgressBar progressWvChart,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvNotations,
      @NonNull CustomStickyScrollView stickyScrollView, @NonNull TabLayout tabs,
      @NonNull TextView tvAlert, @NonNull TextView tvCompName, @NonNull TextView tvCompTitleToolbar,
      @NonNull TextView tvLabelNotation, @NonNull TextView tvPortfolioSingleView,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceClose, @NonNull TextView tvPriceHigh,
      @NonNull TextView tvPriceLow, @NonNull TextView tvPriceOpen, @NonNull TextView tvPriceToolbar,
      @NonNull TextView tvReturns, @NonNull TextView tvReturnsToolbar,
      @NonNull TextView tvStockTitle, @NonNull LinearLayout vAccBoard,
      @NonNull LinearLayout vActions, @NonNull LinearLayout vBottom,
      @NonNull ConstraintLayout vCompPriceToolbar, @NonNull View vDivWvChart,
      @NonNull View vDividerPrediction, @NonNull StockDetailsHotNewsBinding vHotNews,
      @NonNull ShimmerFrameLayout vLoaderPrice, @NonNull TextView vLoaderPriceLabel,
      @NonNull TextView vLoaderReturns, @NonNull LinearLayout vNotations,
      @NonNull LinearLayout vOhloc, @NonNull LinearLayout vOverview,
      @NonNull LinearLayout vPortfolioSection, @NonNull RelativeLayout vPortfolioTabs,
      @NonNull StockDetailsPredictionSectionBinding vPrediction, @NonNull ConstraintLayout vPrice,
      @NonNull LinearLayout vRegulatorFooter, @NonNull RelativeLayout vSdpToolbar,
      @NonNull WrapContentViewPager vp, @NonNull WrapContentViewPager vpPortfolio,
      @NonNull ViewStub vsSuspended, @NonNull WebView wvChart) {
    // Plain assignments with no null checks here; non-null values are guaranteed only because bind
    // breaks out before construction whenever a lookup returns null.
    this.rootView = rootView;
    this.barrierGraph = barrierGraph;
    this.btnBuy = btnBuy;
    this.btnRanking = btnRanking;
    this.btnSell = btnSell;
    this.clickInterceptorGraph = clickInterceptorGraph;
    this.constraint = constraint;
    this.cvTabs = cvTabs;
    this.flChart = flChart;
    this.flTradingTime = flTradingTime;
    this.framePortfolioSingleView = framePortfolioSingleView;
    this.ivBaseLeft = ivBaseLeft;
    this.ivChevronOverview = ivChevronOverview;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivNotationWarning = ivNotationWarning;
    this.ivToolbarFavorite = ivToolbarFavorite;
    this.ivToolbarSearch = ivToolbarSearch;
    this.lblDTMultiplierToolbar = lblDTMultiplierToolbar;
    this.lblDTStockMultiplier = lblDTStockMultiplier;
    this.portfolioTabs = portfolioTabs;
    this.progressWvChart = progressWvChart;
    this.rvList = rvList;
    this.rvNotations = rvNotations;
    this.stickyScrollView = stickyScrollView;
    this.tabs = tabs;
    this.tvAlert = tvAlert;
    this.tvCompName = tvCompName;
    this.tvCompTitleToolbar = tvCompTitleToolbar;
    this.tvLabelNotation = tvLabelNotation;
    this.tvPortfolioSingleView = tvPortfolioSingleView;
    this.tvPrice = tvPrice;
    this.tvPriceClose = tvPriceClose;
    this.tvPriceHigh = tvPriceHigh;
    this.tvPriceLow = tvPriceLow;
    this.tvPriceOpen = tvPriceOpen;
    this.tvPriceToolbar = tvPriceToolbar;
    this.tvReturns = tvReturns;
    this.tvReturnsToolbar = tvReturnsToolbar;
    this.tvStockTitle = tvStockTitle;
    this.vAccBoard = vAccBoard;
    this.vActions = vActions;
    this.vBottom = vBottom;
    this.vCompPriceToolbar = vCompPriceToolbar;
    this.vDivWvChart = vDivWvChart;
    this.vDividerPrediction = vDividerPrediction;
    this.vHotNews = vHotNews;
    this.vLoaderPrice = vLoaderPrice;
    this.vLoaderPriceLabel = vLoaderPriceLabel;
    this.vLoaderReturns = vLoaderReturns;
    this.vNotations = vNotations;
    this.vOhloc = vOhloc;
    this.vOverview = vOverview;
    this.vPortfolioSection = vPortfolioSection;
    this.vPortfolioTabs = vPortfolioTabs;
    this.vPrediction = vPrediction;
    this.vPrice = vPrice;
    this.vRegulatorFooter = vRegulatorFooter;
    this.vSdpToolbar = vSdpToolbar;
    this.vp = vp;
    this.vpPortfolio = vpPortfolio;
    this.vsSuspended = vsSuspended;
    this.wvChart = wvChart;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. With a null parent, LayoutInflater has nothing
   * to build layout params from, so the root's own layout_ attributes are not applied until the
   * caller adds it somewhere.
   */
  @NonNull
  public static AStockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing true for attachToParent must also pass a parent, because it is dereferenced
   * for addView.
   */
  @NonNull
  public static AStockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, even when attachToParent is true, so inflate returns the
    // inflated layout root itself and not the parent. Passing parent still lets the inflater build
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.a_stock_details, parent, false);
    // Attaching manually after inflation keeps the result the same in both cases: the new root is
    // appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the returned object's root is already in the parent
    // when attachToParent is true.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree with these IDs, not only one produced by inflate. It either
   * returns a binding with every field set or throws; no partial result escapes.
   */
  @NonNull
  public static AStockDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labelled block lets every failed lookup share one exit: break skips the return and falls
    // through to the throw, and id still holds the ID that was being searched for. For example, if
    // barrierGraph and btnBuy are found but btnRanking is missing, id equals R.id.btnRanking at
    // the break, and the message names that ID.
    missingId: {
      id = R.id.barrierGraph;
      // findChildViewById returns null when nothing matches. Its generic result is cast to the
      // declared local type at this assignment, so a view of the wrong class under this ID would
      // raise ClassCastException here rather than a missing-view error.
      Barrier barrierGraph = ViewBindings.findChildViewById(rootView, id);
      if (barrierGraph == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnRanking;
      LinearLayout btnRanking = ViewBindings.findChildViewById(rootView, id);
      if (btnRanking == null) {
        break missingId;
      }

      id = R.id.btnSell;
      Button btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.clickInterceptorGraph;
      RelativeLayout clickInterceptorGraph = ViewBindings.findChildViewById(rootView, id);
      if (clickInterceptorGraph == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.cvTabs;
      CardView cvTabs = ViewBindings.findChildViewById(rootView, id);
      if (cvTabs == null) {
        break missingId;
      }

      id = R.id.flChart;
      FrameLayout flChart = ViewBindings.findChildViewById(rootView, id);
      if (flChart == null) {
        break missingId;
      }

      id = R.id.flTradingTime;
      FrameLayout flTradingTime = ViewBindings.findChildViewById(rootView, id);
      if (flTradingTime == null) {
        break missingId;
      }

      id = R.id.framePortfolioSingleView;
      FrameLayout framePortfolioSingleView = ViewBindings.findChildViewById(rootView, id);
      if (framePortfolioSingleView == null) {
        break missingId;
      }

      id = R.id.ivBaseLeft;
      ImageView ivBaseLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseLeft == null) {
        break missingId;
      }

      id = R.id.ivChevronOverview;
      ImageView ivChevronOverview = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronOverview == null) {
        break missingId;
      }

      id = R.id.ivCompanyLogo;
      ShapeableImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivNotationWarning;
      AppCompatImageView ivNotationWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivNotationWarning == null) {
        break missingId;
      }

      id = R.id.ivToolbarFavorite;
      ImageView ivToolbarFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarFavorite == null) {
        break missingId;
      }

      id = R.id.ivToolbarSearch;
      ImageView ivToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarSearch == null) {
        break missingId;
      }

      id = R.id.lblDTMultiplierToolbar;
      // Looked up as a plain View because only its presence is checked here; the typed access
      // comes from the nested binding created next.
      View lblDTMultiplierToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lblDTMultiplierToolbar == null) {
        break missingId;
      }
      // Only the wrapped binding is kept and passed to the constructor. The raw View stays
      // reachable through that binding's own root.
      ComponentDtMultiplierLabelBinding binding_lblDTMultiplierToolbar = ComponentDtMultiplierLabelBinding.bind(lblDTMultiplierToolbar);

      id = R.id.lblDTStockMultiplier;
      View lblDTStockMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (lblDTStockMultiplier == null) {
        break missingId;
      }
      // A second, independent instance of the same binding type, built from a different subtree
      // than the toolbar label.
      ComponentDtMultiplierLabelBinding binding_lblDTStockMultiplier = ComponentDtMultiplierLabelBinding.bind(lblDTStockMultiplier);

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

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvNotations;
      RecyclerView rvNotations = ViewBindings.findChildViewById(rootView, id);
      if (rvNotations == null) {
        break missingId;
      }

      id = R.id.stickyScrollView;
      CustomStickyScrollView stickyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (stickyScrollView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvCompName;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tvCompTitleToolbar;
      TextView tvCompTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvCompTitleToolbar == null) {
        break missingId;
      }

      id = R.id.tvLabelNotation;
      TextView tvLabelNotation = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNotation == null) {
        break missingId;
      }

      id = R.id.tvPortfolioSingleView;
      TextView tvPortfolioSingleView = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolioSingleView == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceClose;
      TextView tvPriceClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceClose == null) {
        break missingId;
      }

      id = R.id.tvPriceHigh;
      TextView tvPriceHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHigh == null) {
        break missingId;
      }

      id = R.id.tvPriceLow;
      TextView tvPriceLow = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLow == null) {
        break missingId;
      }

      id = R.id.tvPriceOpen;
      TextView tvPriceOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOpen == null) {
        break missingId;
      }

      id = R.id.tvPriceToolbar;
      TextView tvPriceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceToolbar == null) {
        break missingId;
      }

      id = R.id.tvReturns;
      TextView tvReturns = ViewBindings.findChildViewById(rootView, id);
      if (tvReturns == null) {
        break missingId;
      }

      id = R.id.tvReturnsToolbar;
      TextView tvReturnsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnsToolbar == null) {
        break missingId;
      }

      id = R.id.tvStockTitle;
      TextView tvStockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStockTitle == null) {
        break missingId;
      }

      id = R.id.vAccBoard;
      LinearLayout vAccBoard = ViewBindings.findChildViewById(rootView, id);
      if (vAccBoard == null) {
        break missingId;
      }

      id = R.id.vActions;
      LinearLayout vActions = ViewBindings.findChildViewById(rootView, id);
      if (vActions == null) {
        break missingId;
      }

      id = R.id.vBottom;
      LinearLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vCompPriceToolbar;
      ConstraintLayout vCompPriceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vCompPriceToolbar == null) {
        break missingId;
      }

      id = R.id.vDivWvChart;
      // No class is required for this divider, so any View under this ID is accepted.
      View vDivWvChart = ViewBindings.findChildViewById(rootView, id);
      if (vDivWvChart == null) {
        break missingId;
      }

      id = R.id.vDividerPrediction;
      View vDividerPrediction = ViewBindings.findChildViewById(rootView, id);
      if (vDividerPrediction == null) {
        break missingId;
      }

      id = R.id.vHotNews;
      View vHotNews = ViewBindings.findChildViewById(rootView, id);
      if (vHotNews == null) {
        break missingId;
      }
      // As with the multiplier labels, the nested binding receives only the subtree found under
      // R.id.vHotNews.
      StockDetailsHotNewsBinding binding_vHotNews = StockDetailsHotNewsBinding.bind(vHotNews);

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

      id = R.id.vNotations;
      LinearLayout vNotations = ViewBindings.findChildViewById(rootView, id);
      if (vNotations == null) {
        break missingId;
      }

      id = R.id.vOhloc;
      LinearLayout vOhloc = ViewBindings.findChildViewById(rootView, id);
      if (vOhloc == null) {
        break missingId;
      }

      id = R.id.vOverview;
      LinearLayout vOverview = ViewBindings.findChildViewById(rootView, id);
      if (vOverview == null) {
        break missingId;
      }

      id = R.id.vPortfolioSection;
      LinearLayout vPortfolioSection = ViewBindings.findChildViewById(rootView, id);
      if (vPortfolioSection == null) {
        break missingId;
      }

      id = R.id.vPortfolioTabs;
      RelativeLayout vPortfolioTabs = ViewBindings.findChildViewById(rootView, id);
      if (vPortfolioTabs == null) {
        break missingId;
      }

      id = R.id.vPrediction;
      View vPrediction = ViewBindings.findChildViewById(rootView, id);
      if (vPrediction == null) {
        break missingId;
      }
      // The prediction section is wrapped in its own binding like the hot-news block. Its inner
      // views are reached through vPrediction, not through fields of this class.
      StockDetailsPredictionSectionBinding binding_vPrediction = StockDetailsPredictionSectionBinding.bind(vPrediction);

      id = R.id.vPrice;
      ConstraintLayout vPrice = ViewBindings.findChildViewById(rootView, id);
      if (vPrice == null) {
        break missingId;
      }

      id = R.id.vRegulatorFooter;
      LinearLayout vRegulatorFooter = ViewBindings.findChildViewById(rootView, id);
      if (vRegulatorFooter == null) {
        break missingId;
      }

      id = R.id.vSdpToolbar;
      RelativeLayout vSdpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vSdpToolbar == null) {
        break missingId;
      }

      id = R.id.vp;
      WrapContentViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.vpPortfolio;
      WrapContentViewPager vpPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (vpPortfolio == null) {
        break missingId;
      }

      id = R.id.vsSuspended;
      // Succeeds only while the stub is still in the tree under this ID. If bind ran on a tree
      // whose stub had already been inflated and replaced, this lookup could return null and the
      // binding would fail here.
      ViewStub vsSuspended = ViewBindings.findChildViewById(rootView, id);
      if (vsSuspended == null) {
        break missingId;
      }

      id = R.id.wvChart;
      // The last lookup in the sequence. Because checks stop at the first null, a tree missing
      // several views reports only the earliest one in this order.
      WebView wvChart = ViewBindings.findChildViewById(rootView, id);
      if (wvChart == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. The cast of rootView happens
      // here, after all child lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only once every child view has been found.
      return new AStockDetailsBinding((RelativeLayout) rootView, barrierGraph, btnBuy, btnRanking,
          btnSell, clickInterceptorGraph, constraint, cvTabs, flChart, flTradingTime,
          framePortfolioSingleView, ivBaseLeft, ivChevronOverview, ivCompanyLogo,
          ivNotationWarning, ivToolbarFavorite, ivToolbarSearch, binding_lblDTMultiplierToolbar,
          binding_lblDTStockMultiplier, portfolioTabs, progressWvChart, rvList, rvNotations,
          stickyScrollView, tabs, tvAlert, tvCompName, tvCompTitleToolbar, tvLabelNotation,
          tvPortfolioSingleView, tvPrice, tvPriceClose, tvPriceHigh, tvPriceLow, tvPriceOpen,
          tvPriceToolbar, tvReturns, tvReturnsToolbar, tvStockTitle, vAccBoard, vActions, vBottom,
          vCompPriceToolbar, vDivWvChart, vDividerPrediction, binding_vHotNews, vLoaderPrice,
          vLoaderPriceLabel, vLoaderReturns, vNotations, vOhloc, vOverview, vPortfolioSection,
          vPortfolioTabs, binding_vPrediction, vPrice, vRegulatorFooter, vSdpToolbar, vp,
          vpPortfolio, vsSuspended, wvChart);
    }
    // Turns the numeric ID into its full resource name, in the package:id/name form, so the
    // message names the missing view in readable form instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the error raised for a missing view. Callers that catch it can read
    // the resource name from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
