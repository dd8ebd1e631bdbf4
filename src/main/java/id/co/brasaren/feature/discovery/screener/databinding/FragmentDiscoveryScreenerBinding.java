/*
 * Binds the fragment_discovery_screener layout: a ConstraintLayout root holding a
 * ScreenerCategoriesSectionView. The root is exposed a second time as vSectionContainer, so that
 * field and getRoot return the same object. Both inflate overloads pass the new view to bind,
 * which requires only the vScreenerCategories id.
 */
package id.co.brasaren.feature.discovery.screener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.feature.discovery.screener.R;
import id.co.brasaren.feature.discovery.screener.fragments.screenerCategories.ScreenerCategoriesSectionView;

public final class FragmentDiscoveryScreenerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScreenerCategoriesSectionView vScreenerCategories;

  /**
   * bind assigns the root itself here, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout vSectionContainer;

  private FragmentDiscoveryScreenerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScreenerCategoriesSectionView vScreenerCategories,
      @NonNull ConstraintLayout vSectionContainer) {
    this.rootView = rootView;
    this.vScreenerCategories = vScreenerCategories;
    this.vSectionContainer = vSectionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses the parent only for layout params; the addView below attaches the
    // view, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_discovery_screener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryScreenerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vScreenerCategories;
      // Typed as ScreenerCategoriesSectionView, so a view of another class under this id throws
      // ClassCastException on assignment rather than breaking out.
      ScreenerCategoriesSectionView vScreenerCategories = ViewBindings.findChildViewById(rootView, id);
      if (vScreenerCategories == null) {
        break missingId;
      }

      // This cast, which is not checked by id, runs only after vScreenerCategories is found, so a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout vSectionContainer = (ConstraintLayout) rootView;

      return new FragmentDiscoveryScreenerBinding((ConstraintLayout) rootView, vScreenerCategories,
          vSectionContainer);
    }
    // Only vScreenerCategories can break out of the block, so this message can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
