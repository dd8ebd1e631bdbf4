/*
 * Wraps the feature_menu_fragment layout, whose root is itself a FeatureMenuSectionView, so the
 * binding exposes that single view. bind searches nothing among children; it only checks the root
 * for null and casts it.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sen.com.discovery.R;
import sen.com.discovery.pages.featuresMenu.FeatureMenuSectionView;

public final class FeatureMenuFragmentBinding implements ViewBinding {
  @NonNull
  private final FeatureMenuSectionView rootView;

  @NonNull
  public final FeatureMenuSectionView featureMenu;

  private FeatureMenuFragmentBinding(@NonNull FeatureMenuSectionView rootView,
      @NonNull FeatureMenuSectionView featureMenu) {
    this.rootView = rootView;
    this.featureMenu = featureMenu;
  }

  @Override
  @NonNull
  public FeatureMenuSectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMenuFragmentBinding bind(@NonNull View rootView) {
    // This explicit null test stands in for the per-id checks used elsewhere, since there is no
    // child lookup here that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // featureMenu and the root are the same object; a root of any other type fails this cast with
    // ClassCastException.
    FeatureMenuSectionView featureMenu = (FeatureMenuSectionView) rootView;

    return new FeatureMenuFragmentBinding((FeatureMenuSectionView) rootView, featureMenu);
  }
}
