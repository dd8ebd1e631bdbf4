/*
 * Binds the sector loader layout, whose RelativeLayout root is its only exposed view; there are no
 * child lookups.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sen.com.discovery.R;

public final class CellLoaderStockDiscoverySectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CellLoaderStockDiscoverySectorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderStockDiscoverySectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderStockDiscoverySectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the RelativeLayout root as the returned view; addView then
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_loader_stock_discovery_sector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderStockDiscoverySectorBinding bind(@NonNull View rootView) {
    // The cast below lets null through, so this check turns a null argument into an immediate
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout makes this cast throw ClassCastException.
    return new CellLoaderStockDiscoverySectorBinding((RelativeLayout) rootView);
  }
}
