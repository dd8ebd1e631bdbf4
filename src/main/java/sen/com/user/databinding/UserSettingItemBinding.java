/*
 * Binds one row of the user_setting_item layout: a platform Switch and two text views for the
 * module and setting names, under a LinearLayout root. The inflate overloads build the row and
 * delegate to bind. bind checks switchSetting, tvModuleName and tvSettingName in order and throws
 * on the first one missing. The finished holder keeps fixed references that callers read directly.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.user.R;

public final class UserSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses android.widget.Switch, so the view with this id must be of that type or a subclass.
   */
  @NonNull
  public final Switch switchSetting;

  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final TextView tvSettingName;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private UserSettingItemBinding(@NonNull LinearLayout rootView, @NonNull Switch switchSetting,
      @NonNull TextView tvModuleName, @NonNull TextView tvSettingName) {
    this.rootView = rootView;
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
  public static UserSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the row is returned loose for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind gets the row's own root. The parent only sets layout params.
    View root = inflater.inflate(R.layout.user_setting_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.switchSetting;
      Switch switchSetting = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to LinearLayout, so the layout must use that as its outermost view.
      return new UserSettingItemBinding((LinearLayout) rootView, switchSetting, tvModuleName,
          tvSettingName);
    }
    // id holds the first failing lookup. A row with the switch but no tvModuleName reports
    // tvModuleName and skips checking tvSettingName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
