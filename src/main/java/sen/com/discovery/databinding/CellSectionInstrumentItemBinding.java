/*
 * Wraps a cell layout that exposes no child views, only its root, which may be any View type.
 * inflate builds the layout, and bind wraps whatever root it is given, failing only when that root
 * is null.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sen.com.discovery.R;

public final class CellSectionInstrumentItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CellSectionInstrumentItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSectionInstrumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSectionInstrumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_section_instrument_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSectionInstrumentItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this null test is the only check bind makes; it fails with a message
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellSectionInstrumentItemBinding(rootView);
  }
}
