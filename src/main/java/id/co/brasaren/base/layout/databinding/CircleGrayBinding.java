/*
 * Wraps the root view of the circle_gray layout, which has no bound children. The binding only
 * carries the root. inflate produces it, and bind checks it for null and wraps it.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.co.brasaren.base.layout.R;

public final class CircleGrayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CircleGrayBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returned as a plain View, since the binding puts no type requirement on the root.
    return rootView;
  }

  @NonNull
  public static CircleGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleGrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleGrayBinding bind(@NonNull View rootView) {
    // With no children to look up, a null rootView would go undetected. This explicit check throws
    // NullPointerException with the message "rootView" instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CircleGrayBinding(rootView);
  }
}
