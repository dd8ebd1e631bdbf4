/*
 * Wraps the cell_loader_home_dashboard layout, which exposes only its LinearLayout root and no
 * child views. The inflate overloads build the tree and pass it to bind, which simply checks the
 * root for null and casts it.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sen.com.user.R;

public final class CellLoaderHomeDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CellLoaderHomeDashboardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderHomeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderHomeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.cell_loader_home_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderHomeDashboardBinding bind(@NonNull View rootView) {
    // Unlike the bindings with children, this one has no id lookup that could fail, so the only
    // check is on the root argument itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new CellLoaderHomeDashboardBinding((LinearLayout) rootView);
  }
}
