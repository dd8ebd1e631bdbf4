/*
 * Binds the cell_custom_screener_info_numbering layout: a ConstraintLayout root holding a
 * ShapeableImageView, an item text view, an item description text view and a number text view.
 * bind fetches these four children by ID one after another and builds the binding only if every
 * lookup succeeds; otherwise it throws with the name of the ID that failed. inflate always goes
 * through bind, so a broken layout fails at inflation time rather than at first use of a field.
 */
package id.co.brasaren.feature.discovery.screener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import id.co.brasaren.feature.discovery.screener.R;

public final class CellCustomScreenerInfoNumberingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView siv;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvNumber;

  private CellCustomScreenerInfoNumberingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView siv, @NonNull TextView tvItem,
      @NonNull TextView tvItemDescription, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.siv = siv;
    this.tvItem = tvItem;
    this.tvItemDescription = tvItemDescription;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCustomScreenerInfoNumberingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCustomScreenerInfoNumberingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; attachToParent only triggers the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_custom_screener_info_numbering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCustomScreenerInfoNumberingBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first child view that is missing.
    int id;
    // The lookup order decides the error: if both tvItem and tvNumber are missing, id is left at
    // tvItem and only that name is reported.
    missingId: {
      id = R.id.siv;
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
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

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root cast is not checked against the layout beforehand; a different root class throws
      // a ClassCastException.
      return new CellCustomScreenerInfoNumberingBinding((ConstraintLayout) rootView, siv, tvItem,
          tvItemDescription, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
