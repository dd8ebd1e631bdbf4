/*
 * Holds typed, non-null references to the views with ids in the user_theme_invest_details_activity
 * layout. An instance is built along one path: inflate, then bind, then the private constructor.
 * inflate builds the view tree from the layout resource. bind looks up each required child by id
 * and stops at the first one that is absent. The constructor stores the results in final public
 * fields. One child, vTopDivider, is exposed as its own nested binding
 * (V3DividerBorderPrimaryBinding) rather than as a raw view, and getRoot returns the
 * RelativeLayout that bind received.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.customView.InformationBox;
import id.co.brasaren.base.layout.databinding.V3DividerBorderPrimaryBinding;

import sen.com.fund.R;

/**
 * Instances are immutable: every field is final and set once in the constructor, and bind reaches
 * the constructor only after every lookup returned non-null, so no field of a returned instance is
 * null.
 */
public final class UserThemeInvestDetailsActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind was given, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * barrier and barrier2 are ConstraintLayout Barrier helpers; they are bound like any other
   * child, so bind fails if either is missing from the layout.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Button btnDeposit;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final View divider2;

  @NonNull
  public final FrameLayout flHistory;

  @NonNull
  public final InformationBox infoSellInProgress;

  @NonNull
  public final ImageView ivInfoPending;

  @NonNull
  public final ImageView ivLogo;

  /**
   * loader and loaderHeader are typed as ShimmerFrameLayout, while loaderLogo, loaderName and
   * loaderThemeName are plain View references, so callers get only View methods on those three.
   */
  @NonNull
  public final ShimmerFrameLayout loader;

  @NonNull
  public final ShimmerFrameLayout loaderHeader;

  @NonNull
  public final View loaderLogo;

  @NonNull
  public final View loaderName;

  @NonNull
  public final View loaderThemeName;

  @NonNull
  public final TextView tvBottomReturn;

  @NonNull
  public final TextView tvInvestment;

  @NonNull
  public final TextView tvLabelInvestment;

  @NonNull
  public final TextView tvLabelPending;

  @NonNull
  public final TextView tvLabelPercentage;

  @NonNull
  public final TextView tvLabelPrice;

  @NonNull
  public final TextView tvLabelPriceAvg;

  @NonNull
  public final TextView tvLabelReturns;

  @NonNull
  public final TextView tvLabelTotal;

  @NonNull
  public final TextView tvLabelUnit;

  @NonNull
  public final TextView tvNAB;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPendingDeposit;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceAvg;

  @NonNull
  public final TextView tvSubTitleInfo;

  @NonNull
  public final TextView tvSubTitleUnitDetails;

  @NonNull
  public final TextView tvThemeName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final RelativeLayout vButtons;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ConstraintLayout vFundInfo;

  @NonNull
  public final RelativeLayout vPendingDeposit;

  /**
   * Holds a nested binding instead of a View: bind wraps the child found under R.id.vTopDivider
   * with V3DividerBorderPrimaryBinding.bind, so that layout's inner views are reached through this
   * object.
   */
  @NonNull
  public final V3DividerBorderPrimaryBinding vTopDivider;

  /**
   * Private, so bind is the only way to create an instance. The parameter order must match the
   * argument list in bind exactly, because many parameters share a type (the TextViews
   * especially), and a swapped pair would still compile while wiring fields to the wrong views.
   */
  private UserThemeInvestDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier2, @NonNull Button btnDeposit,
      @NonNull Button btnWithdraw, @NonNull View divider2, @NonNull FrameLayout flHistory,
      @NonNull InformationBox infoSellInProgress, @NonNull ImageView ivInfoPending,
      @NonNull ImageView ivLogo, @NonNull ShimmerFrameLayout loader,
      @NonNull ShimmerFrameLayout loaderHeader, @NonNull View loaderLogo, @NonNull View loaderName,
      @NonNull View loaderThemeName, @NonNull TextView tvBottomReturn,
      @NonNull TextView tvInvestment, @NonNull TextView tvLabelInvestment,
      @NonNull TextView tvLabelPending, @NonNull TextView tvLabelPercentage,
      @NonNull TextView tvLabelPrice, @NonNull TextView tvLabelPriceAvg,
      @NonNull TextView tvLabelReturns, @NonNull TextView tvLabelTotal,
      @NonNull TextView tvLabelUnit, @NonNull TextView tvNAB, @NonNull TextView tvName,
      @NonNull TextView tvPendingDeposit, @NonNull TextView tvPercentage,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceAvg,
      @NonNull TextView tvSubTitleInfo, @NonNull TextView tvSubTitleUnitDetails,
      @NonNull TextView tvThemeName, @NonNull TextView tvTotal, @NonNull TextView tvUnit,
      @NonNull RelativeLayout vButtons, @NonNull View vDivider,
      @NonNull ConstraintLayout vFundInfo, @NonNull RelativeLayout vPendingDeposit,
      @NonNull V3DividerBorderPrimaryBinding vTopDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.btnDeposit = btnDeposit;
    this.btnWithdraw = btnWithdraw;
    this.divider2 = divider2;
    this.flHistory = flHistory;
    this.infoSellInProgress = infoSellInProgress;
    this.ivInfoPending = ivInfoPending;
    this.ivLogo = ivLogo;
    this.loader = loader;
    this.loaderHeader = loaderHeader;
    this.loaderLogo = loaderLogo;
    this.loaderName = loaderName;
    this.loaderThemeName = loaderThemeName;
    this.tvBottomReturn = tvBottomReturn;
    this.tvInvestment = tvInvestment;
    this.tvLabelInvestment = tvLabelInvestment;
    this.tvLabelPending = tvLabelPending;
    this.tvLabelPercentage = tvLabelPercentage;
    this.tvLabelPrice = tvLabelPrice;
    this.tvLabelPriceAvg = tvLabelPriceAvg;
    this.tvLabelReturns = tvLabelReturns;
    this.tvLabelTotal = tvLabelTotal;
    this.tvLabelUnit = tvLabelUnit;
    this.tvNAB = tvNAB;
    this.tvName = tvName;
    this.tvPendingDeposit = tvPendingDeposit;
    this.tvPercentage = tvPercentage;
    this.tvPrice = tvPrice;
    this.tvPriceAvg = tvPriceAvg;
    this.tvSubTitleInfo = tvSubTitleInfo;
    this.tvSubTitleUnitDetails = tvSubTitleUnitDetails;
    this.tvThemeName = tvThemeName;
    this.tvTotal = tvTotal;
    this.tvUnit = tvUnit;
    this.vButtons = vButtons;
    this.vDivider = vDivider;
    this.vFundInfo = vFundInfo;
    this.vPendingDeposit = vPendingDeposit;
    this.vTopDivider = vTopDivider;
  }

  /**
   * Returns the stored root rather than looking anything up, so repeated calls yield the same
   * object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes from the XML produce no LayoutParams. The
   * caller must attach the returned root itself.
   */
  @NonNull
  public static UserThemeInvestDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserThemeInvestDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent, if given, is still used to
    // build the root's LayoutParams, and LayoutInflater would otherwise return the parent instead
    // of the inflated root, which is what bind needs.
    View root = inflater.inflate(R.layout.user_theme_invest_details_activity, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree matches the layout, not only one from inflate. Lookups search
   * beneath rootView in field order, so the first missing id in that order is the one reported.
   */
  @NonNull
  public static UserThemeInvestDetailsActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the last id tried when a break leaves
    // the block.
    int id;
    // Each step sets id before searching and breaks on null. Example: if the layout lacked tvNAB,
    // the lookups from barrier through tvLabelUnit succeed, id becomes R.id.tvNAB, the null check
    // breaks out, and the code after the block reports that resource's name.
    missingId: {
      id = R.id.barrier;
      // The generic result is cast to the declared type on assignment, so a view under this id
      // whose class is incompatible throws ClassCastException instead of taking the missing-id
      // path.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.btnDeposit;
      Button btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.flHistory;
      FrameLayout flHistory = ViewBindings.findChildViewById(rootView, id);
      if (flHistory == null) {
        break missingId;
      }

      id = R.id.infoSellInProgress;
      InformationBox infoSellInProgress = ViewBindings.findChildViewById(rootView, id);
      if (infoSellInProgress == null) {
        break missingId;
      }

      id = R.id.ivInfoPending;
      ImageView ivInfoPending = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoPending == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.loader;
      ShimmerFrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loaderHeader;
      ShimmerFrameLayout loaderHeader = ViewBindings.findChildViewById(rootView, id);
      if (loaderHeader == null) {
        break missingId;
      }

      id = R.id.loaderLogo;
      View loaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (loaderLogo == null) {
        break missingId;
      }

      id = R.id.loaderName;
      View loaderName = ViewBindings.findChildViewById(rootView, id);
      if (loaderName == null) {
        break missingId;
      }

      id = R.id.loaderThemeName;
      View loaderThemeName = ViewBindings.findChildViewById(rootView, id);
      if (loaderThemeName == null) {
        break missingId;
      }

      id = R.id.tvBottomReturn;
      TextView tvBottomReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomReturn == null) {
        break missingId;
      }

      id = R.id.tvInvestment;
      TextView tvInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestment == null) {
        break missingId;
      }

      id = R.id.tvLabelInvestment;
      TextView tvLabelInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelInvestment == null) {
        break missingId;
      }

      id = R.id.tvLabelPending;
      TextView tvLabelPending = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPending == null) {
        break missingId;
      }

      id = R.id.tvLabelPercentage;
      TextView tvLabelPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPercentage == null) {
        break missingId;
      }

      id = R.id.tvLabelPrice;
      TextView tvLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPrice == null) {
        break missingId;
      }

      id = R.id.tvLabelPriceAvg;
      TextView tvLabelPriceAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPriceAvg == null) {
        break missingId;
      }

      id = R.id.tvLabelReturns;
      TextView tvLabelReturns = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReturns == null) {
        break missingId;
      }

      id = R.id.tvLabelTotal;
      TextView tvLabelTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotal == null) {
        break missingId;
      }

      id = R.id.tvLabelUnit;
      TextView tvLabelUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUnit == null) {
        break missingId;
      }

      id = R.id.tvNAB;
      TextView tvNAB = ViewBindings.findChildViewById(rootView, id);
      if (tvNAB == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPendingDeposit;
      TextView tvPendingDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingDeposit == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceAvg;
      TextView tvPriceAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAvg == null) {
        break missingId;
      }

      id = R.id.tvSubTitleInfo;
      TextView tvSubTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleInfo == null) {
        break missingId;
      }

      id = R.id.tvSubTitleUnitDetails;
      TextView tvSubTitleUnitDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleUnitDetails == null) {
        break missingId;
      }

      id = R.id.tvThemeName;
      TextView tvThemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.vButtons;
      RelativeLayout vButtons = ViewBindings.findChildViewById(rootView, id);
      if (vButtons == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vFundInfo;
      ConstraintLayout vFundInfo = ViewBindings.findChildViewById(rootView, id);
      if (vFundInfo == null) {
        break missingId;
      }

      id = R.id.vPendingDeposit;
      RelativeLayout vPendingDeposit = ViewBindings.findChildViewById(rootView, id);
      if (vPendingDeposit == null) {
        break missingId;
      }

      id = R.id.vTopDivider;
      // Looked up as a plain View because it is only used as the input to the nested binding's
      // bind.
      View vTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopDivider == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind never receives null; the
      // resulting binding object, not the raw view, goes into the constructor.
      V3DividerBorderPrimaryBinding vTopDivider1 = V3DividerBorderPrimaryBinding.bind(vTopDivider);

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new UserThemeInvestDetailsActivityBinding((RelativeLayout) rootView, barrier, barrier2,
          btnDeposit, btnWithdraw, divider2, flHistory, infoSellInProgress, ivInfoPending, ivLogo,
          loader, loaderHeader, loaderLogo, loaderName, loaderThemeName, tvBottomReturn,
          tvInvestment, tvLabelInvestment, tvLabelPending, tvLabelPercentage, tvLabelPrice,
          tvLabelPriceAvg, tvLabelReturns, tvLabelTotal, tvLabelUnit, tvNAB, tvName,
          tvPendingDeposit, tvPercentage, tvPrice, tvPriceAvg, tvSubTitleInfo,
          tvSubTitleUnitDetails, tvThemeName, tvTotal, tvUnit, vButtons, vDivider, vFundInfo,
          vPendingDeposit, vTopDivider1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the view, for example one ending in id/tvNAB.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means a layout that lacks a required id never produces an instance with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
