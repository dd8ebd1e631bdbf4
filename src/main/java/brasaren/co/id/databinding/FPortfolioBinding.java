/*
 * Binds the f_portfolio layout, whose root must be a RelativeLayout, to twenty-seven typed fields.
 * Twenty-five are plain views, and two are nested bindings, FPortfolioCoinContentBinding and
 * CellBorderedErrorBinding, built from views found inside this layout. Both inflate overloads
 * finish in bind, and bind is the only caller of the private constructor, so an instance exists
 * only after every required view has been found. A missing view ends bind with a
 * NullPointerException that names the resource id that failed.
 */
package brasaren.co.id.databinding;

import brasaren.co.id.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import id.co.brasaren.base.layout.customView.TextToggleableSection;
import id.co.brasaren.base.layout.databinding.CellBorderedErrorBinding;

public final class FPortfolioBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding rather than a view, so the content section's root view is reached through
   * flPortfolioContent.getRoot().
   */
  @NonNull
  public final FPortfolioCoinContentBinding flPortfolioContent;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShowHideAmount;

  /**
   * Also a nested binding, created by CellBorderedErrorBinding.bind from the view found under
   * lBorderedError.
   */
  @NonNull
  public final CellBorderedErrorBinding lBorderedError;

  @NonNull
  public final LottieAnimationView lottieBanner;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextToggleableSection section;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvReturnHidden;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalInvestment;

  @NonNull
  public final TextView tvTotalInvestmentHidden;

  @NonNull
  public final TextView tvTotalReturns;

  @NonNull
  public final LinearLayout vAmount;

  @NonNull
  public final LinearLayout vAmountHidden;

  @NonNull
  public final AppBarLayout vAppBar;

  @NonNull
  public final CollapsingToolbarLayout vCollapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout vCompanyInfo;

  @NonNull
  public final ConstraintLayout vDashboard;

  @NonNull
  public final ShimmerFrameLayout vLoader;

  @NonNull
  public final ConstraintLayout vPortfolioToolbar;

  @NonNull
  public final LinearLayout vReturn;

  @NonNull
  public final LinearLayout vShowHideAmount;

  @NonNull
  public final LinearLayout vTransaction;

  /**
   * The parameters follow the same order as the fields and as the argument list in bind, and all
   * three must change together when a view is added or removed. Two same-typed parameters given in
   * the wrong order, such as the many TextView ones, would still compile and silently swap views.
   */
  private FPortfolioBinding(@NonNull RelativeLayout rootView,
      @NonNull FPortfolioCoinContentBinding flPortfolioContent, @NonNull ImageView ivBanner,
      @NonNull ImageView ivCompanyLogo, @NonNull ImageView ivShare,
      @NonNull ImageView ivShowHideAmount, @NonNull CellBorderedErrorBinding lBorderedError,
      @NonNull LottieAnimationView lottieBanner, @NonNull NestedScrollView nsv,
      @NonNull TextToggleableSection section, @NonNull SwipeRefreshLayout srl,
      @NonNull TextView tvCompanyName, @NonNull TextView tvReturnHidden, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalInvestment, @NonNull TextView tvTotalInvestmentHidden,
      @NonNull TextView tvTotalReturns, @NonNull LinearLayout vAmount,
      @NonNull LinearLayout vAmountHidden, @NonNull AppBarLayout vAppBar,
      @NonNull CollapsingToolbarLayout vCollapsingToolbarLayout,
      @NonNull ConstraintLayout vCompanyInfo, @NonNull ConstraintLayout vDashboard,
      @NonNull ShimmerFrameLayout vLoader, @NonNull ConstraintLayout vPortfolioToolbar,
      @NonNull LinearLayout vReturn, @NonNull LinearLayout vShowHideAmount,
      @NonNull LinearLayout vTransaction) {
    this.rootView = rootView;
    this.flPortfolioContent = flPortfolioContent;
    this.ivBanner = ivBanner;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivShare = ivShare;
    this.ivShowHideAmount = ivShowHideAmount;
    this.lBorderedError = lBorderedError;
    this.lottieBanner = lottieBanner;
    this.nsv = nsv;
    this.section = section;
    this.srl = srl;
    this.tvCompanyName = tvCompanyName;
    this.tvReturnHidden = tvReturnHidden;
    this.tvTitle = tvTitle;
    this.tvTotalInvestment = tvTotalInvestment;
    this.tvTotalInvestmentHidden = tvTotalInvestmentHidden;
    this.tvTotalReturns = tvTotalReturns;
    this.vAmount = vAmount;
    this.vAmountHidden = vAmountHidden;
    this.vAppBar = vAppBar;
    this.vCollapsingToolbarLayout = vCollapsingToolbarLayout;
    this.vCompanyInfo = vCompanyInfo;
    this.vDashboard = vDashboard;
    this.vLoader = vLoader;
    this.vPortfolioToolbar = vPortfolioToolbar;
    this.vReturn = vReturn;
    this.vShowHideAmount = vShowHideAmount;
    this.vTransaction = vTransaction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent but attachToRoot false, so the parent only supplies
    // layout params and the view is added separately; attachToParent true with a null parent
    // throws when addView is called.
    View root = inflater.inflate(R.layout.f_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPortfolioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id tried last, so
    // control reaches the return only when all twenty-seven lookups succeed. The lookups follow
    // the alphabetical order of the field names, which decides which id is reported when several
    // are missing.
    missingId: {
      id = R.id.flPortfolioContent;
      View flPortfolioContent = ViewBindings.findChildViewById(rootView, id);
      if (flPortfolioContent == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining outer lookups, so a view missing inside
      // the content section throws from FPortfolioCoinContentBinding.bind with that inner id, even
      // if views later in this method are also missing.
      FPortfolioCoinContentBinding binding_flPortfolioContent = FPortfolioCoinContentBinding.bind(flPortfolioContent);

      // Ids are taken from several generated R classes, but each one is still searched under
      // rootView, so only the numeric id value matters to the lookup.
      id = coin.brasaren.co.id.R.id.ivBanner;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment; a view
      // of another class under this id throws ClassCastException here instead of taking the
      // missing-view path.
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = sen.com.auth.R.id.ivCompanyLogo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = sen.com.auth.R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.ivShowHideAmount;
      ImageView ivShowHideAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivShowHideAmount == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.lBorderedError;
      View lBorderedError = ViewBindings.findChildViewById(rootView, id);
      if (lBorderedError == null) {
        break missingId;
      }
      // This follows the same pattern as flPortfolioContent: the raw view is checked for null and
      // then handed to CellBorderedErrorBinding.bind, and the binding it returns is stored instead
      // of the raw view.
      CellBorderedErrorBinding binding_lBorderedError = CellBorderedErrorBinding.bind(lBorderedError);

      id = coin.brasaren.co.id.R.id.lottieBanner;
      LottieAnimationView lottieBanner = ViewBindings.findChildViewById(rootView, id);
      if (lottieBanner == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // The field type is the custom TextToggleableSection, so the layout must declare that class,
      // or a subclass, under this id.
      id = R.id.section;
      TextToggleableSection section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = sen.com.coin.R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = sen.com.coin.R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvReturnHidden;
      TextView tvReturnHidden = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnHidden == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.tvTotalInvestment;
      TextView tvTotalInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvestment == null) {
        break missingId;
      }

      id = R.id.tvTotalInvestmentHidden;
      TextView tvTotalInvestmentHidden = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvestmentHidden == null) {
        break missingId;
      }

      id = sen.com.learn.R.id.tvTotalReturns;
      TextView tvTotalReturns = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReturns == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.vAmount;
      LinearLayout vAmount = ViewBindings.findChildViewById(rootView, id);
      if (vAmount == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.vAmountHidden;
      LinearLayout vAmountHidden = ViewBindings.findChildViewById(rootView, id);
      if (vAmountHidden == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.vAppBar;
      AppBarLayout vAppBar = ViewBindings.findChildViewById(rootView, id);
      if (vAppBar == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.vCollapsingToolbarLayout;
      CollapsingToolbarLayout vCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.vCompanyInfo;
      ConstraintLayout vCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (vCompanyInfo == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.vDashboard;
      ConstraintLayout vDashboard = ViewBindings.findChildViewById(rootView, id);
      if (vDashboard == null) {
        break missingId;
      }

      id = sen.com.auth.R.id.vLoader;
      ShimmerFrameLayout vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.vPortfolioToolbar;
      ConstraintLayout vPortfolioToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vPortfolioToolbar == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.vReturn;
      LinearLayout vReturn = ViewBindings.findChildViewById(rootView, id);
      if (vReturn == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.vShowHideAmount;
      LinearLayout vShowHideAmount = ViewBindings.findChildViewById(rootView, id);
      if (vShowHideAmount == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.vTransaction;
      LinearLayout vTransaction = ViewBindings.findChildViewById(rootView, id);
      if (vTransaction == null) {
        break missingId;
      }

      // The arguments must match the constructor order. The cast to RelativeLayout throws
      // ClassCastException if the layout root is another type, even though all lookups have
      // already passed.
      return new FPortfolioBinding((RelativeLayout) rootView, binding_flPortfolioContent, ivBanner,
          ivCompanyLogo, ivShare, ivShowHideAmount, binding_lBorderedError, lottieBanner, nsv,
          section, srl, tvCompanyName, tvReturnHidden, tvTitle, tvTotalInvestment,
          tvTotalInvestmentHidden, tvTotalReturns, vAmount, vAmountHidden, vAppBar,
          vCollapsingToolbarLayout, vCompanyInfo, vDashboard, vLoader, vPortfolioToolbar, vReturn,
          vShowHideAmount, vTransaction);
    }
    // Turns the last attempted id into its full resource name of the form package:type/entry, so
    // the message shows the first view, in lookup order, that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
