/*
 * Wraps a layout whose root is a LinearLayout and which exposes no child views, so the holder
 * carries only its root. inflate creates the tree and passes it to bind.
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

public final class ErrorCellWithPaddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ErrorCellWithPaddingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorCellWithPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorCellWithPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_cell_with_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorCellWithPaddingBinding bind(@NonNull View rootView) {
    // No child lookup can fail here. The only checks are this null test, whose message names the
    // parameter, and the LinearLayout cast, which throws ClassCastException for any other root
    // type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ErrorCellWithPaddingBinding((LinearLayout) rootView);
  }
}
