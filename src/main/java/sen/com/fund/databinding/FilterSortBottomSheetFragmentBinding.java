/*
 * Binds the filter_sort_bottom_sheet_fragment layout, whose LinearLayout root holds two
 * MaterialButtons, a RecyclerView, a button row, an EmptyState view and a loader container.
 * inflate creates the tree and passes its root to bind. bind finds all six children by ID and
 * builds the binding, or throws a NullPointerException naming the first ID it could not find.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.base.layout.customView.EmptyState;

import sen.com.fund.R;

public final class FilterSortBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final RecyclerView rvFilterSort;

  @NonNull
  public final LinearLayout vButtons;

  @NonNull
  public final EmptyState vEmptyState;

  @NonNull
  public final LinearLayout vLoader;

  /**
   * Receives references that bind has already checked; the parameter order matches the order in
   * which bind passes them.
   */
  private FilterSortBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull RecyclerView rvFilterSort, @NonNull LinearLayout vButtons,
      @NonNull EmptyState vEmptyState, @NonNull LinearLayout vLoader) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.rvFilterSort = rvFilterSort;
    this.vButtons = vButtons;
    this.vEmptyState = vEmptyState;
    this.vLoader = vLoader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSortBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSortBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. It is added by hand
    // only when requested, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.filter_sort_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSortBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so that, after a break out of the block, the throw can name the
    // view that was not found.
    int id;
    missingId: {
      // Checks run btnNegative, btnPositive, rvFilterSort, vButtons, vEmptyState, then vLoader.
      // For example, with both vEmptyState and vLoader absent, only vEmptyState is reported.
      id = R.id.btnNegative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.rvFilterSort;
      RecyclerView rvFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterSort == null) {
        break missingId;
      }

      id = R.id.vButtons;
      LinearLayout vButtons = ViewBindings.findChildViewById(rootView, id);
      if (vButtons == null) {
        break missingId;
      }

      id = R.id.vEmptyState;
      EmptyState vEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyState == null) {
        break missingId;
      }

      id = R.id.vLoader;
      LinearLayout vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so passing any other view type to bind ends in
      // ClassCastException even when all children exist.
      return new FilterSortBottomSheetFragmentBinding((LinearLayout) rootView, btnNegative,
          btnPositive, rvFilterSort, vButtons, vEmptyState, vLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
