/*
 * Binds the header loader layout, whose only exposed view is its ShimmerFrameLayout root, offered
 * both through getRoot() and the vLoaderHeader field.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.discovery.R;

public final class CellLoaderHeaderIhsgBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Alias of rootView: bind stores the same cast root in both fields.
   */
  @NonNull
  public final ShimmerFrameLayout vLoaderHeader;

  private CellLoaderHeaderIhsgBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout vLoaderHeader) {
    this.rootView = rootView;
    this.vLoaderHeader = vLoaderHeader;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderHeaderIhsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderHeaderIhsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that the returned view is the shimmer root; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_loader_header_ihsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderHeaderIhsgBinding bind(@NonNull View rootView) {
    // Explicit because the casts below accept null; this makes a null argument fail immediately
    // rather than produce a holder of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout vLoaderHeader = (ShimmerFrameLayout) rootView;

    return new CellLoaderHeaderIhsgBinding((ShimmerFrameLayout) rootView, vLoaderHeader);
  }
}
