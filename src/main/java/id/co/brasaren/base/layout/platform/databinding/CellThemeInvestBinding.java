/*
 * Gives typed access to the views of the cell_theme_invest layout, whose root is a SwipeLayout
 * from the imported swipe_layout library. The fields cover two RelativeLayout buttons, five image
 * views, ten text views and five ConstraintLayout groups, plus vParent, which is the root itself.
 * inflate builds the tree and passes it to bind. bind resolves each child id in alphabetical field
 * order and creates the instance only when all twenty-two lookups succeed; otherwise a
 * NullPointerException names the first missing id.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.platform.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class CellThemeInvestBinding implements ViewBinding {
  /**
   * Typed as SwipeLayout, so getRoot returns the swipe container without callers needing a cast.
   */
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Buttons are RelativeLayout containers. The lookup's generic result is cast to this type on
   * assignment, so a different view type under this id throws a ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout btnDeposit;

  @NonNull
  public final RelativeLayout btnWithdraw;

  @NonNull
  public final ImageView ivBackPendingDeposit;

  @NonNull
  public final ImageView ivBackPendingWithdrawal;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPendingDepositImg;

  @NonNull
  public final ImageView ivPendingWithdrawalImg;

  @NonNull
  public final TextView tvBottomReturn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPendingDepositAmount;

  @NonNull
  public final TextView tvPendingDepositDesc;

  @NonNull
  public final TextView tvPendingWithdrawalAmount;

  @NonNull
  public final TextView tvPendingWithdrawalDesc;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalReturnLabel;

  @NonNull
  public final TextView tvTotalValueLabel;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ConstraintLayout vDetails;

  /**
   * Same object as rootView, reachable under a second name.
   */
  @NonNull
  public final SwipeLayout vParent;

  /**
   * Each pending section has an outer ConstraintLayout and an inner content ConstraintLayout, and
   * bind requires both.
   */
  @NonNull
  public final ConstraintLayout vPendingDeposit;

  @NonNull
  public final ConstraintLayout vPendingDepositContent;

  @NonNull
  public final ConstraintLayout vPendingWithdrawal;

  @NonNull
  public final ConstraintLayout vPendingWithdrawalContent;

  /**
   * Takes rootView plus twenty-three views in field order. bind passes them by position, so adding
   * a view means updating the field list, this signature and the call in bind together.
   */
  private CellThemeInvestBinding(@NonNull SwipeLayout rootView,
      @NonNull RelativeLayout btnDeposit, @NonNull RelativeLayout btnWithdraw,
      @NonNull ImageView ivBackPendingDeposit, @NonNull ImageView ivBackPendingWithdrawal,
      @NonNull ImageView ivImage, @NonNull ImageView ivPendingDepositImg,
      @NonNull ImageView ivPendingWithdrawalImg, @NonNull TextView tvBottomReturn,
      @NonNull TextView tvName, @NonNull TextView tvPendingDepositAmount,
      @NonNull TextView tvPendingDepositDesc, @NonNull TextView tvPendingWithdrawalAmount,
      @NonNull TextView tvPendingWithdrawalDesc, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalReturnLabel, @NonNull TextView tvTotalValueLabel,
      @NonNull TextView tvType, @NonNull ConstraintLayout vDetails, @NonNull SwipeLayout vParent,
      @NonNull ConstraintLayout vPendingDeposit, @NonNull ConstraintLayout vPendingDepositContent,
      @NonNull ConstraintLayout vPendingWithdrawal,
      @NonNull ConstraintLayout vPendingWithdrawalContent) {
    this.rootView = rootView;
    this.btnDeposit = btnDeposit;
    this.btnWithdraw = btnWithdraw;
    this.ivBackPendingDeposit = ivBackPendingDeposit;
    this.ivBackPendingWithdrawal = ivBackPendingWithdrawal;
    this.ivImage = ivImage;
    this.ivPendingDepositImg = ivPendingDepositImg;
    this.ivPendingWithdrawalImg = ivPendingWithdrawalImg;
    this.tvBottomReturn = tvBottomReturn;
    this.tvName = tvName;
    this.tvPendingDepositAmount = tvPendingDepositAmount;
    this.tvPendingDepositDesc = tvPendingDepositDesc;
    this.tvPendingWithdrawalAmount = tvPendingWithdrawalAmount;
    this.tvPendingWithdrawalDesc = tvPendingWithdrawalDesc;
    this.tvTotal = tvTotal;
    this.tvTotalReturnLabel = tvTotalReturnLabel;
    this.tvTotalValueLabel = tvTotalValueLabel;
    this.tvType = tvType;
    this.vDetails = vDetails;
    this.vParent = vParent;
    this.vPendingDeposit = vPendingDeposit;
    this.vPendingDepositContent = vPendingDepositContent;
    this.vPendingWithdrawal = vPendingWithdrawal;
    this.vPendingWithdrawalContent = vPendingWithdrawalContent;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellThemeInvestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellThemeInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the inflated SwipeLayout rather than parent;
    // parent only supplies the layout params.
    View root = inflater.inflate(R.layout.cell_theme_invest, parent, false);
    // Requires parent to be non-null; a null parent with a true flag throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellThemeInvestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below at the first missing view.
    int id;
    // id tracks the lookup under way so the error after the block can name it. For example, if
    // btnDeposit and btnWithdraw are found but ivBackPendingDeposit is not, id is
    // R.id.ivBackPendingDeposit when the break fires.
    missingId: {
      id = R.id.btnDeposit;
      RelativeLayout btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      RelativeLayout btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.ivBackPendingDeposit;
      ImageView ivBackPendingDeposit = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPendingDeposit == null) {
        break missingId;
      }

      id = R.id.ivBackPendingWithdrawal;
      ImageView ivBackPendingWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPendingWithdrawal == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPendingDepositImg;
      ImageView ivPendingDepositImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPendingDepositImg == null) {
        break missingId;
      }

      id = R.id.ivPendingWithdrawalImg;
      ImageView ivPendingWithdrawalImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPendingWithdrawalImg == null) {
        break missingId;
      }

      id = R.id.tvBottomReturn;
      TextView tvBottomReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomReturn == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPendingDepositAmount;
      TextView tvPendingDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingDepositAmount == null) {
        break missingId;
      }

      id = R.id.tvPendingDepositDesc;
      TextView tvPendingDepositDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingDepositDesc == null) {
        break missingId;
      }

      id = R.id.tvPendingWithdrawalAmount;
      TextView tvPendingWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.tvPendingWithdrawalDesc;
      TextView tvPendingWithdrawalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingWithdrawalDesc == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalReturnLabel;
      TextView tvTotalReturnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReturnLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalValueLabel;
      TextView tvTotalValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValueLabel == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vDetails;
      ConstraintLayout vDetails = ViewBindings.findChildViewById(rootView, id);
      if (vDetails == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, so it can never break out. id still holds
      // R.id.vDetails here, but the next step overwrites it before any further break.
      SwipeLayout vParent = (SwipeLayout) rootView;

      // Lookups resume after vParent in field order, so the four pending-section containers are
      // checked last.
      id = R.id.vPendingDeposit;
      ConstraintLayout vPendingDeposit = ViewBindings.findChildViewById(rootView, id);
      if (vPendingDeposit == null) {
        break missingId;
      }

      id = R.id.vPendingDepositContent;
      ConstraintLayout vPendingDepositContent = ViewBindings.findChildViewById(rootView, id);
      if (vPendingDepositContent == null) {
        break missingId;
      }

      id = R.id.vPendingWithdrawal;
      ConstraintLayout vPendingWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (vPendingWithdrawal == null) {
        break missingId;
      }

      id = R.id.vPendingWithdrawalContent;
      ConstraintLayout vPendingWithdrawalContent = ViewBindings.findChildViewById(rootView, id);
      if (vPendingWithdrawalContent == null) {
        break missingId;
      }

      // The cast repeats the one made for vParent, which would already have thrown for a root that
      // is not a SwipeLayout, so it cannot fail here.
      return new CellThemeInvestBinding((SwipeLayout) rootView, btnDeposit, btnWithdraw,
          ivBackPendingDeposit, ivBackPendingWithdrawal, ivImage, ivPendingDepositImg,
          ivPendingWithdrawalImg, tvBottomReturn, tvName, tvPendingDepositAmount, tvPendingDepositDesc,
          tvPendingWithdrawalAmount, tvPendingWithdrawalDesc, tvTotal, tvTotalReturnLabel,
          tvTotalValueLabel, tvType, vDetails, vParent, vPendingDeposit, vPendingDepositContent,
          vPendingWithdrawal, vPendingWithdrawalContent);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the missing view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
