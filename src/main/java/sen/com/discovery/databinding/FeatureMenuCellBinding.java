/*
 * Holds typed references to the icon and title of a feature_menu_cell item, whose root is a
 * ConstraintLayout. The inflate overloads create the view tree and pass it to bind. bind finds the
 * icon first, then the title, and either returns a fully populated binding or throws naming the
 * first id it could not find.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class FeatureMenuCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconMenu;

  @NonNull
  public final AppCompatTextView titleMenu;

  private FeatureMenuCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconMenu, @NonNull AppCompatTextView titleMenu) {
    this.rootView = rootView;
    this.iconMenu = iconMenu;
    this.titleMenu = titleMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMenuCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMenuCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Adding to it happens next and only on
    // request, so a null parent is fine while attachToParent is false.
    View root = inflater.inflate(R.layout.feature_menu_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMenuCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconMenu;
      AppCompatImageView iconMenu = ViewBindings.findChildViewById(rootView, id);
      if (iconMenu == null) {
        break missingId;
      }

      id = R.id.titleMenu;
      AppCompatTextView titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a ConstraintLayout
      // throws ClassCastException after both lookups succeed.
      return new FeatureMenuCellBinding((ConstraintLayout) rootView, iconMenu, titleMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
