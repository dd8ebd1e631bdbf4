/*
 * Wraps the discovery_toolbar_search_view layout in an object that holds typed references to its
 * search edit text, back image and search input layout. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each view by ID and constructs the holder only after all
 * three are found, so each reference is non-null.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sen.com.discovery.R;

public final class DiscoveryToolbarSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextInputLayout tilSearch;

  private DiscoveryToolbarSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull AppCompatImageView ivBack,
      @NonNull TextInputLayout tilSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.tilSearch = tilSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryToolbarSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so the root still gets layout
   * params from the parent but is not added to it. Adding is done by the explicit branch below.
   * When attachToParent is true, parent must be non-null, or addView throws.
   */
  @NonNull
  public static DiscoveryToolbarSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discovery_toolbar_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryToolbarSearchViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      return new DiscoveryToolbarSearchViewBinding((ConstraintLayout) rootView, etSearch, ivBack,
          tilSearch);
    }
    // Reached only through a break. For example, if etSearch and ivBack are found but tilSearch is
    // not, id still holds R.id.tilSearch, and the message names that entry in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
