/*
 * Binds the user_theme_invest_history_activity layout, whose LinearLayout root holds a
 * RecyclerView (rvList) and a SwipeRefreshLayout (srl). It follows the same path as the other
 * bindings: inflate, then bind, then the private constructor. bind throws NullPointerException
 * naming the first absent child.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class UserThemeInvestHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srl;

  private UserThemeInvestHistoryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserThemeInvestHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserThemeInvestHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root rather than the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_theme_invest_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserThemeInvestHistoryActivityBinding bind(@NonNull View rootView) {
    int id;
    // rvList is checked before srl, so if both are missing the message names rvList; id keeps the
    // failing id for the lookup after the block.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // both lookups succeed.
      return new UserThemeInvestHistoryActivityBinding((LinearLayout) rootView, rvList, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
