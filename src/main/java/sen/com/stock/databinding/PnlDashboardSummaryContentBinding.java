/*
 * Binds the summary card layout, a ConstraintLayout root holding a summary card and a second card
 * named as its shimmer, plus a notice icon, a tab container and text views for label, amount and
 * dates. Several text views have a counterpart whose name adds Shimmer, and all thirteen children
 * are required. The layout is either inflated standalone through inflate or, in the dashboard
 * fragment, bound from an already inflated include via bind. bind resolves the children in
 * declaration order and fails on the first missing one.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sen.com.stock.R;

public final class PnlDashboardSummaryContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatImageView, so the layout element with this ID must be that class or a subclass
   * for the lookup's implicit cast to succeed.
   */
  @NonNull
  public final AppCompatImageView ivSummaryNotice;

  /**
   * Uses the same ID name as the dashboard activity's tab container. Lookups are scoped to the
   * root passed to bind, so the two layouts resolve their own views independently.
   */
  @NonNull
  public final RelativeLayout tabContainer;

  @NonNull
  public final TextView tvSummaryAmount;

  @NonNull
  public final TextView tvSummaryAmountShimmer;

  @NonNull
  public final TextView tvSummaryDate;

  @NonNull
  public final TextView tvSummaryDateSelected;

  @NonNull
  public final TextView tvSummaryDateSelectedShimmer;

  @NonNull
  public final TextView tvSummaryDateShimmer;

  @NonNull
  public final TextView tvSummaryLabel;

  @NonNull
  public final TextView tvSummaryShimmer;

  /**
   * Typed as a plain View, so a widget of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View vNoticeShimmer;

  @NonNull
  public final MaterialCardView vSummary;

  @NonNull
  public final MaterialCardView vSummaryShimmer;

  private PnlDashboardSummaryContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSummaryNotice, @NonNull RelativeLayout tabContainer,
      @NonNull TextView tvSummaryAmount, @NonNull TextView tvSummaryAmountShimmer,
      @NonNull TextView tvSummaryDate, @NonNull TextView tvSummaryDateSelected,
      @NonNull TextView tvSummaryDateSelectedShimmer, @NonNull TextView tvSummaryDateShimmer,
      @NonNull TextView tvSummaryLabel, @NonNull TextView tvSummaryShimmer,
      @NonNull View vNoticeShimmer, @NonNull MaterialCardView vSummary,
      @NonNull MaterialCardView vSummaryShimmer) {
    this.rootView = rootView;
    this.ivSummaryNotice = ivSummaryNotice;
    this.tabContainer = tabContainer;
    this.tvSummaryAmount = tvSummaryAmount;
    this.tvSummaryAmountShimmer = tvSummaryAmountShimmer;
    this.tvSummaryDate = tvSummaryDate;
    this.tvSummaryDateSelected = tvSummaryDateSelected;
    this.tvSummaryDateSelectedShimmer = tvSummaryDateSelectedShimmer;
    this.tvSummaryDateShimmer = tvSummaryDateShimmer;
    this.tvSummaryLabel = tvSummaryLabel;
    this.tvSummaryShimmer = tvSummaryShimmer;
    this.vNoticeShimmer = vNoticeShimmer;
    this.vSummary = vSummary;
    this.vSummaryShimmer = vSummaryShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PnlDashboardSummaryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PnlDashboardSummaryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.pnl_dashboard_summary_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PnlDashboardSummaryContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error below.
    int id;
    // Thirteen sequential lookups. For example, if the first ten succeed and vNoticeShimmer is
    // absent, id holds R.id.vNoticeShimmer at the break. The exception message then carries its
    // full resource name in the package:id/name form returned by getResourceName.
    missingId: {
      id = R.id.ivSummaryNotice;
      // The generic lookup returns whatever type the assignment expects, so a view of another
      // class under this ID throws ClassCastException here instead of the missing-view error.
      AppCompatImageView ivSummaryNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivSummaryNotice == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      RelativeLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tvSummaryAmount;
      TextView tvSummaryAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryAmount == null) {
        break missingId;
      }

      id = R.id.tvSummaryAmountShimmer;
      TextView tvSummaryAmountShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryAmountShimmer == null) {
        break missingId;
      }

      id = R.id.tvSummaryDate;
      TextView tvSummaryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryDate == null) {
        break missingId;
      }

      id = R.id.tvSummaryDateSelected;
      TextView tvSummaryDateSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryDateSelected == null) {
        break missingId;
      }

      id = R.id.tvSummaryDateSelectedShimmer;
      TextView tvSummaryDateSelectedShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryDateSelectedShimmer == null) {
        break missingId;
      }

      id = R.id.tvSummaryDateShimmer;
      TextView tvSummaryDateShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryDateShimmer == null) {
        break missingId;
      }

      id = R.id.tvSummaryLabel;
      TextView tvSummaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryLabel == null) {
        break missingId;
      }

      id = R.id.tvSummaryShimmer;
      TextView tvSummaryShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryShimmer == null) {
        break missingId;
      }

      id = R.id.vNoticeShimmer;
      View vNoticeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (vNoticeShimmer == null) {
        break missingId;
      }

      id = R.id.vSummary;
      MaterialCardView vSummary = ViewBindings.findChildViewById(rootView, id);
      if (vSummary == null) {
        break missingId;
      }

      id = R.id.vSummaryShimmer;
      // The last check: vSummaryShimmer is required as strictly as vSummary, so removing either
      // card from the layout makes bind throw.
      MaterialCardView vSummaryShimmer = ViewBindings.findChildViewById(rootView, id);
      if (vSummaryShimmer == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a layout whose top element is not a
      // ConstraintLayout fails here only after every child lookup has passed.
      return new PnlDashboardSummaryContentBinding((ConstraintLayout) rootView, ivSummaryNotice,
          tabContainer, tvSummaryAmount, tvSummaryAmountShimmer, tvSummaryDate,
          tvSummaryDateSelected, tvSummaryDateSelectedShimmer, tvSummaryDateShimmer, tvSummaryLabel,
          tvSummaryShimmer, vNoticeShimmer, vSummary, vSummaryShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
