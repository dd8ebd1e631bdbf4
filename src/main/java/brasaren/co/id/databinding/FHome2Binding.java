/*
 * Binds the f_home_2 layout, whose root is a CustomSwipeRefreshLayout, into typed view references
 * so the screen can reach its toolbar, search field, tab rows, pagers and fragment containers
 * directly. inflate creates the tree and passes the root to bind. bind resolves 35 ids one at a
 * time in a fixed order and stops at the first absent one with a NullPointerException that names
 * it. srl is taken from the root, not looked up, so srl, getRoot() and rootView are one object.
 * The constructor copies references and does no lookups or checks of its own.
 */
package brasaren.co.id.databinding;

import brasaren.co.id.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.co.brasaren.base.layout.customView.CustomSwipeRefreshLayout;
import id.co.brasaren.base.layout.customView.InformationBox;

public final class FHome2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot(); srl is the same object as a public field.
   */
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final TextView btnSeeMore;

  /**
   * The view under this id must be a TextInputEditText or a subclass. tilSearch is a separate
   * lookup, and nothing here checks that one contains the other.
   */
  @NonNull
  public final TextInputEditText etSearch;

  /**
   * This and the other FragmentContainerView fields are held only as container views; the binding
   * keeps no reference to any fragment they host.
   */
  @NonNull
  public final FragmentContainerView fKYCOnBoarding;

  @NonNull
  public final ConstraintLayout fabP2E;

  @NonNull
  public final FragmentContainerView flCTA;

  @NonNull
  public final FragmentContainerView flCoinBanner;

  @NonNull
  public final FragmentContainerView flCoinNews;

  @NonNull
  public final FragmentContainerView flCoinStakingSection;

  @NonNull
  public final FragmentContainerView flCoinWatchlist;

  @NonNull
  public final FragmentContainerView flCommunityAndSocial;

  @NonNull
  public final FragmentContainerView flHomeDashboard;

  @NonNull
  public final FragmentContainerView flHomepageBanner;

  /**
   * Unlike the fl-prefixed fields above, this is typed as a plain FrameLayout, so the view under
   * its id only has to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout flReferredCoinInfo;

  /**
   * Required like every other id, so removing the guideline from the layout makes bind throw even
   * if no code reads this field.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView ivChevronP2E;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivP2E;

  @NonNull
  public final ImageView ivRearrange;

  /**
   * The view under this id must be an InformationBox from the shared base layout package; any
   * other class fails at assignment in bind.
   */
  @NonNull
  public final InformationBox notificationCard;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Same object as rootView; it is set from the root cast in bind, not from an id lookup.
   */
  @NonNull
  public final CustomSwipeRefreshLayout srl;

  /**
   * tabWatchlist and tabs are two separate TabLayouts under different ids, and nothing in this
   * binding links either of them to a pager.
   */
  @NonNull
  public final TabLayout tabWatchlist;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final TextView tvCompanyDisclaimer;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvTrendingSection;

  @NonNull
  public final TextView tvWatchlistSection;

  @NonNull
  public final AppBarLayout vAppBar;

  @NonNull
  public final CollapsingToolbarLayout vCollapseToolbar;

  @NonNull
  public final ConstraintLayout vCompanyInfo;

  /**
   * Typed as the framework android.widget.Toolbar, not an androidx or Material toolbar. A view of
   * an unrelated toolbar class under this id makes bind fail with ClassCastException.
   */
  @NonNull
  public final Toolbar vToolbar;

  /**
   * vToolbarPlaceholder and vWatchlist are typed as plain View, so any view class satisfies their
   * lookups and only their absence fails.
   */
  @NonNull
  public final View vToolbarPlaceholder;

  @NonNull
  public final View vWatchlist;

  /**
   * vpTransaction and vpWatchlist are distinct ViewPager2 instances. This binding sets no adapter
   * on either and does not pair them with a tab row.
   */
  @NonNull
  public final ViewPager2 vpTransaction;

  @NonNull
  public final ViewPager2 vpWatchlist;

  /**
   * Copies references in parameter order, which must match the call at the end of bind. Many
   * neighbouring parameters share a type (FragmentContainerView, TextView, ImageView, TabLayout,
   * ViewPager2), so a swapped pair would still compile and silently bind the wrong view.
   */
  private FHome2Binding(@NonNull CustomSwipeRefreshLayout rootView, @NonNull TextView btnSeeMore,
                        @NonNull TextInputEditText etSearch,
                        @NonNull FragmentContainerView fKYCOnBoarding,
                        @NonNull ConstraintLayout fabP2E, @NonNull FragmentContainerView flCTA,
                        @NonNull FragmentContainerView flCoinBanner,
                        @NonNull FragmentContainerView flCoinNews,
                        @NonNull FragmentContainerView flCoinStakingSection,
                        @NonNull FragmentContainerView flCoinWatchlist,
                        @NonNull FragmentContainerView flCommunityAndSocial,
                        @NonNull FragmentContainerView flHomeDashboard,
                        @NonNull FragmentContainerView flHomepageBanner,
                        @NonNull FrameLayout flReferredCoinInfo,
                        @NonNull Guideline guidelineCenter, @NonNull ImageView ivChevronP2E,
                        @NonNull ImageView ivCompanyLogo, @NonNull ImageView ivP2E,
                        @NonNull ImageView ivRearrange, @NonNull InformationBox notificationCard,
                        @NonNull NestedScrollView nsv, @NonNull CustomSwipeRefreshLayout srl,
                        @NonNull TabLayout tabWatchlist, @NonNull TabLayout tabs,
                        @NonNull TextInputLayout tilSearch, @NonNull TextView tvCompanyDisclaimer,
                        @NonNull TextView tvCompanyName, @NonNull TextView tvTrendingSection,
                        @NonNull TextView tvWatchlistSection, @NonNull AppBarLayout vAppBar,
                        @NonNull CollapsingToolbarLayout vCollapseToolbar,
                        @NonNull ConstraintLayout vCompanyInfo, @NonNull Toolbar vToolbar,
                        @NonNull View vToolbarPlaceholder, @NonNull View vWatchlist,
                        @NonNull ViewPager2 vpTransaction, @NonNull ViewPager2 vpWatchlist) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.etSearch = etSearch;
    this.fKYCOnBoarding = fKYCOnBoarding;
    this.fabP2E = fabP2E;
    this.flCTA = flCTA;
    this.flCoinBanner = flCoinBanner;
    this.flCoinNews = flCoinNews;
    this.flCoinStakingSection = flCoinStakingSection;
    this.flCoinWatchlist = flCoinWatchlist;
    this.flCommunityAndSocial = flCommunityAndSocial;
    this.flHomeDashboard = flHomeDashboard;
    this.flHomepageBanner = flHomepageBanner;
    this.flReferredCoinInfo = flReferredCoinInfo;
    this.guidelineCenter = guidelineCenter;
    this.ivChevronP2E = ivChevronP2E;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivP2E = ivP2E;
    this.ivRearrange = ivRearrange;
    this.notificationCard = notificationCard;
    this.nsv = nsv;
    this.srl = srl;
    this.tabWatchlist = tabWatchlist;
    this.tabs = tabs;
    this.tilSearch = tilSearch;
    this.tvCompanyDisclaimer = tvCompanyDisclaimer;
    this.tvCompanyName = tvCompanyName;
    this.tvTrendingSection = tvTrendingSection;
    this.tvWatchlistSection = tvWatchlistSection;
    this.vAppBar = vAppBar;
    this.vCollapseToolbar = vCollapseToolbar;
    this.vCompanyInfo = vCompanyInfo;
    this.vToolbar = vToolbar;
    this.vToolbarPlaceholder = vToolbarPlaceholder;
    this.vWatchlist = vWatchlist;
    this.vpTransaction = vpTransaction;
    this.vpWatchlist = vpWatchlist;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    // Returns the CustomSwipeRefreshLayout root itself, so callers can use swipe-refresh methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static FHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no parent layout params and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout root rather than the
    // parent. Passing parent still supplies layout params; attaching, if requested, is done below.
    View root = inflater.inflate(R.layout.f_home_2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FHome2Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so at a break it still holds the failing id. For example,
    // if nsv is absent, the nineteen lookups before it succeed, the srl cast and the fifteen
    // lookups after it never run, and the message ends with nsv's resource name. Reordering steps
    // changes which id is reported when several are missing.
    missingId: {
      id = R.id.btnSeeMore;
      TextView btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fKYCOnBoarding;
      FragmentContainerView fKYCOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (fKYCOnBoarding == null) {
        break missingId;
      }

      id = R.id.fabP2E;
      ConstraintLayout fabP2E = ViewBindings.findChildViewById(rootView, id);
      if (fabP2E == null) {
        break missingId;
      }

      id = R.id.flCTA;
      FragmentContainerView flCTA = ViewBindings.findChildViewById(rootView, id);
      if (flCTA == null) {
        break missingId;
      }

      id = R.id.flCoinBanner;
      FragmentContainerView flCoinBanner = ViewBindings.findChildViewById(rootView, id);
      if (flCoinBanner == null) {
        break missingId;
      }

      id = R.id.flCoinNews;
      FragmentContainerView flCoinNews = ViewBindings.findChildViewById(rootView, id);
      if (flCoinNews == null) {
        break missingId;
      }

      id = R.id.flCoinStakingSection;
      FragmentContainerView flCoinStakingSection = ViewBindings.findChildViewById(rootView, id);
      if (flCoinStakingSection == null) {
        break missingId;
      }

      id = R.id.flCoinWatchlist;
      FragmentContainerView flCoinWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (flCoinWatchlist == null) {
        break missingId;
      }

      id = R.id.flCommunityAndSocial;
      FragmentContainerView flCommunityAndSocial = ViewBindings.findChildViewById(rootView, id);
      if (flCommunityAndSocial == null) {
        break missingId;
      }

      id = R.id.flHomeDashboard;
      FragmentContainerView flHomeDashboard = ViewBindings.findChildViewById(rootView, id);
      if (flHomeDashboard == null) {
        break missingId;
      }

      id = R.id.flHomepageBanner;
      FragmentContainerView flHomepageBanner = ViewBindings.findChildViewById(rootView, id);
      if (flHomepageBanner == null) {
        break missingId;
      }

      id = R.id.flReferredCoinInfo;
      FrameLayout flReferredCoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (flReferredCoinInfo == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.ivChevronP2E;
      ImageView ivChevronP2E = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronP2E == null) {
        break missingId;
      }

      id = R.id.ivCompanyLogo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivP2E;
      ImageView ivP2E = ViewBindings.findChildViewById(rootView, id);
      if (ivP2E == null) {
        break missingId;
      }

      id = R.id.ivRearrange;
      ImageView ivRearrange = ViewBindings.findChildViewById(rootView, id);
      if (ivRearrange == null) {
        break missingId;
      }

      id = R.id.notificationCard;
      InformationBox notificationCard = ViewBindings.findChildViewById(rootView, id);
      if (notificationCard == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // Cast only after the first twenty lookups pass, so a wrong root type that also lacks an
      // earlier id is reported as the missing id, not as a ClassCastException.
      CustomSwipeRefreshLayout srl = (CustomSwipeRefreshLayout) rootView;

      id = R.id.tabWatchlist;
      TabLayout tabWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (tabWatchlist == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tvCompanyDisclaimer;
      TextView tvCompanyDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvTrendingSection;
      TextView tvTrendingSection = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendingSection == null) {
        break missingId;
      }

      id = R.id.tvWatchlistSection;
      TextView tvWatchlistSection = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchlistSection == null) {
        break missingId;
      }

      id = R.id.vAppBar;
      AppBarLayout vAppBar = ViewBindings.findChildViewById(rootView, id);
      if (vAppBar == null) {
        break missingId;
      }

      id = R.id.vCollapseToolbar;
      CollapsingToolbarLayout vCollapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vCollapseToolbar == null) {
        break missingId;
      }

      id = R.id.vCompanyInfo;
      ConstraintLayout vCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (vCompanyInfo == null) {
        break missingId;
      }

      id = R.id.vToolbar;
      // The assignment checks the found view against the framework Toolbar class, so a different
      // toolbar type under this id fails here.
      Toolbar vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      id = R.id.vToolbarPlaceholder;
      View vToolbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarPlaceholder == null) {
        break missingId;
      }

      id = R.id.vWatchlist;
      View vWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (vWatchlist == null) {
        break missingId;
      }

      id = R.id.vpTransaction;
      ViewPager2 vpTransaction = ViewBindings.findChildViewById(rootView, id);
      if (vpTransaction == null) {
        break missingId;
      }

      id = R.id.vpWatchlist;
      ViewPager2 vpWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (vpWatchlist == null) {
        break missingId;
      }

      // The root is cast again for rootView while srl is passed too, so both arguments are the
      // same object. Arguments follow the constructor's parameter order exactly.
      return new FHome2Binding((CustomSwipeRefreshLayout) rootView, btnSeeMore, etSearch,
          fKYCOnBoarding, fabP2E, flCTA, flCoinBanner, flCoinNews, flCoinStakingSection,
          flCoinWatchlist, flCommunityAndSocial, flHomeDashboard, flHomepageBanner,
          flReferredCoinInfo, guidelineCenter, ivChevronP2E, ivCompanyLogo, ivP2E, ivRearrange,
          notificationCard, nsv, srl, tabWatchlist, tabs, tilSearch, tvCompanyDisclaimer,
          tvCompanyName, tvTrendingSection, tvWatchlistSection, vAppBar, vCollapseToolbar,
          vCompanyInfo, vToolbar, vToolbarPlaceholder, vWatchlist, vpTransaction, vpWatchlist);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It can
    // itself throw Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller can tell a missing view from other null errors
    // only by this message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
