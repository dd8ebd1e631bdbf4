/*
 * Holds typed references to every required view of the stock_tech_indicator_fragment layout, whose
 * root is a NestedScrollView, so screen code can reach its lists, recommendation labels, progress
 * bar and section containers without its own lookups. Both inflate overloads inflate the layout
 * and pass the root to bind, which also accepts a view inflated elsewhere. bind resolves the
 * children one by one in a fixed order and constructs the binding only if none is missing.
 * Otherwise it throws with the name of the first absent id. The root is exposed twice, through
 * getRoot and through vParent, and both refer to the same object.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockTechIndicatorFragmentBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the view it receives, so a layout whose root is not a
   * NestedScrollView fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivChevronIconMA;

  @NonNull
  public final ImageView ivChevronIconTI;

  @NonNull
  public final ImageView ivTechIndicatorScale;

  @NonNull
  public final ImageView ivTechInfo;

  @NonNull
  public final ProgressBar progressSummary;

  @NonNull
  public final RecyclerView rvFibIndicator;

  @NonNull
  public final RecyclerView rvMovingAverage;

  @NonNull
  public final RecyclerView rvTI;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyMA;

  @NonNull
  public final TextView tvBuyTI;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvMARecommendation;

  @NonNull
  public final TextView tvNeutral;

  @NonNull
  public final TextView tvNeutralTI;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSellMA;

  @NonNull
  public final TextView tvSellTI;

  @NonNull
  public final TextView tvTIRecommendation;

  @NonNull
  public final TextView vComingSoon;

  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final LinearLayout vContentSummary;

  @NonNull
  public final LinearLayout vFibIndicator;

  @NonNull
  public final LinearLayout vMAContent;

  @NonNull
  public final LinearLayout vMovingAverage;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView vParent;

  @NonNull
  public final TextView vRegulatorFooter;

  @NonNull
  public final LinearLayout vSummary;

  @NonNull
  public final LinearLayout vTI;

  @NonNull
  public final LinearLayout vTIContent;

  /**
   * Private, so instances exist only through bind, after each child lookup has succeeded. The
   * parameter order must match the order bind passes arguments in, because many parameters share a
   * type and a swap would still compile.
   */
  private StockTechIndicatorFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivChevronIconMA, @NonNull ImageView ivChevronIconTI,
      @NonNull ImageView ivTechIndicatorScale, @NonNull ImageView ivTechInfo,
      @NonNull ProgressBar progressSummary, @NonNull RecyclerView rvFibIndicator,
      @NonNull RecyclerView rvMovingAverage, @NonNull RecyclerView rvTI,
      @NonNull RecyclerView rvType, @NonNull TextView tvBuy, @NonNull TextView tvBuyMA,
      @NonNull TextView tvBuyTI, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvMARecommendation, @NonNull TextView tvNeutral,
      @NonNull TextView tvNeutralTI, @NonNull TextView tvSell, @NonNull TextView tvSellMA,
      @NonNull TextView tvSellTI, @NonNull TextView tvTIRecommendation,
      @NonNull TextView vComingSoon, @NonNull LinearLayout vContent,
      @NonNull LinearLayout vContentSummary, @NonNull LinearLayout vFibIndicator,
      @NonNull LinearLayout vMAContent, @NonNull LinearLayout vMovingAverage,
      @NonNull NestedScrollView vParent, @NonNull TextView vRegulatorFooter,
      @NonNull LinearLayout vSummary, @NonNull LinearLayout vTI,
      @NonNull LinearLayout vTIContent) {
    this.rootView = rootView;
    this.ivChevronIconMA = ivChevronIconMA;
    this.ivChevronIconTI = ivChevronIconTI;
    this.ivTechIndicatorScale = ivTechIndicatorScale;
    this.ivTechInfo = ivTechInfo;
    this.progressSummary = progressSummary;
    this.rvFibIndicator = rvFibIndicator;
    this.rvMovingAverage = rvMovingAverage;
    this.rvTI = rvTI;
    this.rvType = rvType;
    this.tvBuy = tvBuy;
    this.tvBuyMA = tvBuyMA;
    this.tvBuyTI = tvBuyTI;
    this.tvDisclaimer = tvDisclaimer;
    this.tvMARecommendation = tvMARecommendation;
    this.tvNeutral = tvNeutral;
    this.tvNeutralTI = tvNeutralTI;
    this.tvSell = tvSell;
    this.tvSellMA = tvSellMA;
    this.tvSellTI = tvSellTI;
    this.tvTIRecommendation = tvTIRecommendation;
    this.vComingSoon = vComingSoon;
    this.vContent = vContent;
    this.vContentSummary = vContentSummary;
    this.vFibIndicator = vFibIndicator;
    this.vMAContent = vMAContent;
    this.vMovingAverage = vMovingAverage;
    this.vParent = vParent;
    this.vRegulatorFooter = vRegulatorFooter;
    this.vSummary = vSummary;
    this.vTI = vTI;
    this.vTIContent = vTIContent;
  }

  /**
   * Returns the root with its concrete NestedScrollView type, narrowing the View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StockTechIndicatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout params from a
    // container and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTechIndicatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent;
    // the parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.stock_tech_indicator_fragment, parent, false);
    // Attaching is done by hand after inflation; parent must then be non-null, since addView is
    // called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockTechIndicatorFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it is the one that was not found, and it is
    // turned into a readable name for the exception.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // throw, so a partly filled binding is never returned.
    missingId: {
      id = R.id.ivChevronIconMA;
      // findChildViewById searches the views beneath rootView and returns the match as the
      // declared type. A view with this id but of another type raises ClassCastException here
      // rather than yielding null.
      ImageView ivChevronIconMA = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronIconMA == null) {
        break missingId;
      }

      id = R.id.ivChevronIconTI;
      ImageView ivChevronIconTI = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronIconTI == null) {
        break missingId;
      }

      id = R.id.ivTechIndicatorScale;
      ImageView ivTechIndicatorScale = ViewBindings.findChildViewById(rootView, id);
      if (ivTechIndicatorScale == null) {
        break missingId;
      }

      id = R.id.ivTechInfo;
      ImageView ivTechInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTechInfo == null) {
        break missingId;
      }

      id = R.id.progressSummary;
      ProgressBar progressSummary = ViewBindings.findChildViewById(rootView, id);
      if (progressSummary == null) {
        break missingId;
      }

      id = R.id.rvFibIndicator;
      RecyclerView rvFibIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvFibIndicator == null) {
        break missingId;
      }

      id = R.id.rvMovingAverage;
      RecyclerView rvMovingAverage = ViewBindings.findChildViewById(rootView, id);
      if (rvMovingAverage == null) {
        break missingId;
      }

      id = R.id.rvTI;
      RecyclerView rvTI = ViewBindings.findChildViewById(rootView, id);
      if (rvTI == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvBuyMA;
      TextView tvBuyMA = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyMA == null) {
        break missingId;
      }

      id = R.id.tvBuyTI;
      TextView tvBuyTI = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTI == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvMARecommendation;
      TextView tvMARecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvMARecommendation == null) {
        break missingId;
      }

      id = R.id.tvNeutral;
      TextView tvNeutral = ViewBindings.findChildViewById(rootView, id);
      if (tvNeutral == null) {
        break missingId;
      }

      id = R.id.tvNeutralTI;
      TextView tvNeutralTI = ViewBindings.findChildViewById(rootView, id);
      if (tvNeutralTI == null) {
        break missingId;
      }

      id = R.id.tvSell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tvSellMA;
      TextView tvSellMA = ViewBindings.findChildViewById(rootView, id);
      if (tvSellMA == null) {
        break missingId;
      }

      id = R.id.tvSellTI;
      TextView tvSellTI = ViewBindings.findChildViewById(rootView, id);
      if (tvSellTI == null) {
        break missingId;
      }

      id = R.id.tvTIRecommendation;
      TextView tvTIRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvTIRecommendation == null) {
        break missingId;
      }

      id = R.id.vComingSoon;
      TextView vComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (vComingSoon == null) {
        break missingId;
      }

      id = R.id.vContent;
      LinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vContentSummary;
      LinearLayout vContentSummary = ViewBindings.findChildViewById(rootView, id);
      if (vContentSummary == null) {
        break missingId;
      }

      id = R.id.vFibIndicator;
      LinearLayout vFibIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vFibIndicator == null) {
        break missingId;
      }

      id = R.id.vMAContent;
      LinearLayout vMAContent = ViewBindings.findChildViewById(rootView, id);
      if (vMAContent == null) {
        break missingId;
      }

      id = R.id.vMovingAverage;
      LinearLayout vMovingAverage = ViewBindings.findChildViewById(rootView, id);
      if (vMovingAverage == null) {
        break missingId;
      }

      // vParent is the root itself, so there is no lookup, no change to id and no null check at
      // this step.
      NestedScrollView vParent = (NestedScrollView) rootView;

      // Lookups resume after vParent in the same order as the fields; a missing vRegulatorFooter,
      // for example, leaves id at R.id.vRegulatorFooter for the error message.
      id = R.id.vRegulatorFooter;
      TextView vRegulatorFooter = ViewBindings.findChildViewById(rootView, id);
      if (vRegulatorFooter == null) {
        break missingId;
      }

      id = R.id.vSummary;
      LinearLayout vSummary = ViewBindings.findChildViewById(rootView, id);
      if (vSummary == null) {
        break missingId;
      }

      id = R.id.vTI;
      LinearLayout vTI = ViewBindings.findChildViewById(rootView, id);
      if (vTI == null) {
        break missingId;
      }

      id = R.id.vTIContent;
      LinearLayout vTIContent = ViewBindings.findChildViewById(rootView, id);
      if (vTIContent == null) {
        break missingId;
      }

      // The first argument and vParent are the same rootView object, so the binding holds the root
      // under two names.
      return new StockTechIndicatorFragmentBinding((NestedScrollView) rootView, ivChevronIconMA,
          ivChevronIconTI, ivTechIndicatorScale, ivTechInfo, progressSummary, rvFibIndicator,
          rvMovingAverage, rvTI, rvType, tvBuy, tvBuyMA, tvBuyTI, tvDisclaimer,
          tvMARecommendation, tvNeutral, tvNeutralTI, tvSell, tvSellMA, tvSellTI,
          tvTIRecommendation, vComingSoon, vContent, vContentSummary, vFibIndicator, vMAContent,
          vMovingAverage, vParent, vRegulatorFooter, vSummary, vTI, vTIContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the absent view, such as "<package>:id/vTIContent", rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
