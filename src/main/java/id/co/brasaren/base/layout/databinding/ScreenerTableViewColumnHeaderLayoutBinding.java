/*
 * Binds a column header: the LinearLayout root, also exposed as the header container, a sort
 * button and a text view for the header label. inflate builds the root from the column header
 * layout. bind resolves the two children in order, sort button first and then the text, and throws
 * naming whichever is missing. The container field and getRoot return the same view, so callers
 * can use either.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class ScreenerTableViewColumnHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout columnHeaderContainer;

  @NonNull
  public final ImageButton columnHeaderSortButton;

  @NonNull
  public final AppCompatTextView columnHeaderTextView;

  private ScreenerTableViewColumnHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout columnHeaderContainer,
      @NonNull ImageButton columnHeaderSortButton,
      @NonNull AppCompatTextView columnHeaderTextView) {
    this.rootView = rootView;
    this.columnHeaderContainer = columnHeaderContainer;
    this.columnHeaderSortButton = columnHeaderSortButton;
    this.columnHeaderTextView = columnHeaderTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenerTableViewColumnHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the returned header is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenerTableViewColumnHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given; parent is used for layout params, and when
    // attachToParent is true it must be non-null for addView.
    View root = inflater.inflate(R.layout.screener_table_view_column_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenerTableViewColumnHeaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, so a wrong root type throws ClassCastException before any child
      // lookup runs.
      LinearLayout columnHeaderContainer = (LinearLayout) rootView;

      id = R.id.column_header_sortButton;
      // The generic result is cast to ImageButton on assignment, so a view of another type at this
      // id throws ClassCastException instead of breaking out.
      ImageButton columnHeaderSortButton = ViewBindings.findChildViewById(rootView, id);
      if (columnHeaderSortButton == null) {
        break missingId;
      }

      id = R.id.column_header_textView;
      // The layout must supply an AppCompatTextView or a subclass at this id, or the assignment
      // fails with ClassCastException.
      AppCompatTextView columnHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (columnHeaderTextView == null) {
        break missingId;
      }

      return new ScreenerTableViewColumnHeaderLayoutBinding((LinearLayout) rootView,
          columnHeaderContainer, columnHeaderSortButton, columnHeaderTextView);
    }
    // With the button present and the text view missing, id is R.id.column_header_textView and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
