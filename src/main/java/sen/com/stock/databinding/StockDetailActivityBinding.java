/*
 * Holds direct references to 44 views of the stock detail screen layout, so screen code can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or hand an already inflated tree to bind. Both paths end in bind, which looks up each id
 * in a fixed order and throws with the name of the first absent one. Only bind calls the private
 * constructor, so an instance exists only when every lookup succeeded and every field is non-null.
 * The two multiplier label children are stored as nested binding objects rather than as views.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import id.co.brasaren.base.layout.customView.buySellButton.BuySellButton;
import id.co.brasaren.base.layout.databinding.ComponentDtMultiplierLabelBinding;

import sen.com.stock.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and assigned once in the constructor, so a binding never switches to a different view tree.
 */
public final class StockDetailActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its ConstraintLayout type comes from the cast
   * in bind, so the layout's top-level element must be a ConstraintLayout or bind throws a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animAlert;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cvTradeSummary;

  @NonNull
  public final FrameLayout flTradingTime;

  @NonNull
  public final ImageView ivBaseLeft;

  @NonNull
  public final ImageView ivChevronOverview;

  @NonNull
  public final ShapeableImageView ivCompanyLogo;

  /**
   * Typed as plain View, like vDivTradeSummary, so any view class with this id satisfies the
   * lookup. Callers get only the View API on it.
   */
  @NonNull
  public final View ivShimmerCompanyLogo;

  @NonNull
  public final ImageView ivToolbarFavorite;

  @NonNull
  public final ImageView ivToolbarSearch;

  @NonNull
  public final RecyclerView rvTradeSummary;

  @NonNull
  public final TabLayout tabSDP;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvCollapsePrice;

  @NonNull
  public final TextView tvCollapseReturn;

  @NonNull
  public final TextView tvCollapseStockCode;

  @NonNull
  public final TextView tvCollapseStockName;

  @NonNull
  public final TextView tvPriceClose;

  @NonNull
  public final TextView tvPriceHigh;

  @NonNull
  public final TextView tvPriceLow;

  @NonNull
  public final TextView tvPriceOpen;

  /**
   * The four tvShimmerCollapse fields are views distinct from the tvCollapse text views above, and
   * bind requires both sets to be present.
   */
  @NonNull
  public final TextView tvShimmerCollapsePrice;

  @NonNull
  public final TextView tvShimmerCollapseReturn;

  @NonNull
  public final TextView tvShimmerCollapseStockCode;

  @NonNull
  public final TextView tvShimmerCollapseStockName;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockPrice;

  @NonNull
  public final TextView tvStockReturn;

  @NonNull
  public final LinearLayout vActions;

  @NonNull
  public final LinearLayout vAlert;

  @NonNull
  public final LinearLayout vBottom;

  @NonNull
  public final BuySellButton vBuySell;

  /**
   * Holds a nested binding, not a view. bind finds the view with this id and passes it to
   * ComponentDtMultiplierLabelBinding.bind, so the children of that included component are reached
   * through this object. vOdtMultiplier below is built the same way from a separate id.
   */
  @NonNull
  public final ComponentDtMultiplierLabelBinding vCollapseOdtMultiplier;

  @NonNull
  public final CollapsingToolbarLayout vCollapsingToolbar;

  @NonNull
  public final FrameLayout vContent;

  @NonNull
  public final View vDivTradeSummary;

  @NonNull
  public final ConstraintLayout vHeader;

  @NonNull
  public final ComponentDtMultiplierLabelBinding vOdtMultiplier;

  @NonNull
  public final ConstraintLayout vSdpToolbarContent;

  @NonNull
  public final ShimmerFrameLayout vShimmerContent;

  @NonNull
  public final ShimmerFrameLayout vShimmerHeader;

  @NonNull
  public final RelativeLayout vToolbar;

  @NonNull
  public final ViewPager2 vpTabSDP;

  /**
   * Final and set once, so after the stub is inflated this field still points at the stub object,
   * not at the view that replaces it in the tree.
   */
  @NonNull
  public final ViewStub vsSuspended;

  private StockDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animAlert, @NonNull AppBarLayout appbar,
      @NonNull CardView cvTradeSummary, @NonNull FrameLayout flTradingTime,
      @NonNull ImageView ivBaseLeft, @NonNull ImageView ivChevronOverview,
      @NonNull ShapeableImageView ivCompanyLogo, @NonNull View ivShimmerCompanyLogo,
      @NonNull ImageView ivToolbarFavorite, @NonNull ImageView ivToolbarSearch,
      @NonNull RecyclerView rvTradeSummary, @NonNull TabLayout tabSDP, @NonNull TextView tvAlert,
      @NonNull TextView tvCollapsePrice, @NonNull TextView tvCollapseReturn,
      @NonNull TextView tvCollapseStockCode, @NonNull TextView tvCollapseStockName,
      @NonNull TextView tvPriceClose, @NonNull TextView tvPriceHigh, @NonNull TextView tvPriceLow,
      @NonNull TextView tvPriceOpen, @NonNull TextView tvShimmerCollapsePrice,
      @NonNull TextView tvShimmerCollapseReturn, @NonNull TextView tvShimmerCollapseStockCode,
      @NonNull TextView tvShimmerCollapseStockName, @NonNull TextView tvStockCode,
      @NonNull TextView tvStockPrice, @NonNull TextView tvStockReturn, @NonNull LinearLayout vActions,
      @NonNull LinearLayout vAlert, @NonNull LinearLayout vBottom, @NonNull BuySellButton vBuySell,
      @NonNull ComponentDtMultiplierLabelBinding vCollapseOdtMultiplier,
      @NonNull CollapsingToolbarLayout vCollapsingToolbar, @NonNull FrameLayout vContent,
      @NonNull View vDivTradeSummary, @NonNull ConstraintLayout vHeader,
      @NonNull ComponentDtMultiplierLabelBinding vOdtMultiplier,
      @NonNull ConstraintLayout vSdpToolbarContent, @NonNull ShimmerFrameLayout vShimmerContent,
      @NonNull ShimmerFrameLayout vShimmerHeader, @NonNull RelativeLayout vToolbar,
      @NonNull ViewPager2 vpTabSDP, @NonNull ViewStub vsSuspended) {
    this.rootView = rootView;
    this.animAlert = animAlert;
    this.appbar = appbar;
    this.cvTradeSummary = cvTradeSummary;
    this.flTradingTime = flTradingTime;
    this.ivBaseLeft = ivBaseLeft;
    this.ivChevronOverview = ivChevronOverview;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivShimmerCompanyLogo = ivShimmerCompanyLogo;
    this.ivToolbarFavorite = ivToolbarFavorite;
    this.ivToolbarSearch = ivToolbarSearch;
    this.rvTradeSummary = rvTradeSummary;
    this.tabSDP = tabSDP;
    this.tvAlert = tvAlert;
    this.tvCollapsePrice = tvCollapsePrice;
    this.tvCollapseReturn = tvCollapseReturn;
    this.tvCollapseStockCode = tvCollapseStockCode;
    this.tvCollapseStockName = tvCollapseStockName;
    this.tvPriceClose = tvPriceClose;
    this.tvPriceHigh = tvPriceHigh;
    this.tvPriceLow = tvPriceLow;
    this.tvPriceOpen = tvPriceOpen;
    this.tvShimmerCollapsePrice = tvShimmerCollapsePrice;
    this.tvShimmerCollapseReturn = tvShimmerCollapseReturn;
    this.tvShimmerCollapseStockCode = tvShimmerCollapseStockCode;
    this.tvShimmerCollapseStockName = tvShimmerCollapseStockName;
    this.tvStockCode = tvStockCode;
    this.tvStockPrice = tvStockPrice;
    this.tvStockReturn = tvStockReturn;
    this.vActions = vActions;
    this.vAlert = vAlert;
    this.vBottom = vBottom;
    this.vBuySell = vBuySell;
    this.vCollapseOdtMultiplier = vCollapseOdtMultiplier;
    this.vCollapsingToolbar = vCollapsingToolbar;
    this.vContent = vContent;
    this.vDivTradeSummary = vDivTradeSummary;
    this.vHeader = vHeader;
    this.vOdtMultiplier = vOdtMultiplier;
    this.vSdpToolbarContent = vSdpToolbarContent;
    this.vShimmerContent = vShimmerContent;
    this.vShimmerHeader = vShimmerHeader;
    this.vToolbar = vToolbar;
    this.vpTabSDP = vpTabSDP;
    this.vsSuspended = vsSuspended;
  }

  /**
   * Returns the same ConstraintLayout given to bind. When inflate was called with attachToParent
   * true, this is the child that was added, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container. The caller must attach the returned root itself, for example by passing getRoot()
   * to an Activity's setContentView.
   */
  @NonNull
  public static StockDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it only to create layout params matching its type.
   * Attaching to it is a separate step afterwards.
   */
  @NonNull
  public static StockDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attach set to true
    // returns the parent instead of the inflated layout, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.stock_detail_activity, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView
    // throws a NullPointerException before any binding is built.
    if (attachToParent) {
      // Attachment happens before bind, so if bind then throws for a missing id, the root stays
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, as long as it is this layout's tree. Ids are searched among
   * the descendants below rootView. The first id that finds nothing ends the search with an
   * exception, so at most one missing id is reported per call even when several are absent.
   */
  @NonNull
  public static StockDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error path with id still set. The block only ends normally through its return, so the code
    // after it runs only for a missing view.
    missingId: {
      id = R.id.animAlert;
      // findChildViewById returns its result through a type parameter, so a view with this id but
      // of another class fails here with a ClassCastException rather than through the missing-id
      // path.
      LottieAnimationView animAlert = ViewBindings.findChildViewById(rootView, id);
      if (animAlert == null) {
        break missingId;
      }

      // Lookups run in field order. For example, if both appbar and tvAlert are absent, the checks
      // stop here, id holds R.id.appbar, and the message names appbar only.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cvTradeSummary;
      CardView cvTradeSummary = ViewBindings.findChildViewById(rootView, id);
      if (cvTradeSummary == null) {
        break missingId;
      }

      id = R.id.flTradingTime;
      FrameLayout flTradingTime = ViewBindings.findChildViewById(rootView, id);
      if (flTradingTime == null) {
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

      id = R.id.ivShimmerCompanyLogo;
      View ivShimmerCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShimmerCompanyLogo == null) {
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

      id = R.id.rvTradeSummary;
      RecyclerView rvTradeSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvTradeSummary == null) {
        break missingId;
      }

      id = R.id.tabSDP;
      TabLayout tabSDP = ViewBindings.findChildViewById(rootView, id);
      if (tabSDP == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvCollapsePrice;
      TextView tvCollapsePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsePrice == null) {
        break missingId;
      }

      id = R.id.tvCollapseReturn;
      TextView tvCollapseReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseReturn == null) {
        break missingId;
      }

      id = R.id.tvCollapseStockCode;
      TextView tvCollapseStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseStockCode == null) {
        break missingId;
      }

      id = R.id.tvCollapseStockName;
      TextView tvCollapseStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseStockName == null) {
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

      id = R.id.tvShimmerCollapsePrice;
      TextView tvShimmerCollapsePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmerCollapsePrice == null) {
        break missingId;
      }

      id = R.id.tvShimmerCollapseReturn;
      TextView tvShimmerCollapseReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmerCollapseReturn == null) {
        break missingId;
      }

      id = R.id.tvShimmerCollapseStockCode;
      TextView tvShimmerCollapseStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmerCollapseStockCode == null) {
        break missingId;
      }

      id = R.id.tvShimmerCollapseStockName;
      TextView tvShimmerCollapseStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmerCollapseStockName == null) {
        break missingId;
      }

      id = R.id.tvStockCode;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tvStockPrice;
      TextView tvStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPrice == null) {
        break missingId;
      }

      id = R.id.tvStockReturn;
      TextView tvStockReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvStockReturn == null) {
        break missingId;
      }

      id = R.id.vActions;
      LinearLayout vActions = ViewBindings.findChildViewById(rootView, id);
      if (vActions == null) {
        break missingId;
      }

      id = R.id.vAlert;
      LinearLayout vAlert = ViewBindings.findChildViewById(rootView, id);
      if (vAlert == null) {
        break missingId;
      }

      id = R.id.vBottom;
      LinearLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vBuySell;
      BuySellButton vBuySell = ViewBindings.findChildViewById(rootView, id);
      if (vBuySell == null) {
        break missingId;
      }

      id = R.id.vCollapseOdtMultiplier;
      // Looked up as a plain View because only its presence is checked here. Its typed children
      // are resolved by the nested binding on the next line.
      View vCollapseOdtMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (vCollapseOdtMultiplier == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the remaining ids are looked up, so any exception
      // it raises surfaces ahead of any later missing id in this list.
      ComponentDtMultiplierLabelBinding binding_vCollapseOdtMultiplier = ComponentDtMultiplierLabelBinding.bind(vCollapseOdtMultiplier);

      id = R.id.vCollapsingToolbar;
      CollapsingToolbarLayout vCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.vContent;
      FrameLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vDivTradeSummary;
      View vDivTradeSummary = ViewBindings.findChildViewById(rootView, id);
      if (vDivTradeSummary == null) {
        break missingId;
      }

      id = R.id.vHeader;
      ConstraintLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.vOdtMultiplier;
      View vOdtMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (vOdtMultiplier == null) {
        break missingId;
      }
      // The same component type bound again from a different id. Each gets its own binding object,
      // and since a view has one parent, the two share no child references.
      ComponentDtMultiplierLabelBinding binding_vOdtMultiplier = ComponentDtMultiplierLabelBinding.bind(vOdtMultiplier);

      id = R.id.vSdpToolbarContent;
      ConstraintLayout vSdpToolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (vSdpToolbarContent == null) {
        break missingId;
      }

      id = R.id.vShimmerContent;
      ShimmerFrameLayout vShimmerContent = ViewBindings.findChildViewById(rootView, id);
      if (vShimmerContent == null) {
        break missingId;
      }

      id = R.id.vShimmerHeader;
      ShimmerFrameLayout vShimmerHeader = ViewBindings.findChildViewById(rootView, id);
      if (vShimmerHeader == null) {
        break missingId;
      }

      id = R.id.vToolbar;
      RelativeLayout vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      id = R.id.vpTabSDP;
      ViewPager2 vpTabSDP = ViewBindings.findChildViewById(rootView, id);
      if (vpTabSDP == null) {
        break missingId;
      }

      id = R.id.vsSuspended;
      ViewStub vsSuspended = ViewBindings.findChildViewById(rootView, id);
      if (vsSuspended == null) {
        break missingId;
      }

      // Reached only when all 44 lookups returned non-null. The cast assumes rootView is a
      // ConstraintLayout and otherwise throws a ClassCastException after every lookup has already
      // succeeded.
      return new StockDetailActivityBinding((ConstraintLayout) rootView, animAlert, appbar,
          cvTradeSummary, flTradingTime, ivBaseLeft, ivChevronOverview, ivCompanyLogo,
          ivShimmerCompanyLogo, ivToolbarFavorite, ivToolbarSearch, rvTradeSummary, tabSDP, tvAlert,
          tvCollapsePrice, tvCollapseReturn, tvCollapseStockCode, tvCollapseStockName, tvPriceClose,
          tvPriceHigh, tvPriceLow, tvPriceOpen, tvShimmerCollapsePrice, tvShimmerCollapseReturn,
          tvShimmerCollapseStockCode, tvShimmerCollapseStockName, tvStockCode, tvStockPrice,
          tvStockReturn, vActions, vAlert, vBottom, vBuySell, binding_vCollapseOdtMultiplier,
          vCollapsingToolbar, vContent, vDivTradeSummary, vHeader, binding_vOdtMultiplier,
          vSdpToolbarContent, vShimmerContent, vShimmerHeader, vToolbar, vpTabSDP, vsSuspended);
    }
    // Converts the numeric id left by the failed lookup into its full resource name. For example,
    // a failed appbar check gives a name ending in id/appbar, so the message identifies the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so the signature declares nothing. A caller
    // that does not catch it fails at bind time and never holds a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
