/*
 * Binds the cell_screener_category_section layout: a ConstraintLayout root with a constraint
 * Group, a category name TextView and two plain Views. bind checks the four ids in the order the
 * fields are declared. It either builds the binding or throws a NullPointerException that names
 * the first id it could not find, and both inflate overloads go through it.
 */
package id.co.brasaren.feature.discovery.screener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.feature.discovery.screener.R;

public final class CellScreenerCategorySectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that applies visibility changes to the views it
   * references; it is not a container, so its referenced views are not its children.
   */
  @NonNull
  public final Group selectedViewGroup;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vSelected;

  private CellScreenerCategorySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group selectedViewGroup, @NonNull TextView tvCategoryName,
      @NonNull View vBackground, @NonNull View vSelected) {
    this.rootView = rootView;
    this.selectedViewGroup = selectedViewGroup;
    this.tvCategoryName = tvCategoryName;
    this.vBackground = vBackground;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellScreenerCategorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellScreenerCategorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout params, and it is added
    // only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.cell_screener_category_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellScreenerCategorySectionBinding bind(@NonNull View rootView) {
    int id;
    // If the tvCategoryName lookup fails, the block exits with id still equal to
    // R.id.tvCategoryName, and the code after the block reports that id.
    missingId: {
      id = R.id.selectedViewGroup;
      Group selectedViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectedViewGroup == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      // findChildViewById returns a generic type that is cast to TextView on assignment, so a view
      // with this id of another type throws ClassCastException instead of reaching the break.
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.vSelected;
      View vSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children have been found.
      return new CellScreenerCategorySectionBinding((ConstraintLayout) rootView, selectedViewGroup,
          tvCategoryName, vBackground, vSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
