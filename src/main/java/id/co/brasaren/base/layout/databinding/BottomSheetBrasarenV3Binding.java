/*
 * Binds a bottom sheet with a LinearLayout root, exposing ten children with ids as final typed
 * fields, including a FrameLayout slot and an ImageFilterView. Both inflate overloads funnel into
 * bind. bind checks each child in a fixed order, stopping at the first absent one to throw with
 * its resource name. Only when all ten are found does it build the instance through the private
 * constructor. The binding keeps only these references and adds no behaviour of its own.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.base.layout.R;

/**
 * Holds typed references to the children of bottom_sheet_brasaren_v3. Unlike the other sheets it
 * binds a dismiss button, a peek image and a FrameLayout slot, and all of them are required.
 */
public final class BottomSheetBrasarenV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final ImageFilterView ivBasePeek;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vButtons;

  /**
   * bind checks only that this container exists, not what it holds, so any views the layout or a
   * caller places inside are reached through this field.
   */
  @NonNull
  public final FrameLayout vCustomView;

  @NonNull
  public final View vSeparator;

  /**
   * Reached only from bind, after every one of the ten lookups has succeeded.
   */
  private BottomSheetBrasarenV3Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDismiss, @NonNull MaterialButton btnNegative,
      @NonNull MaterialButton btnPositive, @NonNull ImageFilterView ivBasePeek,
      @NonNull ImageView ivImage, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull RelativeLayout vButtons, @NonNull FrameLayout vCustomView,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivBasePeek = ivBasePeek;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vButtons = vButtons;
    this.vCustomView = vCustomView;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBrasarenV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root is then unattached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBrasarenV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the sheet root rather than parent, and bind
    // gets the view it expects.
    View root = inflater.inflate(R.layout.bottom_sheet_brasaren_v3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBrasarenV3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this block skips construction and falls through to the error. id then holds
    // the view that was not found, for example R.id.vCustomView if the custom slot is
    // missing.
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

      id = R.id.ivBasePeek;
      // The found view is assigned as an ImageFilterView, so the view under this id must be that
      // class or a subclass, or a ClassCastException is thrown even though the id exists.
      ImageFilterView ivBasePeek = ViewBindings.findChildViewById(rootView, id);
      if (ivBasePeek == null) {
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

      // The cast requires rootView to be a LinearLayout. Passing the root of a different layout
      // that happens to contain these ids still fails here.
      return new BottomSheetBrasarenV3Binding((LinearLayout) rootView, btnDismiss, btnNegative,
          btnPositive, ivBasePeek, ivImage, tvDescription, tvTitle, vButtons, vCustomView,
          vSeparator);
    }
    // id is the last value assigned before the break, which is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
