/*
 * Wraps the root of the component_news_cell_loader_regular layout, which binds no child views, so
 * bind only checks the root for null and casts it.
 */
package id.co.brasaren.base.layout.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.coin.R;

public final class ComponentNewsCellLoaderRegularBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ComponentNewsCellLoaderRegularBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNewsCellLoaderRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewsCellLoaderRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, if given, is added to only when attachToParent is true, and
    // must then be non-null.
    View root = inflater.inflate(R.layout.component_news_cell_loader_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewsCellLoaderRegularBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null but checked anyway. A null from a caller therefore fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are made, so this cast is the only check on the layout; it throws
    // ClassCastException for any other root type.
    return new ComponentNewsCellLoaderRegularBinding((ShimmerFrameLayout) rootView);
  }
}
