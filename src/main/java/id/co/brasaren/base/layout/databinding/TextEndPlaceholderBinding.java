/*
 * Wraps the text_end_placeholder layout, which has no views that need lookups, so the binding
 * holds only its root view.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.co.brasaren.base.layout.R;

public final class TextEndPlaceholderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TextEndPlaceholderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextEndPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextEndPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching waits for the explicit addView when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.text_end_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextEndPlaceholderBinding bind(@NonNull View rootView) {
    // This null check is the only validation, since there are no child IDs to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextEndPlaceholderBinding(rootView);
  }
}
