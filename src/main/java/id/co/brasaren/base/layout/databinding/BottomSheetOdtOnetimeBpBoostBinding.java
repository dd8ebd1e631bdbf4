/*
 * Inflates or wraps the bottom_sheet_odt_onetime_bp_boost layout, whose root is a plain
 * LinearLayout, and keeps references to two ImageViews, a Button and two TextViews in it. Both
 * inflate paths hand the inflated root to bind. bind looks up the five children by id in
 * declaration order and refuses to build the binding if any is missing, so the returned instance
 * always has every field populated.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class BottomSheetOdtOnetimeBpBoostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnClose is held as an ImageView, so the view with that id in the layout must be an ImageView
   * or a subclass of it. Any other type fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetOdtOnetimeBpBoostBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnDismiss, @NonNull ImageView ivIllustration,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDismiss = btnDismiss;
    this.ivIllustration = ivIllustration;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOdtOnetimeBpBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOdtOnetimeBpBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only for the root's layout parameters. Adding the root to parent is
    // conditional and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_odt_onetime_bp_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOdtOnetimeBpBoostBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btnClose, btnDismiss, ivIllustration, tvDescription, then tvTitle. If
    // btnClose and btnDismiss are both absent, the error names btnClose.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.ivIllustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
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

      return new BottomSheetOdtOnetimeBpBoostBinding((LinearLayout) rootView, btnClose, btnDismiss,
          ivIllustration, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
