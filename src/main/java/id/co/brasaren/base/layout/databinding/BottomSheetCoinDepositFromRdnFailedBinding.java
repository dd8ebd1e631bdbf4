/*
 * Binds the five required views of the coin-deposit-from-RDN failure bottom sheet to typed fields.
 * inflate creates the root from its layout and passes it to bind, which looks each child up by id,
 * casts the root to ConstraintLayout and fills the final fields. bind alone can also wrap a view
 * inflated elsewhere. Fields and flow match BottomSheetFailedBinding, but this class inflates its
 * own layout resource.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.base.layout.R;

public final class BottomSheetCoinDepositFromRdnFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView kycBackIllustration;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetCoinDepositFromRdnFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDismiss, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView kycBackIllustration, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.ivClose = ivClose;
    this.kycBackIllustration = kycBackIllustration;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCoinDepositFromRdnFailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller gets an unattached root and must place
    // getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCoinDepositFromRdnFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, so parent only supplies layout params
    // and bind still receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.bottom_sheet_coin_deposit_from_rdn_failed, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCoinDepositFromRdnFailedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // When the block is left by break, id keeps the value of the lookup that failed. The return at
    // the end of the block is the only way to skip the throw below.
    missingId: {
      id = R.id.btnDismiss;
      MaterialButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.kycBackIllustration;
      // If both kycBackIllustration and tvTitle are missing, the message names
      // kycBackIllustration, the third lookup, not tvTitle, the fifth.
      ImageView kycBackIllustration = ViewBindings.findChildViewById(rootView, id);
      if (kycBackIllustration == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new BottomSheetCoinDepositFromRdnFailedBinding((ConstraintLayout) rootView, btnDismiss,
          ivClose, kycBackIllustration, tvDescription, tvTitle);
    }
    // getResourceName gives the full "package:type/entry" name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
