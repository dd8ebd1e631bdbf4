/*
 * Binds the stock_category_group_fragment layout, a RelativeLayout root with a ChipGroup and a
 * ProgressBar, through the same inflate-then-bind path as the other bindings. bind looks up the
 * ChipGroup first and the ProgressBar second. The first one absent is named in the thrown
 * exception; otherwise the private constructor stores both.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import sen.com.stock.R;

public final class StockCategoryGroupFragmentBinding implements ViewBinding {
  /**
   * This root is typed RelativeLayout, unlike the LinearLayout roots of the other bindings, so
   * getRoot returns a RelativeLayout and bind's cast fails for any other root class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChipGroup cgCategories;

  @NonNull
  public final ProgressBar loader;

  private StockCategoryGroupFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ChipGroup cgCategories, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.cgCategories = cgCategories;
    this.loader = loader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockCategoryGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockCategoryGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps inflate returning the layout root rather than parent, which is
    // the view bind must search and cast.
    View root = inflater.inflate(R.layout.stock_category_group_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockCategoryGroupFragmentBinding bind(@NonNull View rootView) {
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

      // Casting to RelativeLayout here means a LinearLayout root throws ClassCastException even
      // when both children are present.
      return new StockCategoryGroupFragmentBinding((RelativeLayout) rootView, cgCategories, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
