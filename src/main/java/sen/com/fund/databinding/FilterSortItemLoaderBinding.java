/*
 * Binds the filter_sort_item_loader layout. Its only referenced view is its ShimmerFrameLayout
 * root, so bind performs no child lookups.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.fund.R;

public final class FilterSortItemLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private FilterSortItemLoaderBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSortItemLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSortItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_sort_item_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSortItemLoaderBinding bind(@NonNull View rootView) {
    // Checks for null explicitly despite the non-null annotation, since that annotation is not
    // enforced at runtime; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new FilterSortItemLoaderBinding((ShimmerFrameLayout) rootView);
  }
}
