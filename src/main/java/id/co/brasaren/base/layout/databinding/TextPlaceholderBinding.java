/*
 * Holds the root view of the text_placeholder layout, which offers no child views to the binding.
 * It follows the same inflate-then-bind path as the other placeholder bindings.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.co.brasaren.base.layout.R;

public final class TextPlaceholderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TextPlaceholderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is attached with
    // addView after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.text_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPlaceholderBinding bind(@NonNull View rootView) {
    // A null root fails here, with the argument name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextPlaceholderBinding(rootView);
  }
}
