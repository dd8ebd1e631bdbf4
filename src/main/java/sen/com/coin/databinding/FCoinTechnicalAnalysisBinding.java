/*
 * Holds typed references to the views of the f_coin_technical_analysis layout, so callers reach
 * each view without repeating ID lookups. Both inflate overloads create the view tree and hand it
 * to bind. bind finds each required child by ID and passes them all to the private constructor.
 * bind can also be called directly on a tree inflated elsewhere, as long as it carries the same
 * IDs and view types. Every field is final and set once, so one instance stays tied to one view
 * tree. If any required ID is absent, bind throws before an instance exists, so a caller never
 * gets a partly filled binding.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.coin.R;

/**
 * Implements ViewBinding so getRoot can be used wherever a general binding is expected. Instances
 * come only from bind, because the constructor is private.
 */
public final class FCoinTechnicalAnalysisBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same object passed to bind, cast to ConstraintLayout, and is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field from here down is filled from a lookup in bind that must succeed, which
   * is why every one can carry NonNull.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clSummaryMovingAverage;

  @NonNull
  public final ConstraintLayout clSummaryOscillator;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llMovingAverageTitle;

  @NonNull
  public final LinearLayout llOscillatorTitle;

  @NonNull
  public final LinearLayout llOverall;

  /**
   * bind only locates the two lists and attaches no adapter to either, so the caller must supply
   * one before any rows appear.
   */
  @NonNull
  public final RecyclerView rvMovingAverage;

  @NonNull
  public final RecyclerView rvOscillator;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvMovingAverageBuyCount;

  @NonNull
  public final TextView tvMovingAverageNeutralCount;

  @NonNull
  public final TextView tvMovingAverageNeutralTitle;

  @NonNull
  public final TextView tvMovingAverageSellCount;

  @NonNull
  public final TextView tvMovingAverageSellTitle;

  @NonNull
  public final TextView tvMovingAverageTitle;

  @NonNull
  public final TextView tvNeutralCount;

  @NonNull
  public final TextView tvNeutralTitle;

  @NonNull
  public final TextView tvOscillatorBuyCount;

  @NonNull
  public final TextView tvOscillatorNeutralCount;

  @NonNull
  public final TextView tvOscillatorNeutralTitle;

  @NonNull
  public final TextView tvOscillatorSellCount;

  @NonNull
  public final TextView tvOscillatorSellTitle;

  @NonNull
  public final TextView tvOscillatorTitle;

  @NonNull
  public final TextView tvOverall;

  @NonNull
  public final TextView tvOverallPercentage;

  @NonNull
  public final TextView tvSellCount;

  @NonNull
  public final TextView tvSellTitle;

  @NonNull
  public final TextView tvTitleTechnicalIndicator;

  /**
   * Declared as plain View, so any view class found under this ID is accepted, unlike the typed
   * fields above.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Stores the references it is given and checks nothing itself. It relies on bind to have found
   * every one of them.
   */
  private FCoinTechnicalAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clSummaryMovingAverage,
      @NonNull ConstraintLayout clSummaryOscillator, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivInfo, @NonNull LinearLayout llMovingAverageTitle,
      @NonNull LinearLayout llOscillatorTitle, @NonNull LinearLayout llOverall,
      @NonNull RecyclerView rvMovingAverage, @NonNull RecyclerView rvOscillator,
      @NonNull TextView tvBuyCount, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvMovingAverageBuyCount, @NonNull TextView tvMovingAverageNeutralCount,
      @NonNull TextView tvMovingAverageNeutralTitle, @NonNull TextView tvMovingAverageSellCount,
      @NonNull TextView tvMovingAverageSellTitle, @NonNull TextView tvMovingAverageTitle,
      @NonNull TextView tvNeutralCount, @NonNull TextView tvNeutralTitle,
      @NonNull TextView tvOscillatorBuyCount, @NonNull TextView tvOscillatorNeutralCount,
      @NonNull TextView tvOscillatorNeutralTitle, @NonNull TextView tvOscillatorSellCount,
      @NonNull TextView tvOscillatorSellTitle, @NonNull TextView tvOscillatorTitle,
      @NonNull TextView tvOverall, @NonNull TextView tvOverallPercentage,
      @NonNull TextView tvSellCount, @NonNull TextView tvSellTitle,
      @NonNull TextView tvTitleTechnicalIndicator, @NonNull View viewDivider) {
    // Each field is assigned exactly once, here, and is final, so a binding never switches to
    // other views later.
    this.rootView = rootView;
    this.clContent = clContent;
    this.clHeader = clHeader;
    this.clSummaryMovingAverage = clSummaryMovingAverage;
    this.clSummaryOscillator = clSummaryOscillator;
    this.clTitle = clTitle;
    this.ivInfo = ivInfo;
    this.llMovingAverageTitle = llMovingAverageTitle;
    this.llOscillatorTitle = llOscillatorTitle;
    this.llOverall = llOverall;
    this.rvMovingAverage = rvMovingAverage;
    this.rvOscillator = rvOscillator;
    this.tvBuyCount = tvBuyCount;
    this.tvDisclaimer = tvDisclaimer;
    this.tvMovingAverageBuyCount = tvMovingAverageBuyCount;
    this.tvMovingAverageNeutralCount = tvMovingAverageNeutralCount;
    this.tvMovingAverageNeutralTitle = tvMovingAverageNeutralTitle;
    this.tvMovingAverageSellCount = tvMovingAverageSellCount;
    this.tvMovingAverageSellTitle = tvMovingAverageSellTitle;
    this.tvMovingAverageTitle = tvMovingAverageTitle;
    this.tvNeutralCount = tvNeutralCount;
    this.tvNeutralTitle = tvNeutralTitle;
    this.tvOscillatorBuyCount = tvOscillatorBuyCount;
    this.tvOscillatorNeutralCount = tvOscillatorNeutralCount;
    this.tvOscillatorNeutralTitle = tvOscillatorNeutralTitle;
    this.tvOscillatorSellCount = tvOscillatorSellCount;
    this.tvOscillatorSellTitle = tvOscillatorSellTitle;
    this.tvOscillatorTitle = tvOscillatorTitle;
    this.tvOverall = tvOverall;
    this.tvOverallPercentage = tvOverallPercentage;
    this.tvSellCount = tvSellCount;
    this.tvSellTitle = tvSellTitle;
    this.tvTitleTechnicalIndicator = tvTitleTechnicalIndicator;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the outer ConstraintLayout, not clContent, so this is the view to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root element have no container to be
   * built for. The caller must attach the returned root itself.
   */
  @NonNull
  public static FCoinTechnicalAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step below calls
   * parent.addView directly.
   */
  @NonNull
  public static FCoinTechnicalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build the root's layout params
    // from the parent's type, yet leaves the root detached until the check below.
    View root = inflater.inflate(R.layout.f_coin_technical_analysis, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a lookup then fails the root stays in parent
      // even though bind throws.
      parent.addView(root);
    }
    // Binds on root, not on parent, so lookups never reach the parent's other children.
    return bind(root);
  }

  /**
   * Looks up the 33 required IDs under rootView in a fixed order, then casts rootView and builds
   * the binding. A view found under an ID but of another class raises a ClassCastException at its
   * assignment instead of the missing-view error.
   */
  @NonNull
  public static FCoinTechnicalAnalysisBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // id is set before each lookup, so when a break leaves this block it still names the lookup
    // that failed. For example, with every view present except tvDisclaimer, the first 12 lookups
    // succeed, id equals R.id.tvDisclaimer at the break, and the later lookups are never tried.
    missingId: {
      // The lookups run in this order, so when several IDs are absent only the first one here is
      // reported.
      id = R.id.clContent;
      // findChildViewById searches below rootView, not rootView itself, and gives null when the ID
      // is not found. Every check in this block tests for that null.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clSummaryMovingAverage;
      ConstraintLayout clSummaryMovingAverage = ViewBindings.findChildViewById(rootView, id);
      if (clSummaryMovingAverage == null) {
        break missingId;
      }

      id = R.id.clSummaryOscillator;
      ConstraintLayout clSummaryOscillator = ViewBindings.findChildViewById(rootView, id);
      if (clSummaryOscillator == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.llMovingAverageTitle;
      LinearLayout llMovingAverageTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMovingAverageTitle == null) {
        break missingId;
      }

      id = R.id.llOscillatorTitle;
      LinearLayout llOscillatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (llOscillatorTitle == null) {
        break missingId;
      }

      id = R.id.llOverall;
      LinearLayout llOverall = ViewBindings.findChildViewById(rootView, id);
      if (llOverall == null) {
        break missingId;
      }

      id = R.id.rvMovingAverage;
      RecyclerView rvMovingAverage = ViewBindings.findChildViewById(rootView, id);
      if (rvMovingAverage == null) {
        break missingId;
      }

      id = R.id.rvOscillator;
      RecyclerView rvOscillator = ViewBindings.findChildViewById(rootView, id);
      if (rvOscillator == null) {
        break missingId;
      }

      // The text-view lookups that follow use the same pattern. A null from any of them ends the
      // block with id naming that view.
      id = R.id.tvBuyCount;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvMovingAverageBuyCount;
      TextView tvMovingAverageBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMovingAverageBuyCount == null) {
        break missingId;
      }

      id = R.id.tvMovingAverageNeutralCount;
      TextView tvMovingAverageNeutralCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMovingAverageNeutralCount == null) {
        break missingId;
      }

      id = R.id.tvMovingAverageNeutralTitle;
      TextView tvMovingAverageNeutralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMovingAverageNeutralTitle == null) {
        break missingId;
      }

      id = R.id.tvMovingAverageSellCount;
      TextView tvMovingAverageSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMovingAverageSellCount == null) {
        break missingId;
      }

      id = R.id.tvMovingAverageSellTitle;
      TextView tvMovingAverageSellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMovingAverageSellTitle == null) {
        break missingId;
      }

      id = R.id.tvMovingAverageTitle;
      TextView tvMovingAverageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMovingAverageTitle == null) {
        break missingId;
      }

      id = R.id.tvNeutralCount;
      TextView tvNeutralCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNeutralCount == null) {
        break missingId;
      }

      id = R.id.tvNeutralTitle;
      TextView tvNeutralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNeutralTitle == null) {
        break missingId;
      }

      id = R.id.tvOscillatorBuyCount;
      TextView tvOscillatorBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOscillatorBuyCount == null) {
        break missingId;
      }

      id = R.id.tvOscillatorNeutralCount;
      TextView tvOscillatorNeutralCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOscillatorNeutralCount == null) {
        break missingId;
      }

      id = R.id.tvOscillatorNeutralTitle;
      TextView tvOscillatorNeutralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOscillatorNeutralTitle == null) {
        break missingId;
      }

      id = R.id.tvOscillatorSellCount;
      TextView tvOscillatorSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOscillatorSellCount == null) {
        break missingId;
      }

      id = R.id.tvOscillatorSellTitle;
      TextView tvOscillatorSellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOscillatorSellTitle == null) {
        break missingId;
      }

      id = R.id.tvOscillatorTitle;
      TextView tvOscillatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOscillatorTitle == null) {
        break missingId;
      }

      id = R.id.tvOverall;
      TextView tvOverall = ViewBindings.findChildViewById(rootView, id);
      if (tvOverall == null) {
        break missingId;
      }

      id = R.id.tvOverallPercentage;
      TextView tvOverallPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallPercentage == null) {
        break missingId;
      }

      id = R.id.tvSellCount;
      TextView tvSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCount == null) {
        break missingId;
      }

      id = R.id.tvSellTitle;
      TextView tvSellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSellTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTechnicalIndicator;
      TextView tvTitleTechnicalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTechnicalIndicator == null) {
        break missingId;
      }

      // Last lookup. Getting past its check means all 33 children were found.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded, so a root of another type
      // shows up here as a ClassCastException rather than as a missing-ID error.
      return new FCoinTechnicalAnalysisBinding((ConstraintLayout) rootView, clContent, clHeader,
          clSummaryMovingAverage, clSummaryOscillator, clTitle, ivInfo, llMovingAverageTitle,
          llOscillatorTitle, llOverall, rvMovingAverage, rvOscillator, tvBuyCount, tvDisclaimer,
          tvMovingAverageBuyCount, tvMovingAverageNeutralCount, tvMovingAverageNeutralTitle,
          tvMovingAverageSellCount, tvMovingAverageSellTitle, tvMovingAverageTitle, tvNeutralCount,
          tvNeutralTitle, tvOscillatorBuyCount, tvOscillatorNeutralCount,
          tvOscillatorNeutralTitle, tvOscillatorSellCount, tvOscillatorSellTitle,
          tvOscillatorTitle, tvOverall, tvOverallPercentage, tvSellCount, tvSellTitle,
          tvTitleTechnicalIndicator, viewDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, such as a name ending in id/tvDisclaimer, so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, and the message carries the resource name rather than
    // the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
