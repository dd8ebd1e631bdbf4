/*
 * Binds the feature_menu_section_view layout, a ConstraintLayout root holding a RecyclerView, to
 * typed fields. bind finds that list among the root's descendants and throws a
 * NullPointerException naming the id if it is absent. Otherwise the root is exposed as both
 * getRoot() and vFeatureMenu.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class FeatureMenuSectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final ConstraintLayout vFeatureMenu;

  private FeatureMenuSectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMenu, @NonNull ConstraintLayout vFeatureMenu) {
    this.rootView = rootView;
    this.rvMenu = rvMenu;
    this.vFeatureMenu = vFeatureMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMenuSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMenuSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation, so parent must then be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.feature_menu_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMenuSectionViewBinding bind(@NonNull View rootView) {
    int id;
    // rvMenu is the only lookup, so whenever this block breaks, id equals R.id.rvMenu and the
    // message names that resource.
    missingId: {
      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      ConstraintLayout vFeatureMenu = (ConstraintLayout) rootView;

      return new FeatureMenuSectionViewBinding((ConstraintLayout) rootView, rvMenu, vFeatureMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
