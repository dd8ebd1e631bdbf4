/*
 * Wraps the views of the coin details screen layout in one object so callers reach each child
 * through a typed field instead of repeated findViewById calls. The two inflate methods create the
 * view tree from R.layout.a_coin_details and pass its root to bind. bind looks up every required
 * child under that root and hands them all to the private constructor, which only stores them. An
 * instance exists only if every lookup succeeded; otherwise bind throws and names the first
 * missing id, so a layout edit that drops or renames an id fails when bind runs.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import id.co.brasaren.base.layout.coin.view.SendAndReceiveView;
import id.co.brasaren.base.layout.coin.view.ZeroTradingFeeView;
import id.co.brasaren.base.layout.databinding.DividerBinding;
import id.co.brasaren.base.style.view.CustomStickyScrollView.CustomStickyScrollView;
import id.co.brasaren.base.style.view.viewPager.WrapContentViewPager;

import sen.com.coin.R;

/**
 * A view binding for {@code a_coin_details.xml}.
 */
@SuppressWarnings("unused")
public final class ACoinDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed RelativeLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and is set once by the private constructor, which only bind calls
   * after all its null checks pass, so none of these fields is ever null on a built instance.
   */
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnSell;

  @NonNull
  public final RelativeLayout clickInterceptorGraph;

  @NonNull
  public final LinearLayoutCompat constraint;

  @NonNull
  public final CardView cvTabs;

  /**
   * A plain View, unlike overviewDivider below, which is a nested binding; the two names point to
   * different ids.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flChart;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final ImageView ivChevronOverview;

  /**
   * Holds the DividerBinding that bind builds over the view found under R.id.overviewDivider, so
   * that layout's own children are reached through this object rather than through a View field.
   */
  @NonNull
  public final DividerBinding overviewDivider;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final RecyclerView rvOverviewList;

  @NonNull
  public final CustomStickyScrollView scrollView;

  @NonNull
  public final SendAndReceiveView sendAndReceive;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvAvgTitle;

  @NonNull
  public final TextView tvBottomName;

  @NonNull
  public final TextView tvBottomPrice;

  @NonNull
  public final TextView tvBottomReturns;

  @NonNull
  public final TextView tvInvestment;

  @NonNull
  public final TextView tvInvestmentLabel;

  @NonNull
  public final TextView tvOverviewTitle;

  @NonNull
  public final TextView tvPortfolio;

  @NonNull
  public final TextView tvPortfolioTitle;

  @NonNull
  public final TextView tvPriceHigh;

  @NonNull
  public final TextView tvPriceHighValue;

  @NonNull
  public final TextView tvPriceLow;

  @NonNull
  public final TextView tvPriceLowValue;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvReturnPercentage;

  @NonNull
  public final TextView tvReturnTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final ConstraintLayout vActions;

  @NonNull
  public final LinearLayout vBottom;

  @NonNull
  public final RelativeLayout vGraph;

  @NonNull
  public final View vIndicator;

  @NonNull
  public final LinearLayout vOhloc;

  @NonNull
  public final ConstraintLayout vPnL;

  @NonNull
  public final MaterialCardView vPortfolio;

  @NonNull
  public final WrapContentViewPager vp;

  @NonNull
  public final ZeroTradingFeeView zeroTradingViewBanner;

  /**
   * Arguments follow the field order one to one; many share the type TextView, so swapping two of
   * them in the call inside bind would still compile but would wire fields to the wrong views.
   */
  private ACoinDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuy,
      @NonNull Button btnSell, @NonNull RelativeLayout clickInterceptorGraph,
      @NonNull LinearLayoutCompat constraint, @NonNull CardView cvTabs, @NonNull View divider,
      @NonNull FrameLayout flChart, @NonNull Guideline glBottom, @NonNull ImageView ivChevronOverview,
      @NonNull DividerBinding overviewDivider, @NonNull ConstraintLayout relativeLayout,
      @NonNull RecyclerView rvOverviewList, @NonNull CustomStickyScrollView scrollView,
      @NonNull SendAndReceiveView sendAndReceive, @NonNull TabLayout tabs, @NonNull TextView tvAvg,
      @NonNull TextView tvAvgTitle, @NonNull TextView tvBottomName, @NonNull TextView tvBottomPrice,
      @NonNull TextView tvBottomReturns, @NonNull TextView tvInvestment,
      @NonNull TextView tvInvestmentLabel, @NonNull TextView tvOverviewTitle,
      @NonNull TextView tvPortfolio, @NonNull TextView tvPortfolioTitle,
      @NonNull TextView tvPriceHigh, @NonNull TextView tvPriceHighValue,
      @NonNull TextView tvPriceLow, @NonNull TextView tvPriceLowValue, @NonNull TextView tvQuantity,
      @NonNull TextView tvReturn, @NonNull TextView tvReturnPercentage,
      @NonNull TextView tvReturnTitle, @NonNull TextView tvTotal, @NonNull TextView tvTotalTitle,
      @NonNull ConstraintLayout vActions, @NonNull LinearLayout vBottom,
      @NonNull RelativeLayout vGraph, @NonNull View vIndicator, @NonNull LinearLayout vOhloc,
      @NonNull ConstraintLayout vPnL, @NonNull MaterialCardView vPortfolio,
      @NonNull WrapContentViewPager vp, @NonNull ZeroTradingFeeView zeroTradingViewBanner) {
    // Only rootView is private; the other 44 assignments fill the public fields that callers read
    // directly.
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnSell = btnSell;
    this.clickInterceptorGraph = clickInterceptorGraph;
    this.constraint = constraint;
    this.cvTabs = cvTabs;
    this.divider = divider;
    this.flChart = flChart;
    this.glBottom = glBottom;
    this.ivChevronOverview = ivChevronOverview;
    this.overviewDivider = overviewDivider;
    this.relativeLayout = relativeLayout;
    this.rvOverviewList = rvOverviewList;
    this.scrollView = scrollView;
    this.sendAndReceive = sendAndReceive;
    this.tabs = tabs;
    this.tvAvg = tvAvg;
    this.tvAvgTitle = tvAvgTitle;
    this.tvBottomName = tvBottomName;
    this.tvBottomPrice = tvBottomPrice;
    this.tvBottomReturns = tvBottomReturns;
    this.tvInvestment = tvInvestment;
    this.tvInvestmentLabel = tvInvestmentLabel;
    this.tvOverviewTitle = tvOverviewTitle;
    this.tvPortfolio = tvPortfolio;
    this.tvPortfolioTitle = tvPortfolioTitle;
    this.tvPriceHigh = tvPriceHigh;
    this.tvPriceHighValue = tvPriceHighValue;
    this.tvPriceLow = tvPriceLow;
    this.tvPriceLowValue = tvPriceLowValue;
    this.tvQuantity = tvQuantity;
    this.tvReturn = tvReturn;
    this.tvReturnPercentage = tvReturnPercentage;
    this.tvReturnTitle = tvReturnTitle;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.vActions = vActions;
    this.vBottom = vBottom;
    this.vGraph = vGraph;
    this.vIndicator = vIndicator;
    this.vOhloc = vOhloc;
    this.vPnL = vPnL;
    this.vPortfolio = vPortfolio;
    this.vp = vp;
    this.zeroTradingViewBanner = zeroTradingViewBanner;
  }

  /**
   * Returns the same root every time, so repeated calls do not create or detach views; this is the
   * view a host attaches, for example through setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes cannot be turned into LayoutParams and
   * the result is attached to nothing until the caller adds it.
   */
  @NonNull
  public static ACoinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the addView call below would
   * otherwise throw a NullPointerException.
   */
  @NonNull
  public static ACoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater builds LayoutParams for the
    // root from the parent without adding it; adding happens once, below, only when asked.
    View root = inflater.inflate(R.layout.a_coin_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the root may
    // already sit in the parent.
    return bind(root);
  }

  /**
   * Accepts a view whose tree came from this layout; the root must be a RelativeLayout and must
   * contain every required id, or an exception is thrown instead of a binding being returned.
   */
  @NonNull
  public static ACoinDetailsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // The labelled block ends in a return, so control reaches the exception code after it only
    // through a break from a failed lookup.
    missingId: {
      // Lookups run in case-sensitive alphabetical order of id names, so when several views are
      // missing the message names the first in that order: with both tvAvg and vp absent, the
      // exception names tvAvg.
      id = R.id.btnBuy;
      // The result type is taken from the variable, so a view that has this id but another class
      // causes a ClassCastException here rather than a null.
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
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
      LinearLayoutCompat constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.cvTabs;
      CardView cvTabs = ViewBindings.findChildViewById(rootView, id);
      if (cvTabs == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flChart;
      FrameLayout flChart = ViewBindings.findChildViewById(rootView, id);
      if (flChart == null) {
        break missingId;
      }

      id = R.id.glBottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.ivChevronOverview;
      ImageView ivChevronOverview = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronOverview == null) {
        break missingId;
      }

      id = R.id.overviewDivider;
      // Found as a plain View first, so the null check can run before the view is wrapped in its
      // nested binding.
      View overviewDivider = ViewBindings.findChildViewById(rootView, id);
      if (overviewDivider == null) {
        break missingId;
      }
      // Reached only after the null check above, so DividerBinding.bind always receives a non-null
      // view.
      DividerBinding binding_overviewDivider = DividerBinding.bind(overviewDivider);

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rvOverviewList;
      RecyclerView rvOverviewList = ViewBindings.findChildViewById(rootView, id);
      if (rvOverviewList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomStickyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendAndReceive;
      SendAndReceiveView sendAndReceive = ViewBindings.findChildViewById(rootView, id);
      if (sendAndReceive == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvAvg;
      TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tvAvgTitle;
      TextView tvAvgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgTitle == null) {
        break missingId;
      }

      id = R.id.tvBottomName;
      TextView tvBottomName = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomName == null) {
        break missingId;
      }

      id = R.id.tvBottomPrice;
      TextView tvBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPrice == null) {
        break missingId;
      }

      id = R.id.tvBottomReturns;
      TextView tvBottomReturns = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomReturns == null) {
        break missingId;
      }

      id = R.id.tvInvestment;
      TextView tvInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestment == null) {
        break missingId;
      }

      id = R.id.tvInvestmentLabel;
      TextView tvInvestmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentLabel == null) {
        break missingId;
      }

      id = R.id.tvOverviewTitle;
      TextView tvOverviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewTitle == null) {
        break missingId;
      }

      id = R.id.tvPortfolio;
      TextView tvPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolio == null) {
        break missingId;
      }

      id = R.id.tvPortfolioTitle;
      TextView tvPortfolioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolioTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceHigh;
      TextView tvPriceHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHigh == null) {
        break missingId;
      }

      id = R.id.tvPriceHighValue;
      TextView tvPriceHighValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHighValue == null) {
        break missingId;
      }

      id = R.id.tvPriceLow;
      TextView tvPriceLow = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLow == null) {
        break missingId;
      }

      id = R.id.tvPriceLowValue;
      TextView tvPriceLowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLowValue == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvReturnPercentage;
      TextView tvReturnPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnPercentage == null) {
        break missingId;
      }

      id = R.id.tvReturnTitle;
      TextView tvReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.vActions;
      ConstraintLayout vActions = ViewBindings.findChildViewById(rootView, id);
      if (vActions == null) {
        break missingId;
      }

      id = R.id.vBottom;
      LinearLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vGraph;
      RelativeLayout vGraph = ViewBindings.findChildViewById(rootView, id);
      if (vGraph == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vOhloc;
      LinearLayout vOhloc = ViewBindings.findChildViewById(rootView, id);
      if (vOhloc == null) {
        break missingId;
      }

      id = R.id.vPnL;
      ConstraintLayout vPnL = ViewBindings.findChildViewById(rootView, id);
      if (vPnL == null) {
        break missingId;
      }

      id = R.id.vPortfolio;
      MaterialCardView vPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (vPortfolio == null) {
        break missingId;
      }

      id = R.id.vp;
      WrapContentViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.zeroTradingViewBanner;
      ZeroTradingFeeView zeroTradingViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (zeroTradingViewBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a RelativeLayout, even
      // after every child lookup has succeeded.
      return new ACoinDetailsBinding((RelativeLayout) rootView, btnBuy, btnSell,
          clickInterceptorGraph, constraint, cvTabs, divider, flChart, glBottom, ivChevronOverview,
          binding_overviewDivider, relativeLayout, rvOverviewList, scrollView, sendAndReceive, tabs,
          tvAvg, tvAvgTitle, tvBottomName, tvBottomPrice, tvBottomReturns, tvInvestment,
          tvInvestmentLabel, tvOverviewTitle, tvPortfolio, tvPortfolioTitle, tvPriceHigh,
          tvPriceHighValue, tvPriceLow, tvPriceLowValue, tvQuantity, tvReturn, tvReturnPercentage,
          tvReturnTitle, tvTotal, tvTotalTitle, vActions, vBottom, vGraph, vIndicator, vOhloc, vPnL,
          vPortfolio, vp, zeroTradingViewBanner);
    }
    // getResourceName turns the numeric id left in id into its package:type/entry name, so a
    // missing btnSell yields a message ending in id/btnSell instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException, so callers who want to handle a mismatched
    // layout must catch that type; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
