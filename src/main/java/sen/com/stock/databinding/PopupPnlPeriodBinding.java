/*
 * Gives typed access to the popup_pnl_period layout, a FrameLayout root holding one RecyclerView.
 * inflate builds the tree and passes its root to bind, which finds that single child and throws if
 * it is absent.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class PopupPnlPeriodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView periodList;

  /**
   * Only bind calls this, once periodList has been found.
   */
  private PopupPnlPeriodBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView periodList) {
    this.rootView = rootView;
    this.periodList = periodList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPnlPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPnlPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the return value as the FrameLayout root rather than parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_pnl_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPnlPeriodBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has one exit, and id is always R.id.periodList when
    // the error path runs.
    missingId: {
      id = R.id.periodList;
      RecyclerView periodList = ViewBindings.findChildViewById(rootView, id);
      if (periodList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new PopupPnlPeriodBinding((FrameLayout) rootView, periodList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
