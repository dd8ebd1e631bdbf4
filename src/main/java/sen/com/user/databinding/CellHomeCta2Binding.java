/*
 * Gives typed access to the views of the cell_home_cta_2 layout: a FrameLayout root and six
 * required children. Both inflate overloads end in bind, and bind can also be called on a view
 * tree that already exists. bind looks up each child by id in a fixed order and throws on the
 * first one it cannot find. Because of that, an instance is only ever built when all six lookups
 * succeeded, so none of its fields is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.user.R;

public final class CellHomeCta2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackgroundImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSliderImage;

  @NonNull
  public final TextView tvSliderDescription;

  @NonNull
  public final TextView tvSliderTitle;

  @NonNull
  public final ConstraintLayout vParent;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so the references are
   * stored without further checks.
   */
  private CellHomeCta2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackgroundImage,
      @NonNull ImageView ivClose, @NonNull ImageView ivSliderImage,
      @NonNull TextView tvSliderDescription, @NonNull TextView tvSliderTitle,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivBackgroundImage = ivBackgroundImage;
    this.ivClose = ivClose;
    this.ivSliderImage = ivSliderImage;
    this.tvSliderDescription = tvSliderDescription;
    this.tvSliderTitle = tvSliderTitle;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeCta2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeCta2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it, and attachment is left
    // to the step below. As a result, attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.cell_home_cta_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws even though the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static CellHomeCta2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the id that was not
      // found.
      id = R.id.ivBackgroundImage;
      ImageView ivBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSliderImage;
      ImageView ivSliderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSliderImage == null) {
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

      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new CellHomeCta2Binding((FrameLayout) rootView, ivBackgroundImage, ivClose,
          ivSliderImage, tvSliderDescription, tvSliderTitle, vParent);
    }
    // Example: ivBackgroundImage and ivClose are found but ivSliderImage is not. Then id still
    // holds R.id.ivSliderImage, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
