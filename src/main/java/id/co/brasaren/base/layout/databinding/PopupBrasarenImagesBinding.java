/*
 * Gives callers typed references to the popup_brasaren_images views, either by inflating the
 * layout or by binding a view inflated elsewhere. Both routes end in bind, which resolves
 * carouselView, ivBack and ivDownload in that order and throws at the first one missing. As a
 * result, a binding that is returned never holds a null field.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synnapps.carouselview.CarouselView;

import id.co.brasaren.base.layout.R;

/**
 * Binding for popup_brasaren_images: a LinearLayout root with a carousel and back and download icons,
 * all required.
 */
public final class PopupBrasarenImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  private PopupBrasarenImagesBinding(@NonNull LinearLayout rootView,
      @NonNull CarouselView carouselView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDownload) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBrasarenImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBrasarenImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the LinearLayout itself. A given parent only provides
    // layout params until the addView below attaches the view.
    View root = inflater.inflate(R.layout.popup_brasaren_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBrasarenImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carouselView;
      // The type comes from the carouselview library; a child with this ID of any other class
      // makes this assignment throw ClassCastException.
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // LinearLayout fails with ClassCastException rather than with the missing-view message.
      return new PopupBrasarenImagesBinding((LinearLayout) rootView, carouselView, ivBack, ivDownload);
    }
    // If ivDownload is absent, for example, the break leaves id equal to R.id.ivDownload, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
