/*
 * Wraps the cell_home_cta layout, exposing its FrameLayout root and eight required children as
 * final fields. inflate builds the view tree and hands it to bind; bind can also be called
 * directly on an existing tree. bind checks the children one at a time in declaration order, and
 * the first missing id aborts construction with a NullPointerException naming it. A successfully
 * returned binding therefore holds a non-null reference for every declared child. The references
 * are fixed at construction and are not refreshed if the view tree changes later.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.user.R;

public final class CellHomeCtaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivSliderImage;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSliderAction;

  @NonNull
  public final TextView tvSliderDescription;

  @NonNull
  public final TextView tvSliderTitle;

  @NonNull
  public final ConstraintLayout vParent;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup. Callers only
   * get View methods on it unless they cast.
   */
  @NonNull
  public final View vThemeColor;

  /**
   * Private, so bind is the only way to obtain an instance; that keeps the all-found guarantee
   * intact.
   */
  private CellHomeCtaBinding(@NonNull FrameLayout rootView, @NonNull CardView cv,
      @NonNull ImageView ivSliderImage, @NonNull TextView tvClose,
      @NonNull TextView tvSliderAction, @NonNull TextView tvSliderDescription,
      @NonNull TextView tvSliderTitle, @NonNull ConstraintLayout vParent,
      @NonNull View vThemeColor) {
    this.rootView = rootView;
    this.cv = cv;
    this.ivSliderImage = ivSliderImage;
    this.tvClose = tvClose;
    this.tvSliderAction = tvSliderAction;
    this.tvSliderDescription = tvSliderDescription;
    this.tvSliderTitle = tvSliderTitle;
    this.vParent = vParent;
    this.vThemeColor = vThemeColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is shorthand for a detached root: it passes a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, addView below does it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_home_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeCtaBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor arguments, and that order decides
      // which id is reported when several are missing.
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.ivSliderImage;
      ImageView ivSliderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSliderImage == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvSliderAction;
      TextView tvSliderAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderAction == null) {
        break missingId;
      }

      id = R.id.tvSliderDescription;
      TextView tvSliderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderDescription == null) {
        break missingId;
      }

      id = R.id.tvSliderTitle;
      TextView tvSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderTitle == null) {
        break missingId;
      }

      id = R.id.vParent;
      ConstraintLayout vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      id = R.id.vThemeColor;
      View vThemeColor = ViewBindings.findChildViewById(rootView, id);
      if (vThemeColor == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new CellHomeCtaBinding((FrameLayout) rootView, cv, ivSliderImage, tvClose,
          tvSliderAction, tvSliderDescription, tvSliderTitle, vParent, vThemeColor);
    }
    // getResourceName turns the numeric id left by the break into its resource name. For example,
    // if only tvSliderAction is absent, cv, ivSliderImage and tvClose pass first, and the message
    // names tvSliderAction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
