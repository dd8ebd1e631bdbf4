/*
 * Binds the loading placeholder for a payment channel cell, a ShimmerFrameLayout root with a
 * single required child. Both inflate overloads pass through bind, which either finds that child
 * and returns the binding or throws naming its id.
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

public final class V3CellLoaderPaymentChannelBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as plain View, so any view type carrying this id satisfies bind.
   */
  @NonNull
  public final View rbSelected;

  private V3CellLoaderPaymentChannelBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View rbSelected) {
    this.rootView = rootView;
    this.rbSelected = rbSelected;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3CellLoaderPaymentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3CellLoaderPaymentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.v3_cell_loader_payment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3CellLoaderPaymentChannelBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.rbSelected;
      View rbSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbSelected == null) {
        break missingId;
      }

      // With one child there is one possible failure: a missing rbSelected leaves id at
      // R.id.rbSelected for the message. The root must be a ShimmerFrameLayout or the cast throws.
      return new V3CellLoaderPaymentChannelBinding((ShimmerFrameLayout) rootView, rbSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
