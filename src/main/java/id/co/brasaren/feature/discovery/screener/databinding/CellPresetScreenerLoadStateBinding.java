/*
 * Binds the cell_preset_screener_load_state layout into typed fields: a ConstraintLayout root
 * holding an InformationBox error view and a FrameLayout loader. Both inflate overloads hand the
 * new view to bind, which throws if either child id is missing.
 */
package id.co.brasaren.feature.discovery.screener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.InformationBox;
import id.co.brasaren.feature.discovery.screener.R;

public final class CellPresetScreenerLoadStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InformationBox vError;

  @NonNull
  public final FrameLayout vLoader;

  private CellPresetScreenerLoadStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull InformationBox vError, @NonNull FrameLayout vLoader) {
    this.rootView = rootView;
    this.vError = vError;
    this.vLoader = vLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPresetScreenerLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPresetScreenerLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; the addView below does that
    // instead, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_preset_screener_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPresetScreenerLoadStateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. If vError is found but vLoader is not, the break leaves id at
    // R.id.vLoader and the message names that view.
    missingId: {
      id = R.id.vError;
      InformationBox vError = ViewBindings.findChildViewById(rootView, id);
      if (vError == null) {
        break missingId;
      }

      id = R.id.vLoader;
      FrameLayout vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new CellPresetScreenerLoadStateBinding((ConstraintLayout) rootView, vError, vLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
