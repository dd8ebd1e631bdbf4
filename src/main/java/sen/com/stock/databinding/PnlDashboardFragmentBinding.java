/*
 * Binds the dashboard fragment layout, a CoordinatorLayout root with an app bar, a RecyclerView, a
 * label and two included sub-layouts. bind first resolves the plain children. For each included
 * layout it then finds the root view by ID and delegates to that layout's own bind, storing the
 * nested holder rather than the raw view. A failure in any lookup or nested bind propagates as an
 * exception, and no holder is returned.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import sen.com.stock.R;

public final class PnlDashboardFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView rvPNL;

  @NonNull
  public final TextView tvSummaryListLabel;

  /**
   * Nested holder built by PnlProductActivationContentBinding.bind from the view whose ID is
   * vActivationState.
   */
  @NonNull
  public final PnlProductActivationContentBinding vActivationState;

  /**
   * Nested holder built by PnlDashboardSummaryContentBinding.bind from the included root, so its
   * views, such as tvSummaryAmount, are reached through this object.
   */
  @NonNull
  public final PnlDashboardSummaryContentBinding vSummaryContent;

  private PnlDashboardFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView rvPNL,
      @NonNull TextView tvSummaryListLabel,
      @NonNull PnlProductActivationContentBinding vActivationState,
      @NonNull PnlDashboardSummaryContentBinding vSummaryContent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.rvPNL = rvPNL;
    this.tvSummaryListLabel = tvSummaryListLabel;
    this.vActivationState = vActivationState;
    this.vSummaryContent = vSummaryContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PnlDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PnlDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same detached-inflate pattern as the other holders: parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pnl_dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PnlDashboardFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.rvPNL;
      RecyclerView rvPNL = ViewBindings.findChildViewById(rootView, id);
      if (rvPNL == null) {
        break missingId;
      }

      id = R.id.tvSummaryListLabel;
      TextView tvSummaryListLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryListLabel == null) {
        break missingId;
      }

      id = R.id.vActivationState;
      // Looked up as a plain View because only the ID of the included root matters here; its typed
      // children are resolved by the nested bind on the next line.
      View vActivationState = ViewBindings.findChildViewById(rootView, id);
      if (vActivationState == null) {
        break missingId;
      }
      PnlProductActivationContentBinding binding_vActivationState = PnlProductActivationContentBinding.bind(vActivationState);

      id = R.id.vSummaryContent;
      View vSummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (vSummaryContent == null) {
        break missingId;
      }
      // If the included layout lacks one of its own children, the nested bind throws its own
      // NullPointerException naming that child, and the message below is never reached.
      PnlDashboardSummaryContentBinding binding_vSummaryContent = PnlDashboardSummaryContentBinding.bind(vSummaryContent);

      return new PnlDashboardFragmentBinding((CoordinatorLayout) rootView, appbar, rvPNL,
          tvSummaryListLabel, binding_vActivationState, binding_vSummaryContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
