/*
 * Binds the share card layout: a LinearLayout root holding twenty-four required children, among
 * them label and value text views, image views, layout groups and a plain background View. The
 * inflate overloads inflate cell_stock_share and delegate to bind, which is also usable on an
 * existing view. Bind looks up every child by id in one labeled block and constructs the binding
 * only after all lookups succeed. Any missing child ends the block early and the id recorded last
 * is reported in a NullPointerException, so no field is null in a constructed instance.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CellStockShareBinding implements ViewBinding {
  /**
   * The root is reachable only through getRoot; no public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupAvg;

  /**
   * A ConstraintLayout, while groupAvg and groupPrice are LinearLayouts; the layout must keep
   * these exact container types or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout groupCode;

  @NonNull
  public final LinearLayout groupPrice;

  @NonNull
  public final ImageView ivDTLogo;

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
   * The only child typed as plain View; bind accepts whatever widget carries this id.
   */
  @NonNull
  public final View vBackgroundColor;

  @NonNull
  public final ConstraintLayout vContainerTop;

  @NonNull
  public final LinearLayout vContentBottom;

  @NonNull
  public final LinearLayout vContentMid;

  @NonNull
  public final LinearLayout vContentTop;

  @NonNull
  public final LinearLayout vDayTradeDisclainer;

  @NonNull
  public final FrameLayout vMultiplier;

  @NonNull
  public final ConstraintLayout vReferralInfo;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private CellStockShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupAvg,
      @NonNull ConstraintLayout groupCode, @NonNull LinearLayout groupPrice,
      @NonNull ImageView ivDTLogo, @NonNull ImageView ivOverlay, @NonNull TextView tvAvg,
      @NonNull TextView tvCode, @NonNull TextView tvLabelAvg, @NonNull TextView tvLabelCode,
      @NonNull TextView tvLabelPrice, @NonNull TextView tvLabelReferral,
      @NonNull TextView tvLabelReturns, @NonNull TextView tvPrice, @NonNull TextView tvReferral,
      @NonNull TextView tvReturn, @NonNull TextView tvSubTitleReturn,
      @NonNull View vBackgroundColor, @NonNull ConstraintLayout vContainerTop,
      @NonNull LinearLayout vContentBottom, @NonNull LinearLayout vContentMid,
      @NonNull LinearLayout vContentTop, @NonNull LinearLayout vDayTradeDisclainer,
      @NonNull FrameLayout vMultiplier, @NonNull ConstraintLayout vReferralInfo) {
    this.rootView = rootView;
    this.groupAvg = groupAvg;
    this.groupCode = groupCode;
    this.groupPrice = groupPrice;
    this.ivDTLogo = ivDTLogo;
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
    this.vDayTradeDisclainer = vDayTradeDisclainer;
    this.vMultiplier = vMultiplier;
    this.vReferralInfo = vReferralInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static CellStockShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so the tree is never attached twice; the
    // flag is honored only by the addView below.
    View root = inflater.inflate(R.layout.cell_stock_share, parent, false);
    if (attachToParent) {
      // addView appends the root as parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockShareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break,
    // skipping the remaining lookups and the constructor.
    missingId: {
      // The id variable is overwritten before each lookup, so after a break it holds the failing
      // id; e.g. if groupAvg exists but groupCode does not, the message names groupCode even when
      // later views are also missing.
      id = R.id.groupAvg;
      LinearLayout groupAvg = ViewBindings.findChildViewById(rootView, id);
      if (groupAvg == null) {
        break missingId;
      }

      id = R.id.groupCode;
      ConstraintLayout groupCode = ViewBindings.findChildViewById(rootView, id);
      if (groupCode == null) {
        break missingId;
      }

      id = R.id.groupPrice;
      LinearLayout groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.ivDTLogo;
      // A found view of the wrong class throws ClassCastException at this assignment instead of
      // taking the null branch.
      ImageView ivDTLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDTLogo == null) {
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

      // tvPrice is found independently of groupPrice; bind does not check that one sits inside the
      // other.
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

      id = R.id.vBackgroundColor;
      // Any View type matches here, so this lookup fails only when the id is absent.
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
      LinearLayout vContentBottom = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.vDayTradeDisclainer;
      LinearLayout vDayTradeDisclainer = ViewBindings.findChildViewById(rootView, id);
      if (vDayTradeDisclainer == null) {
        break missingId;
      }

      id = R.id.vMultiplier;
      FrameLayout vMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (vMultiplier == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all twenty-four children were found.
      id = R.id.vReferralInfo;
      ConstraintLayout vReferralInfo = ViewBindings.findChildViewById(rootView, id);
      if (vReferralInfo == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly; many neighbours
      // share a type, so a swap would compile and bind the wrong view.
      return new CellStockShareBinding((LinearLayout) rootView, groupAvg, groupCode, groupPrice,
          ivDTLogo, ivOverlay, tvAvg, tvCode, tvLabelAvg, tvLabelCode, tvLabelPrice,
          tvLabelReferral, tvLabelReturns, tvPrice, tvReferral, tvReturn, tvSubTitleReturn,
          vBackgroundColor, vContainerTop, vContentBottom, vContentMid, vContentTop,
          vDayTradeDisclainer, vMultiplier, vReferralInfo);
    }
    // Builds the message from the resource name of the recorded id, e.g. ending in id/tvReturn
    // when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
