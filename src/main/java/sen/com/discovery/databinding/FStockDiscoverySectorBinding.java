/*
 * Binds the f_stock_discovery_sector layout, rooted in a ConstraintLayout, to typed fields for a
 * see-more button, a list and a sector title. inflate builds the tree, optionally attaches it,
 * then calls bind. bind finds the three views in that order and throws a NullPointerException
 * naming the first that is missing.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class FStockDiscoverySectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSeeMore;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvStockSector;

  private FStockDiscoverySectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSeeMore, @NonNull RecyclerView rvList,
      @NonNull TextView tvStockSector) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.rvList = rvList;
    this.tvStockSector = tvStockSector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FStockDiscoverySectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FStockDiscoverySectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView does, so attachToParent true must come
    // with a non-null parent.
    View root = inflater.inflate(R.layout.f_stock_discovery_sector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FStockDiscoverySectorBinding bind(@NonNull View rootView) {
    // Keeps the last id searched so the shared error path reports the right view.
    int id;
    missingId: {
      id = R.id.btnSeeMore;
      Button btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvStockSector;
      TextView tvStockSector = ViewBindings.findChildViewById(rootView, id);
      if (tvStockSector == null) {
        break missingId;
      }

      // All three views were found; the root must be a ConstraintLayout for this cast to succeed.
      return new FStockDiscoverySectorBinding((ConstraintLayout) rootView, btnSeeMore, rvList,
          tvStockSector);
    }
    // Shared failure path. For example, if rvList is absent, id is R.id.rvList and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
