/*
 * Binds popup_brasaren_images_v2, a RelativeLayout root containing header and indicator
 * containers, a close icon, a carousel, and an indicator RecyclerView with a TextView. Callers
 * either inflate the layout through one of the inflate overloads or pass an existing view to bind.
 * bind resolves six children by ID and throws, naming the first ID it could not find, so every
 * public field of a returned binding is set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synnapps.carouselview.CarouselView;

import id.co.brasaren.base.layout.R;

/**
 * Binding for popup_brasaren_images_v2. All six fields are required views under a RelativeLayout
 * root.
 */
public final class PopupBrasarenImagesV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final RelativeLayout vHeader;

  @NonNull
  public final RelativeLayout vIndicator;

  private PopupBrasarenImagesV2Binding(@NonNull RelativeLayout rootView,
      @NonNull CarouselView carouselView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvIndicator, @NonNull TextView tvIndicator,
      @NonNull RelativeLayout vHeader, @NonNull RelativeLayout vIndicator) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.ivClose = ivClose;
    this.rvIndicator = rvIndicator;
    this.tvIndicator = tvIndicator;
    this.vHeader = vHeader;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBrasarenImagesV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBrasarenImagesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout instead of the parent. The
    // parent is used only for layout params, and attaching happens through addView when requested.
    View root = inflater.inflate(R.layout.popup_brasaren_images_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBrasarenImagesV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order: carouselView, ivClose, rvIndicator, tvIndicator, vHeader,
      // vIndicator. The first null result ends the block, and the remaining lookups never run.
      id = R.id.carouselView;
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvIndicator;
      // rvIndicator and tvIndicator are both required, so a layout that provides only one of them
      // makes bind throw at whichever is missing.
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.vHeader;
      // Both containers are searched among all descendants, so nesting inside other views does not
      // matter. A child with this ID that is not a RelativeLayout fails with ClassCastException.
      RelativeLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      RelativeLayout vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. This cast runs only after all six lookups pass.
      return new PopupBrasarenImagesV2Binding((RelativeLayout) rootView, carouselView, ivClose,
          rvIndicator, tvIndicator, vHeader, vIndicator);
    }
    // For example, with vIndicator missing, id equals R.id.vIndicator here, and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
