/*
 * Binds layout divider_large, a LinearLayout root with no children exposed. Both inflate overloads
 * end in bind, which null-checks the root and casts it. getRoot returns that root.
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

public final class DividerLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DividerLargeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point. The explicit addView attaches it, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.divider_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerLargeBinding bind(@NonNull View rootView) {
    // This is the only validation in bind, since no child view is looked up in this layout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout root is a LinearLayout.
    return new DividerLargeBinding((LinearLayout) rootView);
  }
}
