/*
 * Binds the cell_custom_screener_multi_like_string_indicator_item layout, whose root is a
 * MultiLikeStringIndicator with no child views to look up. bind casts the root, and the binding
 * returns that same object from both getRoot and multiLikeStringSection.
 */
package id.co.brasaren.feature.discovery.screener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.co.brasaren.feature.discovery.screener.R;
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.components.MultiLikeStringIndicator;

public final class CellCustomScreenerMultiLikeStringIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final MultiLikeStringIndicator rootView;

  /**
   * An alias of rootView; a change made through either reference affects the same view.
   */
  @NonNull
  public final MultiLikeStringIndicator multiLikeStringSection;

  private CellCustomScreenerMultiLikeStringIndicatorItemBinding(
      @NonNull MultiLikeStringIndicator rootView,
      @NonNull MultiLikeStringIndicator multiLikeStringSection) {
    this.rootView = rootView;
    this.multiLikeStringSection = multiLikeStringSection;
  }

  @Override
  @NonNull
  public MultiLikeStringIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCustomScreenerMultiLikeStringIndicatorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Yields a detached view that the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCustomScreenerMultiLikeStringIndicatorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView below is called on it.
    View root = inflater.inflate(R.layout.cell_custom_screener_multi_like_string_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCustomScreenerMultiLikeStringIndicatorItemBinding bind(
      @NonNull View rootView) {
    // Catches a null argument by name before the cast, which would otherwise let null through into
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout's root is any other class.
    MultiLikeStringIndicator multiLikeStringSection = (MultiLikeStringIndicator) rootView;

    return new CellCustomScreenerMultiLikeStringIndicatorItemBinding(
        (MultiLikeStringIndicator) rootView, multiLikeStringSection);
  }
}
