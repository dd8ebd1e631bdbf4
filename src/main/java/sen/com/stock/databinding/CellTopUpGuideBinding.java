/*
 * Inflates or wraps the cell_top_up_guide layout and holds typed references to three of its
 * descendants: a RecyclerView, a TextToggleableSection and a nested LinearLayout. Both inflate
 * overloads end in bind, which looks each view up once. It either returns a binding with every
 * field set or throws, so no field is left null. The root must be a LinearLayout, because bind
 * casts it.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.TextToggleableSection;

import sen.com.stock.R;

public final class CellTopUpGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSteps;

  @NonNull
  public final TextToggleableSection section;

  @NonNull
  public final LinearLayout vGuide;

  private CellTopUpGuideBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSteps,
      @NonNull TextToggleableSection section, @NonNull LinearLayout vGuide) {
    this.rootView = rootView;
    this.rvSteps = rvSteps;
    this.section = section;
    this.vGuide = vGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTopUpGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTopUpGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attachToParent false, so it is used only to build
    // layout params; the addView below attaches the view when asked. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.cell_top_up_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTopUpGuideBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the id of the first view that was not found.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if rvSteps is found but
    // section is not, id stays at R.id.section and only that name reaches the message.
    missingId: {
      id = R.id.rvSteps;
      RecyclerView rvSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvSteps == null) {
        break missingId;
      }

      id = R.id.section;
      TextToggleableSection section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = R.id.vGuide;
      LinearLayout vGuide = ViewBindings.findChildViewById(rootView, id);
      if (vGuide == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here
      // even when all three children were found.
      return new CellTopUpGuideBinding((LinearLayout) rootView, rvSteps, section, vGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
