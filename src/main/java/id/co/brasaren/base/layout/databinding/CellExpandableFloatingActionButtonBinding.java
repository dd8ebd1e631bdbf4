/*
 * Wraps the cell_expandable_floating_action_button layout and exposes its LinearLayout root as
 * vContainer, plus a title TextView and a CardView named vTitle. inflate hands the new tree to
 * bind, which finds tvTitle, casts the root, and then finds vTitle, throwing at the first missing
 * child. Because the cast sits between the two lookups, a root of the wrong type fails before
 * vTitle is checked.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class CellExpandableFloatingActionButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final CardView vTitle;

  private CellExpandableFloatingActionButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull LinearLayout vContainer, @NonNull CardView vTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vContainer = vContainer;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellExpandableFloatingActionButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellExpandableFloatingActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. When attachToParent is true the root
    // is added by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.cell_expandable_floating_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellExpandableFloatingActionButtonBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens before vTitle is looked up: with tvTitle present and a root that is not a
      // LinearLayout, this line throws ClassCastException and the missing-view error is never
      // reached.
      LinearLayout vContainer = (LinearLayout) rootView;

      id = R.id.vTitle;
      // This is the second and last required lookup. If it is null, id is already R.id.vTitle, so
      // the error below names vTitle.
      CardView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      return new CellExpandableFloatingActionButtonBinding((LinearLayout) rootView, tvTitle,
          vContainer, vTitle);
    }
    // For example, if tvTitle is missing, id is still R.id.tvTitle and the message gives that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
