/*
 * Holds direct references to the views of the notification_setting_activity layout: an action
 * button, an action icon, an action text, a list and an empty-state container. Either inflate
 * overload builds the view tree from that layout and passes its root to bind. bind can also be
 * called on a tree inflated elsewhere. It resolves each required child by id and only then calls
 * the private constructor, so a finished instance has every reference set. The references never
 * change after that, and getRoot returns the top-level RelativeLayout for the caller to display.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.user.R;

public final class NotificationSettingActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final LinearLayout vEmptyState;

  /**
   * Private so that instances come only from bind, which calls it after every lookup has returned
   * a non-null view.
   */
  private NotificationSettingActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAction, @NonNull ImageView ivAction, @NonNull RecyclerView rvList,
      @NonNull TextView tvAction, @NonNull LinearLayout vEmptyState) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivAction = ivAction;
    this.rvList = rvList;
    this.tvAction = tvAction;
    this.vEmptyState = vEmptyState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the returned View is the layout's own root and not the
    // parent. The parent is used only to build layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.notification_setting_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.vEmptyState;
      LinearLayout vEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyState == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new NotificationSettingActivityBinding((RelativeLayout) rootView, btnAction, ivAction,
          rvList, tvAction, vEmptyState);
    }
    // Reached only by a break, with id holding the first id that failed. If btnAction is found but
    // ivAction is not, the message names ivAction and the remaining ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
