/*
 * Wraps the cell_loader_brasaren_selection layout for callers that need only its
 * ShimmerFrameLayout root. Like the other bindings here, it can either inflate a fresh tree or
 * bind one that already exists.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.R;

/**
 * Binding for cell_loader_brasaren_selection. It exposes only its ShimmerFrameLayout root and no
 * children.
 */
public final class CellLoaderBrasarenSelectionBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private CellLoaderBrasarenSelectionBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderBrasarenSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderBrasarenSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The root is added manually when
    // attachToParent is true, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.cell_loader_brasaren_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderBrasarenSelectionBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException with the message rootView. Without it,
    // null would pass the cast and build a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerFrameLayout throws ClassCastException here.
    return new CellLoaderBrasarenSelectionBinding((ShimmerFrameLayout) rootView);
  }
}
