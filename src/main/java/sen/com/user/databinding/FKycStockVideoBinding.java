/*
 * Binds the f_kyc_stock_video layout, a NestedScrollView with two Buttons and a VideoThumbnail, to
 * typed fields. Inflation and binding run in that order, and bind throws unless all three children
 * are present.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.VideoThumbnail;

import sen.com.user.R;

public final class FKycStockVideoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnRetake;

  @NonNull
  public final Button btnVideo;

  @NonNull
  public final VideoThumbnail videoThumb;

  private FKycStockVideoBinding(@NonNull NestedScrollView rootView, @NonNull Button btnRetake,
      @NonNull Button btnVideo, @NonNull VideoThumbnail videoThumb) {
    this.rootView = rootView;
    this.btnRetake = btnRetake;
    this.btnVideo = btnVideo;
    this.videoThumb = videoThumb;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FKycStockVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FKycStockVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.f_kyc_stock_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FKycStockVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnRetake;
      Button btnRetake = ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      Button btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.videoThumb;
      // The lookup returns whatever view has this id, cast to VideoThumbnail, so the layout must
      // place that custom view here.
      VideoThumbnail videoThumb = ViewBindings.findChildViewById(rootView, id);
      if (videoThumb == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root cast comes after them.
      return new FKycStockVideoBinding((NestedScrollView) rootView, btnRetake, btnVideo, videoThumb);
    }
    // If btnVideo is missing, id is R.id.btnVideo here and videoThumb was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
