/*
 * Wraps the f_discovery_tab_stock layout in a holder with final fields: a SwipeRefreshLayout root
 * containing a NestedScrollView and a LinearLayout with ID fragmentParent. inflate builds the tree
 * and passes it to bind. bind looks up the two children by ID and reuses the root as srl.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class FDiscoveryTabStockBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout fragmentParent;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * The same object as rootView and getRoot(); it is never looked up by ID.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  private FDiscoveryTabStockBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout fragmentParent, @NonNull NestedScrollView nsv,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.fragmentParent = fragmentParent;
    this.nsv = nsv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FDiscoveryTabStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FDiscoveryTabStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. When attachToParent is true, it must be non-null,
    // since the view is added by the explicit addView call.
    View root = inflater.inflate(R.layout.f_discovery_tab_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FDiscoveryTabStockBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.fragmentParent;
      LinearLayout fragmentParent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParent == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so only fragmentParent or nsv can appear in
      // the missing-ID message. A root that is not a SwipeRefreshLayout throws ClassCastException
      // here.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      return new FDiscoveryTabStockBinding((SwipeRefreshLayout) rootView, fragmentParent, nsv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
