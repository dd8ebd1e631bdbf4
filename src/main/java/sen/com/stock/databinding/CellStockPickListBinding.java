/*
 * Binds the pick list cell, a ConstraintLayout root with a barrier, an image view, and three text
 * views for code, description and tag. Both inflate overloads delegate to bind, which looks up the
 * five children in order and throws on the first missing id. On success, the binding holds final
 * fields that point at the live views.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CellStockPickListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a layout helper but is still required, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTag;

  /**
   * Same object as rootView, obtained by casting in bind.
   */
  @NonNull
  public final ConstraintLayout vParent;

  /**
   * Three parameters share the TextView type, so their order must match bind's call exactly, or
   * fields silently point at the wrong views.
   */
  private CellStockPickListBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivImage, @NonNull TextView tvCode, @NonNull TextView tvDescription,
      @NonNull TextView tvTag, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivImage = ivImage;
    this.tvCode = tvCode;
    this.tvDescription = tvDescription;
    this.tvTag = tvTag;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockPickListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockPickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root type must match the ConstraintLayout cast in bind.
    View root = inflater.inflate(R.layout.cell_stock_pick_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockPickListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // If tvCode is the first absent view, the barrier and ivImage lookups succeed and the throw
    // names R.id.tvCode.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellStockPickListBinding((ConstraintLayout) rootView, barrier, ivImage, tvCode,
          tvDescription, tvTag, vParent);
    }
    // Builds the message from the resource name so the failure identifies which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
