/*
 * Binds the cell_stock_dt_top_gainer layout, a ConstraintLayout root with an icon, two text views
 * and a FrameLayout. bind searches ivIcon, tvChange, tvCode and vMultiplierReturn in turn and
 * throws with the resource name of the first absent one. It then reuses the root as vParent.
 * inflate creates the view tree and relies on bind for all checks.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class CellStockDtTopGainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCode;

  /**
   * A FrameLayout found by id; this binding only holds it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout vMultiplierReturn;

  /**
   * The root view itself, not a separate child.
   */
  @NonNull
  public final ConstraintLayout vParent;

  private CellStockDtTopGainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvChange, @NonNull TextView tvCode,
      @NonNull FrameLayout vMultiplierReturn, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvChange = tvChange;
    this.tvCode = tvCode;
    this.vMultiplierReturn = vMultiplierReturn;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockDtTopGainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockDtTopGainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_stock_dt_top_gainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockDtTopGainerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and lands on the error lines, with id set
    // to the last id tried.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Last lookup: if it returns null after the three earlier ones succeeded, id equals
      // R.id.vMultiplierReturn and that name appears in the exception.
      id = R.id.vMultiplierReturn;
      FrameLayout vMultiplierReturn = ViewBindings.findChildViewById(rootView, id);
      if (vMultiplierReturn == null) {
        break missingId;
      }

      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellStockDtTopGainerBinding((ConstraintLayout) rootView, ivIcon, tvChange, tvCode,
          vMultiplierReturn, vParent);
    }
    // Only the missing id's name goes into the message, and the views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
