/*
 * Wraps the cell_custom_chart_marker_view layout, a LinearLayout root holding a single text view,
 * in a holder with one field. The inflate overloads inflate the layout and pass its root to bind,
 * which finds the text view by id.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class CellCustomChartMarkerViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvContent;

  private CellCustomChartMarkerViewBinding(LinearLayout rootView, TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellCustomChartMarkerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellCustomChartMarkerViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_custom_chart_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With just one required child there is no labelled block. A missing tvContent throws at once
   * with its resource name, and a root that is not a LinearLayout fails the cast.
   */
  public static CellCustomChartMarkerViewBinding bind(View rootView) {
    int id = R.id.tvContent;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CellCustomChartMarkerViewBinding((LinearLayout) rootView, tvContent);
  }
}
