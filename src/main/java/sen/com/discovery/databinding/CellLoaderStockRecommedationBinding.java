/*
 * Holds typed references to the views of the stock-recommendation loading cell, whose root is a
 * ShimmerFrameLayout. Callers get an instance from inflate, which builds the layout and passes its
 * root to bind, or call bind directly on a root they already have. bind looks up each required
 * child by id and then either returns a binding whose fields all point into that one view tree or
 * throws, so a returned binding holds no null view. getRoot returns the same root that bind
 * received.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.discovery.R;

public final class CellLoaderStockRecommedationBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ShimmerFrameLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * bind requires both Barrier ids as well as the text views, so a layout lacking either Barrier
   * fails to bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStock1;

  @NonNull
  public final TextView tvStock2;

  @NonNull
  public final TextView tvStock3;

  private CellLoaderStockRecommedationBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier2, @NonNull TextView tvCategory,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvStock1,
      @NonNull TextView tvStock2, @NonNull TextView tvStock3) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvStock1 = tvStock1;
    this.tvStock2 = tvStock2;
    this.tvStock3 = tvStock3;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderStockRecommedationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderStockRecommedationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; attaching is left
    // to the addView below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_loader_stock_recommedation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderStockRecommedationBinding bind(@NonNull View rootView) {
    // On a miss, id holds the first required view that could not be found.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // first missing view; if tvDate and tvStock2 were both absent, the error would name tvDate.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvStock1;
      TextView tvStock1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStock1 == null) {
        break missingId;
      }

      id = R.id.tvStock2;
      TextView tvStock2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStock2 == null) {
        break missingId;
      }

      id = R.id.tvStock3;
      TextView tvStock3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStock3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ShimmerFrameLayout.
      return new CellLoaderStockRecommedationBinding((ShimmerFrameLayout) rootView, barrier,
          barrier2, tvCategory, tvDate, tvDescription, tvStock1, tvStock2, tvStock3);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
