/*
 * Holds the LinearLayout root of the v3_divider_border_secondary layout and nothing else. It
 * matches the primary divider binding except for the layout resource.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.co.brasaren.base.layout.R;

public final class V3DividerBorderSecondaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private V3DividerBorderSecondaryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3DividerBorderSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3DividerBorderSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. The root joins parent through addView
    // below, and only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.v3_divider_border_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3DividerBorderSecondaryBinding bind(@NonNull View rootView) {
    // A null root fails with the argument name before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException at this cast.
    return new V3DividerBorderSecondaryBinding((LinearLayout) rootView);
  }
}
