/*
 * Wraps the root of the cell_screener_filter_section layout, which exposes no child views, so bind
 * does no id lookups and accepts a root of any view type.
 */
package id.co.brasaren.feature.discovery.screener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.co.brasaren.feature.discovery.screener.R;

public final class CellScreenerFilterSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CellScreenerFilterSectionBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellScreenerFilterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellScreenerFilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_screener_filter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellScreenerFilterSectionBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null root throws NullPointerException with the message
    // rootView, because no child lookups exist to fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellScreenerFilterSectionBinding(rootView);
  }
}
