/*
 * Wraps the views of one inflated category cell in typed final fields so callers reach them
 * without repeated lookups. Both inflate overloads load the layout and pass its root to bind. bind
 * finds each required child in turn and throws with the name of the first missing id; otherwise it
 * builds the holder, and rootView and vParent end up as the same LinearLayout.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellSimulationDetailsCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final View vIndicator;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child with
   * this id.
   */
  @NonNull
  public final LinearLayout vParent;

  private CellSimulationDetailsCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCategory, @NonNull View vIndicator, @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.vIndicator = vIndicator;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSimulationDetailsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSimulationDetailsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root that parent's layout params, while false makes
    // inflate return the layout root rather than the parent. Attaching is done explicitly, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_simulation_details_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSimulationDetailsCategoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // missing-view exception.
      LinearLayout vParent = (LinearLayout) rootView;

      return new CellSimulationDetailsCategoryBinding((LinearLayout) rootView, tvCategory,
          vIndicator, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
