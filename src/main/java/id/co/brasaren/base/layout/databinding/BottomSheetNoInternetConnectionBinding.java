/*
 * Inflates or wraps the bottom_sheet_no_internet_connection layout. It holds the ConstraintLayout
 * root plus a MaterialButton, an AppCompatImageView, an ImageView and two TextViews, each found by
 * id. Callers reach bind either directly with an existing root or through the inflate overloads.
 * bind fills a local for each child in turn and constructs the binding only once all five are
 * non-null. Otherwise it reports the first missing id in a NullPointerException.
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

public final class BottomSheetNoInternetConnectionBinding implements ViewBinding {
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

  private BottomSheetNoInternetConnectionBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomSheetNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root stands alone
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is always passed here, attaching happens only through the explicit addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNoInternetConnectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any null lookup breaks out past the return, and id,
    // set just before that lookup, identifies the view to report.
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

      return new BottomSheetNoInternetConnectionBinding((ConstraintLayout) rootView, btnDismiss,
          ivClose, kycBackIllustration, tvDescription, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example the entry for tvDescription when that is the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
