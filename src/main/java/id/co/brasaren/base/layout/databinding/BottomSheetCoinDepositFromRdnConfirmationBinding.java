/*
 * Binds the views of the coin-deposit-from-RDN confirmation bottom sheet layout to typed fields,
 * so callers reach them without their own id lookups. Either inflate overload produces the root
 * view and hands it to bind. bind finds sixteen required children by id, casts the root to
 * ConstraintLayout and builds the holder, and it can also be called directly on a view inflated
 * elsewhere. An instance keeps no state beyond these view references and never changes the views,
 * so what they show is set by callers through the public fields.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.co.brasaren.base.layout.R;

/**
 * Every field is final and set once in the private constructor, so bind is the only way to get an
 * instance, whether it is called directly or through inflate.
 */
public final class BottomSheetCoinDepositFromRdnConfirmationBinding implements ViewBinding {
  /**
   * This field is private and typed as ConstraintLayout, and getRoot exposes it so callers get the
   * layout's root without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final MaterialCardView cardRdnInformation;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageFilterView peek;

  @NonNull
  public final LinearLayout rowBalance;

  /**
   * rowDivider is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rowDivider;

  @NonNull
  public final LinearLayout rowFee;

  @NonNull
  public final LinearLayout rowTotal;

  @NonNull
  public final TextView tvCryptoName;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvNominal;

  @NonNull
  public final TextView tvRdnBankAccount;

  @NonNull
  public final TextView tvRdnCustomerName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * The constructor checks nothing itself and relies on bind having already rejected any missing
   * child.
   */
  private BottomSheetCoinDepositFromRdnConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDismiss, @NonNull MaterialCardView cardRdnInformation,
      @NonNull AppCompatImageView ivClose, @NonNull ImageFilterView peek,
      @NonNull LinearLayout rowBalance, @NonNull View rowDivider, @NonNull LinearLayout rowFee,
      @NonNull LinearLayout rowTotal, @NonNull TextView tvCryptoName, @NonNull TextView tvFee,
      @NonNull TextView tvNominal, @NonNull TextView tvRdnBankAccount,
      @NonNull TextView tvRdnCustomerName, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.cardRdnInformation = cardRdnInformation;
    this.ivClose = ivClose;
    this.peek = peek;
    this.rowBalance = rowBalance;
    this.rowDivider = rowDivider;
    this.rowFee = rowFee;
    this.rowTotal = rowTotal;
    this.tvCryptoName = tvCryptoName;
    this.tvFee = tvFee;
    this.tvNominal = tvNominal;
    this.tvRdnBankAccount = tvRdnBankAccount;
    this.tvRdnCustomerName = tvRdnCustomerName;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false, so the returned root has no parent, its layout_
   * attributes are not turned into layout params, and the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static BottomSheetCoinDepositFromRdnConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCoinDepositFromRdnConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params and the
    // inflated root is what reaches bind. With true, inflate would return parent, and bind would
    // search and cast parent instead.
    View root = inflater.inflate(R.layout.bottom_sheet_coin_deposit_from_rdn_confirmation, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetCoinDepositFromRdnConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block sends every failed lookup to the one error path below. id always holds the
    // id of the lookup last tried, so after a break it names the view that was not found.
    missingId: {
      id = R.id.btnDismiss;
      // findChildViewById returns null when no view with this id is found. Its result type is
      // taken from the assignment, so a view with this id but of another class throws
      // ClassCastException.
      MaterialButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.cardRdnInformation;
      MaterialCardView cardRdnInformation = ViewBindings.findChildViewById(rootView, id);
      if (cardRdnInformation == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If both ivClose and tvTitle are absent, the error names
      // ivClose, the third lookup, and tvTitle, the fifteenth, is never reached.
      id = R.id.peek;
      ImageFilterView peek = ViewBindings.findChildViewById(rootView, id);
      if (peek == null) {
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

      id = R.id.tvCryptoName;
      TextView tvCryptoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoName == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvNominal;
      TextView tvNominal = ViewBindings.findChildViewById(rootView, id);
      if (tvNominal == null) {
        break missingId;
      }

      id = R.id.tvRdnBankAccount;
      TextView tvRdnBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvRdnBankAccount == null) {
        break missingId;
      }

      id = R.id.tvRdnCustomerName;
      TextView tvRdnCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRdnCustomerName == null) {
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

      // Casting rootView to ConstraintLayout throws ClassCastException when bind is given a root
      // of another type, even if every child was found.
      return new BottomSheetCoinDepositFromRdnConfirmationBinding((ConstraintLayout) rootView,
          btnDismiss, cardRdnInformation, ivClose, peek, rowBalance, rowDivider, rowFee, rowTotal,
          tvCryptoName, tvFee, tvNominal, tvRdnBankAccount, tvRdnCustomerName, tvSubTitle, tvTitle,
          tvTotal);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // shows the id's name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a fully populated binding or an exception, never a binding with some
    // fields null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
