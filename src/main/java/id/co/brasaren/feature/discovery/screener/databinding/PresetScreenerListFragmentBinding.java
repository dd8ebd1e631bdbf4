/*
 * Binds the preset_screener_list_fragment layout: a ConstraintLayout root with a RecyclerView, an
 * EmptyState view and a LinearLayoutCompat. Views are resolved once in bind, either after inflate
 * builds the tree or on a root the caller already holds. The fields are final, so they stay fixed
 * for the life of the instance.
 */
package id.co.brasaren.feature.discovery.screener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.EmptyState;
import id.co.brasaren.feature.discovery.screener.R;

public final class PresetScreenerListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPresetScreener;

  /**
   * findChildViewById is generic and casts on assignment, so the layout element with this id must
   * be an EmptyState or a subclass. Otherwise bind fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final EmptyState vError;

  @NonNull
  public final LinearLayoutCompat vLoader;

  private PresetScreenerListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPresetScreener, @NonNull EmptyState vError,
      @NonNull LinearLayoutCompat vLoader) {
    this.rootView = rootView;
    this.rvPresetScreener = rvPresetScreener;
    this.vError = vError;
    this.vLoader = vLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresetScreenerListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresetScreenerListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preset_screener_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresetScreenerListFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order: rvPresetScreener, then vError, then vLoader. The first
      // absent view stops bind and is the one named in the exception.
      id = R.id.rvPresetScreener;
      RecyclerView rvPresetScreener = ViewBindings.findChildViewById(rootView, id);
      if (rvPresetScreener == null) {
        break missingId;
      }

      id = R.id.vError;
      EmptyState vError = ViewBindings.findChildViewById(rootView, id);
      if (vError == null) {
        break missingId;
      }

      id = R.id.vLoader;
      LinearLayoutCompat vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      // All three children were checked for null above, which is what lets every field carry
      // @NonNull.
      return new PresetScreenerListFragmentBinding((ConstraintLayout) rootView, rvPresetScreener,
          vError, vLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
