/*
 * Binds the cell_custom_screener_dropdown_indicator_item layout, whose root view is itself a
 * DropDownIndicator, so no child lookups are needed. bind casts the root once, and the binding
 * exposes that same object both through getRoot and as dropDownSection.
 */
package id.co.brasaren.feature.discovery.screener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.co.brasaren.feature.discovery.screener.R;
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.components.DropDownIndicator;

public final class CellCustomScreenerDropdownIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final DropDownIndicator rootView;

  /**
   * Same reference as rootView, not a child view.
   */
  @NonNull
  public final DropDownIndicator dropDownSection;

  private CellCustomScreenerDropdownIndicatorItemBinding(@NonNull DropDownIndicator rootView,
      @NonNull DropDownIndicator dropDownSection) {
    this.rootView = rootView;
    this.dropDownSection = dropDownSection;
  }

  @Override
  @NonNull
  public DropDownIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCustomScreenerDropdownIndicatorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCustomScreenerDropdownIndicatorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.cell_custom_screener_dropdown_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCustomScreenerDropdownIndicatorItemBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null argument would produce a
    // binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with a ClassCastException.
    DropDownIndicator dropDownSection = (DropDownIndicator) rootView;

    return new CellCustomScreenerDropdownIndicatorItemBinding((DropDownIndicator) rootView,
        dropDownSection);
  }
}
