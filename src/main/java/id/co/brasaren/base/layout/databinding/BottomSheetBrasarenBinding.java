/*
 * Binds the bottom_sheet_brasaren layout. Its LinearLayout root holds three MaterialButtons
 * (btnDismiss, btnNegative, btnPositive), an ImageView, title and description TextViews, a
 * RelativeLayout vButtons, a FrameLayout vCustomView and a plain View vSeparator. bind checks each
 * child in field-name order and throws on the first absent one with its resource name, so a
 * binding it returns has every field non-null. inflate only creates the tree and hands its root to
 * bind.
 */
package id.co.brasaren.base.layout.databinding;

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

import id.co.brasaren.base.layout.R;

/**
 * Binds bottom_sheet_brasaren: nine child views found by ID, plus vContainer, which is the
 * LinearLayout root.
 */
public final class BottomSheetBrasarenBinding implements ViewBinding {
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

  /**
   * Same object as rootView and getRoot(); bind never searches for it.
   */
  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final FrameLayout vCustomView;

  @NonNull
  public final View vSeparator;

  private BottomSheetBrasarenBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDismiss, @NonNull MaterialButton btnNegative,
      @NonNull MaterialButton btnPositive, @NonNull ImageView ivImage,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull RelativeLayout vButtons,
      @NonNull LinearLayout vContainer, @NonNull FrameLayout vCustomView,
      @NonNull View vSeparator) {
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
  public static BottomSheetBrasarenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBrasarenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false in the inflater call. The root is added to parent only by the addView below
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_brasaren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBrasarenBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break out with id still set to that lookup's ID.
    // For example, if btnDismiss, btnNegative and btnPositive exist but ivImage does not, the
    // message names ivImage and the remaining five views are not searched.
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

      // This sits in field order between lookups but is a cast, not a search. It cannot break the
      // block, and a root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout vContainer = (LinearLayout) rootView;

      id = R.id.vCustomView;
      FrameLayout vCustomView = ViewBindings.findChildViewById(rootView, id);
      if (vCustomView == null) {
        break missingId;
      }

      // This is the last check. vSeparator is a plain View, so any view type with that ID
      // satisfies it.
      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new BottomSheetBrasarenBinding((LinearLayout) rootView, btnDismiss, btnNegative,
          btnPositive, ivImage, tvDescription, tvTitle, vButtons, vContainer, vCustomView,
          vSeparator);
    }
    // Reached only through a break. getResourceName gives the ID's package:id/name form, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
