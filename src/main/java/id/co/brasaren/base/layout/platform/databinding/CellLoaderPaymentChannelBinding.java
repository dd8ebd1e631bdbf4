/*
 * Binds a ShimmerFrameLayout root holding two required descendants, ivImage and rbSelected, both
 * exposed as plain View. bind looks them up in that order inside a labeled block, throws naming
 * the first one that is absent, and casts the root only after both are found.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.platform.R;

public final class CellLoaderPaymentChannelBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View ivImage;

  /**
   * Exposed as plain View, so any selection or checked state is not reachable through this field.
   */
  @NonNull
  public final View rbSelected;

  private CellLoaderPaymentChannelBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View ivImage, @NonNull View rbSelected) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rbSelected = rbSelected;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderPaymentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderPaymentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; addView then attaches the root when requested, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.cell_loader_payment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderPaymentChannelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view whose lookup returned
    // null; if both views are absent, only ivImage is reported.
    missingId: {
      id = R.id.ivImage;
      View ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rbSelected;
      View rbSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbSelected == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast here throws ClassCastException if
      // the root is not a ShimmerFrameLayout.
      return new CellLoaderPaymentChannelBinding((ShimmerFrameLayout) rootView, ivImage,
          rbSelected);
    }
    // Turns the stored int ID into its full package:type/entry name; for example, a missing
    // rbSelected gives a message ending in ":id/rbSelected".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
