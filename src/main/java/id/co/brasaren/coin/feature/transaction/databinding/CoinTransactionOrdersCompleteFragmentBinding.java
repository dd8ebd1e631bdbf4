/*
 * Holds typed references to the child views of the coin_transaction_orders_complete_fragment
 * layout, whose root is a RelativeLayout. Both inflate overloads inflate that layout, attach it to
 * a parent when asked, and pass the root to bind. bind looks up each required child by id in a
 * fixed order and builds the object only when every child is present. The first missing id ends
 * the lookups with a NullPointerException that names that resource. The divider child is wrapped
 * in its own DividerE9f1f5Binding, and an instance never changes after bind returns.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.databinding.DividerE9f1f5Binding;
import id.co.brasaren.coin.feature.transaction.R;

/**
 * The constructor is private and bind checks every lookup before calling it, so each public field
 * of an instance is non-null.
 */
public final class CoinTransactionOrdersCompleteFragmentBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. It stays private and is returned only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivCompanyLogo2;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srlTransaction;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActionDesc;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyName2;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final LinearLayout vAction;

  @NonNull
  public final ConstraintLayout vCompanyInfo;

  @NonNull
  public final ConstraintLayout vCompanyInfo2;

  /**
   * Holds the divider's own binding rather than a View, so callers reach the divider's contents
   * through that object.
   */
  @NonNull
  public final DividerE9f1f5Binding vDivider;

  @NonNull
  public final LinearLayout vFilter;

  @NonNull
  public final View vSpacer;

  @NonNull
  public final ConstraintLayout vTitle;

  /**
   * Only stores references. The non-null promise on each parameter depends on the checks bind
   * makes before calling it.
   */
  private CoinTransactionOrdersCompleteFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAction, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView ivAction, @NonNull ImageView ivCompanyLogo,
      @NonNull ImageView ivCompanyLogo2, @NonNull AppCompatImageView ivFilter,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srlTransaction, @NonNull TextView tvAction,
      @NonNull TextView tvActionDesc, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyName2, @NonNull TextView tvFilter, @NonNull LinearLayout vAction,
      @NonNull ConstraintLayout vCompanyInfo, @NonNull ConstraintLayout vCompanyInfo2,
      @NonNull DividerE9f1f5Binding vDivider, @NonNull LinearLayout vFilter, @NonNull View vSpacer,
      @NonNull ConstraintLayout vTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivAction = ivAction;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivCompanyLogo2 = ivCompanyLogo2;
    this.ivFilter = ivFilter;
    this.nsv = nsv;
    this.rvList = rvList;
    this.srlTransaction = srlTransaction;
    this.tvAction = tvAction;
    this.tvActionDesc = tvActionDesc;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyName2 = tvCompanyName2;
    this.tvFilter = tvFilter;
    this.vAction = vAction;
    this.vCompanyInfo = vCompanyInfo;
    this.vCompanyInfo2 = vCompanyInfo2;
    this.vDivider = vDivider;
    this.vFilter = vFilter;
    this.vSpacer = vSpacer;
    this.vTitle = vTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. With no parent,
   * LayoutInflater does not turn the root's layout_ attributes into LayoutParams.
   */
  @NonNull
  public static CoinTransactionOrdersCompleteFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionOrdersCompleteFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so inflate returns the layout's own root
    // rather than the parent. A non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.coin_transaction_orders_complete_fragment, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches only the descendants of rootView, so the root's own id is never matched.
   * Because id is set before every lookup, it holds the id that failed whenever control breaks out
   * of the labeled block.
   */
  @NonNull
  public static CoinTransactionOrdersCompleteFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAction;
      // findChildViewById is generic, so the cast to Button happens at this assignment. A view of
      // another class at this id throws ClassCastException here instead of the missing-view error.
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivAction;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivCompanyLogo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivCompanyLogo2;
      ImageView ivCompanyLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo2 == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srlTransaction;
      SwipeRefreshLayout srlTransaction = ViewBindings.findChildViewById(rootView, id);
      if (srlTransaction == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvActionDesc;
      TextView tvActionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDesc == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyName2;
      TextView tvCompanyName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName2 == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.vAction;
      LinearLayout vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.vCompanyInfo;
      ConstraintLayout vCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (vCompanyInfo == null) {
        break missingId;
      }

      id = R.id.vCompanyInfo2;
      ConstraintLayout vCompanyInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (vCompanyInfo2 == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // Found as a plain View because only the binding that wraps it is stored.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }
      // Runs only after the divider view is known to exist, so the wrapping binding never receives
      // null.
      DividerE9f1f5Binding binding_vDivider = DividerE9f1f5Binding.bind(vDivider);

      id = R.id.vFilter;
      LinearLayout vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      id = R.id.vSpacer;
      View vSpacer = ViewBindings.findChildViewById(rootView, id);
      if (vSpacer == null) {
        break missingId;
      }

      id = R.id.vTitle;
      ConstraintLayout vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups succeed. A root of another class
      // throws ClassCastException here.
      return new CoinTransactionOrdersCompleteFragmentBinding((RelativeLayout) rootView, btnAction,
          guideline, guideline2, ivAction, ivCompanyLogo, ivCompanyLogo2, ivFilter, nsv, rvList,
          srlTransaction, tvAction, tvActionDesc, tvCompanyName, tvCompanyName2, tvFilter, vAction,
          vCompanyInfo, vCompanyInfo2, binding_vDivider, vFilter, vSpacer, vTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a missing btnAction is reported by its entry name btnAction rather than
    // by its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child in lookup order is reported. If btnAction and tvFilter were
    // both absent, the message names only btnAction.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
