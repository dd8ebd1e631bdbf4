/*
 * Gives typed access to the snackbar layout's container, icon and message views. An instance comes
 * either from an inflate overload, which inflates the layout and hands the root to bind, or from
 * bind on a view tree that is already inflated. bind looks up all three views once, so a layout
 * that lacks one fails as soon as the binding is made instead of at first use.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

/**
 * Binds the snackbar_brasaren layout. Its root must be a FrameLayout holding the container, icon and
 * message views.
 */
public final class SnackbarBrasarenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout snackbarContainer;

  @NonNull
  public final ImageFilterView snackbarIcon;

  @NonNull
  public final TextView snackbarMessage;

  private SnackbarBrasarenBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout snackbarContainer, @NonNull ImageFilterView snackbarIcon,
      @NonNull TextView snackbarMessage) {
    this.rootView = rootView;
    this.snackbarContainer = snackbarContainer;
    this.snackbarIcon = snackbarIcon;
    this.snackbarMessage = snackbarMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarBrasarenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarBrasarenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent fixed at false lets the inflater build layout params from
    // the root's layout attributes without attaching it. The one-argument overload passes null, so
    // its root gets no such params.
    View root = inflater.inflate(R.layout.snackbar_brasaren, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarBrasarenBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. Breaking out therefore leaves id naming the
    // first view not found, and the views after it are not searched.
    missingId: {
      id = R.id.snackbarContainer;
      ConstraintLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.snackbarIcon;
      ImageFilterView snackbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (snackbarIcon == null) {
        break missingId;
      }

      id = R.id.snackbarMessage;
      TextView snackbarMessage = ViewBindings.findChildViewById(rootView, id);
      if (snackbarMessage == null) {
        break missingId;
      }

      return new SnackbarBrasarenBinding((FrameLayout) rootView, snackbarContainer, snackbarIcon,
          snackbarMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
