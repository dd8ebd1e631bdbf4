/*
 * Binds the discovery sector cell, a ConstraintLayout root with an icon ImageView and three
 * TextViews for title, count and return. inflate creates the layout and hands its root to bind.
 * bind finds every child by id and either returns a binding with all fields set or throws, naming
 * the first id it could not find. vParent and getRoot both give the root view.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class CellStockDiscoverySectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vParent;

  private CellStockDiscoverySectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvCount, @NonNull TextView tvReturn,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvReturn = tvReturn;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockDiscoverySectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockDiscoverySectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to addView, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_stock_discovery_sector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockDiscoverySectorBinding bind(@NonNull View rootView) {
    // On a miss, id holds the first required view that could not be found.
    int id;
    // Lookups run ivIcon, tvCount, tvReturn, tvTitle, and id tracks the current one, so a break
    // reports the earliest absent view in that order.
    missingId: {
      id = R.id.ivIcon;
      // If the view under this id is not an ImageView, assigning the lookup result throws
      // ClassCastException rather than a missing-view error.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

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

      // The root serves as vParent, so it is cast rather than found; the cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellStockDiscoverySectorBinding((ConstraintLayout) rootView, ivIcon, tvCount,
          tvReturn, tvTitle, vParent);
    }
    // Reached only through a break, so id here always names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
