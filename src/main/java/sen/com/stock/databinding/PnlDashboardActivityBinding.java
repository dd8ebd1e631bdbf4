/*
 * Binds the dashboard screen layout, a RelativeLayout root containing a tab container, a shimmer
 * placeholder, a TabLayout and a ViewPager2. inflate produces a detached root and attaches it only
 * on request, then bind resolves the four children in a fixed order. bind builds a holder whose
 * final public fields callers use directly. Any absent child stops binding with an exception, so
 * the layout and this class must keep the same set of IDs.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import sen.com.stock.R;

public final class PnlDashboardActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout tabContainer;

  @NonNull
  public final ShimmerFrameLayout tabShimmer;

  @NonNull
  public final TabLayout tabsPNL;

  @NonNull
  public final ViewPager2 vpPNL;

  private PnlDashboardActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout tabContainer, @NonNull ShimmerFrameLayout tabShimmer,
      @NonNull TabLayout tabsPNL, @NonNull ViewPager2 vpPNL) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.tabShimmer = tabShimmer;
    this.tabsPNL = tabsPNL;
    this.vpPNL = vpPNL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PnlDashboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PnlDashboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes sure the returned view is the layout root and not the parent.
    // When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.pnl_dashboard_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PnlDashboardActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error below.
    int id;
    // The checks run in field order, so only the first absent view is reported. For example, if
    // tabContainer and tabShimmer resolve but tabsPNL is missing, id still holds R.id.tabsPNL when
    // the break jumps out, and the message names that resource while vpPNL is never looked up.
    missingId: {
      id = R.id.tabContainer;
      RelativeLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabShimmer;
      ShimmerFrameLayout tabShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tabShimmer == null) {
        break missingId;
      }

      id = R.id.tabsPNL;
      TabLayout tabsPNL = ViewBindings.findChildViewById(rootView, id);
      if (tabsPNL == null) {
        break missingId;
      }

      id = R.id.vpPNL;
      ViewPager2 vpPNL = ViewBindings.findChildViewById(rootView, id);
      if (vpPNL == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose top element is not a
      // RelativeLayout fails here after all four lookups have passed.
      return new PnlDashboardActivityBinding((RelativeLayout) rootView, tabContainer, tabShimmer,
          tabsPNL, vpPNL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
