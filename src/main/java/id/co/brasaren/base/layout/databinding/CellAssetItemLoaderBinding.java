/*
 * Binds the cell_asset_item_loader layout, whose root is a ShimmerFrameLayout holding six required
 * child views. Both inflate overloads inflate that layout and then hand the root to bind. bind
 * finds each child by id and stores it in a final field, or throws at the first id it cannot find,
 * so it never returns a partly filled binding. The five ivIcon/tv fields are typed as plain View,
 * so callers get no TextView or ImageView methods through them; only vParent is typed as
 * ConstraintLayout.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.R;

public final class CellAssetItemLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View ivIcon;

  @NonNull
  public final View tvPrice;

  @NonNull
  public final View tvReturnChange;

  @NonNull
  public final View tvSubTitle;

  @NonNull
  public final View tvTitle;

  @NonNull
  public final ConstraintLayout vParent;

  /**
   * Private, so a binding can only come from bind, which passes in views it has already found and
   * checked for null.
   */
  private CellAssetItemLoaderBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View ivIcon,
      @NonNull View tvPrice, @NonNull View tvReturnChange, @NonNull View tvSubTitle,
      @NonNull View tvTitle, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvPrice = tvPrice;
    this.tvReturnChange = tvReturnChange;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAssetItemLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAssetItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so that it returns the new root rather
    // than the parent. A non-null parent still supplies layout params to the root, and attaching
    // is left to the next step.
    View root = inflater.inflate(R.layout.cell_asset_item_loader, parent, false);
    // Passing true with a null parent reaches parent.addView on null and throws
    // NullPointerException, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAssetItemLoaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a miss breaks straight to the error path.
    // Lookups run in field order, so the id reported is the first one missing; for example, if
    // ivIcon is found but tvPrice is not, id equals R.id.tvPrice when the block exits.
    missingId: {
      id = R.id.ivIcon;
      View ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      View tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReturnChange;
      View tvReturnChange = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnChange == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      View tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vParent;
      ConstraintLayout vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ShimmerFrameLayout.
      return new CellAssetItemLoaderBinding((ShimmerFrameLayout) rootView, ivIcon, tvPrice,
          tvReturnChange, tvSubTitle, tvTitle, vParent);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, and that name
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
