/*
 * Gives typed access to the cell_bond_category_list_loader layout, whose root is a
 * ShimmerFrameLayout. inflate builds the tree and passes it to bind. bind looks up two badge
 * TextViews, two Guidelines, an image placeholder, two texts and one included divider, in that
 * order. It wraps the divider in its own binding and throws a NullPointerException naming the
 * first child it cannot find.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.databinding.V3DividerBorderPrimaryBinding;

import sen.com.discovery.R;

public final class CellBondCategoryListLoaderBinding implements ViewBinding {
  /**
   * The root is a ShimmerFrameLayout, so shimmer control on this root goes through getRoot.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView badge1;

  @NonNull
  public final TextView badge2;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  /**
   * Typed as a plain View, unlike the ImageView with the same ID in CellBondCategoryListBinding,
   * so image methods are not available on it.
   */
  @NonNull
  public final View ivImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the binding of the included divider layout, not the divider View itself.
   */
  @NonNull
  public final V3DividerBorderPrimaryBinding vDivider1;

  private CellBondCategoryListLoaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView badge1, @NonNull TextView badge2, @NonNull Guideline gl1,
      @NonNull Guideline gl2, @NonNull View ivImage, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull V3DividerBorderPrimaryBinding vDivider1) {
    this.rootView = rootView;
    this.badge1 = badge1;
    this.badge2 = badge2;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.vDivider1 = vDivider1;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBondCategoryListLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBondCategoryListLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.cell_bond_category_list_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBondCategoryListLoaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id pointing at the view that was
    // not found. Example: if badge1 is present but badge2 is missing, the break happens with id at
    // R.id.badge2, the remaining six lookups are skipped, and the message names badge2.
    missingId: {
      id = R.id.badge1;
      TextView badge1 = ViewBindings.findChildViewById(rootView, id);
      if (badge1 == null) {
        break missingId;
      }

      id = R.id.badge2;
      TextView badge2 = ViewBindings.findChildViewById(rootView, id);
      if (badge2 == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.ivImage;
      View ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }
      // The included divider is found as a plain View and wrapped immediately; only the resulting
      // binding is kept.
      V3DividerBorderPrimaryBinding binding_vDivider1 = V3DividerBorderPrimaryBinding.bind(vDivider1);

      // Throws ClassCastException if the supplied root is not a ShimmerFrameLayout.
      return new CellBondCategoryListLoaderBinding((ShimmerFrameLayout) rootView, badge1, badge2,
          gl1, gl2, ivImage, tvDesc, tvName, binding_vDivider1);
    }
    // Converts the failed ID into its resource name so the exception message identifies the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
