/*
 * Binds the activity_image_picker layout. Its ConstraintLayout root contains a PreviewView
 * cameraPreview, a vCameraToolbar ConstraintLayout, title and coach-mark TextViews, an ImageView,
 * a RelativeLayout btnAction and three plain Views (focusPoint, holeView, punchHoleArea). bind
 * resolves nine children by ID in a fixed order and stops at the first absent one, throwing with
 * its resource name. vContainer is the root itself. The inflate overloads only create the view
 * tree and delegate to bind.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class ActivityImagePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnAction;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final View focusPoint;

  @NonNull
  public final View holeView;

  @NonNull
  public final ImageView ivToolbarLeft;

  @NonNull
  public final View punchHoleArea;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvCoachMark;

  @NonNull
  public final ConstraintLayout vCameraToolbar;

  /**
   * Holds the same object that getRoot() returns, under the name vContainer.
   */
  @NonNull
  public final ConstraintLayout vContainer;

  private ActivityImagePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnAction, @NonNull PreviewView cameraPreview,
      @NonNull View focusPoint, @NonNull View holeView, @NonNull ImageView ivToolbarLeft,
      @NonNull View punchHoleArea, @NonNull TextView tvBaseTitle, @NonNull TextView tvCoachMark,
      @NonNull ConstraintLayout vCameraToolbar, @NonNull ConstraintLayout vContainer) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cameraPreview = cameraPreview;
    this.focusPoint = focusPoint;
    this.holeView = holeView;
    this.ivToolbarLeft = ivToolbarLeft;
    this.punchHoleArea = punchHoleArea;
    this.tvBaseTitle = tvBaseTitle;
    this.tvCoachMark = tvCoachMark;
    this.vCameraToolbar = vCameraToolbar;
    this.vContainer = vContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards leaves the root attached only
    // when attachToParent is true. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the view that failed. For
    // example, if btnAction and cameraPreview are found but focusPoint is not, the exception names
    // focusPoint and no later views are searched.
    missingId: {
      id = R.id.btnAction;
      RelativeLayout btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.focusPoint;
      View focusPoint = ViewBindings.findChildViewById(rootView, id);
      if (focusPoint == null) {
        break missingId;
      }

      id = R.id.holeView;
      View holeView = ViewBindings.findChildViewById(rootView, id);
      if (holeView == null) {
        break missingId;
      }

      id = R.id.ivToolbarLeft;
      ImageView ivToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLeft == null) {
        break missingId;
      }

      id = R.id.punchHoleArea;
      View punchHoleArea = ViewBindings.findChildViewById(rootView, id);
      if (punchHoleArea == null) {
        break missingId;
      }

      id = R.id.tvBaseTitle;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.tvCoachMark;
      TextView tvCoachMark = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachMark == null) {
        break missingId;
      }

      id = R.id.vCameraToolbar;
      ConstraintLayout vCameraToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vCameraToolbar == null) {
        break missingId;
      }

      // vContainer is not searched for; it is the root view cast, so vContainer and getRoot()
      // return one object.
      ConstraintLayout vContainer = (ConstraintLayout) rootView;

      // Reaching this line means all nine lookups succeeded. The arguments follow the
      // constructor's parameter order, which is alphabetical by field name, the same order as the
      // lookups.
      return new ActivityImagePickerBinding((ConstraintLayout) rootView, btnAction, cameraPreview,
          focusPoint, holeView, ivToolbarLeft, punchHoleArea, tvBaseTitle, tvCoachMark,
          vCameraToolbar, vContainer);
    }
    // Only reached by a break from the block above; a successful bind returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
