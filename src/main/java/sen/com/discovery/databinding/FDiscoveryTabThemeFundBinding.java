/*
 * Wraps the view tree of the f_discovery_tab_theme_fund layout in an object whose fields give
 * typed access to its refresh container and its section list. The inflate methods build the tree
 * and pass it to bind, which finds the views, checks that they exist and builds the binding. bind
 * can also be called on a tree inflated elsewhere.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class FDiscoveryTabThemeFundBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final LinearLayout vSections;

  private FDiscoveryTabThemeFundBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout srl, @NonNull LinearLayout vSections) {
    this.rootView = rootView;
    this.srl = srl;
    this.vSections = vSections;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FDiscoveryTabThemeFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FDiscoveryTabThemeFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root gets layout parameters from it. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.f_discovery_tab_theme_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FDiscoveryTabThemeFundBinding bind(@NonNull View rootView) {
    // The root itself serves as srl, so srl and getRoot() return the same object. A root that is
    // not a SwipeRefreshLayout fails this cast.
    SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

    int id = R.id.vSections;
    LinearLayout vSections = ViewBindings.findChildViewById(rootView, id);
    // vSections is the only view searched for, so this is the only way bind can report a missing
    // view.
    if (vSections == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FDiscoveryTabThemeFundBinding((SwipeRefreshLayout) rootView, srl, vSections);
  }
}
