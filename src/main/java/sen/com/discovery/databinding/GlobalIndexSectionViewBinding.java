/*
 * Wraps the global_index_section_view layout, whose root is a GlobalIndexSectionView, and exposes
 * that one view as both getRoot() and sectionView. Both inflate overloads end in bind, which
 * checks the root for null and casts it without searching among children.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sen.com.discovery.R;
import sen.com.discovery.pages.globalIndexSection.GlobalIndexSectionView;

public final class GlobalIndexSectionViewBinding implements ViewBinding {
  @NonNull
  private final GlobalIndexSectionView rootView;

  @NonNull
  public final GlobalIndexSectionView sectionView;

  private GlobalIndexSectionViewBinding(@NonNull GlobalIndexSectionView rootView,
      @NonNull GlobalIndexSectionView sectionView) {
    this.rootView = rootView;
    this.sectionView = sectionView;
  }

  @Override
  @NonNull
  public GlobalIndexSectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalIndexSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalIndexSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_index_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalIndexSectionViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked: a root of another class ends in ClassCastException, not the
    // NullPointerException used for a null root.
    GlobalIndexSectionView sectionView = (GlobalIndexSectionView) rootView;

    return new GlobalIndexSectionViewBinding((GlobalIndexSectionView) rootView, sectionView);
  }
}
