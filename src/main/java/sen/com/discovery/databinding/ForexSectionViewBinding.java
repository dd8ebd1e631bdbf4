/*
 * Wraps the forex_section_view layout, whose root is a ForexSectionView, and exposes it through
 * both getRoot() and the sectionView field. There are no child lookups, so bind only guards
 * against a null root and casts it.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sen.com.discovery.R;
import sen.com.discovery.pages.forexSection.ForexSectionView;

public final class ForexSectionViewBinding implements ViewBinding {
  @NonNull
  private final ForexSectionView rootView;

  @NonNull
  public final ForexSectionView sectionView;

  private ForexSectionViewBinding(@NonNull ForexSectionView rootView,
      @NonNull ForexSectionView sectionView) {
    this.rootView = rootView;
    this.sectionView = sectionView;
  }

  @Override
  @NonNull
  public ForexSectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForexSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForexSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching, if requested, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.forex_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForexSectionViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException; otherwise sectionView is the
    // root itself.
    ForexSectionView sectionView = (ForexSectionView) rootView;

    return new ForexSectionViewBinding((ForexSectionView) rootView, sectionView);
  }
}
