/*
 * Binds the cell_stock_indicator_header layout, which exposes no child views here: inflate builds
 * the tree and hands its root to bind, and the binding holds only that root as a LinearLayout.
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

public final class CellStockIndicatorHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CellStockIndicatorHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockIndicatorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockIndicatorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params; attaching is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_stock_indicator_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockIndicatorHeaderBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would pass the cast below and
    // be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellStockIndicatorHeaderBinding((LinearLayout) rootView);
  }
}
