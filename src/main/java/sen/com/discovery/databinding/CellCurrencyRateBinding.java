/*
 * Binds one inflated cell_currency_rate row, a LinearLayout root holding an icon and four text
 * views, to final fields so callers can set them without searching the tree again. inflate builds
 * the row and delegates to bind, which resolves every field or throws. The constructor is private
 * and called only from bind, so every holder comes from bind.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class CellCurrencyRateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivIcon;

  public final TextView tvChange;

  public final TextView tvChangePct;

  public final TextView tvCode;

  public final TextView tvPrice;

  private CellCurrencyRateBinding(LinearLayout rootView, ImageView ivIcon, TextView tvChange,
      TextView tvChangePct, TextView tvCode, TextView tvPrice) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvChange = tvChange;
    this.tvChangePct = tvChangePct;
    this.tvCode = tvCode;
    this.tvPrice = tvPrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellCurrencyRateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the row gets layout params from parent yet stays
   * detached unless attachToParent asks for addView. A null parent with attachToParent true throws
   * NullPointerException at addView.
   */
  public static CellCurrencyRateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_currency_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are resolved in field order, and the first null ends the block and skips construction
   * entirely, so no partially filled holder is ever created.
   */
  public static CellCurrencyRateBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvChangePct;
      TextView tvChangePct = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePct == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new CellCurrencyRateBinding((LinearLayout) rootView, ivIcon, tvChange, tvChangePct,
          tvCode, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
