/*
 * Wraps a commodity_section_view layout whose root element is itself a CommoditySectionView, so
 * bind looks up no children and only casts the root. Both rootView and sectionView end up as the
 * same object.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sen.com.discovery.R;
import sen.com.discovery.pages.commoditySection.CommoditySectionView;

public final class CommoditySectionViewBinding implements ViewBinding {
  @NonNull
  private final CommoditySectionView rootView;

  @NonNull
  public final CommoditySectionView sectionView;

  private CommoditySectionViewBinding(@NonNull CommoditySectionView rootView,
      @NonNull CommoditySectionView sectionView) {
    this.rootView = rootView;
    this.sectionView = sectionView;
  }

  @Override
  @NonNull
  public CommoditySectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommoditySectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommoditySectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, and only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.commodity_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommoditySectionViewBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException named rootView before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a CommoditySectionView.
    CommoditySectionView sectionView = (CommoditySectionView) rootView;

    return new CommoditySectionViewBinding((CommoditySectionView) rootView, sectionView);
  }
}
