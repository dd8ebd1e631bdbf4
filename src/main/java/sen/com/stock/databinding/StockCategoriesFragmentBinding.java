/*
 * Binds the stock_categories_fragment layout, a LinearLayout root that contains a ChipGroup and a
 * ProgressBar. inflate builds the tree and hands it to bind. bind finds both children in order,
 * then casts the root and returns the binding. If a child is missing, bind throws with that ID's
 * resource name.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import sen.com.stock.R;

public final class StockCategoriesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ChipGroup arrives holding only the chips the layout declares; bind adds none.
   */
  @NonNull
  public final ChipGroup cgCategories;

  @NonNull
  public final ProgressBar loader;

  /**
   * vParent is not found by a child lookup: bind sets it to the cast root, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout vParent;

  private StockCategoriesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup cgCategories, @NonNull ProgressBar loader,
      @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.cgCategories = cgCategories;
    this.loader = loader;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stock_categories_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockCategoriesFragmentBinding bind(@NonNull View rootView) {
    // The last ID looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cgCategories;
      ChipGroup cgCategories = ViewBindings.findChildViewById(rootView, id);
      if (cgCategories == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // There is no ID check for vParent, so it can never trigger the missing-view error. A root
      // that is not a LinearLayout fails here with ClassCastException, after both lookups have
      // succeeded.
      LinearLayout vParent = (LinearLayout) rootView;

      return new StockCategoriesFragmentBinding((LinearLayout) rootView, cgCategories, loader,
          vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
