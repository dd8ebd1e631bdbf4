/*
 * Wraps the cell_header_currency_rate layout: a LinearLayout root and its one text view, tvTitle.
 * inflate builds the header and calls bind, which finds tvTitle by id and hands both to the
 * private constructor.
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

public final class CellHeaderCurrencyRateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTitle;

  private CellHeaderCurrencyRateBinding(LinearLayout rootView, TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellHeaderCurrencyRateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellHeaderCurrencyRateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_header_currency_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A single lookup needs no labelled block. An absent tvTitle throws right away with its resource
   * name in the message, and a root of any other type fails the LinearLayout cast.
   */
  public static CellHeaderCurrencyRateBinding bind(View rootView) {
    int id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CellHeaderCurrencyRateBinding((LinearLayout) rootView, tvTitle);
  }
}
