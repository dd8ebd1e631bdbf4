/*
 * Binds the placeholder version of the match-order row, whose root is a ShimmerFrameLayout. Below
 * the root sit six TextView children and a LinearLayoutCompat found under the vParent ID. inflate
 * builds the tree from R.layout.cell_coin_match_order_loader and calls bind, which looks up all
 * seven children in a fixed order. bind either returns a fully populated binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.coin.R;

/**
 * A view binding for the cell_coin_match_order_loader.xml file.
 *
 */
public final class CellCoinMatchOrderLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView tvAssetQuantity;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTypeOrder;

  /**
   * Unlike the item rows, vParent here is a separate view found below the ShimmerFrameLayout root,
   * not the root itself.
   */
  @NonNull
  public final LinearLayoutCompat vParent;

  private CellCoinMatchOrderLoaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView tvAssetQuantity, @NonNull TextView tvPrice, @NonNull TextView tvTimeDay,
      @NonNull TextView tvTimeHour, @NonNull TextView tvTotal, @NonNull TextView tvTypeOrder,
      @NonNull LinearLayoutCompat vParent) {
    this.rootView = rootView;
    this.tvAssetQuantity = tvAssetQuantity;
    this.tvPrice = tvPrice;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeHour = tvTimeHour;
    this.tvTotal = tvTotal;
    this.tvTypeOrder = tvTypeOrder;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCoinMatchOrderLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCoinMatchOrderLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent only providing layout parameters. A true
    // attachToParent then adds it explicitly and requires parent to be non-null.
    View root = inflater.inflate(R.layout.cell_coin_match_order_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCoinMatchOrderLoaderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and lands on the error path, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.tvAssetQuantity;
      TextView tvAssetQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAssetQuantity == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTimeDay;
      TextView tvTimeDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDay == null) {
        break missingId;
      }

      id = R.id.tvTimeHour;
      TextView tvTimeHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHour == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTypeOrder;
      TextView tvTypeOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOrder == null) {
        break missingId;
      }

      // vParent is checked last, so if it and any TextView are both missing, the TextView's ID
      // appears in the message.
      id = R.id.vParent;
      LinearLayoutCompat vParent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      // The root is cast to ShimmerFrameLayout only here, after all child lookups succeed; a root
      // of another type throws ClassCastException at this point.
      return new CellCoinMatchOrderLoaderBinding((ShimmerFrameLayout) rootView, tvAssetQuantity,
          tvPrice, tvTimeDay, tvTimeHour, tvTotal, tvTypeOrder, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
