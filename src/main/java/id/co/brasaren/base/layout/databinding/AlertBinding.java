/*
 * Binds the alert layout, whose FrameLayout root has six required children: a MaterialCardView
 * snackbarContainer, snackbarIcon and snackbarClose ImageFilterViews, snackbarMessage and
 * snackbarAction TextViews, and an llMiddleSection LinearLayoutCompat. bind resolves the six
 * children in alphabetical order of their field names and throws on the first one absent. inflate
 * creates the tree and delegates to bind.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import id.co.brasaren.base.layout.R;

public final class AlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat llMiddleSection;

  @NonNull
  public final TextView snackbarAction;

  @NonNull
  public final ImageFilterView snackbarClose;

  @NonNull
  public final MaterialCardView snackbarContainer;

  @NonNull
  public final ImageFilterView snackbarIcon;

  @NonNull
  public final TextView snackbarMessage;

  private AlertBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llMiddleSection, @NonNull TextView snackbarAction,
      @NonNull ImageFilterView snackbarClose, @NonNull MaterialCardView snackbarContainer,
      @NonNull ImageFilterView snackbarIcon, @NonNull TextView snackbarMessage) {
    this.rootView = rootView;
    this.llMiddleSection = llMiddleSection;
    this.snackbarAction = snackbarAction;
    this.snackbarClose = snackbarClose;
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
  public static AlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater with attach false, so it only shapes the root's layout
    // params. addView below is the only place the root is attached, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, and a failed search breaks out of this block with id
    // unchanged. For example, with llMiddleSection and snackbarAction present but snackbarClose
    // absent, the throw names snackbarClose.
    missingId: {
      id = R.id.llMiddleSection;
      LinearLayoutCompat llMiddleSection = ViewBindings.findChildViewById(rootView, id);
      if (llMiddleSection == null) {
        break missingId;
      }

      id = R.id.snackbarAction;
      TextView snackbarAction = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAction == null) {
        break missingId;
      }

      id = R.id.snackbarClose;
      ImageFilterView snackbarClose = ViewBindings.findChildViewById(rootView, id);
      if (snackbarClose == null) {
        break missingId;
      }

      id = R.id.snackbarContainer;
      MaterialCardView snackbarContainer = ViewBindings.findChildViewById(rootView, id);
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

      // Here all six lookups have returned non-null views. The unchecked FrameLayout cast throws
      // ClassCastException if the layout's root is some other type.
      return new AlertBinding((FrameLayout) rootView, llMiddleSection, snackbarAction, snackbarClose,
          snackbarContainer, snackbarIcon, snackbarMessage);
    }
    // Turns the failing ID into its full resource name for the message. The thrown
    // NullPointerException carries no cause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
