/*
 * Wraps an inflated theme_fund_list_v2_activity view tree, which has a RelativeLayout root, and
 * exposes its header, filter and sort controls, the list, the tabs, the empty-state and loader
 * containers, and the compare section. The inflate overloads create the views and pass the root to
 * bind. bind resolves each id in a fixed order and throws on the first one missing. One entry,
 * vCompareContent, is an included layout. Its view is found like the others but stored as a
 * CellThemeFundCompareBinding built from that view, not as the raw view. Every field is set
 * through the private constructor, which only bind calls.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import id.co.brasaren.base.layout.customView.EmptyState;

import sen.com.fund.R;

/**
 * View binding for the {@code theme_fund_list_v2_activity} layout.
 */
public final class ThemeFundListV2ActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final NestedScrollView nsvThemeFund;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvHeaderCaption;

  @NonNull
  public final TextView tvHeaderNotes;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final FrameLayout vCompare;

  /**
   * Binding of the included compare cell layout.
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
  public final ConstraintLayout vHeader;

  @NonNull
  public final LinearLayout vLoader;

  @NonNull
  public final LinearLayout vSort;

  /**
   * vCompareContent arrives here already wrapped in its own binding. The raw included view is not
   * kept as a separate field.
   */
  private ThemeFundListV2ActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivFilter, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivSort, @NonNull NestedScrollView nsvThemeFund,
      @NonNull RecyclerView rvList, @NonNull TabLayout tabs, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvFilter, @NonNull TextView tvHeaderCaption,
      @NonNull TextView tvHeaderNotes, @NonNull TextView tvSort, @NonNull FrameLayout vCompare,
      @NonNull CellThemeFundCompareBinding vCompareContent, @NonNull EmptyState vEmptyState,
      @NonNull LinearLayout vFilter, @NonNull ConstraintLayout vFilterSort,
      @NonNull ConstraintLayout vHeader, @NonNull LinearLayout vLoader,
      @NonNull LinearLayout vSort) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.ivIcon = ivIcon;
    this.ivSort = ivSort;
    this.nsvThemeFund = nsvThemeFund;
    this.rvList = rvList;
    this.tabs = tabs;
    this.tvDisclaimer = tvDisclaimer;
    this.tvFilter = tvFilter;
    this.tvHeaderCaption = tvHeaderCaption;
    this.tvHeaderNotes = tvHeaderNotes;
    this.tvSort = tvSort;
    this.vCompare = vCompare;
    this.vCompareContent = vCompareContent;
    this.vEmptyState = vEmptyState;
    this.vFilter = vFilter;
    this.vFilterSort = vFilterSort;
    this.vHeader = vHeader;
    this.vLoader = vLoader;
    this.vSort = vSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeFundListV2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root has no parent and no container-derived layout params until the caller
    // attaches getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeFundListV2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit that container, with attachToRoot false. The
    // explicit addView below decides whether the root is actually attached.
    View root = inflater.inflate(R.layout.theme_fund_list_v2_activity, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeFundListV2ActivityBinding bind(@NonNull View rootView) {
    // id is assigned the identifier of each view just before its lookup. After a break it
    // therefore identifies the view that was absent.
    int id;
    missingId: {
      // The walk follows field order and stops at the first null. For example, if both rvList and
      // vSort are missing, the exception names rvList.
      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.nsvThemeFund;
      NestedScrollView nsvThemeFund = ViewBindings.findChildViewById(rootView, id);
      if (nsvThemeFund == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // findChildViewById returns the type the assignment expects. A view with this id but of
      // another class throws ClassCastException here rather than reaching the missing-id message.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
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

      id = R.id.tvHeaderCaption;
      TextView tvHeaderCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCaption == null) {
        break missingId;
      }

      id = R.id.tvHeaderNotes;
      TextView tvHeaderNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNotes == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // vCompare and vCompareContent are looked up under separate ids, and both must exist. The
      // first is kept as a FrameLayout, the second is wrapped as an included layout.
      id = R.id.vCompare;
      FrameLayout vCompare = ViewBindings.findChildViewById(rootView, id);
      if (vCompare == null) {
        break missingId;
      }

      id = R.id.vCompareContent;
      // The included layout is found as a plain View first, so the missing-id path covers it just
      // like the other required views.
      View vCompareContent = ViewBindings.findChildViewById(rootView, id);
      if (vCompareContent == null) {
        break missingId;
      }
      // CellThemeFundCompareBinding.bind runs before the remaining lookups. Any exception it
      // throws propagates straight out of this method, and the lookups after it are not attempted.
      CellThemeFundCompareBinding binding_vCompareContent = CellThemeFundCompareBinding.bind(vCompareContent);

      // EmptyState is a custom view class. It is resolved and type-checked in the same way as the
      // platform views.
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

      id = R.id.vHeader;
      ConstraintLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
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

      // The argument order must match the constructor's parameter list. Several parameters share a
      // type, so a swap would compile but assign views to the wrong fields. The root must be a
      // RelativeLayout, or the cast fails.
      return new ThemeFundListV2ActivityBinding((RelativeLayout) rootView, ivFilter, ivIcon, ivSort,
          nsvThemeFund, rvList, tabs, tvDisclaimer, tvFilter, tvHeaderCaption, tvHeaderNotes, tvSort,
          vCompare, binding_vCompareContent, vEmptyState, vFilter, vFilterSort, vHeader, vLoader,
          vSort);
    }
    // getResourceName turns the failed integer id into its package:type/entry form, so the message
    // names the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
