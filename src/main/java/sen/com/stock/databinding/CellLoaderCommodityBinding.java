/*
 * Wraps a shimmer placeholder cell for a commodity row, with a ShimmerFrameLayout root and five
 * child views looked up by ID. The inflate methods build the view from cell_loader_commodity and
 * hand it to bind, which either returns a binding holding all five children or throws if any one
 * of them is absent.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.stock.R;

public final class CellLoaderCommodityBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as plain View, so whatever view class carries this ID binds without a cast check, unlike
   * the TextView fields below.
   */
  @NonNull
  public final View ivIcon;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangePct;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPrice;

  private CellLoaderCommodityBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View ivIcon,
      @NonNull TextView tvChange, @NonNull TextView tvChangePct, @NonNull TextView tvCode,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvChange = tvChange;
    this.tvChangePct = tvChangePct;
    this.tvCode = tvCode;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so that it happens only on request; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_loader_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderCommodityBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in field order, and id is overwritten before each lookup so that the
    // first null leaves the failing ID behind for the error message.
    missingId: {
      id = R.id.ivIcon;
      View ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvChangePct;
      TextView tvChangePct = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePct == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only after every child was found; a root that is not a ShimmerFrameLayout
      // throws ClassCastException.
      return new CellLoaderCommodityBinding((ShimmerFrameLayout) rootView, ivIcon, tvChange,
          tvChangePct, tvCode, tvPrice);
    }
    // Builds the NullPointerException message from the resource name of the first child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
