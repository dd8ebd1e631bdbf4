/*
 * Wraps the v3_divider_border_primary layout, whose LinearLayout root is the only view the binding
 * holds. There are no child lookups.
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

public final class V3DividerBorderPrimaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private V3DividerBorderPrimaryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3DividerBorderPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3DividerBorderPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params of the parent's type without
    // adding it. Attaching happens below only if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.v3_divider_border_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3DividerBorderPrimaryBinding bind(@NonNull View rootView) {
    // A null root is reported with the argument's name before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a LinearLayout.
    return new V3DividerBorderPrimaryBinding((LinearLayout) rootView);
  }
}
