/*
 * Binds the cell_custom_screener_range_indicator_item layout, whose root view is a RangeIndicator
 * and needs no child lookups. bind only checks for null and casts, so rangeSection and getRoot
 * return the same object.
 */
package id.co.brasaren.feature.discovery.screener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.co.brasaren.feature.discovery.screener.R;
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.components.RangeIndicator;

public final class CellCustomScreenerRangeIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final RangeIndicator rootView;

  /**
   * Same reference as rootView.
   */
  @NonNull
  public final RangeIndicator rangeSection;

  private CellCustomScreenerRangeIndicatorItemBinding(@NonNull RangeIndicator rootView,
      @NonNull RangeIndicator rangeSection) {
    this.rootView = rootView;
    this.rangeSection = rangeSection;
  }

  @Override
  @NonNull
  public RangeIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCustomScreenerRangeIndicatorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCustomScreenerRangeIndicatorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.cell_custom_screener_range_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCustomScreenerRangeIndicatorItemBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; without it the binding would be built holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RangeIndicator rangeSection = (RangeIndicator) rootView;

    return new CellCustomScreenerRangeIndicatorItemBinding((RangeIndicator) rootView, rangeSection);
  }
}
