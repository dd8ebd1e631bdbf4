/*
 * Wraps the long text loading layout, whose only bound view is its ShimmerFrameLayout root.
 * inflate builds the root, adds it to a parent only when asked, and calls bind. bind rejects null,
 * casts the root, and returns the holder.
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

public final class SimpleTextLongLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private SimpleTextLongLoadingBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTextLongLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTextLongLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.simple_text_long_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTextLongLoadingBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is the only rejection of a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ShimmerFrameLayout throws ClassCastException here.
    return new SimpleTextLongLoadingBinding((ShimmerFrameLayout) rootView);
  }
}
