/*
 * Wraps the bottom-margin variant of the text loading layout: a single ShimmerFrameLayout root
 * with no child fields. The inflate overloads create and optionally attach the root, then bind
 * null-checks and casts it. getRoot hands back that shimmer view for the caller to control.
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

public final class SimpleTextLoadingWithMarginBottomBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private SimpleTextLoadingWithMarginBottomBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTextLoadingWithMarginBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and its root has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTextLoadingWithMarginBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive layout params; a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.simple_text_loading_with_margin_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTextLoadingWithMarginBottomBinding bind(@NonNull View rootView) {
    // Needed because the cast below would accept null without complaint.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ShimmerFrameLayout or ClassCastException is thrown.
    return new SimpleTextLoadingWithMarginBottomBinding((ShimmerFrameLayout) rootView);
  }
}
