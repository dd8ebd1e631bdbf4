/*
 * Gives typed access to the twenty views of the cell_coin_portfolio_share layout plus its
 * LinearLayout root. Both inflate overloads inflate the layout detached and pass its root to bind,
 * which looks up each child id in the order the fields are declared and stops at the first missing
 * one. Only when all twenty are found does bind call the private constructor, so a binding object
 * never holds a null view.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.coin.R;

public final class CellCoinPortfolioShareBinding implements ViewBinding {
  /**
   * The inflated layout's top element, returned by getRoot; unlike the other fields it is private
   * and not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupAvg;

  @NonNull
  public final LinearLayout groupCode;

  @NonNull
  public final LinearLayout groupPrice;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLabelAvg;

  @NonNull
  public final TextView tvLabelCode;

  @NonNull
  public final TextView tvLabelPrice;

  @NonNull
  public final TextView tvLabelReferral;

  @NonNull
  public final TextView tvLabelReturns;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReferral;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvSubTitleReturn;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View vBackgroundColor;

  /**
   * vContainerTop and vContentBottom are ConstraintLayouts while the other containers are
   * LinearLayouts; bind's lookups rely on the generic return type, so a mismatch between these
   * field types and the layout's actual widgets surfaces as a ClassCastException at bind time.
   */
  @NonNull
  public final ConstraintLayout vContainerTop;

  @NonNull
  public final ConstraintLayout vContentBottom;

  @NonNull
  public final LinearLayout vContentMid;

  @NonNull
  public final LinearLayout vContentTop;

  /**
   * Private, so the only way to build a binding is through bind, which supplies every argument
   * already null-checked.
   */
  private CellCoinPortfolioShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupAvg, @NonNull LinearLayout groupCode,
      @NonNull LinearLayout groupPrice, @NonNull ImageView ivOverlay, @NonNull TextView tvAvg,
      @NonNull TextView tvCode, @NonNull TextView tvLabelAvg, @NonNull TextView tvLabelCode,
      @NonNull TextView tvLabelPrice, @NonNull TextView tvLabelReferral,
      @NonNull TextView tvLabelReturns, @NonNull TextView tvPrice, @NonNull TextView tvReferral,
      @NonNull TextView tvReturn, @NonNull TextView tvSubTitleReturn,
      @NonNull View vBackgroundColor, @NonNull ConstraintLayout vContainerTop,
      @NonNull ConstraintLayout vContentBottom, @NonNull LinearLayout vContentMid,
      @NonNull LinearLayout vContentTop) {
    this.rootView = rootView;
    this.groupAvg = groupAvg;
    this.groupCode = groupCode;
    this.groupPrice = groupPrice;
    this.ivOverlay = ivOverlay;
    this.tvAvg = tvAvg;
    this.tvCode = tvCode;
    this.tvLabelAvg = tvLabelAvg;
    this.tvLabelCode = tvLabelCode;
    this.tvLabelPrice = tvLabelPrice;
    this.tvLabelReferral = tvLabelReferral;
    this.tvLabelReturns = tvLabelReturns;
    this.tvPrice = tvPrice;
    this.tvReferral = tvReferral;
    this.tvReturn = tvReturn;
    this.tvSubTitleReturn = tvSubTitleReturn;
    this.vBackgroundColor = vBackgroundColor;
    this.vContainerTop = vContainerTop;
    this.vContentBottom = vContentBottom;
    this.vContentMid = vContentMid;
    this.vContentTop = vContentTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCoinPortfolioShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without container layout params and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCoinPortfolioShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false regardless of the flag, so the returned View is the
    // layout root that bind expects; passing parent still lets the inflater create matching layout
    // params.
    View root = inflater.inflate(R.layout.cell_coin_portfolio_share, parent, false);
    if (attachToParent) {
      // Reached only when attaching is requested; parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCoinPortfolioShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Later lookups are skipped once one fails, so the error reports only the first missing id
    // even if several are absent.
    missingId: {
      id = R.id.groupAvg;
      // findChildViewById returns null rather than throwing when the id is absent, which the check
      // below turns into the break.
      LinearLayout groupAvg = ViewBindings.findChildViewById(rootView, id);
      if (groupAvg == null) {
        break missingId;
      }

      id = R.id.groupCode;
      LinearLayout groupCode = ViewBindings.findChildViewById(rootView, id);
      if (groupCode == null) {
        break missingId;
      }

      id = R.id.groupPrice;
      LinearLayout groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.ivOverlay;
      ImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.tvAvg;
      TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvLabelAvg;
      TextView tvLabelAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAvg == null) {
        break missingId;
      }

      id = R.id.tvLabelCode;
      TextView tvLabelCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCode == null) {
        break missingId;
      }

      id = R.id.tvLabelPrice;
      TextView tvLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPrice == null) {
        break missingId;
      }

      id = R.id.tvLabelReferral;
      TextView tvLabelReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReferral == null) {
        break missingId;
      }

      id = R.id.tvLabelReturns;
      TextView tvLabelReturns = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReturns == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReferral;
      TextView tvReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvReferral == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvSubTitleReturn;
      TextView tvSubTitleReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleReturn == null) {
        break missingId;
      }

      // Example: if the layout lacked both vBackgroundColor and vContentTop, the break would
      // happen here with id set to R.id.vBackgroundColor, and vContentTop would never be checked.
      id = R.id.vBackgroundColor;
      View vBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundColor == null) {
        break missingId;
      }

      id = R.id.vContainerTop;
      ConstraintLayout vContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (vContainerTop == null) {
        break missingId;
      }

      id = R.id.vContentBottom;
      ConstraintLayout vContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (vContentBottom == null) {
        break missingId;
      }

      id = R.id.vContentMid;
      LinearLayout vContentMid = ViewBindings.findChildViewById(rootView, id);
      if (vContentMid == null) {
        break missingId;
      }

      id = R.id.vContentTop;
      LinearLayout vContentTop = ViewBindings.findChildViewById(rootView, id);
      if (vContentTop == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; the found children go in
      // the constructor's parameter order, which matches field declaration order.
      return new CellCoinPortfolioShareBinding((LinearLayout) rootView, groupAvg, groupCode,
          groupPrice, ivOverlay, tvAvg, tvCode, tvLabelAvg, tvLabelCode, tvLabelPrice,
          tvLabelReferral, tvLabelReturns, tvPrice, tvReferral, tvReturn, tvSubTitleReturn,
          vBackgroundColor, vContainerTop, vContentBottom, vContentMid, vContentTop);
    }
    // getResourceName resolves the saved id to its package:type/entry name, e.g. a name ending in
    // id/tvPrice, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so nothing in the method signatures forces
    // callers to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
