/*
 * Binds the full-width sector loader: a ShimmerFrameLayout root wrapping a ConstraintLayout
 * vParent, an ivIcon view and three text views. inflate hands the new tree to bind. bind looks up
 * five descendants in order and throws with the first missing id's resource name; otherwise it
 * builds the holder.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.discovery.R;

public final class CellLoaderStockDiscoverySectorFullwidthBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies bind.
   */
  @NonNull
  public final View ivIcon;

  @NonNull
  public final TextView tvBottomReturn;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found by id as a descendant, so it is a different object from the shimmer root.
   */
  @NonNull
  public final ConstraintLayout vParent;

  private CellLoaderStockDiscoverySectorFullwidthBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View ivIcon, @NonNull TextView tvBottomReturn, @NonNull TextView tvCount,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvBottomReturn = tvBottomReturn;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderStockDiscoverySectorFullwidthBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderStockDiscoverySectorFullwidthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the explicit addView does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_loader_stock_discovery_sector_fullwidth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderStockDiscoverySectorFullwidthBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before searching, so after a break id names the first absent view. For
    // example, a missing tvCount leaves id equal to R.id.tvCount and skips the tvTitle and vParent
    // lookups.
    missingId: {
      id = R.id.ivIcon;
      View ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvBottomReturn;
      TextView tvBottomReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomReturn == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vParent;
      ConstraintLayout vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ShimmerFrameLayout.
      return new CellLoaderStockDiscoverySectorFullwidthBinding((ShimmerFrameLayout) rootView,
          ivIcon, tvBottomReturn, tvCount, tvTitle, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
