/*
 * Binds the discovery_generic_product_search_activity layout, a ConstraintLayout screen with three
 * sections named popular, portfolio and search, each owning a title, a RecyclerView, a
 * ShimmerFrameLayout loader and a constraint Group. It also holds an empty state made of an
 * illustration, a note and its own Group, plus an included toolbar. bind checks sixteen ids in a
 * fixed order, stops at the first one absent and throws with its resource name. The toolbar is
 * found as a plain view and handed to DiscoveryToolbarSearchViewBinding.bind, so the screen's
 * holder carries a nested holder instead of the raw view.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.discovery.R;

public final class DiscoveryGenericProductSearchActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmptyStateIllustration;

  /**
   * Loader fields, like the list, title and Group fields, come in threes, one each for the
   * popular, portfolio and search sections.
   */
  @NonNull
  public final ShimmerFrameLayout loaderPopularSection;

  @NonNull
  public final ShimmerFrameLayout loaderPortfolioSection;

  @NonNull
  public final ShimmerFrameLayout loaderSearchSection;

  @NonNull
  public final RecyclerView rvPopular;

  @NonNull
  public final RecyclerView rvPortfolio;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView titlePopularSection;

  @NonNull
  public final TextView titlePortfolioSection;

  @NonNull
  public final TextView titleSearchSection;

  /**
   * Not a view but the toolbar's own binding, built in bind from the view found under
   * R.id.toolbar, so its inner views are reached through it.
   */
  @NonNull
  public final DiscoveryToolbarSearchViewBinding toolbar;

  @NonNull
  public final TextView tvEmptyStateNote;

  /**
   * A constraint Group sets the visibility of every view it references at once, so each of the
   * four Groups lets a whole section or the empty state be shown or hidden with one call.
   */
  @NonNull
  public final Group vGroupEmptyState;

  @NonNull
  public final Group vGroupPopularSection;

  @NonNull
  public final Group vGroupPortfolioSection;

  @NonNull
  public final Group vGroupSearchSection;

  private DiscoveryGenericProductSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEmptyStateIllustration,
      @NonNull ShimmerFrameLayout loaderPopularSection,
      @NonNull ShimmerFrameLayout loaderPortfolioSection,
      @NonNull ShimmerFrameLayout loaderSearchSection, @NonNull RecyclerView rvPopular,
      @NonNull RecyclerView rvPortfolio, @NonNull RecyclerView rvSearch,
      @NonNull TextView titlePopularSection, @NonNull TextView titlePortfolioSection,
      @NonNull TextView titleSearchSection, @NonNull DiscoveryToolbarSearchViewBinding toolbar,
      @NonNull TextView tvEmptyStateNote, @NonNull Group vGroupEmptyState,
      @NonNull Group vGroupPopularSection, @NonNull Group vGroupPortfolioSection,
      @NonNull Group vGroupSearchSection) {
    this.rootView = rootView;
    this.ivEmptyStateIllustration = ivEmptyStateIllustration;
    this.loaderPopularSection = loaderPopularSection;
    this.loaderPortfolioSection = loaderPortfolioSection;
    this.loaderSearchSection = loaderSearchSection;
    this.rvPopular = rvPopular;
    this.rvPortfolio = rvPortfolio;
    this.rvSearch = rvSearch;
    this.titlePopularSection = titlePopularSection;
    this.titlePortfolioSection = titlePortfolioSection;
    this.titleSearchSection = titleSearchSection;
    this.toolbar = toolbar;
    this.tvEmptyStateNote = tvEmptyStateNote;
    this.vGroupEmptyState = vGroupEmptyState;
    this.vGroupPopularSection = vGroupPopularSection;
    this.vGroupPortfolioSection = vGroupPortfolioSection;
    this.vGroupSearchSection = vGroupSearchSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryGenericProductSearchActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryGenericProductSearchActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the root comes from the inflater; parent, if given, just supplies layout params until
    // addView attaches it, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.discovery_generic_product_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryGenericProductSearchActivityBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error reports the
      // earliest of them, here ivEmptyStateIllustration ahead of any loader.
      id = R.id.ivEmptyStateIllustration;
      AppCompatImageView ivEmptyStateIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyStateIllustration == null) {
        break missingId;
      }

      id = R.id.loaderPopularSection;
      ShimmerFrameLayout loaderPopularSection = ViewBindings.findChildViewById(rootView, id);
      if (loaderPopularSection == null) {
        break missingId;
      }

      id = R.id.loaderPortfolioSection;
      ShimmerFrameLayout loaderPortfolioSection = ViewBindings.findChildViewById(rootView, id);
      if (loaderPortfolioSection == null) {
        break missingId;
      }

      id = R.id.loaderSearchSection;
      ShimmerFrameLayout loaderSearchSection = ViewBindings.findChildViewById(rootView, id);
      if (loaderSearchSection == null) {
        break missingId;
      }

      id = R.id.rvPopular;
      RecyclerView rvPopular = ViewBindings.findChildViewById(rootView, id);
      if (rvPopular == null) {
        break missingId;
      }

      id = R.id.rvPortfolio;
      RecyclerView rvPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (rvPortfolio == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.titlePopularSection;
      TextView titlePopularSection = ViewBindings.findChildViewById(rootView, id);
      if (titlePopularSection == null) {
        break missingId;
      }

      id = R.id.titlePortfolioSection;
      TextView titlePortfolioSection = ViewBindings.findChildViewById(rootView, id);
      if (titlePortfolioSection == null) {
        break missingId;
      }

      id = R.id.titleSearchSection;
      TextView titleSearchSection = ViewBindings.findChildViewById(rootView, id);
      if (titleSearchSection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as a plain View because only its existence is checked here; the layout it holds is
      // bound by the nested call below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tvEmptyStateNote and the Groups are looked up, so the toolbar's own binding is
      // done first and whatever it does with its inner views happens before the remaining checks.
      DiscoveryToolbarSearchViewBinding binding_toolbar = DiscoveryToolbarSearchViewBinding.bind(toolbar);

      id = R.id.tvEmptyStateNote;
      TextView tvEmptyStateNote = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateNote == null) {
        break missingId;
      }

      id = R.id.vGroupEmptyState;
      Group vGroupEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (vGroupEmptyState == null) {
        break missingId;
      }

      id = R.id.vGroupPopularSection;
      Group vGroupPopularSection = ViewBindings.findChildViewById(rootView, id);
      if (vGroupPopularSection == null) {
        break missingId;
      }

      id = R.id.vGroupPortfolioSection;
      Group vGroupPortfolioSection = ViewBindings.findChildViewById(rootView, id);
      if (vGroupPortfolioSection == null) {
        break missingId;
      }

      id = R.id.vGroupSearchSection;
      Group vGroupSearchSection = ViewBindings.findChildViewById(rootView, id);
      if (vGroupSearchSection == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DiscoveryGenericProductSearchActivityBinding((ConstraintLayout) rootView,
          ivEmptyStateIllustration, loaderPopularSection, loaderPortfolioSection,
          loaderSearchSection, rvPopular, rvPortfolio, rvSearch, titlePopularSection,
          titlePortfolioSection, titleSearchSection, binding_toolbar, tvEmptyStateNote,
          vGroupEmptyState, vGroupPopularSection, vGroupPortfolioSection, vGroupSearchSection);
    }
    // id was last set to the lookup that failed, so the message names that view, for example the
    // toolbar if every view up to titleSearchSection was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
