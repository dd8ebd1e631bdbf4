/*
 * Binds the cell_stock_indicator_header_no_action layout with no child fields: the binding keeps
 * just its root, cast to LinearLayout, whether the view came from inflate or was passed straight
 * to bind.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sen.com.stock.R;

public final class CellStockIndicatorHeaderNoActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CellStockIndicatorHeaderNoActionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockIndicatorHeaderNoActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockIndicatorHeaderNoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand when asked, so attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_stock_indicator_header_no_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockIndicatorHeaderNoActionBinding bind(@NonNull View rootView) {
    // There are no child lookups here to catch a null root, so it is rejected explicitly with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root view is not a LinearLayout.
    return new CellStockIndicatorHeaderNoActionBinding((LinearLayout) rootView);
  }
}
