/*
 * Gives typed access to the six required views of notification_view_layout, whose root is a
 * LinearLayoutCompat. inflate builds the tree and calls bind. bind finds the views by id, stopping
 * at the first one that is absent. The private constructor stores them in final fields for callers
 * to read directly.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import id.co.brasaren.base.layout.R;

public final class NotificationViewLayoutBinding implements ViewBinding {
  /**
   * Root received by bind and cast to LinearLayoutCompat; returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialCardView cvNotification;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNotificationButton;

  @NonNull
  public final TextView tvNotificationDesc;

  @NonNull
  public final TextView tvNotificationTitle;

  /**
   * Called only from bind, so every argument has already been checked for null.
   */
  private NotificationViewLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnClose, @NonNull MaterialCardView cvNotification,
      @NonNull ImageView ivIcon, @NonNull TextView tvNotificationButton,
      @NonNull TextView tvNotificationDesc, @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cvNotification = cvNotification;
    this.ivIcon = ivIcon;
    this.tvNotificationButton = tvNotificationButton;
    this.tvNotificationDesc = tvNotificationDesc;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root is returned; parent, if any, only
    // supplies layout params at this step.
    View root = inflater.inflate(R.layout.notification_view_layout, parent, false);
    // With attachToParent true, parent must be non-null; the view is added before bind runs, so a
    // later missing-id exception leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnClose, cvNotification, ivIcon and the three text views in that order. If
   * cvNotification is missing, id equals R.id.cvNotification at the break, ivIcon and later views
   * are never searched, and the exception names cvNotification.
   */
  @NonNull
  public static NotificationViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cvNotification;
      MaterialCardView cvNotification = ViewBindings.findChildViewById(rootView, id);
      if (cvNotification == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvNotificationButton;
      TextView tvNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationButton == null) {
        break missingId;
      }

      id = R.id.tvNotificationDesc;
      TextView tvNotificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDesc == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new NotificationViewLayoutBinding((LinearLayoutCompat) rootView, btnClose,
          cvNotification, ivIcon, tvNotificationButton, tvNotificationDesc, tvNotificationTitle);
    }
    // Only the break path gets here, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
