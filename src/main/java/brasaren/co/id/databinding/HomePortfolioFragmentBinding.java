/*
 * Binds the home_portfolio_fragment layout into final typed fields: a ConstraintLayout root with a
 * FrameLayout tab container, a TabLayout and a ViewPager2. inflate builds the tree and forwards
 * its root to bind. bind looks up the three children in order before calling the private
 * constructor.
 */
package brasaren.co.id.databinding;

import brasaren.co.id.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class HomePortfolioFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final TabLayout tabsPortfolio;

  @NonNull
  public final ViewPager2 vpPortfolio;

  private HomePortfolioFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout tabContainer, @NonNull TabLayout tabsPortfolio,
      @NonNull ViewPager2 vpPortfolio) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.tabsPortfolio = tabsPortfolio;
    this.vpPortfolio = vpPortfolio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePortfolioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePortfolioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but is not attached here. The
    // addView below attaches it when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_portfolio_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePortfolioFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // If tabContainer and tabsPortfolio are found but vpPortfolio is not, id still holds the
    // vpPortfolio id at the break, and the exception message names that resource.
    missingId: {
      id = R.id.tabContainer;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.tabsPortfolio;
      TabLayout tabsPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (tabsPortfolio == null) {
        break missingId;
      }

      id = sen.com.coin.R.id.vpPortfolio;
      ViewPager2 vpPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (vpPortfolio == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException before
      // a binding is made.
      return new HomePortfolioFragmentBinding((ConstraintLayout) rootView, tabContainer,
          tabsPortfolio, vpPortfolio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
