/*
 * Binds layout divider_e9f1f5, whose LinearLayout root has no children referenced in code. inflate
 * creates the view and optionally attaches it before calling bind. bind only rejects null and
 * casts the root.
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

public final class DividerE9f1f5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DividerE9f1f5Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerE9f1f5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerE9f1f5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent contributes only layout params. The addView
    // below attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.divider_e9f1f5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerE9f1f5Binding bind(@NonNull View rootView) {
    // A null root is reported as "rootView". No other check is made because nothing inside the
    // layout is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new DividerE9f1f5Binding((LinearLayout) rootView);
  }
}
