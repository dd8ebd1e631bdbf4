/*
 * Holds typed references to the child views of the stock_bonus_portfolio_cell layout, whose root
 * is a SwipeLayout. Both inflate methods build the view tree and then hand its root to bind, and
 * callers that already have a root can call bind directly. bind looks up each required child by id
 * and passes them all to the private constructor. The fields are final, so an instance stays tied
 * to the one view tree it was bound to.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.rambler.libs.swipe_layout.SwipeLayout;

import sen.com.stock.R;

public final class StockBonusPortfolioCellBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final RelativeLayout btnSell;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReturns;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View vBonus;

  @NonNull
  public final ConstraintLayout vContent;

  /**
   * Same object as the root returned by getRoot, because bind gets it by casting the root instead
   * of looking it up by id.
   */
  @NonNull
  public final SwipeLayout vParent;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private StockBonusPortfolioCellBinding(@NonNull SwipeLayout rootView,
      @NonNull RelativeLayout btnSell, @NonNull Guideline guideline, @NonNull ImageView ivLogo,
      @NonNull TextView tvDelete, @NonNull TextView tvDescription, @NonNull TextView tvName,
      @NonNull TextView tvReturns, @NonNull TextView tvTotal, @NonNull View vBonus,
      @NonNull ConstraintLayout vContent, @NonNull SwipeLayout vParent) {
    this.rootView = rootView;
    this.btnSell = btnSell;
    this.guideline = guideline;
    this.ivLogo = ivLogo;
    this.tvDelete = tvDelete;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvReturns = tvReturns;
    this.tvTotal = tvTotal;
    this.vBonus = vBonus;
    this.vContent = vContent;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockBonusPortfolioCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to create layout params for the root, so a
    // caller that adds the root somewhere later supplies them there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockBonusPortfolioCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the cell root and not
    // the parent. The parent still supplies layout params for the root, and attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.stock_bonus_portfolio_cell, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockBonusPortfolioCellBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first absent view ends the search. For example, if
      // tvName and tvTotal are both absent, the error names tvName because it is checked first.
      id = R.id.btnSell;
      RelativeLayout btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReturns;
      TextView tvReturns = ViewBindings.findChildViewById(rootView, id);
      if (tvReturns == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vBonus;
      View vBonus = ViewBindings.findChildViewById(rootView, id);
      if (vBonus == null) {
        break missingId;
      }

      id = R.id.vContent;
      ConstraintLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a SwipeLayout.
      SwipeLayout vParent = (SwipeLayout) rootView;

      return new StockBonusPortfolioCellBinding((SwipeLayout) rootView, btnSell, guideline, ivLogo,
          tvDelete, tvDescription, tvName, tvReturns, tvTotal, vBonus, vContent, vParent);
    }
    // Reached only through a break. getResourceName turns the failed id into its resource name so
    // the exception message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
