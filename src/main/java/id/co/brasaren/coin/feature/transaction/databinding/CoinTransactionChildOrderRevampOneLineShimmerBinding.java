/*
 * Binds the one-line shimmer layout, whose root is a ShimmerFrameLayout that holds a
 * MaterialCardView exposed as vParent. inflate creates the tree and passes it to bind. bind
 * requires vParent among the root's children and throws with its resource name if it is absent.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionChildOrderRevampOneLineShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final MaterialCardView vParent;

  /**
   * Private, so instances exist only after bind has found vParent; both fields are fixed from then
   * on.
   */
  private CoinTransactionChildOrderRevampOneLineShimmerBinding(
      @NonNull ShimmerFrameLayout rootView, @NonNull MaterialCardView vParent) {
    this.rootView = rootView;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionChildOrderRevampOneLineShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionChildOrderRevampOneLineShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. It is attached below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.coin_transaction_child_order_revamp_one_line_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionChildOrderRevampOneLineShimmerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Unlike in the one-line item binding, vParent here is a child found by ID, not the root.
      id = R.id.vParent;
      MaterialCardView vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      // The root must really be a ShimmerFrameLayout; any other type fails here with
      // ClassCastException.
      return new CoinTransactionChildOrderRevampOneLineShimmerBinding((ShimmerFrameLayout) rootView,
          vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
