/*
 * Binds the cell_single_bordered_error layout, whose ConstraintLayout root holds a retry view, an
 * image and a description text. bind finds the three children by id and throws with the name of
 * the first one it cannot find. Unlike the bindings above that have a vParent field, this one
 * keeps the root only in rootView.
 */
package id.co.brasaren.base.layout.databinding;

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

import id.co.brasaren.base.layout.R;

public final class CellSingleBorderedErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a TextView, so the view under btnRetry must be a TextView or a subclass of it, or the
   * assignment from the typed lookup fails.
   */
  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvErrorDescription;

  private CellSingleBorderedErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRetry, @NonNull ImageView ivError,
      @NonNull TextView tvErrorDescription) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivError = ivError;
    this.tvErrorDescription = tvErrorDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSingleBorderedErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSingleBorderedErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_single_bordered_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSingleBorderedErrorBinding bind(@NonNull View rootView) {
    int id;
    // The order is btnRetry, ivError, tvErrorDescription; with btnRetry missing, the other two are
    // never searched and the message names btnRetry.
    missingId: {
      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tvErrorDescription;
      TextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      // Only the root's type is checked by this cast; the children were type-checked when they
      // were assigned from the lookups.
      return new CellSingleBorderedErrorBinding((ConstraintLayout) rootView, btnRetry, ivError,
          tvErrorDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
