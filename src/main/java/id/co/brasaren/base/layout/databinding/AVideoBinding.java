/*
 * Binds the a_video layout: a FrameLayout root with two required children, a CoordinatorLayout
 * snackbarContainer and a VideoTaker videoTaker. inflate builds the view tree and passes its root
 * to bind. bind looks up both children in order and either returns a binding or throws, naming the
 * first one that is absent.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;
import id.co.brasaren.base.layout.customView.VideoTaker;

public final class AVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final VideoTaker videoTaker;

  private AVideoBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout snackbarContainer, @NonNull VideoTaker videoTaker) {
    this.rootView = rootView;
    this.snackbarContainer = snackbarContainer;
    this.videoTaker = videoTaker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflation rather than by the inflater, so when it
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.a_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.snackbarContainer;
      CoordinatorLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      // This is reached only once snackbarContainer was found. Overwriting id here means a missing
      // videoTaker, not snackbarContainer, is the one reported.
      id = R.id.videoTaker;
      VideoTaker videoTaker = ViewBindings.findChildViewById(rootView, id);
      if (videoTaker == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException.
      return new AVideoBinding((FrameLayout) rootView, snackbarContainer, videoTaker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
