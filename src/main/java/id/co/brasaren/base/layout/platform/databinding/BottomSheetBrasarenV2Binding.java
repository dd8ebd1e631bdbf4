/*
 * Gives typed access to the ten views of the bottom_sheet_brasaren_v2 layout, a LinearLayout root.
 * Its views are the title, description and image, three MaterialButtons, a button row, a
 * custom-view FrameLayout and a separator. The inflate overloads inflate the layout and delegate
 * to bind. bind finds nine of the views by id in a set order and takes the last one by casting the
 * root. Any absent child stops binding with a NullPointerException naming the first one missing,
 * so a built binding has no null fields.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.base.layout.platform.R;

/**
 * Typed references to the views of bottom_sheet_brasaren_v2. vContainer is the layout root itself.
 */
public final class BottomSheetBrasarenV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vButtons;

  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final FrameLayout vCustomView;

  /**
   * Typed as plain View, so the separator lookup succeeds whatever view class the layout uses for
   * it.
   */
  @NonNull
  public final View vSeparator;

  private BottomSheetBrasarenV2Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDismiss, @NonNull MaterialButton btnNegative,
      @NonNull MaterialButton btnPositive, @NonNull ImageView ivImage,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull RelativeLayout vButtons,
      @NonNull LinearLayout vContainer, @NonNull FrameLayout vCustomView, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vButtons = vButtons;
    this.vContainer = vContainer;
    this.vCustomView = vCustomView;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBrasarenV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached sheet view with no parent-derived layout params. Callers add it to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBrasarenV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root rather than the parent, which bind requires.
    // Attaching is done below only on request.
    View root = inflater.inflate(R.layout.bottom_sheet_brasaren_v2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBrasarenV2Binding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // Lookups run in this order: btnDismiss, btnNegative, btnPositive, ivImage, tvDescription,
    // tvTitle, vButtons, vCustomView, vSeparator. For example, with both btnPositive and
    // vSeparator absent, the error names btnPositive, because the block is left at the first
    // failure.
    missingId: {
      id = R.id.btnDismiss;
      MaterialButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      id = R.id.vButtons;
      RelativeLayout vButtons = ViewBindings.findChildViewById(rootView, id);
      if (vButtons == null) {
        break missingId;
      }

      // This step is a cast, not a lookup, so it never takes the missing-view path and leaves id
      // unchanged. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout vContainer = (LinearLayout) rootView;

      id = R.id.vCustomView;
      FrameLayout vCustomView = ViewBindings.findChildViewById(rootView, id);
      if (vCustomView == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new BottomSheetBrasarenV2Binding((LinearLayout) rootView, btnDismiss, btnNegative,
          btnPositive, ivImage, tvDescription, tvTitle, vButtons, vContainer, vCustomView,
          vSeparator);
    }
    // Builds the message from the full resource name of whichever id was last stored before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
