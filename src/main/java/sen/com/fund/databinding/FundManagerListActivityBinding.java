/*
 * Binds the fund_manager_list_activity layout: a RelativeLayout root with two RecyclerViews,
 * filter and sort controls, a compare container, an EmptyState view and a loader. inflate builds
 * the tree and hands its root to bind. bind checks fifteen child IDs in order and constructs the
 * binding only when all are found; otherwise it throws a NullPointerException naming the first
 * absent ID. One entry, vCompareContent, is not kept as a raw view but wrapped in its own
 * CellThemeFundCompareBinding.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.EmptyState;

import sen.com.fund.R;

public final class FundManagerListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSeeAll;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvManager;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final FrameLayout vCompare;

  /**
   * Holds a binding built from the view found under the ID vCompareContent, not the view itself.
   */
  @NonNull
  public final CellThemeFundCompareBinding vCompareContent;

  @NonNull
  public final EmptyState vEmptyState;

  @NonNull
  public final LinearLayout vFilter;

  @NonNull
  public final ConstraintLayout vFilterSort;

  @NonNull
  public final LinearLayout vLoader;

  @NonNull
  public final LinearLayout vSort;

  /**
   * Only stores references; bind has done every lookup and the nested bind before this runs.
   */
  private FundManagerListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSeeAll, @NonNull AppCompatImageView ivFilter, @NonNull ImageView ivSort,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvManager, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvFilter, @NonNull TextView tvSort, @NonNull FrameLayout vCompare,
      @NonNull CellThemeFundCompareBinding vCompareContent, @NonNull EmptyState vEmptyState,
      @NonNull LinearLayout vFilter, @NonNull ConstraintLayout vFilterSort,
      @NonNull LinearLayout vLoader, @NonNull LinearLayout vSort) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.ivFilter = ivFilter;
    this.ivSort = ivSort;
    this.rvList = rvList;
    this.rvManager = rvManager;
    this.tvDisclaimer = tvDisclaimer;
    this.tvFilter = tvFilter;
    this.tvSort = tvSort;
    this.vCompare = vCompare;
    this.vCompareContent = vCompareContent;
    this.vEmptyState = vEmptyState;
    this.vFilter = vFilter;
    this.vFilterSort = vFilterSort;
    this.vLoader = vLoader;
    this.vSort = vSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundManagerListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundManagerListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so this call returns the layout root. parent, when given,
    // only supplies layout parameters until the addView below.
    View root = inflater.inflate(R.layout.fund_manager_list_activity, parent, false);
    // A true value requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundManagerListActivityBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the throw after the block can name the first missing view.
    int id;
    missingId: {
      // The order of checks decides which ID is reported: with both btnSeeAll and vSort absent,
      // only btnSeeAll is named.
      id = R.id.btnSeeAll;
      Button btnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvManager;
      RecyclerView rvManager = ViewBindings.findChildViewById(rootView, id);
      if (rvManager == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.vCompare;
      FrameLayout vCompare = ViewBindings.findChildViewById(rootView, id);
      if (vCompare == null) {
        break missingId;
      }

      id = R.id.vCompareContent;
      // Found as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View vCompareContent = ViewBindings.findChildViewById(rootView, id);
      if (vCompareContent == null) {
        break missingId;
      }
      // The included view is bound inside the labeled block, before the lookups that follow. Any
      // exception from that call therefore surfaces before vEmptyState and later IDs are checked,
      // and id is not updated for the nested views.
      CellThemeFundCompareBinding binding_vCompareContent = CellThemeFundCompareBinding.bind(vCompareContent);

      id = R.id.vEmptyState;
      EmptyState vEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyState == null) {
        break missingId;
      }

      id = R.id.vFilter;
      LinearLayout vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      id = R.id.vFilterSort;
      ConstraintLayout vFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (vFilterSort == null) {
        break missingId;
      }

      id = R.id.vLoader;
      LinearLayout vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      id = R.id.vSort;
      LinearLayout vSort = ViewBindings.findChildViewById(rootView, id);
      if (vSort == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all fifteen lookups, so a root of
      // another class fails at this point with ClassCastException.
      return new FundManagerListActivityBinding((RelativeLayout) rootView, btnSeeAll, ivFilter,
          ivSort, rvList, rvManager, tvDisclaimer, tvFilter, tvSort, vCompare,
          binding_vCompareContent, vEmptyState, vFilter, vFilterSort, vLoader, vSort);
    }
    // Worked case: vFilter is absent but every earlier view is present. Then id was last set to
    // R.id.vFilter, and getResourceName turns it into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
