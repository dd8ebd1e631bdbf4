/*
 * Wraps the cell_image_add layout and exposes only its RelativeLayout root. There are no children
 * to look up, so bind just checks for null and casts.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.co.brasaren.base.layout.R;

public final class CellImageAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CellImageAddBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately from inflation, and only when attachToParent is true, which
    // makes a non-null parent a precondition of that path.
    View root = inflater.inflate(R.layout.cell_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellImageAddBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. Without this check, null would pass the
    // cast and produce a binding with no view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    return new CellImageAddBinding((RelativeLayout) rootView);
  }
}
