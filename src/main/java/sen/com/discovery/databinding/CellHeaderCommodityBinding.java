/*
 * Wraps the cell_header_commodity layout, whose LinearLayout root is bound with no child fields;
 * inflate builds it and bind only wraps the root.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import sen.com.discovery.R;

public final class CellHeaderCommodityBinding implements ViewBinding {
  private final LinearLayout rootView;

  private CellHeaderCommodityBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellHeaderCommodityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellHeaderCommodityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_header_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellHeaderCommodityBinding bind(View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root. A
    // root that is not a LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellHeaderCommodityBinding((LinearLayout) rootView);
  }
}
