/*
 * Binds one row of the notification_setting_item layout: a RelativeLayout container, a divider, a
 * SwitchCompat toggle and two text views, under a LinearLayout root. The inflate overloads create
 * the row from the layout and send its root to bind. bind checks each child in a fixed order and
 * fails on the first one that is missing. The public fields are final and non-null, so code that
 * fills the row can use them without null checks. getRoot returns the LinearLayout that a list or
 * container holds.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.user.R;

public final class NotificationSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final SwitchCompat switchSetting;

  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final TextView tvSettingName;

  /**
   * Every argument is a view already found under the root. The constructor only stores them and
   * does no lookup of its own.
   */
  private NotificationSettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout container, @NonNull View divider,
      @NonNull SwitchCompat switchSetting, @NonNull TextView tvModuleName,
      @NonNull TextView tvSettingName) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.switchSetting = switchSetting;
    this.tvModuleName = tvModuleName;
    this.tvSettingName = tvSettingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that attach the row themselves; it behaves like inflate(inflater,
    // null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so bind receives the row's own root. Passing parent still lets
    // the inflater size the root with parent-compatible layout params.
    View root = inflater.inflate(R.layout.notification_setting_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails with NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The order container, divider, switchSetting, tvModuleName, tvSettingName decides which id
      // is reported when several are absent; only the first missing one is named.
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.switchSetting;
      SwitchCompat switchSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchSetting == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tvSettingName;
      TextView tvSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's outermost element must be a LinearLayout
      // or a ClassCastException follows.
      return new NotificationSettingItemBinding((LinearLayout) rootView, container, divider,
          switchSetting, tvModuleName, tvSettingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the integer id into its resource name so the exception text identifies
    // the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
