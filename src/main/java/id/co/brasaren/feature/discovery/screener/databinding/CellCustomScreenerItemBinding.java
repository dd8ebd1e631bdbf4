/*
 * Binds the cell_custom_screener_item layout: a ConstraintLayout root with an ImageView ivMore and
 * two text views, tvItem and tvItemDescription. Either inflate overload inflates the layout and
 * passes the root to bind, which finds the three children by ID and throws if any is absent. The
 * binding keeps only final references, so pointing it at another view means calling bind again.
 */
package id.co.brasaren.feature.discovery.screener.databinding;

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

import id.co.brasaren.feature.discovery.screener.R;

public final class CellCustomScreenerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvItemDescription;

  private CellCustomScreenerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull TextView tvItem, @NonNull TextView tvItemDescription) {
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
  public static CellCustomScreenerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCustomScreenerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; the addView below does the attaching
    // and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_custom_screener_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCustomScreenerItemBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first child view that is missing.
    int id;
    // A missing view breaks out here with id left at that view's ID, so the code after the block
    // can name it.
    missingId: {
      id = R.id.ivMore;
      // The view with this ID must be an ImageView or a subclass, or this assignment throws a
      // ClassCastException.
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      return new CellCustomScreenerItemBinding((ConstraintLayout) rootView, ivMore, tvItem,
          tvItemDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
