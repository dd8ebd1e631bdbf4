/*
 * Binds the cell_coin_top_trending_loader layout, whose root is a ShimmerFrameLayout, to typed
 * references for its two images, two texts and two LinearLayout containers. Inflation always goes
 * through bind, which looks up six children by id in a fixed order. bind builds the binding only
 * when every child is found; otherwise it throws a NullPointerException naming the first missing
 * id. Unlike the trending item cell, vParent here is found by id inside the root rather than taken
 * from the root.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.coin.R;

public final class CellCoinTopTrendingLoaderBinding implements ViewBinding {
  /**
   * Kept with its ShimmerFrameLayout type so getRoot hands callers the shimmer container without a
   * cast.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAssetId;

  @NonNull
  public final TextView tvAssetname;

  @NonNull
  public final LinearLayout vParent;

  @NonNull
  public final LinearLayout vTotals;

  private CellCoinTopTrendingLoaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView btnSelect, @NonNull ImageView ivImage, @NonNull TextView tvAssetId,
      @NonNull TextView tvAssetname, @NonNull LinearLayout vParent, @NonNull LinearLayout vTotals) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.ivImage = ivImage;
    this.tvAssetId = tvAssetId;
    this.tvAssetname = tvAssetname;
    this.vParent = vParent;
    this.vTotals = vTotals;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCoinTopTrendingLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCoinTopTrendingLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while still using parent for layout params;
    // attachToParent set with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.cell_coin_top_trending_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCoinTopTrendingLoaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first failure. For example, if btnSelect
    // exists but ivImage does not, id is left at R.id.ivImage and the four later lookups never
    // run.
    missingId: {
      id = R.id.btnSelect;
      ImageView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvAssetId;
      TextView tvAssetId = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetId == null) {
        break missingId;
      }

      id = R.id.tvAssetname;
      TextView tvAssetname = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetname == null) {
        break missingId;
      }

      // vParent is resolved like any other child, so the layout needs a view with this id under
      // the root or bind throws.
      id = R.id.vParent;
      LinearLayout vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      id = R.id.vTotals;
      LinearLayout vTotals = ViewBindings.findChildViewById(rootView, id);
      if (vTotals == null) {
        break missingId;
      }

      // This cast runs only after all six lookups succeed, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new CellCoinTopTrendingLoaderBinding((ShimmerFrameLayout) rootView, btnSelect, ivImage,
          tvAssetId, tvAssetname, vParent, vTotals);
    }
    // id is the last id assigned before the break, which is always the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
