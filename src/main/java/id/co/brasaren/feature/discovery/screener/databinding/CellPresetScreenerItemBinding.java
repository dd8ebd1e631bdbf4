/*
 * Binds the cell_preset_screener_item layout: a ConstraintLayout root containing a name text view,
 * a description text view and a nested ConstraintLayout vPresetScreener. inflate creates the tree
 * and passes it to bind, which resolves all three by ID in the order description, name, container,
 * and throws naming the first one that is missing. The fields are final public references to views
 * inside one inflated tree.
 */
package id.co.brasaren.feature.discovery.screener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.feature.discovery.screener.R;

public final class CellPresetScreenerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvScreenerDescription;

  @NonNull
  public final AppCompatTextView tvScreenerName;

  /**
   * Found by an ID lookup under the root, unlike rootView, which is cast directly.
   */
  @NonNull
  public final ConstraintLayout vPresetScreener;

  private CellPresetScreenerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvScreenerDescription,
      @NonNull AppCompatTextView tvScreenerName, @NonNull ConstraintLayout vPresetScreener) {
    this.rootView = rootView;
    this.tvScreenerDescription = tvScreenerDescription;
    this.tvScreenerName = tvScreenerName;
    this.vPresetScreener = vPresetScreener;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPresetScreenerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), giving an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPresetScreenerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cell_preset_screener_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPresetScreenerItemBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first child view that is missing.
    int id;
    // Each null result breaks out with id holding the missing view's ID; the return runs only when
    // all three are found.
    missingId: {
      id = R.id.tvScreenerDescription;
      AppCompatTextView tvScreenerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenerDescription == null) {
        break missingId;
      }

      id = R.id.tvScreenerName;
      AppCompatTextView tvScreenerName = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenerName == null) {
        break missingId;
      }

      id = R.id.vPresetScreener;
      // The view with this ID must be a ConstraintLayout or a subclass, or this assignment throws
      // a ClassCastException.
      ConstraintLayout vPresetScreener = ViewBindings.findChildViewById(rootView, id);
      if (vPresetScreener == null) {
        break missingId;
      }

      return new CellPresetScreenerItemBinding((ConstraintLayout) rootView, tvScreenerDescription,
          tvScreenerName, vPresetScreener);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
