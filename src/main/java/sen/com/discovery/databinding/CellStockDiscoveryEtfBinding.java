/*
 * Binds the ETF discovery cell, a ConstraintLayout root with three required TextViews for title,
 * value and return. inflate builds the layout and forwards the root to bind. bind resolves each
 * text view by id and builds the binding only when all three are present; otherwise it throws with
 * the missing view's resource name. vParent is the root itself.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class CellStockDiscoveryEtfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final ConstraintLayout vParent;

  private CellStockDiscoveryEtfBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvReturn, @NonNull TextView tvTitle, @NonNull TextView tvValue,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.tvReturn = tvReturn;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockDiscoveryEtfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockDiscoveryEtfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_stock_discovery_etf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockDiscoveryEtfBinding bind(@NonNull View rootView) {
    // On a miss, id holds the first required view that could not be found.
    int id;
    // id is reassigned before each lookup, so after a break it names the first missing view; if
    // tvTitle and tvValue were both absent, only tvTitle is reported.
    missingId: {
      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Not looked up, since the root is vParent; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellStockDiscoveryEtfBinding((ConstraintLayout) rootView, tvReturn, tvTitle,
          tvValue, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
