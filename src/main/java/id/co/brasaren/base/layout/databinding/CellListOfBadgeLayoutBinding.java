/*
 * Wraps the cell_list_of_badge_layout layout and exposes a badge icon and a title TextView. Its
 * LinearLayoutCompat root is available both through getRoot() and as the public vBadgeBackground
 * field. inflate passes the new tree to bind, which finds the two children in order and throws at
 * the first one that is missing. The binding sets no content itself and only holds the view
 * references.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class CellListOfBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvBadgeTitle;

  @NonNull
  public final LinearLayoutCompat vBadgeBackground;

  private CellListOfBadgeLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivBadge, @NonNull TextView tvBadgeTitle,
      @NonNull LinearLayoutCompat vBadgeBackground) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.tvBadgeTitle = tvBadgeTitle;
    this.vBadgeBackground = vBadgeBackground;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListOfBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellListOfBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. It is added to the parent afterwards
    // when attachToParent is true, so parent must be non-null then.
    View root = inflater.inflate(R.layout.cell_list_of_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListOfBadgeLayoutBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below, keeping its id.
    int id;
    // ivBadge is checked before tvBadgeTitle, and id is updated before each lookup, so a failure
    // always names the first absent child.
    missingId: {
      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tvBadgeTitle;
      TextView tvBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeTitle == null) {
        break missingId;
      }

      // vBadgeBackground is rootView cast to LinearLayoutCompat, not a child lookup, so it and
      // getRoot() are the same object. A root of another type throws ClassCastException once both
      // children have been found.
      LinearLayoutCompat vBadgeBackground = (LinearLayoutCompat) rootView;

      return new CellListOfBadgeLayoutBinding((LinearLayoutCompat) rootView, ivBadge, tvBadgeTitle,
          vBadgeBackground);
    }
    // Example: with both children missing, id is still R.id.ivBadge when the search stops, so only
    // ivBadge is named and tvBadgeTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
