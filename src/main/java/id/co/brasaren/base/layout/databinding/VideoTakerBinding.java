/*
 * Holds typed references to the ten named views of the video_taker layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and pass its root to bind. Callers can
 * also hand an already inflated tree to bind directly. bind looks up each view by id in a fixed
 * order and builds the instance only when every one is found, so all public fields are non-null
 * once an instance exists.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;

import id.co.brasaren.base.layout.R;
import id.co.brasaren.base.layout.customView.CircleProgressBar;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class VideoTakerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same RelativeLayout object that
   * bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnPlay;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final ImageView punchHole;

  @NonNull
  public final TextView tvCoachMark;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final LinearLayout vBottom;

  private VideoTakerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnPlay,
      @NonNull CameraView camera, @NonNull CardView cv, @NonNull ImageView ivAction,
      @NonNull ImageView ivWatermark, @NonNull CircleProgressBar progress,
      @NonNull ImageView punchHole, @NonNull TextView tvCoachMark, @NonNull TextView tvCountdown,
      @NonNull LinearLayout vBottom) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.camera = camera;
    this.cv = cv;
    this.ivAction = ivAction;
    this.ivWatermark = ivWatermark;
    this.progress = progress;
    this.punchHole = punchHole;
    this.tvCoachMark = tvCoachMark;
    this.tvCountdown = tvCountdown;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root itself rather than the parent, which is
    // what bind needs. Any attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.video_taker, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTakerBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the view that
    // failed. For example, if btnPlay and camera are found but cv is absent, id is R.id.cv when
    // the block is left.
    missingId: {
      id = R.id.btnPlay;
      RelativeLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivWatermark;
      ImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.punchHole;
      ImageView punchHole = ViewBindings.findChildViewById(rootView, id);
      if (punchHole == null) {
        break missingId;
      }

      id = R.id.tvCoachMark;
      TextView tvCoachMark = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachMark == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.vBottom;
      LinearLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. Any other root type fails here with
      // ClassCastException after all ten lookups have passed, not with the missing-view error.
      return new VideoTakerBinding((RelativeLayout) rootView, btnPlay, camera, cv, ivAction,
          ivWatermark, progress, punchHole, tvCoachMark, tvCountdown, vBottom);
    }
    // getResourceName gives the package:type/entry form of the id. An id that has no resource name
    // makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
