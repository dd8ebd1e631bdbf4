/*
 * Binds an information bottom sheet under a ConstraintLayout root, exposing eleven children with
 * ids as final typed fields. inflate creates the view tree and hands its root to bind. bind looks
 * up each child in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first missing id. After construction the instance only holds the
 * references and does no further work.
 */
package id.co.brasaren.base.layout.databinding;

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

import id.co.brasaren.base.layout.R;

/**
 * Every field is non-null in any built instance, because bind throws before reaching the
 * constructor if a child is absent.
 */
public final class BottomSheetCoinDepositFromRdnAllInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The row containers are bound alongside their text views, tvBalance, tvFee and tvTotal, so a
   * caller can reach either a whole row or a single text view.
   */
  @NonNull
  public final LinearLayout rowBalance;

  @NonNull
  public final View rowDivider;

  @NonNull
  public final LinearLayout rowFee;

  @NonNull
  public final LinearLayout rowTotal;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Called only from bind, after all eleven lookups have produced non-null views.
   */
  private BottomSheetCoinDepositFromRdnAllInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout rowBalance,
      @NonNull View rowDivider, @NonNull LinearLayout rowFee, @NonNull LinearLayout rowTotal,
      @NonNull TextView tvBalance, @NonNull TextView tvDescription, @NonNull TextView tvFee,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rowBalance = rowBalance;
    this.rowDivider = rowDivider;
    this.rowFee = rowFee;
    this.rowTotal = rowTotal;
    this.tvBalance = tvBalance;
    this.tvDescription = tvDescription;
    this.tvFee = tvFee;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCoinDepositFromRdnAllInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root has no layout params from a parent until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCoinDepositFromRdnAllInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. With a non-null parent,
    // layout params matching that parent are still generated.
    View root = inflater.inflate(R.layout.bottom_sheet_coin_deposit_from_rdn_all_info, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCoinDepositFromRdnAllInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the missing view. For example,
    // if tvFee is absent, the first seven lookups succeed, and the error names R.id.tvFee.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rowBalance;
      LinearLayout rowBalance = ViewBindings.findChildViewById(rootView, id);
      if (rowBalance == null) {
        break missingId;
      }

      id = R.id.rowDivider;
      View rowDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowDivider == null) {
        break missingId;
      }

      id = R.id.rowFee;
      LinearLayout rowFee = ViewBindings.findChildViewById(rootView, id);
      if (rowFee == null) {
        break missingId;
      }

      id = R.id.rowTotal;
      LinearLayout rowTotal = ViewBindings.findChildViewById(rootView, id);
      if (rowTotal == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // rootView must be this layout's ConstraintLayout root, or the cast throws a
      // ClassCastException after all lookups have passed.
      return new BottomSheetCoinDepositFromRdnAllInfoBinding((ConstraintLayout) rootView, ivClose,
          rowBalance, rowDivider, rowFee, rowTotal, tvBalance, tvDescription, tvFee, tvSubTitle,
          tvTitle, tvTotal);
    }
    // Only reachable by breaking out of the block above. The resource name makes the message
    // identify the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
