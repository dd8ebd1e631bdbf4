/*
 * Wraps the cell_badge layout, whose root is itself the only view, an ImageView. bind therefore
 * does no child lookup: it casts the given view and stores it both as the root and as ivImage.
 * inflate inflates the layout and delegates to bind.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.co.brasaren.base.layout.R;

public final class CellBadgeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivImage;

  private CellBadgeBinding(@NonNull ImageView rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBadgeBinding bind(@NonNull View rootView) {
    // A cast of null would pass silently, so this explicit check makes a null view fail at once
    // with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivImage and getRoot() return the same object; a root that is not an ImageView throws
    // ClassCastException here.
    ImageView ivImage = (ImageView) rootView;

    return new CellBadgeBinding((ImageView) rootView, ivImage);
  }
}
