/*
 * Binds the cell_custom_screener_item_loader layout, which uses the same child IDs as the item
 * cell (ivMore, tvItem and tvItemDescription) under a ConstraintLayout root. Here the three
 * children are typed only as View, so bind accepts any view class in those slots and throws only
 * when an ID is absent. Callers that need text or image methods must cast the fields themselves.
 */
package id.co.brasaren.feature.discovery.screener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.feature.discovery.screener.R;

public final class CellCustomScreenerItemLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View; nothing beyond View methods is guaranteed for this field or the two below it.
   */
  @NonNull
  public final View ivMore;

  @NonNull
  public final View tvItem;

  @NonNull
  public final View tvItemDescription;

  private CellCustomScreenerItemLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivMore, @NonNull View tvItem, @NonNull View tvItemDescription) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvItem = tvItem;
    this.tvItemDescription = tvItemDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCustomScreenerItemLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCustomScreenerItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the explicit addView below attaches the root, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cell_custom_screener_item_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCustomScreenerItemLoaderBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first child view that is missing.
    int id;
    // The lookups run ivMore, tvItem, tvItemDescription; the first one returning null leaves its
    // ID in id and exits the block.
    missingId: {
      id = R.id.ivMore;
      View ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvItem;
      View tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      View tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      // Only the root is cast here; a root that is not a ConstraintLayout throws a
      // ClassCastException.
      return new CellCustomScreenerItemLoaderBinding((ConstraintLayout) rootView, ivMore, tvItem,
          tvItemDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
