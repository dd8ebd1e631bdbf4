/*
 * Binds cell_community_stock_picker_search, a ConstraintLayout row with a logo image and two text
 * views for code and name. inflate produces the row and calls bind. bind finds the three children
 * in the order ivLogo, tvCode, tvName and exposes the root a second time as vParent. A missing
 * child aborts with a NullPointerException that carries the child's resource name.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.platform.R;

public final class CellCommunityStockPickerSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  /**
   * The same object as the private root. Because it is public, it gives callers direct access to
   * the row container.
   */
  @NonNull
  public final ConstraintLayout vParent;

  private CellCommunityStockPickerSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull TextView tvCode, @NonNull TextView tvName,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCommunityStockPickerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCommunityStockPickerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row root itself, which bind expects.
    // Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.cell_community_stock_picker_search, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCommunityStockPickerSearchBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // With ivLogo present and tvCode absent, the break leaves id at R.id.tvCode, so the message
    // names tvCode even if tvName is missing as well.
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Cast only after all three lookups succeed, so a wrong root type shows up as
      // ClassCastException, never as a missing-view error.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellCommunityStockPickerSearchBinding((ConstraintLayout) rootView, ivLogo, tvCode,
          tvName, vParent);
    }
    // getResourceName throws Resources.NotFoundException if the stored id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
