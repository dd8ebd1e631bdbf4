/*
 * Inflates or wraps the bottom_sheet_image_picker layout and keeps typed references to its root
 * ConstraintLayout and to five child views found by id. Both inflate overloads end in bind, and
 * bind can also be called on a root that was inflated elsewhere. bind resolves each child in a
 * fixed order. If any child is missing, it throws a NullPointerException naming the first id it
 * cannot find, so an instance only exists with every public field set.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class BottomSheetImagePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnGallery;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageFilterView peek;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetImagePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCamera, @NonNull Button btnGallery, @NonNull AppCompatImageView ivClose,
      @NonNull ImageFilterView peek, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.ivClose = ivClose;
    this.peek = peek;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no parent and its
    // layout parameters are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root's layout
    // parameters are resolved against it, and the addView call below does the attaching. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetImagePickerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null and break leaves the block,
    // id still holds that view's id. For example, with btnCamera present and btnGallery absent,
    // the block exits at the second check with id equal to R.id.btnGallery.
    missingId: {
      id = R.id.btnCamera;
      Button btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      Button btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.peek;
      ImageFilterView peek = ViewBindings.findChildViewById(rootView, id);
      if (peek == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new BottomSheetImagePickerBinding((ConstraintLayout) rootView, btnCamera, btnGallery,
          ivClose, peek, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
