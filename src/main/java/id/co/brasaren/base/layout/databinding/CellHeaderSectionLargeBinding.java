/*
 * Wraps the cell_header_section_large layout, whose FrameLayout root must contain a tvTitle
 * TextView. inflate passes the new tree to bind. With only one child to check, bind tests it
 * directly instead of stepping through several lookups.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class CellHeaderSectionLargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private CellHeaderSectionLargeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHeaderSectionLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHeaderSectionLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. When attachToParent is true the root is added
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.cell_header_section_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHeaderSectionLargeBinding bind(@NonNull View rootView) {
    int id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    // A missing tvTitle throws a NullPointerException whose message carries the full resource name
    // of R.id.tvTitle.
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, otherwise this cast throws ClassCastException after the
    // child check has already passed.
    return new CellHeaderSectionLargeBinding((FrameLayout) rootView, tvTitle);
  }
}
