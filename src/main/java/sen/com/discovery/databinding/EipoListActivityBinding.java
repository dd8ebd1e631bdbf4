/*
 * Wraps the eipo_list_activity layout in an object that exposes its RecyclerView and two
 * EmptyState views, with IDs vEmptyState and vErrorState, under a ConstraintLayout root. Either
 * inflate overload ends in bind. bind resolves all three views by ID in a fixed order and fails at
 * the first one that is missing. The fields are final, so an instance always points at the same
 * views.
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

import id.co.brasaren.base.layout.customView.EmptyState;

import sen.com.discovery.R;

public final class EipoListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final EmptyState vEmptyState;

  @NonNull
  public final EmptyState vErrorState;

  private EipoListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull EmptyState vEmptyState,
      @NonNull EmptyState vErrorState) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.vEmptyState = vEmptyState;
    this.vErrorState = vErrorState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EipoListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root gets no parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EipoListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eipo_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EipoListActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, which is reported if that view is missing.
    int id;
    // The labelled block lets every failed lookup jump straight to the single error path below,
    // skipping construction. Only the first missing view is reported, even if several are absent.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.vEmptyState;
      EmptyState vEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyState == null) {
        break missingId;
      }

      id = R.id.vErrorState;
      EmptyState vErrorState = ViewBindings.findChildViewById(rootView, id);
      if (vErrorState == null) {
        break missingId;
      }

      // The cast throws ClassCastException, rather than the NullPointerException below, if the
      // layout's top view is not a ConstraintLayout.
      return new EipoListActivityBinding((ConstraintLayout) rootView, rvList, vEmptyState,
          vErrorState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
