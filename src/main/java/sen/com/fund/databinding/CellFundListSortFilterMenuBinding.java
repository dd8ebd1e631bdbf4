/*
 * Binds a ConstraintLayout cell holding two AppCompatImageViews, two TextViews and two
 * LinearLayouts found by id, and exposes the root again as vFilterSort. inflate delegates to bind,
 * which checks the six ids in a fixed order and returns only when every one is found; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellFundListSortFilterMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final LinearLayout vFilter;

  /**
   * The root view itself, identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout vFilterSort;

  @NonNull
  public final LinearLayout vSort;

  private CellFundListSortFilterMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFilter, @NonNull AppCompatImageView ivSort,
      @NonNull TextView tvFilter, @NonNull TextView tvSort, @NonNull LinearLayout vFilter,
      @NonNull ConstraintLayout vFilterSort, @NonNull LinearLayout vSort) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.ivSort = ivSort;
    this.tvFilter = tvFilter;
    this.tvSort = tvSort;
    this.vFilter = vFilter;
    this.vFilterSort = vFilterSort;
    this.vSort = vSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFundListSortFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a detached root whose layout_ attributes were not
    // applied as params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFundListSortFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater here; parent only supplies layout params, and
    // addView below does the attaching, throwing if parent is null.
    View root = inflater.inflate(R.layout.cell_fund_list_sort_filter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFundListSortFilterMenuBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivSort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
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

      id = R.id.vFilter;
      LinearLayout vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      // Placed between the vFilter and vSort lookups but leaves id untouched, so a later failure
      // still reports vSort; the cast throws ClassCastException for a root that is not a
      // ConstraintLayout.
      ConstraintLayout vFilterSort = (ConstraintLayout) rootView;

      id = R.id.vSort;
      LinearLayout vSort = ViewBindings.findChildViewById(rootView, id);
      if (vSort == null) {
        break missingId;
      }

      // Eight values reach the constructor: the root plus seven fields, one of which is the root
      // again.
      return new CellFundListSortFilterMenuBinding((ConstraintLayout) rootView, ivFilter, ivSort,
          tvFilter, tvSort, vFilter, vFilterSort, vSort);
    }
    // With vFilter and vSort both missing, the vFilter check breaks first, vSort is never
    // searched, and the message names vFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
